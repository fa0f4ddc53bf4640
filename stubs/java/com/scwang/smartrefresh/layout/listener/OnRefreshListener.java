/*
 * Stand-in for SmartRefreshLayout 1.x's refresh listener (com.scwang.smartrefresh.layout.listener):
 * called when the user pulls the content down from its top. See SmartRefreshLayout.java.
 */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull SmartRefreshLayout refreshLayout);
}
