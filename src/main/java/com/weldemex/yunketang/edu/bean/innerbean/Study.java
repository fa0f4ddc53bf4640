package com.weldemex.yunketang.edu.bean.innerbean;

import com.weldemex.yunketang.bean.Cover;

import java.io.Serializable;

/**
 * A course set as the study lists show it: title, cover, learners and the range of its courses'
 * prices. courseType is set by the screen to the platform it came from.
 */
public class Study implements Serializable {
    public int id;
    public String title;
    public Cover cover;
    public int studentNum;
    public Price minCoursePrice2;
    public Price maxCoursePrice2;
    public int courseType;
}
