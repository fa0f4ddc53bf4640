package com.weldemex.yunketang;

/** The data binding ids that the binding classes use; the compiler would generate this class. */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
