/*
 * A full-size black cover used as a video player control component. onPlayStateChanged shows it
 * only in the player's error state and hides it in any other state. A tap hides it and calls the
 * retry listener. It starts hidden.
 */
package com.weldemex.yunketang.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * The player's failure cover: shown when playing fails, a tap on it asks for a retry.
 */
public class ErrorView extends FrameLayout implements IControlComponent {

    public interface OnRetryListener {
        void onRetry();
    }

    public ErrorView(Context context) {
        super(context);
        TextView text = new TextView(context);
        text.setText("视频加载失败，点击重试");
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.BLACK);
        setVisibility(View.GONE);
    }

    /**
     * This overload takes an OnRetryListener. Its inner call resolves to View's own
     * setOnClickListener because that lambda takes the clicked view. The cover hides itself before
     * calling the retry.
     */
    public void setOnClickListener(OnRetryListener listener) {
        setOnClickListener(v -> {
            setVisibility(View.GONE);
            listener.onRetry();
        });
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Any state other than STATE_ERROR hides the cover, including the states a retry passes
        // through.
        setVisibility(playState == VideoView.STATE_ERROR ? View.VISIBLE : View.GONE);
    }
}
