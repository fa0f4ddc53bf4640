/*
 * Runs one answering session: it loads groups of questions from the server, or parses them from a
 * JSON extra, and pages through the groups one at a time. When a positive minute count is passed
 * it also runs an exam countdown. answerList is shared by the page adapter and the answer-sheet
 * adapter, so every change to it is followed by a notify call. Handing in walks showAnswerData to
 * build one result per question, answerType to count the answered ones, answerBaseIdloadData to
 * save them, and, when a report is wanted, baseSubmit and then ReportAnswerActivity. Fragments
 * call back through SendMessageValue to keep the star state in step with the question in view.
 */
package com.weldemex.yunketang.ui.question.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.bean.event.ChildPositionEvent;
import com.weldemex.yunketang.databinding.ActivityAnswerBinding;
import com.weldemex.yunketang.helper.ToastHelper;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.question.adapter.AnswerSheetAdapter;
import com.weldemex.yunketang.ui.question.adapter.AnswerViewPageAdapter;
import com.weldemex.yunketang.ui.question.entity.AnswerBaseEntity;
import com.weldemex.yunketang.ui.question.entity.AnswerEntity;
import com.weldemex.yunketang.ui.question.entity.StarIdEntiy;
import com.weldemex.yunketang.ui.question.entity.SubmitEntity;
import com.weldemex.yunketang.ui.question.entity.UserResultEntity;
import com.weldemex.yunketang.ui.question.fragment.AnswerTypeFragment;
import com.weldemex.yunketang.utils.DateUtils;
import com.weldemex.yunketang.utils.DensityUtil;
import com.weldemex.yunketang.utils.DialogUtil;
import com.weldemex.yunketang.utils.NotchUtil;
import com.weldemex.yunketang.utils.ShareData;
import com.weldemex.yunketang.widget.dialog.SimpleDialog;
import com.weldemex.yunketang.widget.dialog.dialog.AlertDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CallBackValue so its pages can ask the activity to refresh isCollect; the star
 * actions read the question at currentHeadQuestionIndex and currentChildQuestionIndex, and this
 * class only reads the second of these.
 */
@Layout(R.layout.activity_answer)
public class AnswerActivity extends BaseActivity<ActivityAnswerBinding> implements AnswerTypeFragment.CallBackValue{
    /**
     * For most answer types this extra carries an id that is sent to the server, but for answer
     * type 5 the same extra carries a JSON array of question groups that initView parses directly.
     */
    public static final String ANSWER_BASE_ID = "answer_base_id";
    public static final String EXAM_ID = "exam_id"; //考试ID
    /**
     * Minutes; any value above zero turns on exam mode, and loadData converts it to milliseconds,
     * so 90 becomes 90 * 60 * 1000 = 5,400,000 ms.
     */
    public static final String SUM_MINUTE = "sum_minute";
    public static final String IS_ANSWER_ANALYSIS = "is_answer_analysis"; //是否答案解析页面
    /**
     * Read with a default of -1; onCreate, loadData, showAnswerData and onBackButtonClick all
     * branch on it, and only type 0 saves answers to the server.
     */
    public static final String IS_ANSWER_TYPE = "is_answer_type";

    /**
     * Whole seconds left in the exam, refreshed on each tick and set to 0 when the timer finishes.
     */
    private int leftExamSecond;
    /**
     * Created only once exam data has loaded, so it stays null outside exams, which is why
     * onDestroy checks it.
     */
    private MyCountDownTimer countDownTimer;
    public AnswerEntity.ReturnListBean.QuesDetailsBean quesDetailsEntity;
    /**
     * Observable, so layout expressions bound to it update on set; it is true while the calculator
     * dialog is open and its dismiss listener sets it back to false.
     */
    public ObservableField<Boolean> isCalculatorShowed = new ObservableField<>(false);
    /**
     * Mirrors the isStar flag of the question in view; SendMessageValue is the only place that
     * sets it.
     */
    public ObservableField<Boolean> isCollect = new ObservableField<>(false);
    /**
     * Remaining exam time as text, set on every tick and forced to "00:00:00" when the timer
     * finishes.
     */
    public ObservableField<String> leftTime = new ObservableField<>("");

