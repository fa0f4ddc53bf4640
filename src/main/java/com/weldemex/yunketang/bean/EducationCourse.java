/*
 * Serializable record tying a course to its business and level by id and name.
 */
package com.weldemex.yunketang.bean;

import java.io.Serializable;

public class EducationCourse implements Serializable {
    public int id;
    public long bizId;
    public String bizName;
    public long levelId;
    public String levelName;
    public long courseId;
    public String courseName;
    public int state;
}
