/*
 * Holds one course review with its text, timestamps, a float rating, the course id, its own id and
 * the author.
 */
package com.weldemex.yunketang.edu.bean;

import com.weldemex.yunketang.bean.User;

import java.io.Serializable;

public class Review implements Serializable {

    public String content;
    public String createdTime;
    public String updatedTime;
    public float rating;
    public long courseId;
    public int id;
    public User user;
}
