/*
 * Describes one study module and picks its icon by matching the module's display name exactly.
 */
package com.weldemex.yunketang.ui.question.entity;

import android.support.annotation.DrawableRes;

import com.weldemex.yunketang.R;

public class BizModelEntity {

    public String modelId;
    public String modelName;
    public long bizId;

    @DrawableRes
    public int getImage() {
        int image = 0;
        // modelName must not be null, because a switch on a null String throws
        // NullPointerException. A name matching no case, including any spelling difference,
        // returns 0, meaning no icon.
        switch (modelName) {
            case "每日一练":
                image = R.mipmap.practice;
                break;
            case "每周一测":
                image = R.mipmap.measurement;
                break;
            case "模拟考试":
                image = R.mipmap.examination;
                break;
            case "历年真题":
                image = R.mipmap.past_exam;
                break;
            case "章节练习":
                image = R.mipmap.chapter;
                break;
            case "专项练习":
                image = R.mipmap.special_practice;
                break;
            case "听力训练":
                image = R.mipmap.hearing;
                break;
            case "阅读练习":
                image = R.mipmap.read;
                break;
            case "我的错题":
                image = R.mipmap.bt_cuoti;
                break;
        }
        return image;
    }
}
