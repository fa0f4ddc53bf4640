package com.weldemex.yunketang.edu.bean;

import java.io.Serializable;

/**
 * The VIP a user holds: the level (id and levelId both name it; 0 is no VIP), its name and rank,
 * and the deadline.
 */
public class SimpleVip implements Serializable {

    public int id;

    public int levelId;

    public String name;

    public int seq;

    public String deadline;

    public int getLevelId() {
        return levelId;
    }

    public String getVipName() {
        return name;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }
}
