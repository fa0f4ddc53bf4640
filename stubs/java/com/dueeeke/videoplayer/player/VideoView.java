/*
 * Stand-in for dkplayer's VideoView (com.dueeeke.videoplayer.player), the base of the app's
 * lesson player. It stands for a video renderer, which this program cannot have: it decodes
 * nothing and shows only its controller, but keeps the player's states and clock. start() on a
 * URL goes through preparing and prepared to playing; pause, resume and release move the state;
 * the position runs with the system clock at the set speed while playing. Every state goes to the
 * controller and its components; the ProgressManager gets the position on release and gives it
 * back on the next start of the same URL.
 */
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.StandardVideoController;

public class VideoView extends FrameLayout {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    protected String mUrl;
    private int mState = STATE_IDLE;
    private StandardVideoController mController;
    private ProgressManager mProgressManager;
    private float mSpeed = 1f;
    private long mPosition;
    private long mPlayingSince;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void start() {
        if (mState == STATE_PAUSED) {
            resume();
            return;
        }
        if (mState == STATE_PLAYING || mState == STATE_PREPARING || mState == STATE_PREPARED) {
            return;
        }
        if (TextUtils.isEmpty(mUrl)) {
            setState(STATE_ERROR);
            return;
        }
        mPosition = mProgressManager == null ? 0 : mProgressManager.getSavedProgress(mUrl);
        setState(STATE_PREPARING);
        setState(STATE_PREPARED);
        mPlayingSince = SystemClock.uptimeMillis();
        setState(STATE_PLAYING);
    }

    public void pause() {
        if (mState == STATE_PLAYING) {
            mPosition = getCurrentPosition();
            setState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (mState == STATE_PAUSED) {
            mPlayingSince = SystemClock.uptimeMillis();
            setState(STATE_PLAYING);
        }
    }

    public void release() {
        if (mState == STATE_IDLE) {
            return;
        }
        if (mProgressManager != null && !TextUtils.isEmpty(mUrl)) {
            mProgressManager.saveProgress(mUrl, mState == STATE_PLAYBACK_COMPLETED ? 0 : getCurrentPosition());
        }
        mPosition = 0;
        setState(STATE_IDLE);
    }

    public boolean isPlaying() {
        return mState == STATE_PLAYING;
    }

    public void setSpeed(float speed) {
        if (mState == STATE_PLAYING) {
            mPosition = getCurrentPosition();
            mPlayingSince = SystemClock.uptimeMillis();
        }
        mSpeed = speed;
    }

    public long getCurrentPosition() {
        if (mState == STATE_PLAYING) {
            return mPosition + (long) ((SystemClock.uptimeMillis() - mPlayingSince) * mSpeed);
        }
        return mPosition;
    }

    public void setVideoController(StandardVideoController controller) {
        if (mController != null) {
            removeView(mController);
        }
        mController = controller;
        if (controller != null) {
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setMediaPlayer(this);
            controller.setPlayState(mState);
        }
    }

    public void setProgressManager(ProgressManager progressManager) {
        mProgressManager = progressManager;
    }

    /** true when the player used the back press (leaving full screen); the stand-in has none. */
    public boolean onBackPressed() {
        return false;
    }

    private void setState(int state) {
        mState = state;
        if (mController != null) {
            mController.setPlayState(state);
        }
    }
}
