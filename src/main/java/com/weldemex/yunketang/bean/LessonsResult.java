/*
 * Lesson list paired with the learning statuses of those lessons.
 */
package com.weldemex.yunketang.bean;

import com.weldemex.yunketang.bean.lesson.LessonItem;

import java.util.ArrayList;
import java.util.HashMap;

public class LessonsResult {
    public ArrayList<LessonItem> lessons;
    /**
     * The Integer key is not tied to a field here; callers must know which id it holds.
     */
    public HashMap<Integer, LearnStatus> learnStatuses;
}
