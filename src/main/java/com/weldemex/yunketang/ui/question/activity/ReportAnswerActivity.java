/*
 * Shows the answer report for one answer record and lets the user review it or start over. The
 * record id, optional popup text and time limit come in through the launch intent; initView reads
 * them, requests the report and wires up the list and the circular progress view. The success
 * callback copies the returned question groups into returnList, turns them into per-group result
 * tags with showTag, and fills the observable fields either as an exam score or as a correct
 * percentage. The ids it saves are then used by the redo flow, which requests a new answer record
 * and opens AnswerActivity with it.
 */
package com.weldemex.yunketang.ui.question.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.ActivityReportAnswerBinding;
import com.weldemex.yunketang.helper.QuestionHelper;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.question.entity.AnswerBaseEntity;
import com.weldemex.yunketang.ui.question.entity.ReportAnswerEntity;
import com.weldemex.yunketang.utils.DateUtils;
import com.weldemex.yunketang.utils.DialogUtil;
import com.weldemex.yunketang.utils.ShareData;
import com.weldemex.yunketang.widget.AnswerResultLayout;
import com.weldemex.yunketang.widget.CircleBarView;
import com.weldemex.yunketang.widget.adapter.CommonRecyclerAdapter;
import com.weldemex.yunketang.widget.adapter.ViewHolder;
import com.weldemex.yunketang.widget.dialog.SimpleDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：答题报告
 */
@Layout(value = R.layout.activity_report_answer, title = "答题报告", rightButton = "再做一遍")
public class ReportAnswerActivity extends BaseActivity<ActivityReportAnswerBinding> {

    /**
     * Intent extra keys; launch writes them and initView reads them back, so both must use the
     * same constants.
     */
    public final static String ANSWER_BASE_ID = "answer_base_id";
    public final static String HEAT_PER = "heat_per";
    public final static String SUM_MINUTE = "sum_minute";
    /**
     * The adapter is built over this same list instance, so onSuccess only needs addAll followed
     * by notifyDataSetChanged; replacing the list would leave the adapter showing the old one.
     */
    private List<ReportAnswerEntity.ReturnDateBean.ReturnListBean> returnList = new ArrayList<>();
    private CommonRecyclerAdapter<ReportAnswerEntity.ReturnDateBean.ReturnListBean> recyclerAdapter;
    /**
     * These fields stay empty, or "0" for the counts, until onSuccess sets them, and observers of
     * each field see the new value when set is called.
     */
    public ObservableField<Boolean> isExam = new ObservableField<>();//是否是考试
    public ObservableField<String> isFlag = new ObservableField<>();//分数或正确率单位
    public ObservableField<String> correctPer = new ObservableField<>();//考试分数或正确率
    public ObservableField<String> trueNum = new ObservableField<>("0");//正确数
    public ObservableField<String> falseNum = new ObservableField<>("0");//错误数
    public ObservableField<String> finishDate = new ObservableField<>();//完成日期
    public ObservableField<String> usedTime = new ObservableField<>();//用时时间
    private String answerBaseId;
    private String heatPer;
    /**
     * Only passed on to AnswerActivity when redoing; 0 when the extra was not supplied.
     */
    private long sumMinute;//考试时间
    /**
     * The five ids below stay null until onSuccess copies them from the report, and
     * answerBaseIdloadData sends them as request parameters.
     */
    private String examId;//试卷id
    private String moduleId;//模块id
    private String moduleExamId;//模块试卷id
    private String classId;//班级id
    private String classExamId;//班级试卷id

