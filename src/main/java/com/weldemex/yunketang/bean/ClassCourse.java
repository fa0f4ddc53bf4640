package com.weldemex.yunketang.bean;

import com.weldemex.yunketang.utils.DateUtils;

/**
 * One lesson of a class timetable: the day and date it is taught on, the course and class, and
 * its start and end time.
 */
public class ClassCourse {

    public String dayOfWeek;
    /** yyyy-MM-dd HH:mm:ss */
    public String techDate;
    public String courseName;
    public String className;
    /** HH:mm */
    public String startTime;
    public String endTime;

    /** The month and day of techDate, for example "09-01". */
    public String getCourseDate() {
        return DateUtils.getStrTimeStr("yyyy-MM-dd HH:mm:ss", techDate, "MM-dd");
    }

    /** For example "08:30-10:00". */
    public String getStartAndEndTime() {
        return startTime + "-" + endTime;
    }
}
