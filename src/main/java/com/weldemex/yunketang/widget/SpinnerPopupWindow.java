/*
 * Builds a popup list from the builder's settings and shows it below an anchor. The constructor
 * wraps the given adapter in a new RecyclerView and sizes the window from mWidth and mHeight, both
 * wrap content (-2) by default. It also makes the window focusable. showPopWindowCenter then
 * offsets the popup so its centre lines up with the anchor's.
 */
package com.weldemex.yunketang.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A drop-down list under a view: a PopupWindow holding a RecyclerView with the adapter the
 * Builder is given (a vertical list when no layout manager is given).
 */
public class SpinnerPopupWindow extends PopupWindow {

    private SpinnerPopupWindow(Builder builder) {
        super(builder.context);
        RecyclerView recyclerView = new RecyclerView(builder.context);
        // Falls back to a vertical LinearLayoutManager when none was set.
        recyclerView.setLayoutManager(builder.mLayoutManager != null
                ? builder.mLayoutManager : new LinearLayoutManager(builder.context));
        recyclerView.setAdapter(builder.mAdapter);
        setContentView(recyclerView);
        setWidth(builder.mWidth);
        setHeight(builder.mHeight);
        // A focusable popup receives key events, so the back key closes it.
        setFocusable(true);
        setOutsideTouchable(builder.outsideTouchable);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /** Shows the list under the anchor, centred on it. */
    public void showPopWindowCenter(View anchor) {
        // getWidth() returns the value set in the constructor, which may be -1 or -2 rather than
        // pixels; in that case the anchor's width is used, giving an offset of 0. A 300-pixel
        // popup under a 500-pixel anchor moves (500 - 300) / 2 = 100 pixels right.
        int width = getWidth() > 0 ? getWidth() : anchor.getWidth();
        showAsDropDown(anchor, (anchor.getWidth() - width) / 2, 0);
    }

    public void dismissPopWindow() {
        // Checking isShowing lets callers call this whether or not the popup is open.
        if (isShowing()) {
            dismiss();
        }
    }

    public static class Builder {
        private final Context context;
        private RecyclerView.LayoutManager mLayoutManager;
        private RecyclerView.Adapter mAdapter;
        private int mWidth = -2;
        private int mHeight = -2;
        private boolean outsideTouchable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setmLayoutManager(RecyclerView.LayoutManager layoutManager) {
            mLayoutManager = layoutManager;
            return this;
        }

        public Builder setmAdapter(RecyclerView.Adapter adapter) {
            mAdapter = adapter;
            return this;
        }

        /** A size in pixels, or -1 (match parent) or -2 (wrap content). */
        public Builder setmWidth(int width) {
            mWidth = width;
            return this;
        }

        public Builder setmHeight(int height) {
            mHeight = height;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            outsideTouchable = touchable;
            return this;
        }

        public SpinnerPopupWindow build() {
            return new SpinnerPopupWindow(this);
        }
    }
}
