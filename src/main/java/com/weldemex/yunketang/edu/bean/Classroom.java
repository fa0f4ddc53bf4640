package com.weldemex.yunketang.edu.bean;

import com.weldemex.yunketang.bean.Cover;
import com.weldemex.yunketang.bean.User;
import com.weldemex.yunketang.edu.bean.innerbean.Price;

import java.io.Serializable;
import java.util.List;

/**
 * A classroom of the school. courseType is set by the screen to the platform it came from.
 */
public class Classroom implements Serializable {

    public int id;

    public String title;

    public Cover cover;

    public int studentNum;

    public String courseNum;

    public Price price2;

    public int courseType;

    /** The details page's brief: its introduction (HTML), head teacher, services and rating (0 to 5). */
    public String about;

    public User headTeacher;

    public List<String> services;

    public float rating;
}
