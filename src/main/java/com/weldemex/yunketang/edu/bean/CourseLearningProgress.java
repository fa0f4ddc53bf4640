/*
 * Holds a learner's course progress: the member record, the next task, a float progress value,
 * task counts and study plan figures.
 */
package com.weldemex.yunketang.edu.bean;

import java.io.Serializable;

public class CourseLearningProgress implements Serializable {

    public CourseMember member;

    public CourseTask nextTask;

    public float progress;

    public int taskCount;

    public int taskResultCount;

    public int taskPerDay;

    public int planProgressProgress;

    public int planStudyTaskCount;

}
