/*
 * Serializable model of questions grouped into sections, where each section holds question details
 * and each question holds answer entries. The answer entry turns its flat choicesA..choicesG
 * fields into Option objects, parses fill-in answers from JSON, and splits comma-joined picture
 * lists, so UI code works with lists instead of raw strings. Picks travel as a comma-separated
 * string of slot numbers in userAnswer. getChoiceList reads that string, and getCombiningStrings
 * builds the same format back from options. Every nested class implements Serializable, so
 * serializing the root also covers the nested list elements.
 */
package com.weldemex.yunketang.ui.question.entity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class AnswerEntity implements Serializable {

    /**
     * One entry per section of questions.
     */
    public List<ReturnListBean> returnList;

    public static class ReturnListBean implements Serializable {

        public String alias;
        public String aliasNote;
        public int quesCount;
        public List<QuesDetailsBean> quesDetails;

        public static class QuesDetailsBean implements Serializable {

            public int quesTypeId;
            public String quesTypeName;
            public long quesCategoryId;
            public String quesCategoryName;
            public String topic;
            public String voiceUrl;
            public String pictureUrl;
            public String pointNames;
            public String remark;
            public String starId;
            public List<QuesAnswerListBean> quesAnswerList;
            public String mistakeId;
            public int state;//试题状态，0：正在做，1：已完成，2：待完成
            public int subjectPosition;//题型练习里面，试题的数量
            public String pointIds;
            public int sourceType;//1:题型练习 2：真题模块(试卷列表) 3:模块考试(考试列表)  4:我的问答-我的提问 6.正式考试（答案解析列表） 7.每周一测（答案解析列表）
            public int isStar;//0：未收藏，1:收藏
            public String topicId;//试题id
            public String createTime;

            /**
             * Non-static inner class, so each instance is tied to an enclosing QuesDetailsBean.
             * Option is inner to this class in the same way.
             */
            public class QuesAnswerListBean implements Serializable {
                /**
                 * Not filled by getChoiceList, which returns a fresh list. getCombiningStrings
                 * iterates this field, so it must be set before that call.
                 */
                public List<Option> options;
                public String myAnswerContent;
                public String choicesA;
                public String choicesB;
                public String choicesC;
                public String choicesD;
                public String choicesE;
                public String choicesF;
                public String choicesG;
                /**
                 * Value 1 gives letter labels A to G; any other value gives digit labels 1 to 7.
                 */
                public int choiceMode;
                /**
                 * Value 1 copies each choice string into optionContent and 2 copies it into
                 * optionPicUrl; other values fill neither.
                 */
                public int choiceType;
                public String correctResult;
                public String correctResultUrl;
                public String voiceUrl;//听力音频
                public String resultResolve;//全部文字的结果解析
                public String resultResolveUrl;//图片结果解析
                public String subsidiary;//多选题附加提示
                public String userAnswer;//用户选择答案
                /**
                 * Comma-joined picture list that geShortPicList splits.
                 */
                public String myAnswerPicUrl;
                public List<String> answerPicUrl;//简答题用户回答图片(多张)
                public List<String> gap;//填空题
                public String pictureUrl;//阅读训练图片url
                public boolean isAt;
                public boolean isPicked;

                //获取组合后的选择题
                public List<Option> getChoiceList() {
                    // Each non-empty slot from choicesA to choicesG becomes one Option, in slot
                    // order. choiceAnswer is the slot number as text, not the list index, so
                    // skipped slots leave gaps. Example: choicesA and choicesC set with choiceMode
                    // 1 give options labelled A and C, with choiceAnswer "1" and "3".
                    List<Option> list = new ArrayList<>();
                    if (!TextUtils.isEmpty(choicesA)) {
                        Option option = new Option();
                        option.choiceType = choiceType;
                        option.choiceAnswer = "1";
                        option.optionType = choiceMode == 1 ? "A" : "1";
                        if (choiceType == 1) {
                            option.optionContent = choicesA;
                        }
                        if (choiceType == 2) {
                            option.optionPicUrl = choicesA;
                        }
                        list.add(option);
                    }
                    if (!TextUtils.isEmpty(choicesB)) {
                        Option option = new Option();
                        option.choiceType = choiceType;
                        option.choiceAnswer = "2";
                        option.optionType = choiceMode == 1 ? "B" : "2";
                        if (choiceType == 1) {
                            option.optionContent = choicesB;
                        }
                        if (choiceType == 2) {
                            option.optionPicUrl = choicesB;
                        }
                        list.add(option);
                    }
                    if (!TextUtils.isEmpty(choicesC)) {
                        Option option = new Option();
                        option.choiceType = choiceType;
                        option.choiceAnswer = "3";
                        option.optionType = choiceMode == 1 ? "C" : "3";
                        if (choiceType == 1) {
                            option.optionContent = choicesC;
                        }
                        if (choiceType == 2) {
                            option.optionPicUrl = choicesC;
                        }
                        list.add(option);
                    }
                    if (!TextUtils.isEmpty(choicesD)) {
                        Option option = new Option();
                        option.choiceType = choiceType;
                        option.choiceAnswer = "4";
                        option.optionType = choiceMode == 1 ? "D" : "4";
                        if (choiceType == 1) {
                            option.optionContent = choicesD;
                        }
                        if (choiceType == 2) {
                            option.optionPicUrl = choicesD;
                        }
                        list.add(option);
                    }
                    if (!TextUtils.isEmpty(choicesE)) {
                        Option option = new Option();
                        option.choiceAnswer = "5";
                        option.choiceType = choiceType;
                        option.optionType = choiceMode == 1 ? "E" : "5";
                        if (choiceType == 1) {
                            option.optionContent = choicesE;
                        }
                        if (choiceType == 2) {
                            option.optionPicUrl = choicesE;
                        }
                        list.add(option);
                    }
                    if (!TextUtils.isEmpty(choicesF)) {
                        Option option = new Option();
                        option.choiceType = choiceType;
                        option.choiceAnswer = "6";
                        option.optionType = choiceMode == 1 ? "F" : "6";
                        if (choiceType == 1) {
                            option.optionContent = choicesF;
                        }
                        if (choiceType == 2) {
                            option.optionPicUrl = choicesF;
                        }
                        list.add(option);
                    }
                    if (!TextUtils.isEmpty(choicesG)) {
                        Option option = new Option();
                        option.choiceType = choiceType;
                        option.choiceAnswer = "7";
                        option.optionType = choiceMode == 1 ? "G" : "7";
                        if (choiceType == 1) {
                            option.optionContent = choicesG;
                        }
                        if (choiceType == 2) {
                            option.optionPicUrl = choicesG;
                        }
                        list.add(option);
                    }
                    // userAnswer is split on commas and each piece is compared to choiceAnswer by
                    // exact string equality. For example "1,3" marks both options from the example
                    // above as picked. A piece with no matching slot, or with extra spaces such as
                    // " 3", matches nothing.
                    if (!TextUtils.isEmpty(userAnswer)) {
                        List<String> stringList = Arrays.asList(userAnswer.split(","));
                        for (int i = 0; i < list.size(); i++) {
                            if (stringList.contains(list.get(i).choiceAnswer)) {
                                list.get(i).isPicked = true;
                            }
                        }
                    }
                    // Options are new on every call, so flags later changed on them are not
                    // written back into userAnswer.
                    return list;
                }

                /**
                 * One displayable choice. choiceAnswer is the slot number used in userAnswer, and
                 * optionType is the label shown; isRight is not set by getChoiceList.
                 */
                public class Option implements Serializable {
                    public String choiceAnswer;
                    public String optionType;
                    public String optionContent;
                    public String optionPicUrl;
                    public int choiceType;
                    public boolean isPicked;
                    public boolean isRight;
                }

                /**
                 * With no userAnswer, correctResult is parsed as a JSON string array only for its
                 * length, giving that many empty blanks; for example ["x","y"] gives ["",""].
                 * Otherwise userAnswer itself is parsed as a JSON string array of the user's
                 * blanks.
                 */
                public List<String> getGapList() {
                    List<String> list = new ArrayList<>();
                    if (TextUtils.isEmpty(userAnswer)) {
                        List<String> strings = new Gson().fromJson(correctResult, new TypeToken<List<String>>() {
                        }.getType());
                        for (String string : strings) {
                            list.add("");
                        }
                    } else {
                        list.addAll((Collection<String>) new Gson().fromJson(userAnswer, new TypeToken<List<String>>() {
                        }.getType()));
                    }
                    return list;
                }

                /**
                 * A null or empty myAnswerPicUrl gives an empty list; otherwise "p1,p2" gives two
                 * entries. String.split drops trailing empty pieces, so a trailing comma adds
                 * nothing.
                 */
                public List<String> geShortPicList() {
                    List<String> list = new ArrayList<>();
                    if (TextUtils.isEmpty(myAnswerPicUrl)) {
                        return list;
                    } else {
                        // Copying into an ArrayList makes the result resizable, unlike the
                        // fixed-size list from Arrays.asList.
                        list.addAll(Arrays.asList(myAnswerPicUrl.split(",")));
                    }
                    return list;
                }

                /**
                 * Builds a string in userAnswer format by joining, with commas, the choiceAnswer
                 * of each picked option that has a non-empty one. For example, picks on slots 1
                 * and 3 give "1,3". The trailing comma is removed, and with no picks the result is
                 * an empty string.
                 */
                private String getCombiningStrings() {
                    StringBuilder sb = new StringBuilder();
                    for (Option option : options) {
                        if (option.isPicked && !TextUtils.isEmpty(option.choiceAnswer)) {
                            sb.append(option.choiceAnswer).append(",");
                        }
                    }
                    if (TextUtils.isEmpty(sb)) {
                        return "";
                    } else {
                        return sb.deleteCharAt(sb.length() - 1).toString();
                    }
                }
            }
        }
    }
}
