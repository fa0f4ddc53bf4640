/*
 * Shows the result of one round of retrying past mistakes. It reads the answered questions from
 * the intent and checks each sub-question's picked answer against its correct result. It then sets
 * the title texts and the flag bound to the layout, and reports the outcome to the server.
 * onCreate must read the intent extras before initView runs, because initView walks answerList.
 * The continue button closes the screen, and the analysis button reopens the same answers in
 * AnswerActivity.
 */
package com.weldemex.yunketang.ui.question.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.ActivityMistakesCountBinding;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.question.entity.AnswerEntity;
import com.weldemex.yunketang.ui.question.entity.MistakesEntity;
import com.weldemex.yunketang.utils.ShareData;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Layout(value = R.layout.activity_mistakes_count, title = "查看结果")
public class MistakesCountActivity extends BaseActivity<ActivityMistakesCountBinding> {

    /**
     * Filled from the ANSWER_LIST extra in onCreate; initView iterates it without a null check, so
     * the extra must be present.
     */
    List<AnswerEntity.ReturnListBean> answerList;
    public ObservableField<String> titleStr = new ObservableField<>("");
    public ObservableField<String> subTitleStr = new ObservableField<>("");
    /**
     * Set to true only when no sub-question matched its correct result; false after a success.
     */
    public ObservableField<Boolean> mistakListFlag = new ObservableField<>(false);
    private String topicId;
    private String mistakeId;
    /**
     * Extra keys shared by launch and onCreate; both sides must use the same constants.
     */
    public final static String ANSWER_LIST = "answer_list";
    public final static String TOPIC_ID = "topic_id";
    public final static String MISTAKEID = "mistakeId";