    /**
     * One entry per group, which is one pager page. Both adapters are given this same list
     * instance, so it is filled with addAll and pruned in place instead of being replaced.
     */
    private List<AnswerEntity.ReturnListBean> answerList = new ArrayList<>();
    /**
     * Kept equal to the selected pager page by onPageSelected, so it doubles as the index of the
     * current group in answerList.
     */
    public int currentHeadQuestionIndex = 0; //当前的大题index
    public int currentChildQuestionIndex;  //当前的大题里面的小题index（当前滚动到第几道小题）
    private AnswerViewPageAdapter answerViewPageAdapter;
    private RecyclerView rvAnswerSheet;
    private AnswerSheetAdapter answerSheetAdapter;
    View viewAnswerSheetDialog;
    private TextView tvHand;
    /**
     * Sent on to the report screen by baseSubmit, so it keeps the launch value even after the
     * timer starts.
     */
    public long sumMinute = 0;
    /**
     * Derived once in onCreate from sumMinute; it decides whether loading starts a timer, whether
     * a hand-in always produces a report, and what baseSubmit sends.
     */
    public boolean isExam;
    public boolean isAnswerAnalysis;
    public int isAnswerType;
    private String answerBaseId;// 传过来id
    private String examId;
    AlertDialog sheetDialog;
    /**
     * Wall-clock time at which exam data finished loading; baseSubmit subtracts it to get the
     * seconds spent.
     */
    private long testStartTime;


    /**
     * A sumMinute above zero makes the screen an exam.
     */
    public static void launch(Context context, String base_id, String examId, long sumMinute, boolean isAnswerAnalysis, int answerType) {
        Intent intent = new Intent(context, AnswerActivity.class);
        intent.putExtra(ANSWER_BASE_ID, base_id);
        intent.putExtra(EXAM_ID, examId);
        intent.putExtra(IS_ANSWER_ANALYSIS, isAnswerAnalysis);
        intent.putExtra(SUM_MINUTE, sumMinute);
        intent.putExtra(IS_ANSWER_TYPE, answerType);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every extra is read before the view setup below, because that setup and initView both
        // branch on these values.
        answerBaseId = getIntent().getStringExtra(ANSWER_BASE_ID);
        examId = getIntent().getStringExtra(EXAM_ID);
        sumMinute = getIntent().getLongExtra(SUM_MINUTE, 0);
        isAnswerAnalysis = getIntent().getBooleanExtra(IS_ANSWER_ANALYSIS, false);
        isAnswerType = getIntent().getIntExtra(IS_ANSWER_TYPE, -1);

        // The answer-card button stays hidden for types 1, 2 and 5 and is shown for every other
        // type.
        if (isAnswerType == 1 || isAnswerType == 2 || isAnswerType == 5) {
            getDataBinding().ivAnswerCard.setVisibility(View.GONE);
        } else {
            getDataBinding().ivAnswerCard.setVisibility(View.VISIBLE);
        }
        // Type 2 also hides the calculator button.
        if (isAnswerType == 2) {
            getDataBinding().ivIsCalculator.setVisibility(View.GONE);
        }

        if (sumMinute > 0) {
            isExam = true;
        } else {
            isExam = false;
        }
        if (isAnswerAnalysis) {
            getDataBinding().ivCommitAnswer.setVisibility(View.GONE);
        }
        // This block sets the commit button again after the analysis check above, so the final
        // hide for analysis mode comes from the repeated check at the end of onCreate. The net
        // result is that the button shows only for types other than 2, 3 and 4, and only outside
        // analysis mode.
        if (isAnswerType == 2 || isAnswerType == 3 || isAnswerType == 4) {
            getDataBinding().ivCommitAnswer.setVisibility(View.GONE);
        } else {
            getDataBinding().ivCommitAnswer.setVisibility(View.VISIBLE);
        }
        // The cast requires the title layout to sit inside a FrameLayout; its top margin is set to
        // the notch height so the bar starts below any cutout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getDataBinding().examTitleLayout.getLayoutParams();
        params.setMargins(0,
                NotchUtil.getNotchHeight(this),0, 0);
        getDataBinding().examTitleLayout.setLayoutParams(params);
        if (isAnswerAnalysis) {
            getDataBinding().ivCommitAnswer.setVisibility(View.GONE);
            getDataBinding().ivIsCalculator.setVisibility(View.GONE);
        }

        // Runs last so that isAnswerType and isExam are already set when it chooses a data source
        // and when loadData decides whether to start the timer.
        initView();
    }

    private void initView() {

        // The adapter holds answerList itself, so groups appended later appear once
        // notifyDataSetChanged is called.
        answerViewPageAdapter = new AnswerViewPageAdapter(getSupportFragmentManager(), answerList);
        // Keeps one page on each side of the current page alive.
        getDataBinding().vpAnswer.setOffscreenPageLimit(1);
        getDataBinding().vpAnswer.setAdapter(answerViewPageAdapter);
        getDataBinding().vpAnswer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Page position and group index are the same number, and showSkipVp,
                // SendMessageValue and onCollectClick all rely on that.
                currentHeadQuestionIndex = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Type 5 skips the network entirely, so the answer fields that loadData derives are not
        // computed here and no exam timer is started.
        if (isAnswerType == 5) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<AnswerEntity.ReturnListBean>>() {}.getType();
            List<AnswerEntity.ReturnListBean> beanList = gson.fromJson(answerBaseId, type);
            answerList.addAll(beanList);
            answerViewPageAdapter.notifyDataSetChanged();
        } else {
            loadData();
        }

