/*
 * Plain data holder for one row of VIPRightsAdapter, filled by VipMoreRightsActivity's course and
 * classroom conversions. The adapter picks its layout from type and reads the other fields only
 * for non-header rows.
 */
package com.weldemex.kuozhi.clean.module.vip.main;

/**
 * One row of the VIP rights list. type: 0 course header, 1 course, 2 classroom header,
 * 3 classroom; headers carry only their type.
 */
public class VIPAdapterItemEntity {

    private int id;
    /**
     * Only course rows (type 1) set this; classroom rows leave it 0. A click on a course row
     * passes it to CourseSetActivity.
     */
    private int courseSetId;
    private String cover;
    private String title;
    /**
     * Classroom rows hold the empty string here.
     */
    private String courseSetTitle;
    /**
     * When true, the adapter shows the vip_free text instead of price, so price may still be set
     * but goes unseen.
     */
    private boolean free;
    private String price;
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCourseSetId() {
        return courseSetId;
    }

    public void setCourseSetId(int courseSetId) {
        this.courseSetId = courseSetId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCourseSetTitle() {
        return courseSetTitle;
    }

    public void setCourseSetTitle(String courseSetTitle) {
        this.courseSetTitle = courseSetTitle;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
