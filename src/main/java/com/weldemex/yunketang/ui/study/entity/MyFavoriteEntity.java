/*
 * Wraps a data list of question records, each with topic, question type, point ids and names, a
 * mistake id and a long createTime.
 */
package com.weldemex.yunketang.ui.study.entity;

import java.util.List;

public class MyFavoriteEntity {

    public List<DataBean> data;

    public static class DataBean {

        public String misCount;
        public String topicId;
        public String pointIdNames;
        public String quesTypeName;
        public String topic;
        public int quesTypeId;
        public String pointIds;
        public String mistakeId;
        public long createTime;
    }
}
