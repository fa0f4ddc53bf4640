/*
 * LitePal model pairing a long location with an int couretId; extending LitePalSupport lets
 * instances be saved and queried as rows through LitePal.
 */
package com.weldemex.yunketang.ui.study.entity;

import org.litepal.crud.LitePalSupport;

public class LocalVideoEntity extends LitePalSupport {
    private long location;
    private int couretId;

    public long getLocation() {
        return location;
    }

    public void setLocation(long location) {
        this.location = location;
    }

    public int getCouretId() {
        return couretId;
    }

    public void setCouretId(int couretId) {
        this.couretId = couretId;
    }
}
