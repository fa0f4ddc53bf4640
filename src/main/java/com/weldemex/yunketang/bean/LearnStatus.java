/*
 * Learning progress of one user on one course task, with all times kept as strings.
 */
package com.weldemex.yunketang.bean;

public class LearnStatus {

    public int id;
    public int courseId;
    public int userId;
    public int activityId;
    public int courseTaskId;

    public String status;
    public String createdTime;
    public String updatedTime;
    public String finishedTime;

    public String watchTime;

    public String time;
    public int lessonId;

}
