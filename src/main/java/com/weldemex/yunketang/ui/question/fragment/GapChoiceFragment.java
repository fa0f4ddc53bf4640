/*
 * Shows one fill-in-the-gap question: topic text and picture, optional audio, an editable list of
 * gap entries, the correct answer, the user's answer text and a resolution. The question bean
 * arrives through the arguments, and only its first answer entry is used. The host must be an
 * AnswerActivity, whose isExam, isAnswerAnalysis and isAnswerType flags decide whether the
 * analysis tag shows and how the adapter behaves. Audio is prepared when the page becomes visible
 * and released when it is hidden or stopped while playing.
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
import com.weldemex.yunketang.databinding.FragmentGapChoiceBinding;
import com.weldemex.yunketang.ui.question.activity.AnswerActivity;
import com.weldemex.yunketang.ui.question.activity.AnswerParseActivity;
import com.weldemex.yunketang.ui.question.adapter.GapChoiceAdapter;
import com.weldemex.yunketang.ui.question.entity.AnswerEntity.ReturnListBean.QuesDetailsBean;
import com.weldemex.yunketang.ui.question.entity.AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean;
import com.weldemex.yunketang.utils.TextAnswerUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Layout(R.layout.fragment_gap_choice)
public class GapChoiceFragment extends BaseFragment<FragmentGapChoiceBinding> {
    private GapChoiceAdapter gapChoiceAdapter;
    AnswerActivity mActivity;
    /**
     * True only when the question has a voice URL; every audio call is guarded by it.
     */
    public ObservableField<Boolean> hasAudio = new ObservableField<>(false);
    public ObservableField<String> correctResult = new ObservableField<>();
    /**
     * Whether the tag that opens the answer analysis page is visible.
     */
    public ObservableField<Boolean> isAnswerAnalysisTagShowed = new ObservableField<>(false);
    public ObservableField<Boolean> isAnswerAnalysis = new ObservableField<>(false);
    public ObservableField<String> topic = new ObservableField<>();
    QuesDetailsBean quesDetailsBean;
    /**
     * Separate list filled from the first answer's gap entries. It feeds the adapter and the
     * user-answer text, while the adapter's click handler writes into the bean's own gap list.
     */
    List<String> gapList = new ArrayList<>();

    /**
     * Stores the question under "ques_details" so it survives fragment recreation.
     */
    public static GapChoiceFragment newInstance(QuesDetailsBean quesDetails) {
        GapChoiceFragment fragment = new GapChoiceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ques_details", quesDetails);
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
        quesDetailsBean = (QuesDetailsBean) getArguments().getSerializable("ques_details");
        // quesAnswerList must hold at least one entry; a null gap list leaves gapList empty.
        if (quesDetailsBean.quesAnswerList.get(0).gap != null)
            gapList.addAll(quesDetailsBean.quesAnswerList.get(0).gap);
        // initView runs first because it reads the activity's isAnswerAnalysis when building the
        // adapter.
        initView();
        // The tag is hidden in exams, in analysis mode, or when isAnswerType is 1, and shown
        // otherwise.
        if (mActivity.isExam || mActivity.isAnswerAnalysis || mActivity.isAnswerType == 1) {
            isAnswerAnalysisTagShowed.set(false);
        } else {
            isAnswerAnalysisTagShowed.set(true);
        }
        isAnswerAnalysis.set(mActivity.isAnswerAnalysis);
        // Opens AnswerParseActivity with the first answer's correct result, resolution text, their
        // URLs and its choice mode.
        getDataBinding().tvAnswerParseClick.setOnClickListener(v -> {
            QuesAnswerListBean quesAnswerListBean = quesDetailsBean.quesAnswerList.get(0);
            AnswerParseActivity.launch(getActivity(),
                    quesDetailsBean.quesTypeId,
                    quesAnswerListBean.correctResult,
                    quesAnswerListBean.correctResultUrl,
                    quesAnswerListBean.resultResolve,
                    quesAnswerListBean.resultResolveUrl,
                    quesAnswerListBean.choiceMode
            );
        });

        correctResult.set(TextAnswerUtil.arrayJsonToText(quesDetailsBean.quesAnswerList.get(0).correctResult));

        // gapList is serialized with Gson and passed with the correct result to gapChoicStr. The
        // text is set once here, so later gap edits do not refresh it.
        getDataBinding().tvUserAnswer.setText(TextAnswerUtil.gapChoicStr(new Gson().toJson(gapList), quesDetailsBean.quesAnswerList.get(0).correctResult, getActivity()));


        getDataBinding().svResult.setContent(quesDetailsBean.quesAnswerList.get(0).resultResolve, quesDetailsBean.quesAnswerList.get(0).resultResolveUrl);

    }

    private void initView() {
        getDataBinding().svContent.setContent(quesDetailsBean.topic, quesDetailsBean.pictureUrl);
        hasAudio.set(!TextUtils.isEmpty(quesDetailsBean.voiceUrl));
        getDataBinding().rvSingle.setLayoutManager(new LinearLayoutManager(getActivity()));
        gapChoiceAdapter = new GapChoiceAdapter(getActivity(), gapList, mActivity.isAnswerAnalysis, R.layout.item_gap_answer);
        getDataBinding().rvSingle.setAdapter(gapChoiceAdapter);
        // Replaces the entry at the clicked position in the bean's gap list with the new answer.
        gapChoiceAdapter.setOnClickListener((position, answer) -> {
            quesDetailsBean.quesAnswerList.get(0).gap.set(position, answer);
        });
        // The path is set only when audio exists, matching the guard used by setUserVisibleHint
        // and onStop.
        if (hasAudio.get())
            getDataBinding().avAudio.setPath(quesDetailsBean.voiceUrl);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // hasAudio starts false, so an early visibility hint that arrives before onActivityCreated
        // never touches the binding.
        if (hasAudio.get())
            if (isVisibleToUser) {
                // Becoming visible prepares the player; becoming hidden releases it only if it is
                // playing.
                getDataBinding().avAudio.setUp(quesDetailsBean.voiceUrl);
            } else {
                if (getDataBinding().avAudio.isPlaying() && hasAudio.get())
                    getDataBinding().avAudio.release();
            }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases playback when the fragment stops, so audio does not keep running off screen.
        if (getDataBinding().avAudio.isPlaying() && hasAudio.get())
            getDataBinding().avAudio.release();
    }

    /**
     * Splits on commas and prefixes each item with its 1-based index, dropping the final comma.
     * For example, "a,b" gives "1a,2b" because i + 1 is added as a number before the string. An
     * empty text gives "1", and text made only of commas gives "".
     */
    private String getListStr(String text) {
        List<String> list = Arrays.asList(text.split(","));
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(i + 1 + list.get(i));
            sb.append(",");
        }
        if (TextUtils.isEmpty(sb))
            return "";
        return sb.deleteCharAt(sb.length() - 1).toString();
    }
}
