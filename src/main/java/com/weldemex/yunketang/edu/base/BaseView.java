/*
 * Declares what a view offers a presenter: toast messages, by resource id or text, and closing.
 */
package com.weldemex.yunketang.edu.base;

public interface BaseView<T> {
    void showToast(int resId);
    void showToast(String msg);

    void close();

}
