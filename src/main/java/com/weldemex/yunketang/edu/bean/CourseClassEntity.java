/*
 * Holds one scheduled class session as a flat bean of public fields. These cover the class,
 * subject, teacher, room, dates and start and end times as strings, plus schedule, audit and
 * paging values.
 */
package com.weldemex.yunketang.edu.bean;

public class CourseClassEntity {

    public String stuId;
    public long classId;
    public String className;
    public long subjectId;
    public String subjectName;
    public long teacherId;
    public String teacherName;
    /**
     * techDateStr and techDate are both strings, and nothing here converts one into the other.
     */
    public String techDateStr;
    public String techDate;
    public String startTime;
    public String endTime;
    public String type;
    public String schoolName;
    public long isConflict;
    public String weekDays;
    public String dayOfWeek;
    public String roomName;

    public String taName;
    public String calerList;
    public long calerWay;
    public String calerStartTime;
    public String calerEndTime;

    public String classIds;
    public long roomId;
    public double calerHours;
    public long calerId;
    public long createBy;
    public String createTime;
    public long updateBy;
    public String updateTime;
    public long taId;
    public long signState;
    public long pageNum;
    public long pageSize;
}
