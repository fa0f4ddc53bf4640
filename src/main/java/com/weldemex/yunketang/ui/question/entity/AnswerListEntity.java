/*
 * Models a list of exams and turns each entry's purchase flag and progress state into the labels,
 * colours and drawables a list row shows. When isCharge is 0, state drives the button text,
 * background, text colour and dot. Otherwise the row gets white or gray styling, and unless isPay
 * is set, a price label. ExamDetailsBean describes one question-type section of an exam and maps
 * its type id to an icon and a count/score summary.
 */
package com.weldemex.yunketang.ui.question.entity;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;

import com.weldemex.yunketang.R;

import java.util.List;

public class AnswerListEntity {

    public List<ReturnListBean> returnList;

    public static class ReturnListBean {
        public boolean isExpand;//是否展开

        public String examId;
        public String moduleExamId;
        public String examName;
        public String answerBaseId;
        public long sumMinute;
        public int finishCount;//完成数占题总比例
        public int completeSum;//完成数
        public int countSum;//总数
        public int correctSum;//正确数
        public int incorrectSum;//错误数
        public int state;//试题状态 0：未完成 1：已完成，2：进行中
        public int isCharge;//0 已购买 1 未购买
        public long createTime;
        public boolean isPay;
        public String price;
        public List<ExamDetailsBean> examDetails;//目录

        public static class ExamDetailsBean {
            public String examId;
            public String note;
            public int quesTypeId;//数字
            public int scoringRules;
            public int num;//试题总数
            public String contentId;
            public String totalScore;//分数
            public int sort;// 1 固定 2 自选
            public String alias;//别名
            public String aliasNote;//别名内容

            /**
             * Example: num 10 and totalScore "20" give "共10题，共20分". totalScore is a String
             * appended as is, so a null shows as "null".
             */
            public String getQuestionInfo() {
                StringBuilder sb = new StringBuilder();
                sb.append("共").append(num).append("题，")
                        .append("共").append(totalScore).append("分");
                return sb.toString();
            }

            @DrawableRes
            public int getQuestionTypeDrawable() {
                // Ids 7 and 8 and any unknown id all share the content-analysis drawable.
                switch (quesTypeId) {
                    case 1:
                        return R.drawable.bg_single_choice;
                    case 2:
                        return R.drawable.bg_multiple_choice;
                    case 3:
                        return R.drawable.bg_read_choice;
                    case 4:
                        return R.drawable.bg_listen_choice;
                    case 5:
                        return R.drawable.bg_true_or_false;
                    case 6:
                        return R.drawable.bg_simple_answer;
                    case 7:
                        return R.drawable.bg_content_analyze;
                    case 8:
                        return R.drawable.bg_content_analyze;
                    default:
                        return R.drawable.bg_content_analyze;
                }
            }
        }

        /**
         * Example: isCharge 0 with state 1 gives the theme-colour dot. isCharge 0 with any other
         * state gives gray, and any nonzero isCharge always gives white.
         */
        public int getDotColor() {
            if (isCharge == 0) {
                if (state == 1) {
                    return R.drawable.bg_theme_color_corner_5;
                } else {
                    return R.drawable.bg_gray_corner_5;
                }
            } else {
                return R.drawable.bg_white_corner_5;
            }
        }

        /**
         * Rows with isCharge 0 take their state background; all others get the gray gradient.
         */
        public int getBanTextBg() {
            if (isCharge == 0) {
                return getBtnTextBackground();
            }
            return R.drawable.bg_rounded_gray_gradient;
        }

        /**
         * An unknown state returns 0, meaning no resource.
         */
        public int getBtnTextBackground() {
            switch (state) {
                case 0:
                    return R.drawable.bg_rounded_blue;
                case 1:
                    return R.drawable.bg_rounded_green;
                case 2:
                    return R.drawable.bg_rounded_yellow;
                default:
                    return 0;
            }
        }

        /**
         * Example: state 2 with completeSum 3 and countSum 10 gives "3/10". State 1 shows the
         * correct and wrong counts, and unknown states give an empty string.
         */
        public String getExamStatus() {
            switch (state) {
                case 0:
                    return "共" + countSum + "题";
                case 1:
                    return "对:" + correctSum + "      错:" + incorrectSum;
                case 2:
                    return completeSum + "/" + countSum;
                default:
                    return "";
            }
        }

        /**
         * isPay only matters when isCharge is nonzero. For example, isCharge 1, isPay false and
         * price "19.9" give "¥19.9"; every other case uses the state label from getBtnText.
         */
        public String getBtnTexts() {
            if (isCharge == 0) {
                return getBtnText();
            }else {
                if(isPay){
                    return getBtnText();
                }else {
                    return "¥"+price;
                }
            }
        }

        /**
         * Start, completed and continue labels for states 0, 1 and 2; any other state gives an
         * empty string.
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

        @ColorRes
        public int getBtnTextColor() {
            // Nonzero isCharge and unknown states both fall back to white.
            if (isCharge == 0) {
                switch (state) {
                    case 0:
                        return R.color.text_blue;
                    case 1:
                        return R.color.theme_color;
                    case 2:
                        return R.color.text_yellow;
                    default:
                        return R.color.white;
                }
            } else {
                return R.color.white;
            }
        }
    }
}
