/*
 * Shows a paged list of a class's course timetable entries, fetched for a class id and type read
 * from the fragment arguments. onActivityCreated reads the arguments, shows a loading state, wires
 * pull-to-refresh and load-more to the shared pageNo counter, and requests page one. Each
 * successful response either replaces the list (page one) or appends to it. The adapter, which
 * holds the same list instance, is then notified, and the empty view switches between the empty
 * state and content. A failed load-more rolls pageNo back, so the next attempt requests that page
 * again.
 */
package com.weldemex.yunketang.ui.classes;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseFragment;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.bean.ClassCourse;
import com.weldemex.yunketang.databinding.FrgmentTableBinding;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.utils.DateUtils;
import com.weldemex.yunketang.utils.JsonUtil;
import com.weldemex.yunketang.widget.adapter.CommonRecyclerAdapter;
import com.weldemex.yunketang.widget.adapter.ViewHolder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@Layout(R.layout.frgment_table)
public class MyCourseTimetableFrgment extends BaseFragment<FrgmentTableBinding> {

    /**
     * The adapter is built over this same list object, so it is changed in place with clear and
     * addAll; assigning a new list would leave the RecyclerView showing stale rows.
     */
    public List<ClassCourse> classCourseList = new ArrayList<>();
    private CommonRecyclerAdapter commonRecyclerAdapter;
    private String classId;
    private String status;
    /**
     * 1-based page index sent as pageNum; a refresh resets it to 1, and load-more increments it
     * before the request is made.
     */
    private int pageNo = 1;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These intent-extra names serve only as bundle keys here; getArguments() must be
        // non-null, otherwise this line throws.
        classId = getArguments().getString("android.intent.extra.alarm.MESSAGE");
        status = getArguments().getString("android.intent.extra.alarm.MINUTES");
        // The loading state stays until the first response switches to empty or
        // content.
        getDataBinding().emptyView.showLoading();
        initView();
        loadData();
    }

    private void initView() {
        getDataBinding().refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            loadData();
        });
        getDataBinding().refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo++;
            loadData();
        });

        getDataBinding().rvCourseTable.setLayoutManager(new LinearLayoutManager(getActivity()));
        commonRecyclerAdapter = new CommonRecyclerAdapter<ClassCourse>(getActivity(), classCourseList, R.layout.item_coutse_time_table) {

            @Override
            public void convert(ViewHolder holder, ClassCourse course, int position) {
                holder.setText(R.id.tv_dayOfWeek, course.dayOfWeek);
                // techDate is parsed with the full date-time pattern and reformatted to show only
                // the month and day.
                holder.setText(R.id.tv_getCourseDate, DateUtils.getStrTimeStr("yyyy-MM-dd HH:mm:ss", course.techDate, "MM-dd"));
                holder.setText(R.id.tv_courseName, course.courseName);
                holder.setText(R.id.tv_className, course.className);
                holder.setText(R.id.tv_getStartAndEndTime, course.getStartAndEndTime());
            }
        };
        getDataBinding().rvCourseTable.setAdapter(commonRecyclerAdapter);

    }

    private void loadData() {
        SYDataTransport.create(SYConstants.CLASS_COURSE_LIST_NEW)
                .addParam("type", status)
                .addParam("classId", classId)
                .addParam("pageNum", pageNo)
                .addParam("pageSize", 10)
                .addProgressing(classCourseList.size() == 0, getSupportedActivity(), "正在加载课程信息...")
                .execute(new SYDataListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            JSONObject response = new JSONObject(data);
                            // The page object arrives as a string field, so it is parsed a second
                            // time before its list is read.
                            String courseCalerPage = response.getString("courseCalerPage");
                            JSONObject object = new JSONObject(courseCalerPage);
                            List<ClassCourse> classCourses = JsonUtil.fromJson(object.getString("list"), new TypeToken<List<ClassCourse>>() {
                            });
                            // Page one clears the old rows and re-enables load-more. For later
                            // pages, fewer rows than the pageSize of 10 marks the last page: for
                            // example, 7 rows on page 3 stops further load-more.
                            if (pageNo == 1) {
                                classCourseList.clear();
                                getDataBinding().refreshLayout.finishRefresh();
                                getDataBinding().refreshLayout.setNoMoreData(false);
                            } else if (classCourses.size() < 10) {
                                getDataBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                getDataBinding().refreshLayout.finishLoadMore();
                            }
                            classCourseList.addAll(classCourses);
                            commonRecyclerAdapter.notifyDataSetChanged();
                            if (classCourseList.size() == 0) {
                                getDataBinding().emptyView.showEmpty(R.mipmap.ic_noclasshomework, "还没有试卷~");
                            } else {
                                getDataBinding().emptyView.showContent();
                            }
                        } catch (Exception e) {
                            // A parse failure leaves the list untouched and does not finish the
                            // refresh or load-more indicator.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFail(int errCode, String errInfo) {
                        super.onFail(errCode, errInfo);
                        // Undoes the increment made by the load-more listener, so failing on page
                        // 3 sets pageNo back to 2, and the next swipe asks for page 3 again.
                        if (pageNo > 1) {
                            pageNo--;
                            getDataBinding().refreshLayout.finishLoadMore();
                        } else {
                            getDataBinding().refreshLayout.finishRefresh();
                        }
                        // Rows that were already loaded stay visible after a failure; only an
                        // empty list shows the empty state.
                        if (classCourseList.size() == 0) {
                            getDataBinding().emptyView.showEmpty(R.mipmap.ic_noclasshomework, "还没有试卷~");
                        } else {
                            getDataBinding().emptyView.showContent();
                        }
                    }
                }, String.class);
    }

}
