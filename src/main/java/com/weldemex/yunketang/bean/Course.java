package com.weldemex.yunketang.bean;

/**
 * An entry of the course menus and catalogue lists: its title and whether it is the chosen one.
 */
public class Course {
    public String title;
    public Boolean isSelected;
}
