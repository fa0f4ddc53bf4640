package com.weldemex.yunketang.edu.bean;

import com.weldemex.yunketang.edu.bean.innerbean.TaskResult;

import java.io.Serializable;

/**
 * A task of a course (a video, audio or live lesson). Times are in seconds; length is the
 * lesson's duration in seconds.
 */
public class CourseTask implements Serializable {
    public int id;
    public int courseId;
    public String title;
    public String type;
    public int isFree;
    public int length;
    public long startTime;
    public long endTime;
    public String status;
    public TaskResult result;
    public Activity activity;

    /** Set by the catalogue screen on the lesson that is playing. */
    public transient boolean isSelected;

    public static class Activity implements Serializable {
        public String mediaStorage;
        public String replayStatus;
    }
}
