package com.weldemex.yunketang.ui.study.entity;

import org.litepal.crud.LitePalSupport;

/**
 * Where a lesson (videoId, a task id) was left, in milliseconds; one row of a VideoLocation.
 */
public class LocationDetails extends LitePalSupport {
    private int videoId;
    private long location;

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public long getLocation() {
        return location;
    }

    public void setLocation(long location) {
        this.location = location;
    }
}
