/*
 * Shows a course's reviews in a pull-to-refresh list and opens CourseEvaluateActivity to write
 * one. Nothing loads until setCourseProject supplies the course. That setter, a pull-to-refresh
 * and a successful review result all go through loadEvaluates, which replaces the shared list's
 * contents and notifies the adapter. hasData turns false when a load returns no reviews. The
 * refresh spinner is stopped on success, on failure and when no course is set.
 */
package com.weldemex.yunketang.ui.course;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.adapter.SYBaseAdapter;
import com.weldemex.yunketang.base.BaseFragment;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.bean.EvaluateData;
import com.weldemex.yunketang.databinding.FragmentEvaluateBinding;
import com.weldemex.yunketang.edu.bean.CourseProject;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;

import java.util.ArrayList;
import java.util.List;

/**
 * A course's reviews on its details page, newest first, and the way to write one.
 */
@Layout(R.layout.fragment_evaluate)
public class EvaluateFragment extends BaseFragment<FragmentEvaluateBinding> {

    /**
     * Request code that ties the review screen's result back to onActivityResult.
     */
    private static final int EVALUATE_CODE = 0x301;

    /**
     * Starts true so no empty state shows before the first load finishes.
     */
    public ObservableField<Boolean> hasData = new ObservableField<>(true);
    /**
     * Handed to the adapter in onActivityCreated and then mutated in place, never replaced, so the
     * adapter keeps reading the same list.
     */
    private final List<EvaluateData.Evaluate> list = new ArrayList<>();
    public SYBaseAdapter adapter = new SYBaseAdapter();
    private CourseProject courseProject;

    /**
     * Tapping a review does nothing.
     */
    public AdapterView.OnItemClickListener onItemClick = (parent, view, position, id) -> {
    };

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = this::loadEvaluates;

    /**
     * Ignored until setCourseProject has run. Passes the id and type that the review screen uses
     * to pick its endpoint.
     */
    public View.OnClickListener onEvaluateClicked = v -> {
        if (courseProject == null) {
            return;
        }
        Intent intent = new Intent(getSupportedActivity(), CourseEvaluateActivity.class);
        intent.putExtra("course_project_id", courseProject.id);
        intent.putExtra("course_type", courseProject.courseType);
        startActivityForResult(intent, EVALUATE_CODE);
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter.init(getSupportedActivity(), R.layout.item_evaluate, list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EVALUATE_CODE && resultCode == android.app.Activity.RESULT_OK) {
            loadEvaluates();
        }
    }

    public void setCourseProject(CourseProject project) {
        courseProject = project;
        loadEvaluates();
    }

    private void loadEvaluates() {
        if (courseProject == null) {
            // The binding is checked before stopping the spinner, since this path can run from
            // setCourseProject as well as from a refresh.
            if (getDataBinding() != null) {
                getDataBinding().swipeView.setRefreshing(false);
            }
            return;
        }
        // Uses the same URL choice as the review screen, type 1 online and anything else
        // accountant, here as a GET.
        SYDataTransport.create(String.format(courseProject.courseType == 1 ? SYConstants.ONLINE_COURSE_REVIEWS : SYConstants.ACCOUNTANT_COURSE_REVIEWS, courseProject.id))
                .isGET().execute(new SYDataListener<EvaluateData>() {
            @Override
            public void onSuccess(EvaluateData data) {
                if (getDataBinding() != null) {
                    getDataBinding().swipeView.setRefreshing(false);
                }
                // Clearing before addAll replaces the old reviews rather than appending
                // duplicates, and notifying afterwards keeps the adapter in step.
                list.clear();
                list.addAll(data.data);
                adapter.notifyDataSetChanged();
                hasData.set(!list.isEmpty());
            }

            @Override
            public void onFail(int errorCode, String message) {
                // On failure the previously loaded reviews stay and only the spinner stops.
                if (getDataBinding() != null) {
                    getDataBinding().swipeView.setRefreshing(false);
                }
            }
        });
    }
}
