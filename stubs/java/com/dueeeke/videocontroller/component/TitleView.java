/*
 * Stand-in for dkplayer's TitleView (com.dueeeke.videocontroller.component), part of the video
 * renderer's stand-in: the title bar the real one shows in full screen, which the stand-in does
 * not have, so it stays hidden.
 */
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class TitleView extends FrameLayout {

    public TitleView(Context context) {
        super(context);
        setVisibility(View.GONE);
    }
}
