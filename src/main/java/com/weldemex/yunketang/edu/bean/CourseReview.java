/*
 * Holds one course review: its text, its rating as a string, the update time, the author and the
 * reviewed course.
 */
package com.weldemex.yunketang.edu.bean;

import java.io.Serializable;

public class CourseReview implements Serializable {

    public String content;

    public String rating;

    public String updatedTime;

    public CourseMember.User user;

    public CourseProject course;
}
