package com.weldemex.yunketang.widget.shadowlayoutlib;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A LinearLayout card lifted by a small elevation, so it casts a shadow. */
public class ShadowLinearLayout extends LinearLayout {

    public ShadowLinearLayout(Context context) {
        this(context, null);
    }

    public ShadowLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewCompat.setElevation(this, 4 * context.getResources().getDisplayMetrics().density);
    }
}
