/*
 * Shows a read-only screen with a question's correct answer and its analysis, closed by a tap. A
 * caller starts it through launch, which packs the question type, answer text and URL, analysis
 * text and URL, and a choice mode into Intent extras. onCreate reads them back, pushes the content
 * below the notch and fills the views. getStr builds the correct-answer label by question type,
 * turning numeric options into letters through getCorrectResult when choice mode is 1. Types 6 and
 * 7 show the raw answer with its URL, and type 8 shows a JSON array converted to text.
 */
package com.weldemex.yunketang.ui.question.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.ActivityAnswerParseBinding;
import com.weldemex.yunketang.utils.NotchUtil;
import com.weldemex.yunketang.utils.TextAnswerUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Layout(R.layout.activity_answer_parse)
public class AnswerParseActivity extends BaseActivity<ActivityAnswerParseBinding> {

    /**
     * Extra keys shared by launch and onCreate; a value written under one key and read under
     * another comes back as null or the default.
     */
    private static String CORRECT_RESULT = "correct_result";
    private static String CORRECTRESULTURL = "correctResultUrl";
    private static String RESULT_RESOLVE = "result_resolve";
    private static String RESULT_RESOLVE_URL = "result_resolve_url";
    private static String QUES_TYPE_ID = "ques_type_id";
    private static String CHOICEMODE = "choiceMode";
    private String correctResult;
    private String correctResultUrl;
    private String resultResolve;
    private String resultResolveUrl;
    private int choiceMode;
    private int quesTypeId;

    /**
     * Bound label text, set once in onCreate to the prefix plus getStr(); for types 6 to 8 only
     * the prefix shows, because getStr returns "".
     */
    public ObservableField<String> correctAnswers = new ObservableField<>();

    public static void launch(Context context, int quesTypeId, String correctResult, String correctResultUrl, String resultResolve, String resultResolveUrl, int choiceMode) {

        final Intent intent = new Intent(context, AnswerParseActivity.class);
        intent.putExtra(QUES_TYPE_ID, quesTypeId);
        intent.putExtra(CORRECT_RESULT, correctResult);
        intent.putExtra(CORRECTRESULTURL, correctResultUrl);
        intent.putExtra(RESULT_RESOLVE, resultResolve);
        intent.putExtra(RESULT_RESOLVE_URL, resultResolveUrl);
        intent.putExtra(CHOICEMODE, choiceMode);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires contentLayout to sit inside a LinearLayout; the top margin equal to
        // the notch height keeps content out from under the notch.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getDataBinding().contentLayout.getLayoutParams();
        layoutParams.setMargins(0, NotchUtil.getNotchHeight(this), 0, 0);
        getDataBinding().contentLayout.setLayoutParams(layoutParams);
        correctResult = getIntent().getStringExtra(CORRECT_RESULT);
        resultResolve = getIntent().getStringExtra(RESULT_RESOLVE);
        resultResolveUrl = getIntent().getStringExtra(RESULT_RESOLVE_URL);
        correctResultUrl = getIntent().getStringExtra(CORRECTRESULTURL);
        // Without the extra, choice mode defaults to 1, so letter conversion applies; quesTypeId
        // defaults to 0, which matches no case in the switch below.
        choiceMode = getIntent().getIntExtra(CHOICEMODE, 1);//0文本，1选项
        quesTypeId = getIntent().getIntExtra(QUES_TYPE_ID, 0);

        correctAnswers.set("正确答案：" + getStr());
        // An empty analysis falls back to "暂无"; the URL is passed unchanged.
        getDataBinding().svResult.setContent(TextUtils.isEmpty(resultResolve) ? "暂无" : resultResolve, resultResolveUrl);//结果分析

        // Only types 6, 7 and 8 fill svAnswer; other types show their answer only through
        // correctAnswers.
        switch (quesTypeId) {
            case 6:
            case 7:
                getDataBinding().svAnswer.setContent(correctResult, correctResultUrl);
                break;
            case 8:
                getDataBinding().svAnswer.setContent(TextAnswerUtil.arrayJsonToText(correctResult), "");

                break;
        }
        getDataBinding().tvCloseClick.setOnClickListener(v -> {
            finish();
        });
    }


    /**
     * 获取答案ABC
     *
     * @param s
     * @return
     */
    public static String getCorrectResult(String s) {
        //答案作答改为ABC
        return s.replace("1", "A").replace("2", "B")
                .replace("3", "C").replace("4", "D")
                .replace("5", "E").replace("6", "F").replace("7", "G");
    }

    /**
     * Types 1, 4 and 5 map the whole string, so "2" gives "B" and "12" gives "AB" because every
     * occurrence is replaced. In choice mode correctResult must be non-null, since replace and
     * split on null throw.
     */
    public String getStr() {
        switch (quesTypeId) {
            case 1:
            case 4:
            case 5:
                if (choiceMode == 1) {
                    //答案作答改为ABC
                    return getCorrectResult(correctResult);
                } else {
                    return correctResult;
                }
            case 2:
            case 3:
                if (choiceMode == 1) {
                    //答案作答改为ABC
                    StringBuilder stringBuilder = new StringBuilder();
                    List<String> strings = new ArrayList<>();
                    // The answer is split on commas; split drops trailing empty pieces, and the
                    // loop skips any empty piece left in the middle.
                    strings.addAll(Arrays.asList(correctResult.split(",")));
                    for (int i = 0; i < strings.size(); i++) {
                        // For example "1,,3" yields "1", "", "3", and only "A," and "C," are
                        // appended.
                        if (!TextUtils.isEmpty(strings.get(i))) {
                            stringBuilder.append(getCorrectResult(strings.get(i))).append(",");
                        }
                    }
                    // If every piece was empty the builder stays empty, and deleting its last
                    // character would throw, so "" is returned.
                    if (TextUtils.isEmpty(stringBuilder)) {
                        return "";
                    }
                    // Drops the comma after the last piece, giving "A,C" for the example above.
                    return stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();

                } else {
                    return correctResult;
                }
            case 6:
            case 7:
                return "";
            case 8:
                return "";
        }
        return null;
    }


    /**
     * 答案ABC----多个答案
     *
     * @param answer
     * @return
     */
    public static String showAnswer(String answer) {
        // Same split, map and join as types 2 and 3 of getStr, with a guard so null or empty input
        // gives ""; for example "3,4" gives "C,D".
        if (TextUtils.isEmpty(answer)) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        List<String> strings = new ArrayList<>();
        strings.addAll(Arrays.asList(answer.split(",")));
        for (int i = 0; i < strings.size(); i++) {
            if (!TextUtils.isEmpty(strings.get(i))) {
                stringBuilder.append(getCorrectResult(strings.get(i))).append(",");
            }
        }
        if (TextUtils.isEmpty(stringBuilder)) {
            return "";
        }
        return stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
    }
}
