/*
 * Binding adapter that maps the clickCommand layout attribute onto any View's click listener.
 */
package com.weldemex.yunketang.base.mvvm.view;

import android.databinding.BindingAdapter;
import android.view.View;

public class ViewBindingAdapter {

    @BindingAdapter("clickCommand")
    public static void clickCommand(View view, View.OnClickListener clickCommand) {
        view.setOnClickListener(clickCommand);
    }
}
