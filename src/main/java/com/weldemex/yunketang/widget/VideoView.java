package com.weldemex.yunketang.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The lesson player of the course catalogue: dkplayer's VideoView that also knows which lesson
 * (task id) it is playing.
 */
public class VideoView extends com.dueeeke.videoplayer.player.VideoView {

    private String mVideoId;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoId(String videoId) {
        mVideoId = videoId;
    }

    public String getVideoId() {
        return mVideoId;
    }

    public String getUrl() {
        return mUrl;
    }
}
