/*
 * Turns a CourseProject into observable fields for the brief page through setCourseProject.
 * CourseDetailsActivity calls it when its course arrives, which can be before or after this
 * fragment's view exists. Service tags are views added by hand to the FlowLayout, not observables.
 * They are drawn in setCourseProject when the binding exists, and otherwise in onViewCreated from
 * the stored project.
 */
package com.weldemex.yunketang.ui.course;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.base.BaseFragment;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.FragmentBriefIntroBinding;
import com.weldemex.yunketang.edu.bean.CourseProject;
import com.weldemex.yunketang.widget.FlowLayout;

import java.util.List;

/**
 * A course's brief on its details page: title, learners, rating, price, services, introduction
 * and teacher.
 */
@Layout(R.layout.fragment_brief_intro)
public class BriefIntroFragment extends BaseFragment<FragmentBriefIntroBinding> {

    public ObservableField<String> courseTitle = new ObservableField<>();
    public ObservableField<String> studentNum = new ObservableField<>();
    /**
     * Rounded rating: Math.round turns 3.5 into 4 and 3.4 into 3.
     */
    public ObservableField<Integer> starNum = new ObservableField<>(0);
    public ObservableField<Boolean> isFree = new ObservableField<>(false);
    public ObservableField<String> priceText = new ObservableField<>();
    public ObservableField<Boolean> hasService = new ObservableField<>(false);
    public ObservableField<CharSequence> briefText = new ObservableField<>();
    public ObservableField<String> teacherAvatar = new ObservableField<>();
    public ObservableField<String> teacherName = new ObservableField<>();
    public ObservableField<String> teacherInfo = new ObservableField<>();
    /**
     * Kept so onViewCreated can draw the services when the project arrived before the view.
     */
    private CourseProject courseProject;

    public void setCourseProject(CourseProject project) {
        courseProject = project;
        courseTitle.set(project.courseSet.title);
        studentNum.set(project.studentNum + "人在学");
        starNum.set(Math.round(project.rating));
        // A missing price2 counts as price 0, which marks the course free.
        float price = project.price2 == null ? 0 : project.price2.getPrice();
        isFree.set(price <= 0);
        // Any price at or below zero shows "免费". Otherwise float concatenation gives, for example,
        // 12.5 as "￥12.5" and 12 as "￥12.0".
        priceText.set(price <= 0 ? "免费" : "￥" + price);
        hasService.set(project.services != null && !project.services.isEmpty());
        // The project's about HTML comes first; the course set's summary is used only when about
        // is null.
        briefText.set(Html.fromHtml(project.about != null ? project.about : String.valueOf(project.courseSet.summary)));
        // With no creator, the teacher fields keep whatever they held before.
        if (project.creator != null) {
            teacherAvatar.set(project.creator.avatar);
            teacherName.set(project.creator.nickname);
            teacherInfo.set(project.creator.title);
        }
        // The binding is null while there is no view; in that case onViewCreated draws the
        // services later.
        if (getDataBinding() != null) {
            showServices(getDataBinding().flowLayout, project.services);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (courseProject != null) {
            showServices(getDataBinding().flowLayout, courseProject.services);
        }
    }

    /** One tag per service name. */
    public static void showServices(FlowLayout flowLayout, List<String> services) {
        // Cleared first so that calling it again with a new list does not pile up tags. A null or
        // empty list leaves the layout empty.
        flowLayout.removeAllViews();
        for (int i = 0; services != null && i < services.size(); i++) {
            TextView tag = new TextView(flowLayout.getContext());
            tag.setText(services.get(i));
            tag.setTextColor(ContextCompat.getColor(flowLayout.getContext(), R.color.theme_color));
            // Padding is in pixels; the 24 on the right is the gap between tags.
            tag.setPadding(0, 4, 24, 4);
            flowLayout.addView(tag);
        }
    }
}
