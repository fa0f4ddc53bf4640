package com.weldemex.yunketang.bean;

import com.weldemex.yunketang.edu.bean.SimpleVip;

import java.io.Serializable;

/**
 * A user of the school: id, nickname, avatar and the VIP held (null for none), and the user a
 * review shows (otherUser).
 */
public class User implements Serializable {

    public int id;

    public String nickname;

    public String avatar;

    /** A teacher's title, shown under the name. */
    public String title;

    public SimpleVip vip;

    public User otherUser;

    public String getAvatar() {
        return avatar;
    }

    public boolean isVIP() {
        return vip != null;
    }

    public SimpleVip getVip() {
        return vip;
    }

    public void setVip(SimpleVip vip) {
        this.vip = vip;
    }

    public User getOtherUser() {
        return otherUser;
    }
}
