/*
 * Lists exam entries with their ids, name, duration and progress. Each entry maps its numeric
 * state to a button label.
 */
package com.weldemex.yunketang.ui.question.entity;

import java.util.List;

public class MyBoughtExamEntity {

    public List<ReturnListBean> returnList;

    public static class ReturnListBean {
        public String answerBaseId;
        public String examId;
        public String moduleExamId;
        public String moduleId;
        public String examName;
        public int sumMinute;
        public int finishCount;
        public int state;
        public long createTime;

        /**
         * States 0, 1 and 2 map to start, completed and continue labels, matching
         * AnswerListEntity.getBtnText. Any other state gives an empty string.
         */
        public String getBtnText() {
            switch (state) {
                case 0:
                    return "开始";
                case 1:
                    return "已完成";
                case 2:
                    return "继续";
                default:
                    return "";
            }
        }
    }

}