    /**
     * 启动答题报告界面
     *
     * @param context      环境
     * @param answerBaseId 答题id
     * @param heatPer      弹框显示内容，为空时不弹框
     * @param sumMinute    时间
     */
    public static void launch(Context context, String answerBaseId, String heatPer, long sumMinute) {
        // sumMinute goes in as a long extra and is read back with getLongExtra, so both sides must
        // keep the long type.
        Intent intent = new Intent(context, ReportAnswerActivity.class);
        intent.putExtra(ANSWER_BASE_ID, answerBaseId);
        intent.putExtra(HEAT_PER, heatPer);
        intent.putExtra(SUM_MINUTE, sumMinute);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        answerBaseId = getIntent().getStringExtra(ANSWER_BASE_ID);
        // Null when the caller passed no popup text, which makes the check in onSuccess skip the
        // dialog.
        heatPer = getIntent().getStringExtra(HEAT_PER);
        sumMinute = getIntent().getLongExtra(SUM_MINUTE, 0);
        // The request starts before recyclerAdapter is assigned a few lines below, and onSuccess
        // dereferences that adapter.
        loadData();
        getDataBinding().rvReportAnswer.setLayoutManager(new LinearLayoutManager(mContext));
        // Turned off so the list does not scroll on its own inside an enclosing scrolling parent.
        getDataBinding().rvReportAnswer.setNestedScrollingEnabled(false);
        recyclerAdapter = new CommonRecyclerAdapter<ReportAnswerEntity.ReturnDateBean.ReturnListBean>(mContext, returnList, R.layout.item_report_answer) {
            @Override
            public void convert(ViewHolder holder, ReportAnswerEntity.ReturnDateBean.ReturnListBean bean, int position) {
                holder.setText(R.id.tv_alias, bean.alias);
                TextView tvSum = holder.getView(R.id.tv_sum);
                // Types 6 and 7 are the JSON-answer types that showTag marks only as answered or
                // unanswered, so they have no right/wrong counts to display.
                if (bean.quesTypeId == 6 || bean.quesTypeId == 7) {
                    tvSum.setVisibility(View.GONE);
                } else {
                    tvSum.setVisibility(View.VISIBLE);
                    tvSum.setText("对" + bean.correctSum + "\t\t" + "错" + bean.inCorrectSum);
                }
                AnswerResultLayout arLayout = (AnswerResultLayout) holder.getView(R.id.ar_layout);
                // position indexes mapArrayList, which works because showTag adds exactly one map
                // per returnList entry in the same order.
                arLayout.setTags(mapArrayList.get(position));
            }
        };
        getDataBinding().rvReportAnswer.setAdapter(recyclerAdapter);
        getDataBinding().circleView.setTextView(getDataBinding().progressText);
        getDataBinding().circleView.setOnAnimationListener(new CircleBarView.OnAnimationListener() {
            @Override
            public String howToChangeText(float interpolatedTime, float totalWidth, float rate) {
                // Pattern "0" drops decimals, e.g. 0.3 * 200 / 360 * 100 = 16.67 is shown as "17".
                DecimalFormat df = new DecimalFormat("0");
                return df.format(interpolatedTime * totalWidth / rate * 100);
            }

            @Override
            public void howToChangeProgressColor(Paint circleProgress, float interpolatedTime, float totalWidth, float rate) {

            }
        });
        // 100 suits the percentage mode; onSuccess raises the maximum to the exam total score when
        // the report is an exam.
        getDataBinding().circleView.setMaxNum(100);
    }

    //各题型作答结果标签
    public List<Map<String, List<Integer>>> mapArrayList = new ArrayList<>();

