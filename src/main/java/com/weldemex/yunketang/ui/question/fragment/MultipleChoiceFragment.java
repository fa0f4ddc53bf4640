/*
 * Shows one multiple-choice question inside an AnswerActivity and records the user's picks back
 * onto the question bean. newInstance stores the serialized question in the arguments. onAttach
 * keeps the host activity. onActivityCreated then reads the question, uses the host's flags to set
 * the display state, fills in the correct and user answers, and calls initView to build the option
 * list, click handling and audio. Only the first entry of quesAnswerList is ever read or written.
 * The audio player is set up when the page becomes visible and released when it is hidden or
 * stopped while playing.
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
import com.weldemex.yunketang.databinding.FragmentMultipleChoiceBinding;
import com.weldemex.yunketang.ui.question.activity.AnswerActivity;
import com.weldemex.yunketang.ui.question.activity.AnswerParseActivity;
import com.weldemex.yunketang.ui.question.adapter.MultipleChoiceAdapter;
import com.weldemex.yunketang.ui.question.entity.AnswerEntity;
import com.weldemex.yunketang.widget.adapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.fragment_multiple_choice)
public class MultipleChoiceFragment extends BaseFragment<FragmentMultipleChoiceBinding> {
    /**
     * Set in initView from whether voiceUrl is non-empty; every audio setup and release below
     * checks it first.
     */
    public ObservableField<Boolean> hasAudio = new ObservableField<>(false);
    /**
     * Shown only in plain practice; the exam, analysis and isAnswerType 1 modes hide it.
     */
    public ObservableField<Boolean> isAnswerAnalysisTagShowed = new ObservableField<>(false);
    public ObservableField<String> correctResult = new ObservableField<>();
    public ObservableField<Boolean> isAnswerAnalysis = new ObservableField<>(false);
    public ObservableField<String> resultResolve=new ObservableField<>();
    public ObservableField<String> topic = new ObservableField<>();
    private MultipleChoiceAdapter multipleChoiceAdapter;
    /**
     * Read from the arguments in onActivityCreated; option clicks overwrite userAnswer on its
     * first answer entry.
     */
    AnswerEntity.ReturnListBean.QuesDetailsBean quesDetailsBean;
    AnswerActivity mActivity;
    private List<AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean.Option> optionList = new ArrayList<>();

    /**
     * The bean must be Serializable and is stored under "ques_details", the key onActivityCreated
     * reads it back with.
     */
    public static MultipleChoiceFragment newInstance(AnswerEntity.ReturnListBean.QuesDetailsBean listBean) {
        MultipleChoiceFragment multipleChoiceFragment = new MultipleChoiceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ques_details", listBean);
        multipleChoiceFragment.setArguments(bundle);
        return multipleChoiceFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not an AnswerActivity; its mode flags are read
        // in onActivityCreated.
        mActivity = (AnswerActivity) getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        quesDetailsBean= (AnswerEntity.ReturnListBean.QuesDetailsBean) getArguments().getSerializable("ques_details");
        //显示解析UI/正式逻辑
        if (mActivity.isExam || mActivity.isAnswerAnalysis || mActivity.isAnswerType==1) {
            isAnswerAnalysisTagShowed.set(false);
        } else {
            isAnswerAnalysisTagShowed.set(true);
        }
        isAnswerAnalysis.set(mActivity.isAnswerAnalysis);
        // In choice mode 1 the stored answer passes through showAnswer before display; other modes
        // show the raw string.
        if (quesDetailsBean.quesAnswerList.get(0).choiceMode == 1) {
            correctResult.set("正确答案" + AnswerParseActivity.showAnswer(quesDetailsBean.quesAnswerList.get(0).correctResult));
        } else {
            correctResult.set("正确答案" + quesDetailsBean.quesAnswerList.get(0).correctResult);
        }
        getDataBinding().svResolve.setContent(quesDetailsBean.quesAnswerList.get(0).resultResolve,quesDetailsBean.quesAnswerList.get(0).resultResolveUrl);
        String userAnswer = quesDetailsBean.quesAnswerList.get(0).userAnswer;
        // This local string shadows the correctResult field, so the comparison below uses the raw,
        // unformatted values.
        String correctResult = quesDetailsBean.quesAnswerList.get(0).correctResult;
        // A null or empty answer shows "未作答" in red; otherwise the colour shows whether the raw
        // answer equals the correct one.
        if (TextUtils.isEmpty(userAnswer)) {
            getDataBinding().tvMyAnswer.setText("未作答");
            getDataBinding().tvMyAnswer.setTextColor(getResources().getColor(R.color.badge_red));
        } else {
            if (TextUtils.equals(correctResult, userAnswer)) {
                getDataBinding().tvMyAnswer.setTextColor(getResources().getColor(R.color.text_color_68));
            } else {
                getDataBinding().tvMyAnswer.setTextColor(getResources().getColor(R.color.badge_red));
            }
            if (quesDetailsBean.quesAnswerList.get(0).choiceMode == 1) {
                getDataBinding().tvMyAnswer.setText(AnswerParseActivity.showAnswer(quesDetailsBean.quesAnswerList.get(0).userAnswer));
            } else {
                getDataBinding().tvMyAnswer.setText(quesDetailsBean.quesAnswerList.get(0).userAnswer);
            }
        }
        initView();
    }

    private void initView() {
        getDataBinding().svContent.setContent(quesDetailsBean.topic,quesDetailsBean.pictureUrl);
        hasAudio.set(!TextUtils.isEmpty(quesDetailsBean.voiceUrl));
        // The adapter works on this copy of the references, while the click handler below reads
        // isPicked from the bean's own options list.
        optionList.addAll(quesDetailsBean.quesAnswerList.get(0).options);
        getDataBinding().rvMultiple.setNestedScrollingEnabled(false);
        getDataBinding().rvMultiple.setLayoutManager(new LinearLayoutManager(getActivity()));
        multipleChoiceAdapter = new MultipleChoiceAdapter(getActivity(), optionList, R.layout.item_single_select);
        getDataBinding().rvMultiple.setAdapter(multipleChoiceAdapter);
        multipleChoiceAdapter.setSelect(quesDetailsBean.quesAnswerList.get(0).userAnswer);
        multipleChoiceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // In analysis mode, taps neither change the selection nor change the stored
                // answer.
                if (!isAnswerAnalysis.get()) {
                    multipleChoiceAdapter.setsSelect(position);
                    // The answer is rebuilt from every option's isPicked flag, not toggled, so it
                    // always matches the current picks.
                    quesDetailsBean.quesAnswerList.get(0).userAnswer = "";
                    String answer = "";
                    for (int i = 0; i < quesDetailsBean.quesAnswerList.get(0).options.size(); i++) {
                        if (quesDetailsBean.quesAnswerList.get(0).options.get(i).isPicked) {
                            // Answers are stored as 1-based positions. For example, picking the
                            // first and third of four options builds "1,3,", and the trim below
                            // turns it into "1,3"; with no picks the answer stays "".
                            answer += (i + 1) + ",";
                        }
                    }
                    if (!TextUtils.isEmpty(answer)) {
                        answer = answer.substring(0, answer.length() - 1);
                    }
                    quesDetailsBean.quesAnswerList.get(0).userAnswer = answer;
                }
            }
        });
        if(hasAudio.get()) {
            getDataBinding().avAudio.setPath(quesDetailsBean.voiceUrl);
        }
        // Opens the parse screen with the first answer entry's correct result, its explanation and
        // its choice mode.
        getDataBinding().tvAnswerParseClick.setOnClickListener(v -> {
            AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean answerListBean = quesDetailsBean.quesAnswerList.get(0);
            AnswerParseActivity.launch(getActivity(), quesDetailsBean.quesTypeId, answerListBean.correctResult, answerListBean.correctResultUrl, answerListBean.resultResolve, answerListBean.resultResolveUrl, answerListBean.choiceMode);
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible prepares the player with voiceUrl. Being hidden releases it only if it
        // is playing.
        if(hasAudio.get()){
            if (isVisibleToUser) {
                getDataBinding().avAudio.setUp(quesDetailsBean.voiceUrl);
            } else {
                if(getDataBinding().avAudio.isPlaying() && hasAudio.get()) {
                    getDataBinding().avAudio.release();
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the fragment releases the player only when it is playing and the question has
        // audio.
        if(getDataBinding().avAudio.isPlaying() && hasAudio.get()) {
            getDataBinding().avAudio.release();
        }
    }

}
