/*
 * Shows a teacher's notation from a TeacherNotationEntity passed in the fragment arguments. The
 * score goes into an observable field, and the teacher's text and picture URL go into svContent.
 * Two click listeners show or hide scoreLayout.
 */
package com.weldemex.yunketang.ui.classes;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.base.BaseFragment;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.FragmentTeacherNotationBinding;
import com.weldemex.yunketang.ui.classes.entity.TeacherNotationEntity;

/**
 * The teacher's notation of an answer: the teacher's words and picture, and the score, shown over
 * the page when its button is tapped and hidden by a tap on it.
 */
@Layout(R.layout.fragment_teacher_notation)
public class TeacherNotationFragment extends BaseFragment<FragmentTeacherNotationBinding> {

    public ObservableField<String> score = new ObservableField<>();

    /**
     * Only the visibility changes here; the score text is already in score from onActivityCreated.
     */
    public View.OnClickListener onShowScoreClicked = view -> getDataBinding().scoreLayout.setVisibility(View.VISIBLE);

    public View.OnClickListener onHideScoreClicked = view -> getDataBinding().scoreLayout.setVisibility(View.GONE);

    TeacherNotationEntity teacherNotationEntity;

    /**
     * This is the only path that sets the arguments. onActivityCreated reads the entity back under
     * the same "TeacherNotationEntity" key, so a fragment made with the bare constructor has no
     * arguments to read.
     */
    public static TeacherNotationFragment newInstance(TeacherNotationEntity teacherNotationEntity) {
        TeacherNotationFragment fragment = new TeacherNotationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TeacherNotationEntity", teacherNotationEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read from the arguments rather than kept from newInstance, so a fragment recreated from
        // its saved arguments gets the same entity back.
        teacherNotationEntity = (TeacherNotationEntity) getArguments().getSerializable("TeacherNotationEntity");
        score.set(teacherNotationEntity.msg.score);
        getDataBinding().svContent.setContent(teacherNotationEntity.msg.teacherDesc, teacherNotationEntity.msg.teacherDescUrl);
    }
}
