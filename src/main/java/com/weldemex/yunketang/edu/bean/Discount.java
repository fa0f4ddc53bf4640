/*
 * Holds one discount with its time window, type, name and status; STATUS_RUNNING names one status
 * value.
 */
package com.weldemex.yunketang.edu.bean;

import java.io.Serializable;

public class Discount implements Serializable {

    public static final String STATUS_RUNNING = "running";

    public int id;

    public String startTime;

    public String endTime;

    public String type;

    public String name;

    public String status;
}
