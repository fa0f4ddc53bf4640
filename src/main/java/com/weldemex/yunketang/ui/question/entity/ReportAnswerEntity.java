/*
 * Models an exam report in three layers: overall totals and ids in ReturnDateBean, one
 * ReturnListBean per question-type section, and per-question answer records. The records are
 * nested as a list of lists. Report totals are strings, while the section counts are ints.
 */
package com.weldemex.yunketang.ui.question.entity;

import java.util.List;

public class ReportAnswerEntity {

    public ReturnDateBean returnDate;

    public static class ReturnDateBean {

        public String classId;
        public long createTime;
        public String incorrectSum;
        public String correctSum;
        public String correctPer;
        public String examTotalScore;
        public String moduleExamId;
        public String moduleId;
        public String examId;
        public long completeTime;
        public String totalScore;
        public String classExamId;
        public List<ReturnListBean> returnList;

        public static class ReturnListBean {

            public String alias;
            public int num;
            public String aliasNote;
            public int quesTypeId;
            public String totalScore;
            public int inCorrectSum;
            public int correctSum;
            /**
             * Two-level list: each inner list is one group of answer records within the section.
             */
            public List<List<AnswerListBean>> answerList;

            public static class AnswerListBean {

                public String subSort;
                public String sort;
                public String quesTypeId;
                public String quesCategoryId;
                public String id;
                public String baseId;
                public int examNum;
                public int isSub;
                public String answer;
                public String basicAnswer;
                public String parTopicId;
                public String topicId;
                /**
                 * answerResult is an int code per record. quesTypeId in this class is a String,
                 * unlike the int in the enclosing section.
                 */
                public int answerResult;
            }
        }
    }
}
