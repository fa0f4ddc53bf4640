/*
 * Holds a course being studied with its title, learned, student and published task counts, its
 * type and its courseSet as a Study.
 */
package com.weldemex.yunketang.edu.bean;

import com.weldemex.yunketang.edu.bean.innerbean.Study;

import java.io.Serializable;

public class StudyCourse implements Serializable {

    public int id;

    public String title;

    public int learnedNum;

    public int studentNum;

    public int publishedTaskNum;

    public String courseSetTitle;

    public int courseType;

    public Study courseSet;

}