    /**
     * Builds, for each entry of returnList, an insertion-ordered map from a label to a list of
     * status codes: 0 wrong, 1 correct, 2 unanswered, 3 half correct, and 5 answered for the
     * JSON-answer types. Labels come from QuestionHelper.getSort for types 3, 7 and 8 and are ""
     * for the others. It must run after returnList is filled, and its result index matches
     * returnList index.
     */
    public List<Map<String, List<Integer>>> showTag() {
        List<Map<String, List<Integer>>> arrayList = new ArrayList<>();
        for (int i = 0; i < returnList.size(); i++) {
            Map<String, List<Integer>> listMap = new LinkedHashMap<>();
            int quesTypeId = returnList.get(i).quesTypeId;
            List<List<ReportAnswerEntity.ReturnDateBean.ReturnListBean.AnswerListBean>> answerList = returnList.get(i).answerList;
            switch (quesTypeId) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    for (int j = 0; j < answerList.size(); j++) {
                    List<Integer> integerList = new ArrayList<>();
                    for (int z = 0; z < answerList.get(j).size(); z++) {
                        int answerResult = returnList.get(i).answerList.get(j).get(z).answerResult;
                        // An answerResult outside 0 to 3 adds no code, so the tag list can then be
                        // shorter than the number of answers.
                        if (answerResult == 0) {//错误
                            integerList.add(0);
                        } else if (answerResult == 1) {//正确
                            integerList.add(1);
                        } else if (answerResult == 2) {//未答
                            integerList.add(2);
                        } else if (answerResult == 3) {//半对
                            integerList.add(3);
                        }
                    }
                        // Only type 3 labels each inner answer list with getSort(j); types 1, 2, 4
                        // and 5 use the empty label.
                        if (quesTypeId==3){
                            listMap.put(QuestionHelper.getSort(j), integerList);
                        }else {
                            listMap.put("", integerList);
                        }
                    }
                    break;
                //作答为JSON：有文字或图片即为已答
                case 6:
                case 7:
                    for (int j = 0; j < answerList.size(); j++) {
                        List<Integer> integerList = new ArrayList<>();
                        for (int z = 0; z < answerList.get(j).size(); z++) {
                            String answer = returnList.get(i).answerList.get(j).get(z).answer;
                            // An empty or null answer counts as unanswered without any parsing.
                            if (!TextUtils.isEmpty(answer)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(answer);
                                    // getString throws JSONException when either key is missing;
                                    // the catch then prints the trace and adds no code for that
                                    // answer.
                                    String answerUrl = jsonObject.getString("answerUrl");
                                    String answer1 = jsonObject.getString("answer");
                                    // Answered (5) when the object holds either an image url or
                                    // text, unanswered (2) only when both are empty.
                                    if (TextUtils.isEmpty(answerUrl) && TextUtils.isEmpty(answer1)) {
                                        integerList.add(2);
                                    } else {
                                        integerList.add(5);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                integerList.add(2);
                            }
                        }
                        if (quesTypeId==7){
                            listMap.put(QuestionHelper.getSort(j), integerList);
                        }else {
                            listMap.put("", integerList);
                        }
                    }
                    break;
                case 8:
                    for (int j = 0; j < answerList.size(); j++) {
                        for (int k = 0; k < answerList.get(j).size(); k++) {
                            // Spaces are stripped from the JSON text before parsing, so a blank
                            // entry such as [" "] becomes [""] and is tagged unanswered.
                            String answer = (returnList.get(i).answerList.get(j).get(k).answer).replaceAll(" ", "");
                            String correctResult = (returnList.get(i).answerList.get(j).get(k).basicAnswer).replaceAll(" ", "").toString();
                            List<Integer> integerList = new ArrayList<>();
                            // When either side is empty no list is put for this answer at all.
                            if (!TextUtils.isEmpty(answer) && !TextUtils.isEmpty(correctResult)) {
                                List<String> students = new Gson().fromJson(answer, new TypeToken<List<String>>() {
                                }.getType());
                                List<String> teachers = new Gson().fromJson(correctResult, new TypeToken<List<String>>() {
                                }.getType());
                                // Compares the student's entries position by position against the
                                // reference list, e.g. reference ["a","b"] with answer ["a",""]
                                // gives [1, 2], and ["a","c"] gives [1, 0].
                                for (int z = 0; z < teachers.size(); z++) {
                                    if (TextUtils.isEmpty(students.get(z))) {//未答
                                        integerList.add(2);
                                    } else {
                                        if (TextUtils.equals(teachers.get(z), students.get(z))) {//正确
                                            integerList.add(1);
                                        } else {//错误
                                            integerList.add(0);
                                        }
                                    }
                                }
                                // The label uses the inner index k, not the outer index j.
                                listMap.put(QuestionHelper.getSort(k), integerList);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
            // Added for every group, including an empty map for unknown types, which keeps the
            // indices aligned with the adapter positions.
            arrayList.add(listMap);
        }
        return arrayList;
    }

    /**
     * 获取接口数据
     */
    private void loadData() {
        SYDataTransport.create(SYConstants.ANSWER_REPORT)
                .addParam("answerBaseId", answerBaseId)
                .addProgressing(true, this, "正在获取答题报告...")
                .execute(new SYDataListener<ReportAnswerEntity>() {

                    @Override
                    public void onSuccess(ReportAnswerEntity result) {
                        // returnList must be filled before showTag, which reads it, and both lists
                        // before notifyDataSetChanged so convert finds a tag map at every
                        // position.
                        returnList.addAll(result.returnDate.returnList);
                        mapArrayList.addAll(showTag());
                        recyclerAdapter.notifyDataSetChanged();
                        ReportAnswerEntity.ReturnDateBean returnDate = result.returnDate;
                        trueNum.set("" + returnDate.correctSum);
                        falseNum.set("" + returnDate.incorrectSum);
                        // A positive completeTime selects exam mode, e.g. a score of 45 with
                        // examTotalScore 60 shows "45" with unit 分 and a circle maximum of 60;
                        // otherwise the correct percentage is shown with unit % against the
                        // maximum of 100 set in initView.
                        if (returnDate.completeTime > 0) {//考试
                            isExam.set(true);
                            isFlag.set("分");
                            correctPer.set("" + returnDate.totalScore);
                            // completeTime is narrowed to int before conversion by
                            // DateUtils.second2Min.
                            usedTime.set("用时：" + DateUtils.second2Min((int) returnDate.completeTime));
                            finishDate.set("日期：" + DateUtils.formatDate(returnDate.createTime, "MM-dd"));
                            getDataBinding().circleView.setMaxNum(Float.valueOf(returnDate.examTotalScore));
                        } else {
                            isExam.set(false);
                            isFlag.set("%");
                            correctPer.set("" + returnDate.correctPer);
                        }
                        // Animates to the same value that correctPer shows, with 2000 passed as
                        // the animation length.
                        getDataBinding().circleView.setProgressNum(Float.valueOf(isExam.get() ? returnDate.totalScore : returnDate.correctPer), 2000);
                        // Saved for answerBaseIdloadData.
                        examId = returnDate.examId;
                        moduleExamId = returnDate.moduleExamId;
                        moduleId = returnDate.moduleId;
                        classExamId = returnDate.classExamId;
                        classId = returnDate.classId;
                        // The popup's button goes through onRightButtonClick, so the user still
                        // has to confirm clearing the previous answers.
                        if (!TextUtils.isEmpty(heatPer)) {
                            showSXYDialog(heatPer);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }

                }, ReportAnswerEntity.class);

    }

    /**
     * 显示SXY弹框
     */
    private void showSXYDialog(String heatPer) {
        DialogUtil.showSXY(this, heatPer, dialog -> {
            dialog.dismiss();
            onRightButtonClick();
        });
    }

    /**
     * 再做一遍
     */
    @Override
    public void onRightButtonClick() {
        // The left button only closes the dialog; only the right one starts the redo request.
        DialogUtil.showSimpleAnimDialog(this, "再做一遍将会清空您之前的作答记录，是否再做一遍？", "取消", "再做一遍", new SimpleDialog.OnSimpleClickListener() {
            @Override
            public void OnLeftBtnClicked(SimpleDialog simpleDialog) {
                simpleDialog.dismiss();
            }

            @Override
            public void OnRightBtnClicked(SimpleDialog simpleDialog) {
                simpleDialog.dismiss();
                answerBaseIdloadData();
            }
        });
    }

    /**
     * 再做一遍
     */
    private void answerBaseIdloadData() {
        SYDataTransport syDataTransport = SYDataTransport.create(SYConstants.BASE_SAVE);
        // Class ids are sent when classId is non-empty, module ids otherwise; examId and uid are
        // sent in both cases.
        if (TextUtils.isEmpty(classId)) {
            syDataTransport.addParam("moduleId", moduleId)
                    .addParam("moduleExamId", moduleExamId);
        } else {
            syDataTransport.addParam("classId", classId)
                    .addParam("classExamId", classExamId);
        }
        syDataTransport.addParam("examId", examId)
                .addParam("uid", ShareData.getUid(mContext));
        syDataTransport.addProgressing(this, "正在清空之前的作答...")
                .execute(new SYDataListener<AnswerBaseEntity>() {
                    @Override
                    public void onSuccess(AnswerBaseEntity result) {
                        // Opens the answer screen on the new record id returned by the server with
                        // the saved time limit, then finishes this report so it is not left behind
                        // it.
                        AnswerActivity.launch(mContext, result.answerBaseId, examId, sumMinute, false, 0);
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }

                }, AnswerBaseEntity.class);
    }

    /**
     * 全部解析
     */
    public void onAllAnalysisClick(View view) {
        // Review mode with a time of 0; this and onFaultsAnalysisClick differ only in the last
        // argument, 3 here and 4 there.
        AnswerActivity.launch(mContext, answerBaseId, examId, 0, true, 3);
    }

    /**
     * 错题解析
     */
    public void onFaultsAnalysisClick(View view) {
        AnswerActivity.launch(mContext, answerBaseId, examId, 0, true, 4);
    }

}
