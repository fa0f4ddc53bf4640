/*
 * Lets a layout set a SwipeRefreshLayout's refresh callback through the onRefreshListener
 * attribute, handing the value straight to setOnRefreshListener.
 */
package com.weldemex.yunketang.base.mvvm.swipeRefreshLayout;

import android.databinding.BindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;

public class SwipeRefreshLayoutBindingAdapter {

    @BindingAdapter("onRefreshListener")
    public static void onRefreshListener(SwipeRefreshLayout swipeRefreshLayout, SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
    }
}
