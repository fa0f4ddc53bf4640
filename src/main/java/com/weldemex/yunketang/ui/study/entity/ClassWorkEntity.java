/*
 * Models class exam entries and turns each entry's state and isCharge values into summary text,
 * button text, drawable ids and color ids for display. States 0, 1 and 2 select the 开始, 已完成 and 继续
 * variants. The charge-aware getters check isCharge first and fall back to the state-based getters
 * only when it is 0, or, for button text, when isPay is also set.
 */
package com.weldemex.yunketang.ui.study.entity;

import com.weldemex.yunketang.R;

import java.util.List;

public class ClassWorkEntity {

    public List<ReturnListBean> returnList;

    public static class ReturnListBean {

        public String answerBaseId;
        public String classExamId;
        public String classId;
        public int completeSum;
        public int correctSum;
        public int countSum;
        public int finishCount;
        public int incorrectSum;
        public int isCharge;
        public String examId;
        public String examName;
        public int sortList;
        public int state;
        public long sumMinute;
        public List<ExamDetailsBean> examDetails;

        //扩展字段
        public boolean isExpand;
        /**
         * Read only by getBtnTexts, and only when isCharge is nonzero.
         */
        public boolean isPay;//是否付过费
        public String price;//金额
        public String getExamStatus(){
            switch (state){
                case 0:
                    return "共："+countSum+"题　　"+finishCount+"人已完成";
                case 1:
                    return "对:"+correctSum+"     错:"+incorrectSum+"　　"+finishCount+"人已完成";
                case 2:
                    return "共:"+countSum+"题　　已做:"+completeSum+"　　"+finishCount+"人已完成";
            }
            return "";
        }
        /**
         * Any state outside 0 to 2 yields 0 in place of a drawable id.
         */
        public int getBtnTextBackground(){
            switch (state){
                case 0:
                    return R.drawable.btn_word_blue_100;
                case 1:
                    return R.drawable.btn_word_green_100;
                case 2:
                    return R.drawable.btn_word_yellow_100;
            }
            return 0;
        }

        /*
        获取收费后按钮背景颜色  0:非收费
         */
        public int getBanTextBg(){
            // Free entries (isCharge 0) keep the state background; every charged entry gets the
            // gray gradient, paid or not.
            if(isCharge==0){
                return getBtnTextBackground();
            }
            return R.drawable.bg_rounded_gray_gradient;
        }
        /**
         * Charged entries always get the white dot; free entries get the theme dot only when state
         * is 1, and gray otherwise.
         */
        public int getDotColor(){
            if(isCharge==0){
                if(state==1){
                    return R.drawable.bg_theme_color_corner_5;
                }
            }else {
                return R.drawable.bg_white_corner_5;
            }
            return R.drawable.bg_gray_corner_5;
        }
        /**
         * Paid charged entries show the same state text as free ones; unpaid ones show the price,
         * so price "9.9" gives ¥9.9.
         */
        public String getBtnTexts(){
            if(isCharge==0){
                return getBtnText();
            }
            if(isPay){
                return getBtnText();
            }
            return "¥"+price;
        }

        public String getBtnText() {
            switch (state){
                case 0:
                    return "开始";
                case 1:
                    return "已完成";
                case 2:
                    return "继续";
            }
            return "";
        }

        /**
         * Charged entries and states outside 0 to 2 both end in white.
         */
        public int getBtnTextColor() {
            if (isCharge == 0) {
                switch (state) {
                    case 0:
                        return R.color.text_blue;
                    case 1:
                        return R.color.theme_color;
                    case 2:
                        return R.color.text_yellow;
                }
            } else
                return R.color.white;

            return R.color.white;
        }

        public static class ExamDetailsBean {

            public String contentId;
            public String totalScore;
            public int quesTypeId;
            public String alias;
            public String examId;
            public int sort;
            public int num;
            public String aliasNote;
            /**
             * num 20 with totalScore "40" gives 共20题，共40分; totalScore is joined in as the string
             * it holds.
             */
            public String getQuestionInfo() {
                return "共"+num+"题，共"+totalScore+"分";
            }
            public int getQuestionTypeDrawable(){
                switch (quesTypeId){
                    case 1://单选
                        return R.drawable.bg_single_choice;
                    case 2://多选
                        return R.drawable.bg_multiple_choice;
                    case 3://阅读选择
                        return R.drawable.bg_read_choice;
                    case 4://听力选择
                        return R.drawable.bg_listen_choice;
                    case 5://判断
                        return R.drawable.bg_true_or_false;
                    case 6://简答
                        return R.drawable.bg_simple_answer;
                    // Types 7, 8 and any unlisted id all share this drawable.
                    case 7://内容分析
                        return R.drawable.bg_content_analyze;
                    case 8://写作
                        return R.drawable.bg_content_analyze;
                    default:
                        return R.drawable.bg_content_analyze;
                }
            }
        }
    }
}
