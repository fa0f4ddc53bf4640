package com.weldemex.yunketang.edu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One row of a course's catalogue (item_with_lessons): a "chapter", a "unit" or a "lesson" row
 * carrying its task. The catalogue screen groups the rows under their chapters in childList.
 */
public class CourseItem implements Serializable {
    public String type;
    public String title;
    public int number;
    public CourseTask task;

    /** Filled by the screen: the rows of a chapter. */
    public transient List<CourseItem> childList;
    /** Groups open with their lessons shown; a tap on the header folds them. */
    public transient boolean isExpand = true;
}
