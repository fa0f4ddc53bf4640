/*
 * LitePal model holding couretId and uid along with a list of LocationDetails. The list starts
 * empty rather than null, so getDetailsBean returns a usable list until setDetailsBean replaces it
 * with whatever list the caller passes.
 */
package com.weldemex.yunketang.ui.study.entity;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class VideoLocation extends LitePalSupport {
    private int couretId;
    private String uid;
    private List<LocationDetails> detailsBean = new ArrayList<>();

    public int getCouretId() {
        return couretId;
    }

    public void setCouretId(int couretId) {
        this.couretId = couretId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public List<LocationDetails> getDetailsBean() {
        return detailsBean;
    }

    public void setDetailsBean(List<LocationDetails> detailsBean) {
        this.detailsBean = detailsBean;
    }
}
