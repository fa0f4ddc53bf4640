/*
 * Stand-in for dkplayer's GestureView (com.dueeeke.videocontroller.component), part of the video
 * renderer's stand-in: the real one turns swipes into seek, volume and brightness on a device;
 * the stand-in takes no gestures and stays hidden.
 */
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class GestureView extends FrameLayout {

    public GestureView(Context context) {
        super(context);
        setVisibility(View.GONE);
    }
}
