/*
 * The constructor stacks a centered spinner and a full-size error text in the frame and starts in
 * the loading state. showLoading and showError both make the frame visible and show exactly one of
 * the two children, while hideLoading hides the whole frame. A tap on the error text switches back
 * to loading before calling the reload listener. The listener's own work must then end the attempt
 * with showError or hideLoading.
 */
package com.weldemex.kuozhi.clean.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.weldemex.kuozhi.R;

/**
 * Covers the content while it loads (a spinner, at first) or after it failed (a message; a tap
 * reloads). Hidden, it lets the content show.
 */
public class ESContentLoadingLayout extends FrameLayout {

    private final ProgressBar mProgress;
    private final TextView mError;
    private OnClickListener mReloadListener;

    public ESContentLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgress = new ProgressBar(context);
        addView(mProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mError = new TextView(context);
        mError.setText(R.string.loading_error_reload);
        mError.setGravity(Gravity.CENTER);
        mError.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a reload listener, the error text ignores taps and stays shown.
                if (mReloadListener != null) {
                    showLoading();
                    mReloadListener.onClick(view);
                }
            }
        });
        addView(mError, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Being clickable, the frame consumes touches on itself, so they don't fall through to
        // views behind it while it covers them.
        setClickable(true);
        showLoading();
    }

    public void setReloadClickListener(OnClickListener listener) {
        mReloadListener = listener;
    }

    public void showLoading() {
        show(true);
    }

    public void showError() {
        show(false);
    }

    public void hideLoading() {
        setVisibility(GONE);
    }

    private void show(boolean loading) {
        mProgress.setVisibility(loading ? VISIBLE : GONE);
        mError.setVisibility(loading ? GONE : VISIBLE);
        setVisibility(VISIBLE);
    }
}
