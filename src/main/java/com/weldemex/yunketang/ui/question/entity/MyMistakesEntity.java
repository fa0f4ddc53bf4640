/*
 * Holds a list of exams, each with an id, a name and a question count kept as a string.
 */
package com.weldemex.yunketang.ui.question.entity;

import java.util.List;

public class MyMistakesEntity {

    public List<DataBean> data;

    public static class DataBean {
        public String examId;
        public String examName;
        public String quesCount;
    }
}
