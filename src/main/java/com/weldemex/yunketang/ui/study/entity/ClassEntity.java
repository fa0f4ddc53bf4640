package com.weldemex.yunketang.ui.study.entity;

import java.util.List;

public class ClassEntity {

    public List<ClassListBean> classList;

    public static class ClassListBean {

        /**
         * The minutes are held as a String, while alreadyCourses is an int.
         */
        public String alreadyCoursesMins;
        public int alreadyCourses;
        public String bizId;
        public String calerStartTime;
        public String calerEndTime;
        public String classCode;
        public String classId;
        public String className;
        public int classPerson;
        /**
         * 1:灰绿色 2:黄色
         */
        public String classStatus;
        public int classType;
        public String createTime;
        public String majorName;
        public String studyModality;
        public String subjectId;
        public String updateTime;
        public String batchId;//活动ID
        public int totalClassCount;
        public int state;//班级状态 1：已通过 2：待报名 3：待入班 4：已驳回 5：待支付 6：已失效 7：已毕业 8：上课中
        public String dayOfWeek;//时间
        public String note;

        public String batch;

        //限免
        public boolean flag;

        /**
         * Several ids are held in one string, so callers must split it on commas.
         */
        public String productIds;//商品、直播间Id  逗号隔开
        public int teachType;//开课形式  1：直播 2：录播
        public int openType;//开班类型    1：系统预设   2：小班开班   3：批量开班   4：继批开班
        public String schoolId;//分校ID

        public int sourceType;

    }
}
