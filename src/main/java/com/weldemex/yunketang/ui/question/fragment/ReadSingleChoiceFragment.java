/*
 * Shows one single-choice sub-question of a reading item: its text, picture, optional audio and
 * option list, together with the user's answer, the correct answer and a written resolution. The
 * sub-question bean comes through newInstance's bundle and is read in onActivityCreated before
 * initView builds the option list from it. Outside analysis mode, tapping an option writes the
 * picked options back into that bean as comma-separated 1-based indices. The "my answer" text and
 * color come from comparing the stored answer with the correct one, and the answer-analysis link
 * opens AnswerParseActivity with the bean's answer and resolution fields.
 */
package com.weldemex.yunketang.ui.question.fragment;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.base.BaseFragment;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.FragmentReadSingleChoiceBinding;
import com.weldemex.yunketang.ui.question.activity.AnswerActivity;
import com.weldemex.yunketang.ui.question.activity.AnswerParseActivity;
import com.weldemex.yunketang.ui.question.adapter.ReadChoiceAdapter;
import com.weldemex.yunketang.ui.question.entity.AnswerEntity;
import com.weldemex.yunketang.widget.adapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:单选fragment
 */
@Layout(R.layout.fragment_read_single_choice)
public class ReadSingleChoiceFragment extends BaseFragment<FragmentReadSingleChoiceBinding> {
    public ObservableField<Boolean> hasAudio = new ObservableField<>(false);//是否有音频


    AnswerActivity mActivity;
    private ReadChoiceAdapter multipleChoiceAdapter;
    /**
     * The single sub-question bean read from the arguments; option taps change its isPicked and
     * userAnswer fields.
     */
    AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean quesAnswerList;
    /**
     * False in exam mode, in analysis mode or when the activity's isAnswerType is 1; true
     * otherwise.
     */
    public ObservableField<Boolean> isAnswerAnalysisTagShowed = new ObservableField<>(false);//是否有显示“答案解析”


    public ObservableField<String> correctResult = new ObservableField<>();//正确答案
    public ObservableField<Boolean> isAnswerAnalysis = new ObservableField<>(false);//是否是答案解析
    public ObservableField<String> resultResolve = new ObservableField<>();//文字解析
    public ObservableField<String> topic = new ObservableField<>();//题目
    /**
     * addAll copies references, so this list holds the same Option objects as
     * quesAnswerList.options, and a flag set through one list shows in the other.
     */
    private List<AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean.Option> optionList = new ArrayList<>();


    public static ReadSingleChoiceFragment newInstance(AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean quesAnswerListBean) {
        ReadSingleChoiceFragment fragment = new ReadSingleChoiceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ques_details", quesAnswerListBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (AnswerActivity) getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must be read before initView, which takes every field it shows from this bean.
        quesAnswerList = (AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean) getArguments().getSerializable("ques_details");
        initView();
        isAnswerAnalysis.set(mActivity.isAnswerAnalysis);//是否是答案解析
        // With choiceMode 1 the stored answer goes through AnswerParseActivity.showAnswer before
        // display; any other mode shows the raw string.
        if (quesAnswerList.choiceMode == 1) {//choiceMode为1时转换“正确答案”显示
            correctResult.set("正确答案" + AnswerParseActivity.showAnswer(quesAnswerList.correctResult));
        } else {
            correctResult.set("正确答案" + quesAnswerList.correctResult);
        }

        String black = quesAnswerList.userAnswer;
        String redAllotted = quesAnswerList.correctResult;
        //我的作答
        if (TextUtils.isEmpty(black)) {//红色未作答
            getDataBinding().tvMyAnswer.setText("未作答");
            getDataBinding().tvMyAnswer.setTextColor(getResources().getColor(R.color.badge_red));
        } else {
            // The comparison is on the exact strings, so "1,3" against "1,3" is grey, while "3,1"
            // against "1,3" is red; TextUtils.equals also accepts null on either side.
            if (TextUtils.equals(redAllotted, black)) {
                getDataBinding().tvMyAnswer.setTextColor(getResources().getColor(R.color.text_color_68));
            } else {
                getDataBinding().tvMyAnswer.setTextColor(getResources().getColor(R.color.badge_red));
            }
            if (quesAnswerList.choiceMode == 1) {//choiceMode为1时转换作答显示
                getDataBinding().tvMyAnswer.setText(AnswerParseActivity.showAnswer(quesAnswerList.userAnswer));
            } else {
                getDataBinding().tvMyAnswer.setText(quesAnswerList.userAnswer);
            }
        }

        getDataBinding().svResolve.setContent(quesAnswerList.resultResolve, quesAnswerList.resultResolveUrl);

        //判断是否有显示"答案解析"
        if (mActivity.isExam || mActivity.isAnswerAnalysis || mActivity.isAnswerType == 1) {//不显示
            isAnswerAnalysisTagShowed.set(false);
        } else {//显示
            isAnswerAnalysisTagShowed.set(true);
        }


        // Passes the bean's correct answer, resolution text, their picture URLs and the choice
        // mode on to AnswerParseActivity.
        getDataBinding().tvAnswerParseClick.setOnClickListener(view -> AnswerParseActivity.launch(getActivity(),
                3
                , quesAnswerList.correctResult
                , quesAnswerList.correctResultUrl
                , quesAnswerList.resultResolve
                , quesAnswerList.resultResolveUrl
                , quesAnswerList.choiceMode));

    }

