package com.weldemex.yunketang.edu.bean;

import com.weldemex.yunketang.bean.Cover;
import com.weldemex.yunketang.bean.User;
import com.weldemex.yunketang.edu.bean.innerbean.Price;

import java.io.Serializable;
import java.util.List;

/**
 * A course (a teaching plan) of a course set, with the set's summary, its tasks, teacher and
 * price, the VIP level that opens it and whether the user may join it (access.code "success" or
 * the reason not). courseType is set by the screen to the platform it came from.
 */
public class CourseProject implements Serializable {

    public int id;

    public String title;

    public SimpleCourseSet courseSet;

    public int studentNum;

    public int taskNum;

    public User creator;

    public int tryLookable;

    public Access access;

    public int vipLevelId;

    public Price price2;

    public int courseType;

    /** The details page's brief: its introduction (HTML), services, and average rating (0 to 5). */
    public String about;

    public List<String> services;

    public float rating;

    public String getTitle() {
        return title;
    }

    public static class SimpleCourseSet implements Serializable {
        public int id;
        public String title;
        public String summary;
        public Cover cover;
    }

    public static class Access implements Serializable {
        public String code;
    }
}