        // The sheet adapter is created only here. For type 5 the list is already full when the
        // adapter is built, while loadData's success callback calls notifyDataChanged on the
        // adapter created by this line.
        initDialog();
    }

    /**
     * Requests the page after the current group; currentHeadQuestionIndex changes only when
     * onPageSelected fires.
     */
    public void showSkipVp() {
        if (currentHeadQuestionIndex < answerList.size()) {
            getDataBinding().vpAnswer.setCurrentItem(currentHeadQuestionIndex + 1);
        }

    }

    private void initDialog() {
        // Inflated once and reused as the content view every time showAnswerSheetDialog builds a
        // new dialog.
        viewAnswerSheetDialog = getLayoutInflater().inflate(R.layout.dialog_answer_sheet, null);
        rvAnswerSheet = viewAnswerSheetDialog.findViewById(R.id.rv_answer_sheet);
        tvHand = viewAnswerSheetDialog.findViewById(R.id.tv_hand);
        // The sheet's hand-in button uses the same confirmation as onCommitAnswerClick; confirming
        // calls showAnswerData(true), which asks for a report.
        tvHand.setOnClickListener(v -> {
            DialogUtil.showSimpleAnimDialog(this, "确认交卷嘛？", "取消", "交卷", new SimpleDialog.OnSimpleClickListener() {
                @Override
                public void OnLeftBtnClicked(SimpleDialog simpleDialog) {
                    simpleDialog.dismiss();
                }

                @Override
                public void OnRightBtnClicked(SimpleDialog simpleDialog) {
                    simpleDialog.superDismiss();
                    showAnswerData(true);

                }
            });
        });
        // sheetDialog is assigned in showAnswerSheetDialog, and this close button can be tapped
        // only while that dialog is showing.
        viewAnswerSheetDialog.findViewById(R.id.tv_close_click).setOnClickListener(view -> {
            sheetDialog.dismiss();
        });
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rvAnswerSheet.getLayoutParams();
        // Integer division runs before the multiplication, so a 1920-pixel screen gives 1920 / 5 =
        // 384, then 384 * 4 = 1536 pixels.
        params.height = DensityUtil.getScreenHeight(mContext) / 5 * 4;
        rvAnswerSheet.setLayoutParams(params);
        answerSheetAdapter = new AnswerSheetAdapter(mContext, answerList);
        rvAnswerSheet.setAdapter(answerSheetAdapter);
        // The grid is eight cells wide, and the grouped adapter supplies one header per group with
        // its questions as children.
        GroupedGridLayoutManager gridLayoutManager = new GroupedGridLayoutManager(this, 8, answerSheetAdapter);
        rvAnswerSheet.setLayoutManager(gridLayoutManager);

        // Tapping a cell closes the sheet, moves the pager to that group and posts the question
        // index on the default EventBus so that subscribers can scroll to it.
        answerSheetAdapter.setOnChildClickListener((adapter, holder, groupPosition, childPosition) -> {
            sheetDialog.dismiss();
            getDataBinding().vpAnswer.setCurrentItem(groupPosition);
            EventBus.getDefault().post(new ChildPositionEvent(childPosition));
        });

    }

    private void loadData() {
        // Types 1 and 2 use QUES_DETAILS_QUES, while every other value, including -1 and types not
        // listed, keeps QUES_DETAILS.
        String tag = SYConstants.QUES_DETAILS;
        switch (isAnswerType) {
            case 3:
                tag = SYConstants.QUES_DETAILS;
                break;
            case 4:
                tag = SYConstants.QUES_DETAILS;
                break;
            case 1:
                tag = SYConstants.QUES_DETAILS_QUES;
                break;
            case 2:
                tag = SYConstants.QUES_DETAILS_QUES;
                break;
            case 0:
                tag = SYConstants.QUES_DETAILS;
                break;
        }
        SYDataTransport transport = SYDataTransport.create(tag);
        // Topic-based types send topicId together with the user id; all others send only
        // answerBaseId.
        if (isAnswerType == 1 || isAnswerType == 2) {
            transport.addParam("topicId", answerBaseId)
                    .addParam("uid", ShareData.getUid(mContext));
        } else {
            transport.addParam("answerBaseId", answerBaseId);
        }
        transport.addProgressing(true, this, "正在加载习题...")
                .execute(new SYDataListener<AnswerEntity>() {
                    @Override
                    public void onSuccess(AnswerEntity data) {
                        // Walks every group, every question and every answer once, filling the
                        // display fields from server data before the list is published to the
                        // adapters.
                        List<AnswerEntity.ReturnListBean> lists = data.returnList;
                        for (int i = 0; i < lists.size(); i++) {
                            List<AnswerEntity.ReturnListBean.QuesDetailsBean> quesDetailsBean = lists.get(i).quesDetails;
                            for (int j = 0; j < quesDetailsBean.size(); j++) {
                                int quesTypeId = quesDetailsBean.get(j).quesTypeId;
                                List<AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean> quesBean = quesDetailsBean.get(j).quesAnswerList;
                                for (int k = 0; k < quesBean.size(); k++) {
                                    // lists.get(i).quesDetails.get(j).quesAnswerList.get(k) is the
                                    // same object as quesBean.get(k), so each assignment writes
                                    // onto the loaded answer. Every answer gets its options,
                                    // whatever its type.
                                    lists.get(i).quesDetails.get(j).quesAnswerList.get(k).options = quesBean.get(k).getChoiceList();
                                    // Type 8 fills gap. Types 6 and 7 read a saved answer stored
                                    // as JSON with the keys "answerUrl" and "answer", which are
                                    // the same keys showAnswerData and getMaterials write back, so
                                    // a saved answer reloads as it was entered.
                                    if (quesTypeId == 8) {
                                        lists.get(i).quesDetails.get(j).quesAnswerList.get(k).gap = quesBean.get(k).getGapList();
                                    } else if (quesTypeId == 6 || quesTypeId == 7) {
                                        String myAnswer = quesBean.get(k).userAnswer;
                                        if (!TextUtils.isEmpty(myAnswer)) {
                                            try {
                                                JSONObject object = new JSONObject(myAnswer);
                                                lists.get(i).quesDetails.get(j).quesAnswerList.get(k).myAnswerPicUrl = object.getString("answerUrl");
                                                lists.get(i).quesDetails.get(j).quesAnswerList.get(k).myAnswerContent = object.getString("answer");
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        lists.get(i).quesDetails.get(j).quesAnswerList.get(k).answerPicUrl = quesBean.get(k).geShortPicList();
                                    }
                                }
                            }
                        }
                        // addAll appends to the list, so a second successful load would show every
                        // group twice.
                        answerList.addAll(lists);
                        answerSheetAdapter.notifyDataChanged();
                        // Type 4 prunes the list before the pager is told about it; showMistakes
                        // calls notifyDataSetChanged itself.
                        if (isAnswerType == 4) {
                            showMistakes();
                        } else {
                            answerViewPageAdapter.notifyDataSetChanged();
                        }

                        // The countdown starts only after data arrives, so loading time is not
                        // counted against the exam.
                        if (isExam) {
                            if (sumMinute > 0) {
                                startTimer(sumMinute * 60 * 1000);
                            }
                            testStartTime = System.currentTimeMillis();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                }, AnswerEntity.class);
    }

    /**
     * Keeps only wrongly answered questions in four passes, and each pass relies on the one before
     * it. Groups whose first question is type 6 or 7 are dropped. Then a matching first answer is
     * removed, empty questions are removed, and finally empty groups are removed. Because the
     * answer lists are changed in place, the sheet adapter sees the same pruned data.
     */
    public void showMistakes() {
        for (int k = 0; k < answerList.size(); k++) {
            int quesTypeId = answerList.get(k).quesDetails.get(0).quesTypeId;
            if (quesTypeId == 6 || quesTypeId == 7) {
                answerList.remove(k);
                // Removing an entry shifts the next one into position k, so k is stepped back to
                // check it. For a list of 3 with a removal at k = 1, k becomes 0, the loop raises
                // it to 1 again, and the former third group is examined.
                k--;
            }
        }

        for (AnswerEntity.ReturnListBean list : answerList) {
            for (AnswerEntity.ReturnListBean.QuesDetailsBean bean : list.quesDetails) {
                // only the first answer of each question is compared
                Iterator<AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean> iterator = bean.quesAnswerList.iterator();
                AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean answerListBean = iterator.next();
                String correctResult = answerListBean.correctResult;
                String myResult = answerListBean.userAnswer;
                // TextUtils.equals treats two nulls as equal, so a question with no correct result
                // and no user answer also counts as correct and is removed. A question with
                // several answers keeps its remaining ones and survives the next pass.
                if (TextUtils.equals(correctResult, myResult)) {
                    iterator.remove();
                }
            }
        }
        for (AnswerEntity.ReturnListBean list : answerList) {
            for (Iterator<AnswerEntity.ReturnListBean.QuesDetailsBean> iterator = list.quesDetails.iterator(); iterator.hasNext(); ) {
                AnswerEntity.ReturnListBean.QuesDetailsBean bean = iterator.next();
                int size = bean.quesAnswerList.size();
                if (size == 0) {
                    iterator.remove();
                }
            }
        }
        for (Iterator<AnswerEntity.ReturnListBean> iterator = answerList.iterator(); iterator.hasNext(); ) {
            AnswerEntity.ReturnListBean list = iterator.next();
            int size = list.quesDetails.size();
            if (size == 0) {
                iterator.remove();
            }
        }
        // Only the pager is notified here; loadData has already notified the sheet adapter.
        answerViewPageAdapter.notifyDataSetChanged();

    }

    /**
     * Takes a View, as layout click handlers do. It shows the same confirmation as the sheet's
     * hand-in button and then submits with a report.
     */
    public void onCommitAnswerClick(View view) {
        DialogUtil.showSimpleAnimDialog(this, "确认交卷嘛？", "取消", "交卷", new SimpleDialog.OnSimpleClickListener() {
            @Override
            public void OnLeftBtnClicked(SimpleDialog simpleDialog) {
                simpleDialog.dismiss();
            }

            @Override
            public void OnRightBtnClicked(SimpleDialog simpleDialog) {
                simpleDialog.superDismiss();
                showAnswerData(true);

            }
        });
    }

    /**
     * Produces a JSON array with one string per sub-answer. Picks of A and of B and C give
     * ["A","B,C"], and a sub-answer with nothing picked adds "".
     */
    public String getReadSelect(List<AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean> optionsAList) {
        List<String> optionList = new ArrayList<>();
        for (int k = 0; k < optionsAList.size(); k++) {
            optionList.add(getSelectCombiningStrings(optionsAList.get(k).options));
        }
        return new Gson().toJson(optionList);
    }

    /**
     * Produces a JSON array of objects, each with "answer" and "answerUrl". Missing text becomes
     * "", and picture links are joined by commas, or given as "" when there is no picture list.
     */
    public String getMaterials(List<AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean> quesAnswerList) {
        List<Map<String, String>> optionList = new ArrayList<>();
        for (int k = 0; k < quesAnswerList.size(); k++) {
            Map<String, String> map = new HashMap<>();
            String myAnswer = quesAnswerList.get(k).myAnswerContent;
            if (TextUtils.isEmpty(myAnswer)) {
                myAnswer = "";
            }
            map.put("answer", myAnswer);
            map.put("answerUrl", quesAnswerList.get(k).answerPicUrl == null ? "" : getCombiningStrings(quesAnswerList.get(k).answerPicUrl));
            optionList.add(map);
        }
        return new Gson().toJson(optionList);
    }

    /**
     * Joins the choiceAnswer of picked options with commas, skipping blank ones, then drops the
     * trailing comma. Picking A and C gives "A,C", and picking nothing gives "".
     */
    private String getSelectCombiningStrings(List<AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean.Option> list) {
        StringBuilder combiningStrings = new StringBuilder();
        for (AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean.Option option : list) {
            if (option.isPicked && !TextUtils.isEmpty(option.choiceAnswer)) {
                combiningStrings.append(option.choiceAnswer).append(",");
            }
        }
        if (TextUtils.isEmpty(combiningStrings)) {
            return "";
        } else {
            return combiningStrings.deleteCharAt(combiningStrings.length() - 1).toString();
        }
    }

    /**
     * Joins the non-empty strings with commas; ["u1", "", "u2"] gives "u1,u2", and an all-empty or
     * empty list gives "".
     */
    private String getCombiningStrings(List<String> list) {
        StringBuilder combiningStrings = new StringBuilder();
        for (String item : list) {
            if (!TextUtils.isEmpty(item)) {
                combiningStrings.append(item).append(",");
            }
        }
        if (TextUtils.isEmpty(combiningStrings)) {
            return "";
        } else {
            return combiningStrings.deleteCharAt(combiningStrings.length() - 1).toString();
        }
    }

    /**
     * Builds one result per question, not per group, and the answer format depends on quesTypeId.
     * Types 1, 2, 4 and 5 read only the first answer's options. Type 3 and type 7 cover every
     * sub-answer, and type 6 stores a single JSON object. A type with no case keeps the entity's
     * default answer. isPeport only matters for type 0 outside exams.
     */
    public void showAnswerData(boolean isPeport) {
        List<UserResultEntity> userResultList = new ArrayList<>();
        for (int i = 0; i < answerList.size(); i++) {
            List<AnswerEntity.ReturnListBean.QuesDetailsBean> quesDetailsBeans = answerList.get(i).quesDetails;

            for (int j = 0; j < quesDetailsBeans.size(); j++) {
                List<AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean> quesAnswerListBeans = quesDetailsBeans.get(j).quesAnswerList;
                UserResultEntity userResultEntity = new UserResultEntity();
                userResultEntity.examNum = quesDetailsBeans.get(j).subjectPosition;
                userResultEntity.topicId = quesDetailsBeans.get(j).topicId;
                userResultEntity.quesTypeId = quesDetailsBeans.get(j).quesTypeId;

                switch (quesDetailsBeans.get(j).quesTypeId) {
                    case 1: //单选
                        userResultEntity.answer = getSelectCombiningStrings(quesAnswerListBeans.get(0).options);
                        break;
                    case 2: //多选
                        userResultEntity.answer = getSelectCombiningStrings(quesAnswerListBeans.get(0).options);
                        break;
                    case 4: //判断
                        userResultEntity.answer = getSelectCombiningStrings(quesAnswerListBeans.get(0).options);
                        break;
                    case 5: //其它
                        userResultEntity.answer = getSelectCombiningStrings(quesAnswerListBeans.get(0).options);
                        break;
                    case 3: //阅读
                        userResultEntity.answer = getReadSelect(quesAnswerListBeans);
                        break;
                    case 6: //案例
                        Map<String, String> map = new HashMap<>();
                        String myAnswer = quesAnswerListBeans.get(0).myAnswerContent;
                        if (TextUtils.isEmpty(myAnswer)) {
                            myAnswer = "";
                        }
                        map.put("answer", myAnswer);
                        map.put("answerUrl", quesAnswerListBeans.get(0).answerPicUrl == null ? "" : getCombiningStrings(quesAnswerListBeans.get(0).answerPicUrl));
                        // One JSON object, unlike type 7 which produces an array; answerType
                        // parses each shape accordingly.
                        userResultEntity.answer = new Gson().toJson(map);
                        break;
                    case 7:
                        userResultEntity.answer = getMaterials(quesAnswerListBeans);
                        break;
                    case 8: //填空
                        List<String> gap = quesAnswerListBeans.get(0).gap;
                        // Every gap is stored, including empty ones, so answerType counts the
                        // question as answered only if at least one gap is non-empty.
                        userResultEntity.answer = new Gson().toJson(gap);
                        break;
                }
                userResultList.add(userResultEntity);
            }
        }

        // Computed for every type, but only the type 0 branch sends it.
        List<UserResultEntity> completeUserResultList = answerType(userResultList);
        // Type 1 never saves to the server; it opens MistakesCountActivity with the whole answer
        // list and closes this screen. Types other than 0 and 1 do nothing here.
        if (isAnswerType == 1) { //错题上传
            MistakesCountActivity.launch(mContext, answerList, answerBaseId, examId);
            finish();
        } else if (isAnswerType == 0) {
            // In an exam a hand-in always leads to the report, even when isPeport is false.
            if (isExam) {
                answerBaseIdloadData(userResultList, true, completeUserResultList);
            } else {
                answerBaseIdloadData(userResultList, isPeport, completeUserResultList);
            }
        }
    }

    /**
     * Returns the subset of results that carry a real answer, each added at most once because of
     * the break statements. For type 8, ["", "x"] counts and ["", ""] does not. For types 6 and 7,
     * either text or a picture link counts. Type 3 needs one non-empty entry, and any other type
     * needs a non-empty answer string. A parse failure is logged and that question is treated as
     * unanswered.
     */
    public List<UserResultEntity> answerType(List<UserResultEntity> userResultList) {
        List<UserResultEntity> completeList = new ArrayList<>();
        for (int i = 0; i < userResultList.size(); i++) {
            int quesTypeId = userResultList.get(i).quesTypeId;
            switch (quesTypeId) {
                case 8:
                    if (!TextUtils.isEmpty(userResultList.get(i).answer)) {
                        Gson gson = new Gson();
                        Type type1 = new TypeToken<List<String>>() {}.getType();
                        List<String> answer = gson.fromJson(userResultList.get(i).answer, type1);
                        for (String s : answer) {
                            if (!TextUtils.isEmpty(s)) {
                                completeList.add(userResultList.get(i));
                                break;
                            }
                        }
                    }
                    break;
                case 6:
                    if (!TextUtils.isEmpty(userResultList.get(i).answer)) {
                        try {
                            JSONObject object1 = new JSONObject(userResultList.get(i).answer);
                            // getString throws when a key is absent, so an object lacking either
                            // key falls into the catch and is not counted.
                            String answerUrl = object1.getString("answerUrl");
                            String answer = object1.getString("answer");
                            if (!TextUtils.isEmpty(answerUrl) || !TextUtils.isEmpty(answer)) {
                                completeList.add(userResultList.get(i));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 7:
                    if (!TextUtils.isEmpty(userResultList.get(i).answer)) {
                        try {
                            Gson gson1 = new Gson();
                            Type type = new TypeToken<List<Map>>() {}.getType();
                            List<Map> caseArray = gson1.fromJson(userResultList.get(i).answer, type);
                            for (int m = 0; m < caseArray.size(); m++) {
                                // Gson parses JSON strings into String values of the raw maps,
                                // which is what these casts expect.
                                String answerUrl = (String) caseArray.get(m).get("answerUrl");
                                String answer = (String) caseArray.get(m).get("answer");
                                if (!TextUtils.isEmpty(answerUrl) || !TextUtils.isEmpty(answer)) {
                                    completeList.add(userResultList.get(i));
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 3:
                    try {
                        Gson gson1 = new Gson();
                        Type type = new TypeToken<List<String>>() {}.getType();
                        List<String> readArray = gson1.fromJson(userResultList.get(i).answer, type);
                        for (int m = 0; m < readArray.size(); m++) {
                            if (!TextUtils.isEmpty(readArray.get(m))) {
                                completeList.add(userResultList.get(i));
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    if (!TextUtils.isEmpty(userResultList.get(i).answer)) {
                        completeList.add(userResultList.get(i));
                    }
                    break;
            }
        }
        return completeList;
    }

    /**
     * Sends every result, answered or not, together with the count of answered ones. Whether the
     * screen then closes or goes on to baseSubmit depends on isPeport.
     */
    private void answerBaseIdloadData(List<UserResultEntity> userResultList, boolean isPeport, List<UserResultEntity> completeList) {
        Map<String, Object> params = new HashMap<>();
        params.put("examId", examId);
        params.put("uid", ShareData.getUid(mContext));
        params.put("answerBaseId", answerBaseId);
        params.put("userAnswers", userResultList);
        params.put("completeSum", completeList.size());
        SYDataTransport.create(SYConstants.USER_RESULT)
                .addParams(params)
                .directReturn()
                .addProgressing(true, this, "正在保存答案...")
                .execute(new SYDataListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // A refused save shows its msg, and the answers stay open.
                        String refused = SYDataTransport.refusal(data);
                        // A null refusal means the save was accepted.
                        if (refused != null) {
                            showToast(refused);
                            return;
                        }
                        if (isPeport) {
                            // The unanswered count is the difference: 20 questions with 15
                            // answered send 15 and 5.
                            baseSubmit(completeList.size(), userResultList.size() - completeList.size());
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                }, AnswerBaseEntity.class);
    }

    /**
     * Exams send only the elapsed time and ignore both counts. Practice sends the counts instead.
     * On success the report screen opens and this one closes.
     */
    private void baseSubmit(int completeSum, int unCompleteSum) {
        Map<String, Object> params = new HashMap<>();
        params.put("answerBaseId", answerBaseId);
        if (isExam) {
            // Milliseconds since loading finished, divided down to whole seconds, so 1,500,400 ms
            // becomes 1500.
            params.put("completeTime", (System.currentTimeMillis() - testStartTime) / 1000);
        } else {
            params.put("completeSum", completeSum);
            params.put("unCompleteSum", unCompleteSum);
        }
        SYDataTransport.create(SYConstants.BASE_SUBMIT)
                .addParams(params)
                .addProgressing(true, this, "正在提交试卷...")
                .execute(new SYDataListener<SubmitEntity>() {
                    @Override
                    public void onSuccess(SubmitEntity submitEntity) {
                        ReportAnswerActivity.launch(mContext, answerBaseId, submitEntity.heatPer, sumMinute);
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                }, SubmitEntity.class);
    }

    public void onShowAnswerCardClick(View view) {
        // Refreshed before each opening so the sheet shows answers picked since it was last open.
        answerSheetAdapter.notifyDataChanged();
        showAnswerSheetDialog();
    }

    /**
     * Builds a new dialog on every call around the same inflated view and replaces sheetDialog,
     * which the close button and cell clicks then dismiss.
     */
    public void showAnswerSheetDialog() {
        sheetDialog = new AlertDialog.Builder(mContext)
                .setContentView(viewAnswerSheetDialog)
                .fullWith(true)
                .setCancelAble(true)
                .fromBottom(true)
                .backgroundLight(0.5)
                .show();
    }

    /**
     * The calculator dialog dims nothing behind it, and closing it in any way resets the flag
     * through the dismiss listener.
     */
    public void onShowCalculatorClick(View view) {
        isCalculatorShowed.set(true);
        new AlertDialog.Builder(mContext)
                .setContentView(R.layout.dialog_calculator)
                .fullWith(true)
                .setCancelAble(true)
                .fromBottom(true)
                .backgroundLight(0)
                .setOnDismissListener(v -> {
                    isCalculatorShowed.set(false);
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the same checks as the on-screen back button.
        onBackButtonClick(null);
    }

    @Override
    public void onBackButtonClick(View view) {
        // Modes other than plain answering, and analysis mode, close at once without saving
        // anything.
        if (isAnswerType != 0 || isAnswerAnalysis) {
            finish();
            return;
        }
        // Leaving an exam only closes the screen, so answers are not saved; the timer is stopped
        // in onDestroy.
        if (isExam) {
            DialogUtil.showSimpleAnimDialog(this, "正在考试中，确定要退出吗？", "取消", "退出", new SimpleDialog.OnSimpleClickListener() {
                @Override
                public void OnLeftBtnClicked(SimpleDialog simpleDialog) {
                    simpleDialog.dismiss();
                }

                @Override
                public void OnRightBtnClicked(SimpleDialog simpleDialog) {
                    simpleDialog.superDismiss();
                    finish();
                }
            });
        } else {
            DialogUtil.showSimpleAnimDialog(this, "您的题目还没有交卷，确定要退出吗？", "取消", "退出", new SimpleDialog.OnSimpleClickListener() {
                @Override
                public void OnLeftBtnClicked(SimpleDialog simpleDialog) {
                    simpleDialog.dismiss();
                }

                @Override
                public void OnRightBtnClicked(SimpleDialog simpleDialog) {
                    simpleDialog.superDismiss();
                    // Outside exams, confirming exit saves the answers without a report. The
                    // screen closes only after the server accepts them and stays open if the save
                    // is refused.
                    showAnswerData(false);
                }
            });
        }
    }

    /**
     * An inner class, so every tick can update this activity's fields and onFinish can submit on
     * its behalf.
     */
    class MyCountDownTimer extends CountDownTimer {
        MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Remaining milliseconds are floored to whole seconds, so 180,600 ms gives 180, and
            // the three-minute warning fires on the tick that lands in that second.
            leftExamSecond = (int) (millisUntilFinished / 1000);
            leftTime.set(DateUtils.second2Hms(leftExamSecond));
            // three minutes left
            if (leftExamSecond == 180) {
                ToastHelper.showCustomToast(mContext);
            }
        }

        @Override
        public void onFinish() {
            // When time runs out the paper is handed in with a report, without any confirmation.
            leftExamSecond = 0;
            leftTime.set("00:00:00");
            showAnswerData(true);
        }
    }

    private void startTimer(long millions) {
        // Ticks once per second for the whole exam length.
        countDownTimer = new MyCountDownTimer(millions, 1000);
        countDownTimer.start();
    }

    @Override
    public void SendMessageValue() {
        // Both indexes are checked first, so a group or question that does not exist leaves
        // isCollect unchanged.
        if (currentHeadQuestionIndex >= answerList.size()) {
            return;
        }
        if (currentChildQuestionIndex >= answerList.get(currentHeadQuestionIndex).quesDetails.size()) {
            return;
        }
        // Only isStar 0 means not starred; any other value shows as starred.
        if (answerList.get(currentHeadQuestionIndex).quesDetails.get(currentChildQuestionIndex).isStar == 0) {
            isCollect.set(false);
        } else {
            isCollect.set(true);
        }
    }

    /**
     * Toggles the star on the question in view. An isStar of 1 removes it using the stored starId,
     * and any other value adds it. The server response alone changes the local flag.
     */
    public void onCollectClick(View view) {
        if (currentHeadQuestionIndex >= answerList.size()) {
            return;
        }
        if (currentChildQuestionIndex >= answerList.get(currentHeadQuestionIndex).quesDetails.size()) {
            return;
        }
        // The bean is captured before the request, so a reply that arrives after the user has
        // paged still updates the question that was tapped. SendMessageValue then reflects
        // whichever question is current at that moment.
        final AnswerEntity.ReturnListBean.QuesDetailsBean clickedBean = answerList.get(currentHeadQuestionIndex).quesDetails.get(currentChildQuestionIndex);
        if (answerList.get(currentHeadQuestionIndex).quesDetails.get(currentChildQuestionIndex).isStar == 1) {
            SYDataTransport.create(SYConstants.QUESTION_CANCEL_COLLECTION_NWE)
                    .addParam("starId", answerList.get(currentHeadQuestionIndex).quesDetails.get(currentChildQuestionIndex).starId)
                    .addParam("uid", ShareData.getUid(mContext))
                    .addParam("topicId", answerList.get(currentHeadQuestionIndex).quesDetails.get(currentChildQuestionIndex).topicId)
                    .addParam("alias", answerList.get(currentHeadQuestionIndex).alias)
                    .execute(new SYDataListener() {
                        @Override
                        public void onSuccess(Object data) {
                            clickedBean.isStar = 0;
                            // starId is cleared together with the flag, because a later add stores
                            // a new id from the server.
                            clickedBean.starId = "";
                            SendMessageValue();
                            showSingleToast("已取消收藏！");
                        }
                    });
        } else {
            SYDataTransport.create(SYConstants.QUESTION_ADD_COLLECTION_NEW)
                    .addParam("uid", ShareData.getUid(mContext))
                    .addParam("examId", examId)
                    .addParam("topicId", answerList.get(currentHeadQuestionIndex).quesDetails.get(currentChildQuestionIndex).topicId)
                    .addParam("alias", answerList.get(currentHeadQuestionIndex).alias)
                    .execute(new SYDataListener<StarIdEntiy>() {
                        @Override
                        public void onSuccess(StarIdEntiy data) {
                            clickedBean.isStar = 1;
                            // The new starId is stored so a later cancel can send it.
                            clickedBean.starId = data.returnMap.starId;
                            SendMessageValue();
                            showSingleToast("收藏成功！");
                        }
                    }, StarIdEntiy.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops further ticks, so onFinish cannot hand in answers after the screen
        // is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
