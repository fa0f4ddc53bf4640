/*
 * Groups courses under one level. Each course repeats its level and business ids and names, and
 * createTime here is a String rather than a long.
 */
package com.weldemex.yunketang.ui.question.entity;

import java.util.List;

public class QueryEntity {

    public String levelId;
    public String levelName;
    public List<CoursesBean> courses;

    public static class CoursesBean {

        public String levelId;
        public String levelName;
        public long bizId;
        public long courseId;
        public String bizName;
        public String courseName;
        public String createTime;
        public int state;
    }
}
