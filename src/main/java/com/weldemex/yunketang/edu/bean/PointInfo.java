/*
 * Holds a user's points: a title, the user id and the balance as a string.
 */
package com.weldemex.yunketang.edu.bean;

import java.io.Serializable;

public class PointInfo implements Serializable {

    public String title;

    public int userId;

    public String balance;
}
