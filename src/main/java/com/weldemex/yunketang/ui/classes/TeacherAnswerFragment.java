/*
 * Shows one marked question for the teacher: the question text with its picture, a subsidiary
 * text, optional audio, the student's answer, the correct result and its explanation. newInstance
 * puts the entity into the argument bundle, and onActivityCreated reads it back and fills the
 * bound views through initView, so instances must come from newInstance. The two observable fields
 * are there for the layout to bind to.
 */
package com.weldemex.yunketang.ui.classes;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.base.BaseFragment;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.FragmentTeacherAnswerBinding;
import com.weldemex.yunketang.ui.classes.entity.TeacherNotationEntity;

import org.json.JSONException;
import org.json.JSONObject;

@Layout(R.layout.fragment_teacher_answer)
public class TeacherAnswerFragment extends BaseFragment<FragmentTeacherAnswerBinding> {

    /**
     * Starts as false so that anything checking it before initView runs leaves the audio view
     * alone.
     */
    public ObservableField<Boolean> hasAudio = new ObservableField<>(false);

    public ObservableField<String> quesCategoryName = new ObservableField<>();

    TeacherNotationEntity teacherNotationEntity;

    public static TeacherAnswerFragment newInstance(TeacherNotationEntity teacherNotationEntity){
        TeacherAnswerFragment fragment = new TeacherAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TeacherNotationEntity", teacherNotationEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() is null unless the fragment was built through newInstance, so this cast
        // would then fail with a NullPointerException.
        teacherNotationEntity = (TeacherNotationEntity) getArguments().getSerializable("TeacherNotationEntity");
        initView();
    }

    private void initView() {
        quesCategoryName.set(teacherNotationEntity.quesCategoryName);
        //图片加文字题目描述
        getDataBinding().svContent.setContent(teacherNotationEntity.topic, teacherNotationEntity.pictureUrl);
        getDataBinding().svChileContent.setContent(teacherNotationEntity.subsidiary, "");
        // Set before the branch below and kept for setUserVisibleHint, which relies on the same
        // flag.
        hasAudio.set(!TextUtils.isEmpty(teacherNotationEntity.voiceUrl));
        if (hasAudio.get()) {
            getDataBinding().avAudio.setPath(teacherNotationEntity.voiceUrl);
        }

        // The answer is a JSON string such as {"answer":"B","answerUrl":"x"}; if either key is
        // missing, getString throws, the trace is printed and the answer view stays unset.
        String answer = teacherNotationEntity.msg.answer;
        if (!TextUtils.isEmpty(answer)) {
            try {
                JSONObject jsonObject = new JSONObject(answer);
                getDataBinding().svUserAnswer.setContent(jsonObject.getString("answer"), jsonObject.getString("answerUrl"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            getDataBinding().svUserAnswer.setContent("", "");
        }
        getDataBinding().svCorrectResult.setContent(teacherNotationEntity.correctResult, teacherNotationEntity.correctResultUrl);
        getDataBinding().svResult.setContent(teacherNotationEntity.resultResolve, teacherNotationEntity.resultResolveUrl);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Because && stops at the first false, a call that comes before initView, while hasAudio
        // is still false, never reaches getDataBinding().
        if (hasAudio.get() && !isVisibleToUser && getDataBinding().avAudio.isPlaying() && hasAudio.get()) {
            getDataBinding().avAudio.release();
        }
    }
}
