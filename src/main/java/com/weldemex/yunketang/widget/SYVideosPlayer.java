package com.weldemex.yunketang.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The offline lesson player: GSYVideoPlayer's standard player as the layout places it.
 */
public class SYVideosPlayer extends StandardGSYVideoPlayer {

    public SYVideosPlayer(Context context) {
        super(context);
    }

    public SYVideosPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getUrl() {
        return mUrl;
    }
}