    /**
     * The list is cast to Serializable for the intent, so the caller must pass a serializable List
     * implementation such as ArrayList, or the cast throws ClassCastException.
     */
    public static void launch(Context context, List<AnswerEntity.ReturnListBean> answerListBeans, String topicId, String mistakeId) {
        Intent intent = new Intent(context, MistakesCountActivity.class);
        intent.putExtra(ANSWER_LIST, (Serializable) answerListBeans);
        intent.putExtra(TOPIC_ID, topicId);
        intent.putExtra(MISTAKEID, mistakeId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast back to the list type written by launch.
        answerList = (List<AnswerEntity.ReturnListBean>) getIntent().getSerializableExtra(ANSWER_LIST);
        topicId = getIntent().getStringExtra(TOPIC_ID);
        mistakeId = getIntent().getStringExtra(MISTAKEID);
        initView();
        getDataBinding().tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getDataBinding().tvAnalysis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String json = new Gson().toJson(answerList);
                // Re-serializes the answer list with Gson and hands it to AnswerActivity, so the
                // analysis shows the answers just given.
                AnswerActivity.launch(mContext, "" + json, "", 0, true, 5);

            }
        });
    }


    private void initView() {
        List<MistakesEntity> mistakesList = new ArrayList<>();
        // Checks every sub-question of every answer item. Types 1, 2, 4, 5 and 8 look only at the
        // first quesAnswerList entry; type 3 uses all of its entries.
        for (int i = 0; i < answerList.size(); i++) {
            List<AnswerEntity.ReturnListBean.QuesDetailsBean> quesDetails = answerList.get(i).quesDetails;
            for (int j = 0; j < quesDetails.size(); j++) {
                MistakesEntity mistakesEntity = new MistakesEntity();
                List<AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean> quesAnswerList = quesDetails.get(j).quesAnswerList;
                int quesTypeId = quesDetails.get(j).quesTypeId;
                // Type ids not listed here fall through without adding anything, so they never
                // count as a success.
                switch (quesTypeId) {
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                        // Picked options are joined in option order. For example, picking A and C
                        // gives "A,C", which must equal correctResult exactly; "C,A" or extra
                        // spaces would not match.
                        if (TextUtils.equals(getSelectCombiningStrings(quesAnswerList.get(0).options), quesAnswerList.get(0).correctResult)) {
                            mistakesEntity.isFlag = true;
                            mistakesEntity.mistakeId = quesDetails.get(j).mistakeId;
                            mistakesList.add(mistakesEntity);
                        }
                        break;
                    case 8:
                        List<String> gap = quesAnswerList.get(0).gap;
                        // The typed gaps are serialized as a JSON array, for example ["x","y"].
                        // correctResult must hold the same JSON text for the comparison to
                        // succeed.
                        String str = new Gson().toJson(gap);
                        if (TextUtils.equals(str, quesAnswerList.get(0).correctResult)) {
                            mistakesEntity.isFlag = true;
                            mistakesEntity.mistakeId = quesDetails.get(j).mistakeId;
                            mistakesList.add(mistakesEntity);
                        }
                        break;
                    case 3:
                        // Each entry's picked options are joined and the results are put into a
                        // JSON array, for example ["A","B,C"]. This is compared with a JSON array
                        // of every entry's correctResult.
                        String readSelect = getReadSelect(quesAnswerList);
                        List<String> list = new ArrayList<>();
                        for (int k = 0; k < quesAnswerList.size(); k++) {
                            list.add(quesAnswerList.get(k).correctResult);
                        }
                        if (TextUtils.equals(readSelect, new Gson().toJson(list))) {
                            mistakesEntity.isFlag = true;
                            mistakesEntity.mistakeId = quesDetails.get(j).mistakeId;
                            mistakesList.add(mistakesEntity);
                        }
                        break;
                }
            }
        }
        // A single matching sub-question is enough: isMis 0 is sent on success and 1 when nothing
        // matched.
        if (mistakesList.size() > 0) {
            titleStr.set("恭喜你");
            subTitleStr.set("本次成功消灭错题");
            questionDelete(0);
            mistakListFlag.set(false);
        } else {
            titleStr.set("很遗憾");
            subTitleStr.set("本次没能消灭错题，看看解析吧");
            mistakListFlag.set(true);
            questionDelete(1);
        }

    }

    /**
     * Posts the topic, the user id and flag as isMis. The response body is ignored.
     */
    public void questionDelete(int flag) {
        SYDataTransport.create(SYConstants.MISTAKE_SUBMIT)
                .addParam("topicId", topicId)
                .addParam("uid", ShareData.getUid(mContext))
                .addParam("isMis", flag)
                .execute(new SYDataListener() {
                    @Override
                    public void onSuccess(Object entity) {

                    }
                });
    }

    /**
     * 将各小题选中的选项拼接后组成 JSON 数组
     *
     * @param quesAnswerList 小题列表
     */
    public String getReadSelect(List<AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean> quesAnswerList) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < quesAnswerList.size(); i++) {
            String strings = getSelectCombiningStrings(quesAnswerList.get(i).options);
            list.add(strings);
        }
        return new Gson().toJson(list);
    }


    /**
     * Only options that are picked and have a non-empty choiceAnswer are joined. The trailing
     * comma is removed, and no picked options yields "".
     */
    private String getSelectCombiningStrings(List<AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean.Option> options) {
        StringBuilder stringBuilder = new StringBuilder();
        for (AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean.Option option : options)
            if (option.isPicked && !TextUtils.isEmpty(option.choiceAnswer)) {
                stringBuilder.append(option.choiceAnswer).append(",");
            }
        if (TextUtils.isEmpty(stringBuilder))
            return "";
        else
            return stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
    }

    /**
     * Joins the non-empty mistakeId values with commas, dropping the trailing comma; an empty
     * result gives "".
     */
    private String getStrings(List<MistakesEntity> mistakesList) {
        StringBuilder stringBuilder = new StringBuilder();
        for (MistakesEntity bean : mistakesList)
            if (!TextUtils.isEmpty(bean.mistakeId)) {
                stringBuilder.append(bean.mistakeId).append(",");
            }
        if (TextUtils.isEmpty(stringBuilder))
            return "";
        else
            return stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
    }

}
