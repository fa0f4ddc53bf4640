package com.weldemex.yunketang.bean.course;

import org.litepal.crud.LitePalSupport;

/**
 * A course the user downloaded lessons of (a LitePal model, one row per user and course): the
 * school's domain its files are kept under and what the cache list shows. videoNum and size are
 * worked out from the cached lessons when the list is read.
 */
public class DownloadCourse extends LitePalSupport {
    private String uid;
    private String host;
    private int courseId;
    private int courseSetId;
    private int courseType;
    private String title;
    private String cover;

    public transient int videoNum;
    public transient long size;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseSetId() {
        return courseSetId;
    }

    public void setCourseSetId(int courseSetId) {
        this.courseSetId = courseSetId;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
