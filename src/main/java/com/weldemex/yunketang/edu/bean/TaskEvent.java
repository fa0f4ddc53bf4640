/*
 * Holds a task event: its name, completion rate and last time as strings, plus the next task and
 * the result.
 */
package com.weldemex.yunketang.edu.bean;

import com.weldemex.yunketang.edu.bean.innerbean.TaskResult;

import java.io.Serializable;

public class TaskEvent implements Serializable {

    public String event;

    public String completionRate;

    public String lastTime;

    public CourseTask nextTask;

    public TaskResult result;
}
