/*
 * Stand-in for dkplayer's StandardVideoController (com.dueeeke.videocontroller), the controls laid
 * over the lesson player. Part of the video renderer's stand-in: it holds the component views it
 * is given, and passes each play state of its VideoView to those that are IControlComponents.
 */
package com.dueeeke.videocontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.List;

public class StandardVideoController extends FrameLayout {

    private final List<IControlComponent> mComponents = new ArrayList<>();
    private VideoView mPlayer;
    private int mPlayState = VideoView.STATE_IDLE;

    public StandardVideoController(Context context) {
        super(context);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addControlComponent(View... components) {
        for (View component : components) {
            addView(component, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (component instanceof IControlComponent) {
                mComponents.add((IControlComponent) component);
                ((IControlComponent) component).onPlayStateChanged(mPlayState);
            }
        }
    }

    /** Called by VideoView.setVideoController. */
    public void setMediaPlayer(VideoView player) {
        mPlayer = player;
    }

    public VideoView getMediaPlayer() {
        return mPlayer;
    }

    /** Called by VideoView on each change of its state. */
    public void setPlayState(int playState) {
        mPlayState = playState;
        for (IControlComponent component : mComponents) {
            component.onPlayStateChanged(playState);
        }
    }
}
