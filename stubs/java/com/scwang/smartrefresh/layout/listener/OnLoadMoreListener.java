/*
 * Stand-in for SmartRefreshLayout 1.x's load-more listener (com.scwang.smartrefresh.layout.listener):
 * called when the user pulls the content up past its end. See SmartRefreshLayout.java.
 */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull SmartRefreshLayout refreshLayout);
}
