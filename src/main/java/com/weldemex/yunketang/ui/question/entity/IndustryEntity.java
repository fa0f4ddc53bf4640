/*
 * Models an industry category with its courses grouped two lists deep: levels in CoursesBeanX and
 * the courses of each level in CoursesBean. getImage picks the category background drawable from
 * the numeric bizId.
 */
package com.weldemex.yunketang.ui.question.entity;

import android.support.annotation.DrawableRes;

import com.weldemex.yunketang.R;

import java.util.List;

public class IndustryEntity {

    public long bizId;
    public String bizName;
    public List<CoursesBeanX> courses;

    @DrawableRes
    public int getImage() {
        int image = 0;
        // bizId is narrowed to int for the switch. Ids 4 and 5, and any other id without a case,
        // return 0, meaning no drawable.
        switch ((int) bizId) {
            case 1:
                image = R.drawable.bg_category_kj;
                break;
            case 2:
                image = R.drawable.bg_category_jg;
                break;
            case 3:
                image = R.drawable.bg_category_wy;
                break;
            case 6:
                image = R.drawable.bg_category_xl;
                break;
            case 7:
                image = R.drawable.bg_category_sj;
                break;
            case 8:
                image = R.drawable.bg_category_i_t;
                break;
            case 9:
                image = R.drawable.bg_category_jsjy;
                break;
            case 10:
                image = R.drawable.bg_category_rlzy;
                break;
        }
        return image;
    }

    /**
     * One level with its courses. Each CoursesBean repeats the level and business ids and names of
     * its parent entries.
     */
    public static class CoursesBeanX {

        public String levelId;
        public String levelName;
        public List<CoursesBean> courses;

        public static class CoursesBean {

            public long bizId;
            public String bizName;
            public long courseId;
            public String courseName;
            public long createTime;
            public String levelId;
            public String levelName;
            public int state;
        }
    }
}
