/*
 * Lists the courses of one classroom. The request URL is chosen by the COURSE_TYPE argument and
 * filled with the CLASSROOM_ID argument, so both must be set before the fragment is attached.
 * Replies fill the list in place, and the adapter shows it. Pull-to-refresh reloads the list. A
 * tap opens VideoCatalogueActivity with the course's courseSet id.
 */
package com.weldemex.yunketang.ui.me.classroom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.AdapterView;

import com.google.gson.reflect.TypeToken;
import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.adapter.SYBaseAdapter;
import com.weldemex.yunketang.base.BaseFragment;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.FragmentClassCatalogueBinding;
import com.weldemex.yunketang.edu.bean.CourseProject;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.study.VideoCatalogueActivity;
import com.weldemex.yunketang.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A classroom's courses; a tap opens the course's catalogue.
 */
@Layout(R.layout.fragment_class_catalogue)
public class ClassCatalogueFragment extends BaseFragment<FragmentClassCatalogueBinding> {

    /**
     * These argument keys are package-private so that ClassroomActivity can set them.
     */
    static final String CLASSROOM_ID = "classroom_id";
    static final String COURSE_TYPE = "course_type";

    /**
     * The adapter is bound to this same list in onActivityCreated. For that reason, loads change
     * the list in place and call notifyDataSetChanged instead of replacing it.
     */
    private final List<CourseProject> list = new ArrayList<>();
    public SYBaseAdapter adapter = new SYBaseAdapter();

    /**
     * The position indexes list directly, and the course type from the arguments is passed on
     * unchanged.
     */
    public AdapterView.OnItemClickListener onItemClick = (parent, view, position, id) ->
            VideoCatalogueActivity.launch(getSupportedActivity(), getArguments().getInt(COURSE_TYPE), list.get(position).courseSet.id, false, false);

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = this::loadCourses;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is set up before the first load so that the first reply has something to
        // notify.
        adapter.init(getSupportedActivity(), R.layout.item_class_course, list);
        loadCourses();
    }

    private void loadCourses() {
        int courseType = getArguments().getInt(COURSE_TYPE);
        // A course type of 1 selects the online URL, and any other value selects the accountant
        // URL. The classroom id fills the format.
        SYDataTransport.create(String.format(courseType == 1 ? SYConstants.ONLINE_CLASS_CATEGORY : SYConstants.ACCOUNTANT_CLASS_CATEGORY,
                getArguments().getInt(CLASSROOM_ID))).isGET().execute(new SYDataListener<String>() {
            @Override
            public void onSuccess(String data) {
                // The refresh spinner is stopped on both success and failure, so a pull never
                // leaves it running.
                getDataBinding().swipeView.setRefreshing(false);
                // The list is cleared before the new items are added, so a refresh replaces the
                // items rather than appending duplicates.
                list.clear();
                list.addAll(JsonUtil.fromJson(data, new TypeToken<List<CourseProject>>() {
                }));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int errorCode, String message) {
                getDataBinding().swipeView.setRefreshing(false);
            }
        });
    }
}
