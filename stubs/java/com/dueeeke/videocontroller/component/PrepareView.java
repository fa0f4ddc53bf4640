/*
 * Stand-in for dkplayer's PrepareView (com.dueeeke.videocontroller.component), part of the video
 * renderer's stand-in: the cover shown before playing, an ImageView with the id "thumb" (declared
 * in res/values/ids_stubs.xml). It shows while the player is idle, stopped or failed; after
 * setClickStart a tap on it starts the player.
 */
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

public class PrepareView extends FrameLayout implements IControlComponent {

    public PrepareView(Context context) {
        super(context);
        ImageView thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumb.setId(context.getResources().getIdentifier("thumb", "id", context.getPackageName()));
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setClickStart() {
        setOnClickListener(v -> {
            for (ViewParent p = getParent(); p != null; p = p.getParent()) {
                if (p instanceof StandardVideoController) {
                    VideoView player = ((StandardVideoController) p).getMediaPlayer();
                    if (player != null) {
                        player.start();
                    }
                    return;
                }
            }
        });
    }

    @Override
    public void onPlayStateChanged(int playState) {
        setVisibility(playState == VideoView.STATE_IDLE || playState == VideoView.STATE_ERROR
                ? View.VISIBLE : View.GONE);
    }
}
