/*
 * Shows the user's bought video courses by merging the results of two GET requests into one
 * adapter-backed list. Each request tags its courses with courseType 1 or 2, appends them to
 * tempList, clears its own loading flag and calls refreshListView. That method returns until both
 * flags are clear, then copies tempList into the displayed list and empties it. A load round
 * starts when the activity is created and again on pull-to-refresh, and a pull is ignored while
 * either request is still pending. Tapping a course opens the course details screen with its type
 * and course-set id.
 */
package com.weldemex.yunketang.ui.me;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYApplication;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.adapter.SYBaseAdapter;
import com.weldemex.yunketang.base.BaseFragment;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.FragmentMyStudyVideoBinding;
import com.weldemex.yunketang.edu.bean.StudyCourse;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.course.CourseDetailsActivity;
import com.weldemex.yunketang.ui.login.LoginNewActivity;
import com.weldemex.yunketang.utils.JsonUtil;
import com.weldemex.yunketang.utils.StringUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Layout(R.layout.fragment_my_study_video)
public class VideoStudyFragment extends BaseFragment<FragmentMyStudyVideoBinding> {
    public ObservableField<Boolean> isLogin = new ObservableField<>(false);
    /**
     * Starts true and is reset from the list size after each completed load round.
     */
    public ObservableField<Boolean> hasData = new ObservableField<>(true);
    /**
     * Each flag is true from its request's start until that request's success or failure callback,
     * and refreshListView waits on both.
     */
    private boolean isSYZXDataLoading;
    private boolean isSYKJDataLoading;
    /**
     * Holds results from both requests until both finish; it is cleared before each round and
     * after being copied into list.
     */
    private List<StudyCourse> tempList = new ArrayList<>();
    /**
     * The adapter is given this same instance, so it must be changed in place rather than
     * reassigned, and click positions index into it.
     */
    private List<StudyCourse> list = new ArrayList<>();
    public SYBaseAdapter adapter = new SYBaseAdapter();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter.init(getSupportedActivity(), R.layout.item_video_bought, list);
        // Empties leftovers before starting both requests so the round begins from nothing.
        tempList.clear();
        loadSYZXData();
        loadSYKJData();
    }

    /**
     * 课程点击
     */
    public AdapterView.OnItemClickListener onItemClick = (parent, view, position, id) -> {
        Intent courseDetailIntent = new Intent(getSupportedActivity(), CourseDetailsActivity.class);
        // courseType is the 1 or 2 tag set by the loader that fetched this course.
        courseDetailIntent.putExtra("course_type", list.get(position).courseType);
        courseDetailIntent.putExtra("course_id", list.get(position).courseSet.id);
        courseDetailIntent.putExtra("is_member", true);
        startActivityForResult(courseDetailIntent, CourseDetailsActivity.FROM_COURSE_CODE);
    };

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on every resume, so returning from the login screen updates the login state.
        isLogin.set(SYApplication.getInstance().getSignedInUid() != null);
    }

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> {
        if (getDataBinding() == null)
            return;
        // Blocks a second round while one is pending, which would otherwise clear tempList
        // mid-round or add a source's courses twice.
        if (isSYZXDataLoading || isSYKJDataLoading)
            return;

        getDataBinding().swipeView.setRefreshing(true);
        tempList.clear();
        loadSYZXData();
        loadSYKJData();
    };

    public View.OnClickListener onLoginClicked = v -> startActivity(new Intent(getSupportedActivity(), LoginNewActivity.class));

    private void loadSYZXData() {
        isSYZXDataLoading = true;
        SYDataTransport<String> loadCourseLessonsTransport = SYDataTransport.create(SYConstants.ONLINE_MY_VIDEO);
        loadCourseLessonsTransport.isGET();
        loadCourseLessonsTransport.directReturn().execute(new SYDataListener<String>() {
            @Override
            public void onSuccess(String data) {
                // The spinner stops at the first response even if the other request is still
                // pending.
                getDataBinding().swipeView.setRefreshing(false);
                isSYZXDataLoading = false;
                try {
                    // The body is cleaned by replaceBlank and jsonStringConvert before parsing;
                    // without a paging key this source adds no courses.
                    JSONObject jsonObject = new JSONObject(StringUtils.jsonStringConvert(StringUtils.replaceBlank(data)));
                    if (jsonObject.has("paging")) {
                        List<StudyCourse> courseList = JsonUtil.fromJson(jsonObject.getString("data"), new TypeToken<List<StudyCourse>>() {
                        });
                        for (StudyCourse studyCourse : courseList) {
                            // Tag 1 marks courses from this endpoint and is passed on as
                            // course_type.
                            studyCourse.courseType = 1;
                        }
                        tempList.addAll(courseList);
                    }
                } catch (JSONException e) {
                    // A parse failure leaves this source empty, but refreshListView still runs so
                    // the round can complete.
                    e.printStackTrace();
                }
                refreshListView();
            }

            @Override
            public void onFail(int errType, String error) {
                super.onFail(errType, error);
                getDataBinding().swipeView.setRefreshing(false);
                isSYZXDataLoading = false;
                // Failure also clears the flag and refreshes, so the other source's courses still
                // get shown.
                refreshListView();
            }
        });
    }

    private void loadSYKJData() {
        isSYKJDataLoading = true;
        SYDataTransport<String> loadCourseLessonsTransport = SYDataTransport.create(SYConstants.ACCOUNTANT_MY_VIDEO);
        loadCourseLessonsTransport.isGET();
        loadCourseLessonsTransport.directReturn().execute(new SYDataListener<String>() {
            @Override
            public void onSuccess(String data) {
                getDataBinding().swipeView.setRefreshing(false);
                isSYKJDataLoading = false;
                try {
                    JSONObject jsonObject = new JSONObject(StringUtils.jsonStringConvert(StringUtils.replaceBlank(data)));
                    if (jsonObject.has("paging")) {
                        List<StudyCourse> courseList = JsonUtil.fromJson(jsonObject.getString("data"), new TypeToken<List<StudyCourse>>() {
                        });
                        for (StudyCourse studyCourse : courseList) {
                            // Tag 2 marks courses from this endpoint.
                            studyCourse.courseType = 2;
                        }
                        tempList.addAll(courseList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                refreshListView();
            }

            @Override
            public void onFail(int errType, String error) {
                super.onFail(errType, error);
                getDataBinding().swipeView.setRefreshing(false);
                isSYKJDataLoading = false;
                refreshListView();
            }
        });
    }

    private void refreshListView() {
        // For example, if the first request returns 3 courses while the second is pending, nothing
        // is shown; when the second adds 2, list becomes 5 items.
        if (isSYZXDataLoading || isSYKJDataLoading) {
            return;
        }

        list.clear();
        list.addAll(tempList);
        tempList.clear();

        adapter.notifyDataSetChanged();
        // An empty result from both sources, including two failures, sets hasData to false.
        hasData.set(list.size() > 0);
    }
}
