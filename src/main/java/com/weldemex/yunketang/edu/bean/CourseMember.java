package com.weldemex.yunketang.edu.bean;

import java.io.Serializable;

/**
 * The user's membership of a course (a joined course).
 */
public class CourseMember implements Serializable {
    public int id;
    public int courseId;
    public String role;
    public String deadline;
    public User user;

    public static class User implements Serializable {
        public int id;
        public String nickname;
        public String avatar;
    }
}
