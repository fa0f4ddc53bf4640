/*
 * Holds one notification: message number, creation time as a long, type, title and content.
 */
package com.weldemex.yunketang.edu.bean;

import java.io.Serializable;

public class Notification implements Serializable{

    public String msgNo;
    public long createdTime;
    public String type;
    public String title;
    public String content;
}
