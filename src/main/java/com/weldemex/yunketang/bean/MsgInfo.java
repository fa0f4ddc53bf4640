/*
 * Serializable message record whose getTime shows its creation timestamp as a date.
 */
package com.weldemex.yunketang.bean;

import com.weldemex.yunketang.utils.DateUtils;

import java.io.Serializable;

public class MsgInfo implements Serializable {

    public String id;
    public String postil;
    public String homeworkMistakeId;
    public String unReadCount;
    public int readStatus;
    public String teacherName;
    public long time;
    public long createTime;

    /**
     * Uses createTime, not the time field, formatted as slash-separated year, month and day.
     */
    public String getTime() {
        return DateUtils.formatDate(createTime, "yyyy/MM/dd");
    }
}