    private void initView() {
        getDataBinding().svContent.setContent(quesAnswerList.subsidiary, quesAnswerList.pictureUrl);

        hasAudio.set(!TextUtils.isEmpty(quesAnswerList.voiceUrl));
        optionList.addAll(quesAnswerList.options);
        // Turns off this list's own nested scrolling.
        getDataBinding().rvSingle.setNestedScrollingEnabled(false);
        getDataBinding().rvSingle.setLayoutManager(new LinearLayoutManager(getActivity()));
        multipleChoiceAdapter = new ReadChoiceAdapter(getActivity(), optionList, R.layout.item_single_select);
        getDataBinding().rvSingle.setAdapter(multipleChoiceAdapter);

        // Restores the highlight from the answer already stored on the bean.
        multipleChoiceAdapter.setSelect(quesAnswerList.userAnswer);

        multipleChoiceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // In analysis mode taps change nothing, so a stored answer cannot be edited.
                if (!isAnswerAnalysis.get()) {
                    multipleChoiceAdapter.setsSelect(position);
                    // Marks the sub-question as answered before the answer string is rebuilt.
                    quesAnswerList.isPicked = true;
                    quesAnswerList.userAnswer = "";
                    String result = "";
                    // Rebuilds the answer from every option's isPicked flag: if only the first and
                    // third are picked, the loop gives "1,3," and the trim below leaves "1,3".
                    for (int i = 0; i < quesAnswerList.options.size(); i++) {
                        if (quesAnswerList.options.get(i).isPicked) {
                            result += (i + 1) + ",";
                        }
                    }
                    if (!TextUtils.isEmpty(result)) {
                        // The trailing comma is only cut when something was picked; with no picks
                        // userAnswer becomes the empty string.
                        result = result.substring(0, result.length() - 1);
                    }
                    quesAnswerList.userAnswer = result;
                }

            }
        });


        if (hasAudio.get()) {//如果有音频
            getDataBinding().avAudio.setPath(quesAnswerList.voiceUrl);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // hasAudio is set in initView, so a visibility change before the view exists skips the
        // binding.
        if (hasAudio.get()) {//如果有音频
            if (isVisibleToUser) {//如果当前fragment的可见
                getDataBinding().avAudio.setUp(quesAnswerList.voiceUrl);
            } else {
                if (getDataBinding().avAudio.isPlaying() && hasAudio.get()) {
                    getDataBinding().avAudio.release();
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the fragment releases audio that is still playing, as in the hidden case.
        if (getDataBinding().avAudio.isPlaying() && hasAudio.get()) {
            getDataBinding().avAudio.release();
        }
    }
}
