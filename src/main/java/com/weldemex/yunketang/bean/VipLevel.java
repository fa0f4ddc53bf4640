package com.weldemex.yunketang.bean;

import java.io.Serializable;

/**
 * A VIP level of the school: its name and icon, its rank (a higher seq ranks higher) and its
 * prices by the month and by the year.
 */
public class VipLevel implements Serializable {

    public int id;

    public String name;

    public int seq;

    public String icon;

    public float monthPrice;

    public float yearPrice;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public float getMonthPrice() {
        return monthPrice;
    }

    public float getYearPrice() {
        return yearPrice;
    }
}
