/*
 * Plain data holder for the result of posting to a thread, with public fields and no behaviour.
 */
package com.weldemex.yunketang.bean.thread;

public class PostThreadResult {

    public String content;
    public int courseId;
    public String createdTime;
    public int id;
    public int isElite;
    public int lessonId;
    public int threadId;
    public int userId;
}
