/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer.video), the base
 * of the app's offline player. It stands for a video renderer, which this program cannot have: it
 * decodes nothing and shows only a back button, but takes the URL (GSYVideoOptionBuilder.build),
 * keeps the playing / paused state and a position that runs with the system clock while playing
 * and can be moved with seekTo. It is its own "video manager" and "current player".
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class StandardGSYVideoPlayer extends FrameLayout {

    private static final int CURRENT_STATE_NORMAL = 0;
    private static final int CURRENT_STATE_PLAYING = 2;
    private static final int CURRENT_STATE_PAUSE = 5;

    protected String mUrl;
    private int mState = CURRENT_STATE_NORMAL;
    private long mPosition;
    private long mPlayingSince;
    private final ImageView mBackButton;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        addView(mBackButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
    }

    /** Takes the URL to play; called by GSYVideoOptionBuilder.build. */
    public void setUp(String url) {
        release();
        mUrl = url;
    }

    public void startPlayLogic() {
        if (mUrl == null) {
            return;
        }
        mPlayingSince = SystemClock.uptimeMillis();
        mState = CURRENT_STATE_PLAYING;
    }

    public StandardGSYVideoPlayer getGSYVideoManager() {
        return this;
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void onVideoPause() {
        if (mState == CURRENT_STATE_PLAYING) {
            mPosition = getCurrentPosition();
            mState = CURRENT_STATE_PAUSE;
        }
    }

    /** seek: whether to seek back to the paused position (the stand-in's position is kept either way). */
    public void onVideoResume(boolean seek) {
        if (mState == CURRENT_STATE_PAUSE) {
            mPlayingSince = SystemClock.uptimeMillis();
            mState = CURRENT_STATE_PLAYING;
        }
    }

    public void seekTo(long position) {
        mPosition = position;
        mPlayingSince = SystemClock.uptimeMillis();
    }

    public long getCurrentPosition() {
        if (mState == CURRENT_STATE_PLAYING) {
            return mPosition + SystemClock.uptimeMillis() - mPlayingSince;
        }
        return mPosition;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public void release() {
        mState = CURRENT_STATE_NORMAL;
        mPosition = 0;
    }
}
