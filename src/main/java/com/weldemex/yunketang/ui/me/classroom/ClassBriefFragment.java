/*
 * Shows a classroom's summary through observable fields bound to the layout. setClassroom fills
 * the fields, and the service chips are drawn into flowLayout by BriefIntroFragment.showServices.
 * The classroom can arrive before or after the view exists, so showServices is called from both
 * places and draws only once both are there.
 */
package com.weldemex.yunketang.ui.me.classroom;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.base.BaseFragment;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.FragmentClassBriefBinding;
import com.weldemex.yunketang.edu.bean.Classroom;
import com.weldemex.yunketang.ui.course.BriefIntroFragment;

/**
 * A classroom's brief: title, learners, rating, services, introduction and head teacher.
 */
@Layout(R.layout.fragment_class_brief)
public class ClassBriefFragment extends BaseFragment<FragmentClassBriefBinding> {

    public ObservableField<String> courseTitle = new ObservableField<>();
    public ObservableField<String> studentNum = new ObservableField<>();
    public ObservableField<Integer> starNum = new ObservableField<>(0);
    public ObservableField<Boolean> hasService = new ObservableField<>(false);
    public ObservableField<CharSequence> briefText = new ObservableField<>();
    public ObservableField<String> teacherAvatar = new ObservableField<>();
    public ObservableField<String> teacherName = new ObservableField<>();
    public ObservableField<String> teacherInfo = new ObservableField<>();
    /**
     * Kept so that onViewCreated can still draw the services when the classroom arrived before the
     * view.
     */
    private Classroom classroom;

    public void setClassroom(Classroom classroom) {
        this.classroom = classroom;
        courseTitle.set(classroom.title);
        studentNum.set(classroom.studentNum + "人在学");
        // The rating is rounded to whole stars: 4.5 gives 5 and 4.4 gives 4.
        starNum.set(Math.round(classroom.rating));
        hasService.set(classroom.services != null && !classroom.services.isEmpty());
        // about holds HTML, which is turned into styled text. A null about leaves the text empty
        // instead of failing.
        briefText.set(classroom.about == null ? null : Html.fromHtml(classroom.about));
        // Without a head teacher, the teacher fields keep whatever they held before, which is null
        // at first.
        if (classroom.headTeacher != null) {
            teacherAvatar.set(classroom.headTeacher.avatar);
            teacherName.set(classroom.headTeacher.nickname);
            teacherInfo.set(classroom.headTeacher.title);
        }
        showServices();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showServices();
    }

    private void showServices() {
        if (classroom != null && getDataBinding() != null) {
            BriefIntroFragment.showServices(getDataBinding().flowLayout, classroom.services);
        }
    }
}
