package com.weldemex.yunketang.bean.lesson;

import java.io.Serializable;

/**
 * A lesson as api/lessons/{id} returns it: what to play (mediaUri) and its type ("video",
 * "audio", ...). length is in seconds.
 */
public class LessonItem implements Serializable {
    public int id;
    public int courseId;
    public String title;
    public String type;
    public String mediaUri;
    public int length;
}
