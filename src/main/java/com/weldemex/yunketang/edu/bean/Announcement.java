/*
 * Holds one announcement as a serializable bean of public fields: its text, link, author,
 * timestamps, display window and target.
 */
package com.weldemex.yunketang.edu.bean;

import java.io.Serializable;

/**
 * 公告实体类
 */

public class Announcement implements Serializable {

    public String content;
    public String url;
    public int userId;
    public String updatedTime;
    public String createdTime;
    public String endTime;
    public String startTime;

    public String targetType;  // 公告所属对象的类型
    public int targetId; // 目标ID
    public int id;
}
