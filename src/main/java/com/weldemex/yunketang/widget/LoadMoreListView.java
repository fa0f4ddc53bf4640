/*
 * Asks the listener for more items when scrolling settles with the last row visible. The loading
 * flag acts as a latch, so only one request is outstanding until the caller calls
 * loadMoreComplete. The view registers itself as its own scroll listener in the constructor, so a
 * later setOnScrollListener by a caller would replace it and stop the requests.
 */
package com.weldemex.yunketang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A ListView that asks its listener for the next page when the user's scroll stops at its last
 * row, once until {@link #loadMoreComplete()} is called.
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    private OnLoadMoreListener onLoadMoreListener;
    private boolean loading;

    public LoadMoreListView(Context context) {
        this(context, null);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void loadMoreComplete() {
        loading = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The getCount() > 0 test matters: on an empty list getLastVisiblePosition() is -1, which
        // equals getCount() - 1, so without it the request would fire on every stop.
        if (scrollState == SCROLL_STATE_IDLE && onLoadMoreListener != null && !loading
                && getCount() > 0 && getLastVisiblePosition() == getCount() - 1) {
            loading = true;
            onLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
