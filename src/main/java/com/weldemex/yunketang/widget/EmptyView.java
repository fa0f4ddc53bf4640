/*
 * Switches a FrameLayout between its own children, the content, and one state view inflated on
 * first use. showLoading, showEmpty and showError all go through showState, which hides every
 * other child and fills the state view's progress bar, image, text and button. showContent makes
 * every other child visible again and hides the state view. The state view is added once and
 * reused for every later state.
 */
package com.weldemex.yunketang.widget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.weldemex.yunketang.R;

/**
 * Wraps a page's content (its child views) and shows, instead of it, a loading sign, an empty
 * notice (picture and text) or an error notice with a button.
 */
public class EmptyView extends FrameLayout {

    /**
     * Null until the first show call other than showContent. It is the one child that
     * setContentVisibility leaves alone.
     */
    private View stateView;
    private ProgressBar progressBar;
    private ImageView imageView;
    private TextView textView;
    private Button button;

    public EmptyView(Context context) {
        super(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showLoading() {
        // Loading passes no image, text or button, so only the progress bar shows.
        showState(true, 0, null, null, null);
    }

    public void showEmpty(@DrawableRes int imageRes, String text) {
        showState(false, imageRes, text, null, null);
    }

    public void showError(@DrawableRes int imageRes, String text, String buttonText, OnClickListener onButtonClick) {
        showState(false, imageRes, text, buttonText, onButtonClick);
    }

    public void showContent() {
        // Every child except the state view becomes visible, including children that were hidden
        // before any state was shown.
        setContentVisibility(VISIBLE);
        // If no state has been shown yet, there is no state view to hide.
        if (stateView != null) {
            stateView.setVisibility(GONE);
        }
    }

    private void showState(boolean loading, int imageRes, String text, String buttonText, OnClickListener onButtonClick) {
        if (stateView == null) {
            // Inflated with attachToRoot false so its layout params are built against this parent,
            // then added explicitly with full-size, centred params. Being added last, it draws
            // above the content.
            stateView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_state, this, false);
            progressBar = stateView.findViewById(R.id.empty_progress);
            imageView = stateView.findViewById(R.id.empty_image);
            textView = stateView.findViewById(R.id.empty_text);
            button = stateView.findViewById(R.id.empty_button);
            addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
        setContentVisibility(GONE);
        stateView.setVisibility(VISIBLE);
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        imageView.setVisibility(loading ? GONE : VISIBLE);
        if (!loading) {
            // The image is set only when not loading; showEmpty and showError must therefore pass
            // a valid drawable id.
            imageView.setImageResource(imageRes);
        }
        // A null text or button label hides that view; an empty string keeps it visible but blank.
        textView.setVisibility(text == null ? GONE : VISIBLE);
        textView.setText(text);
        button.setVisibility(buttonText == null ? GONE : VISIBLE);
        button.setText(buttonText);
        // The click listener is replaced on every call, so a later showEmpty or showLoading
        // removes the error button's handler.
        button.setOnClickListener(onButtonClick);
    }

    private void setContentVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != stateView) {
                child.setVisibility(visibility);
            }
        }
    }
}
