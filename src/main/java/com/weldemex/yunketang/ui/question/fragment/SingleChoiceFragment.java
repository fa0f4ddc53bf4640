/*
 * Shows one single-choice question inside AnswerActivity: the stem, optional audio, the list of
 * options, the correct answer, the user's answer and the resolution. The question arrives as a
 * serialized argument and only its first quesAnswerList entry is used; picking an option writes a
 * 1-based index into that entry's userAnswer and notifies the parent AnswerTypeFragment.
 * onActivityCreated first works out how the answers are displayed and the value of
 * isAnswerAnalysisFlag, then calls initView, which hands that flag to the option adapter, so these
 * steps must stay in this order.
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
import com.weldemex.yunketang.databinding.FragmentSingleChoiceBinding;
import com.weldemex.yunketang.ui.question.activity.AnswerActivity;
import com.weldemex.yunketang.ui.question.activity.AnswerParseActivity;
import com.weldemex.yunketang.ui.question.adapter.SingleChoiceAdapter;
import com.weldemex.yunketang.ui.question.entity.AnswerEntity;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.fragment_single_choice)
public class SingleChoiceFragment extends BaseFragment<FragmentSingleChoiceBinding> {
    public ObservableField<Boolean> hasAudio = new ObservableField<>(false);
    public ObservableField<Boolean> isAnswerAnalysisTagShowed = new ObservableField<>(false);
    public ObservableField<String> topic = new ObservableField<>();
    public ObservableField<String> correctResult = new ObservableField<>();
    public ObservableField<Boolean> isAnswerAnalysis = new ObservableField<>(false);
    public ObservableField<String> resultResolve = new ObservableField<>();

    private SingleChoiceAdapter singleChoiceAdapter;
    AnswerEntity.ReturnListBean.QuesDetailsBean quesDetailsBean;
    /**
     * Passed to the option adapter when it is built; false only when a wrong answer is viewed in
     * analysis mode, true otherwise.
     */
    private boolean isAnswerAnalysisFlag = true;

    AnswerActivity mActivity;

    public static SingleChoiceFragment newInstance(AnswerEntity.ReturnListBean.QuesDetailsBean quesDetailsBean) {
        SingleChoiceFragment fragment = new SingleChoiceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ques_details", quesDetailsBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AnswerActivity; its flags decide analysis mode and whether the parse
        // link is shown.
        mActivity = (AnswerActivity) getActivity();
    }

    private List<AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean.Option> optionList = new ArrayList<>();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        quesDetailsBean = (AnswerEntity.ReturnListBean.QuesDetailsBean) getArguments().getSerializable("ques_details");

        isAnswerAnalysis.set(mActivity.isAnswerAnalysis);
        // With choiceMode 1 the stored answer is formatted through AnswerParseActivity.showAnswer
        // before display, and other modes show it as stored; the user's answer below follows the
        // same rule.
        if (quesDetailsBean.quesAnswerList.get(0).choiceMode == 1) {
            this.correctResult.set("正确答案"+ AnswerParseActivity.showAnswer(quesDetailsBean.quesAnswerList.get(0).correctResult));
        } else {
            this.correctResult.set("正确答案"+quesDetailsBean.quesAnswerList.get(0).correctResult);
        }


        String userAnswer = quesDetailsBean.quesAnswerList.get(0).userAnswer;
        String correctResult = quesDetailsBean.quesAnswerList.get(0).correctResult;
        // An empty answer shows the placeholder in red, a matching answer shows in the normal
        // colour and a differing one in red; matching is a plain string comparison against
        // correctResult.
        if (TextUtils.isEmpty(userAnswer)) {
            getDataBinding().tvMyAnswer.setText("未作答");
            getDataBinding().tvMyAnswer.setTextColor(getResources().getColor(R.color.badge_red));
            isAnswerAnalysisFlag = true;
        } else {
            if (TextUtils.equals(correctResult, userAnswer)) {
                getDataBinding().tvMyAnswer.setTextColor(getResources().getColor(R.color.text_color_68));
                isAnswerAnalysisFlag = true;
            } else {
                getDataBinding().tvMyAnswer.setTextColor(getResources().getColor(R.color.badge_red));
                if (isAnswerAnalysis.get()) {
                    isAnswerAnalysisFlag = false;
                } else {
                    isAnswerAnalysisFlag = true;
                }
            }
            if (quesDetailsBean.quesAnswerList.get(0).choiceMode == 1) {
                getDataBinding().tvMyAnswer.setText(AnswerParseActivity.showAnswer(quesDetailsBean.quesAnswerList.get(0).userAnswer));
            } else {
                getDataBinding().tvMyAnswer.setText(quesDetailsBean.quesAnswerList.get(0).userAnswer);
            }
        }
        getDataBinding().svResolve.setContent(quesDetailsBean.quesAnswerList.get(0).resultResolve,
                quesDetailsBean.quesAnswerList.get(0).resultResolveUrl
        );
        // Runs only after isAnswerAnalysisFlag is set, because the adapter is created with its
        // current value.
        initView();
        // The parse link is hidden in exam or analysis mode and also when the activity's
        // isAnswerType is 1.
        if (mActivity.isExam || mActivity.isAnswerAnalysis || mActivity.isAnswerType == 1) {
            isAnswerAnalysisTagShowed.set(false);
        } else {
            isAnswerAnalysisTagShowed.set(true);
        }
        getDataBinding().tvAnswerParseClick.setOnClickListener(view -> {
            AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean quesAnswerListBean
                    = quesDetailsBean.quesAnswerList.get(0);
            AnswerParseActivity.launch(
                    getActivity(),
                    quesDetailsBean.quesTypeId,
                    quesAnswerListBean.correctResult,
                    quesAnswerListBean.correctResultUrl,
                    quesAnswerListBean.resultResolve,
                    quesAnswerListBean.resultResolveUrl,
                    quesAnswerListBean.choiceMode
            );
        });
    }

    private void initView() {
        getDataBinding().svContent.setContent(quesDetailsBean.topic, quesDetailsBean.pictureUrl);
        hasAudio.set(!TextUtils.isEmpty(quesDetailsBean.voiceUrl));
        optionList.addAll(quesDetailsBean.quesAnswerList.get(0).options);
        getDataBinding().rvSingle.setNestedScrollingEnabled(false);
        getDataBinding().rvSingle.setLayoutManager(new LinearLayoutManager(getActivity()));
        singleChoiceAdapter = new SingleChoiceAdapter(getActivity(), optionList, R.layout.item_single_select, isAnswerAnalysisFlag);
        getDataBinding().rvSingle.setAdapter(singleChoiceAdapter);
        // userAnswer holds a 1-based option number while the adapter selects by 0-based position,
        // e.g. "2" selects position 1.
        String userAnswer = quesDetailsBean.quesAnswerList.get(0).userAnswer;
        if (!TextUtils.isEmpty(userAnswer)) {
            singleChoiceAdapter.setsSelect(Integer.parseInt(userAnswer) - 1);
        }
        // Outside analysis mode a tap stores position + 1 as text (position 0 becomes "1"), marks
        // that option selected and calls showSkipVp on the parent, which must be an
        // AnswerTypeFragment for the cast to succeed.
        singleChoiceAdapter.setOnItemClickListener(position -> {
            if (!isAnswerAnalysis.get()) {
                quesDetailsBean.quesAnswerList.get(0).userAnswer = (position + 1) + "";
                singleChoiceAdapter.setsSelect(position);
                ((AnswerTypeFragment) getParentFragment()).showSkipVp();
            }
        });
        if (hasAudio.get()) {
            getDataBinding().avAudio.setPath(quesDetailsBean.voiceUrl);
        }
    }

    /**
     * Sets up the audio when the page is shown and releases a playing player when it is hidden;
     * onStop releases it the same way.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (hasAudio.get()) {
            if (isVisibleToUser) {
                getDataBinding().avAudio.setUp(quesDetailsBean.voiceUrl);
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
        if (getDataBinding().avAudio.isPlaying() && hasAudio.get()) {
            getDataBinding().avAudio.release();
        }
    }


}
