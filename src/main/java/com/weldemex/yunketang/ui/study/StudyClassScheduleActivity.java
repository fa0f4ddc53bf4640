/*
 * Shows the user's class schedule list. initView sets up the RecyclerView and an adapter over
 * classInfoList and calls loadData, which fetches a ClassEntity, keeps only the classes whose
 * batch is empty, and shows them or an empty state. Each row shows the class name, the
 * start-to-end date range, completed and total lesson counts, and a status layout chosen from
 * classStatus. Its "see" button opens MyCourseTimetableActivity for that class id.
 */
package com.weldemex.yunketang.ui.study;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.ActivityStudyClassScheduleBinding;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.classes.MyCourseTimetableActivity;
import com.weldemex.yunketang.ui.study.entity.ClassEntity;
import com.weldemex.yunketang.ui.study.entity.ClassEntity.ClassListBean;
import com.weldemex.yunketang.utils.DateUtils;
import com.weldemex.yunketang.utils.ProgressDialogUtil;
import com.weldemex.yunketang.widget.adapter.CommonRecyclerAdapter;
import com.weldemex.yunketang.widget.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级课表
 */
@Layout(title = "班级课表", value = R.layout.activity_study_class_schedule)
public class StudyClassScheduleActivity extends BaseActivity<ActivityStudyClassScheduleBinding> {
    private CommonRecyclerAdapter<ClassListBean> classInfoAdapter;
    private List<ClassListBean> classInfoList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    private void initView() {
        getDataBinding().emptyView.showLoading();
        getDataBinding().rvScs.setLayoutManager(new LinearLayoutManager(this));
        classInfoAdapter = new CommonRecyclerAdapter<ClassListBean>(this, classInfoList, R.layout.item_study_class_schedule_chil) {
            @Override
            public void convert(ViewHolder helper, ClassListBean item, int position) {
                helper.setText(R.id.tv_scs_name, item.className);
                // Both dates go to DateUtils.getStrTimeStr with the input pattern yyyy-MM-dd and
                // the output pattern yyyy年MM月dd日, and the two results are joined with '-'.
                helper.setText(R.id.tv_scs_time, DateUtils.getStrTimeStr("yyyy-MM-dd", item.calerStartTime,"yyyy年MM月dd日")
                        + '-' + DateUtils.getStrTimeStr("yyyy-MM-dd", item.calerEndTime,"yyyy年MM月dd日"));
                helper.setText(R.id.tv_scs_alreadyCourses, item.alreadyCourses + "");
                helper.setText(R.id.tv_scs_totalClassCount, item.totalClassCount + "");

                ImageView iv_classStatus = helper.getView(R.id.iv_classStatus);
                LinearLayout ll_kk = helper.getView(R.id.ll_kk);
                TextView tv_wkk = helper.getView(R.id.tv_wkk);

                // Three display states: "开课中" shows only ll_kk, "未开课" shows only tv_wkk, and any
                // other value shows iv_classStatus together with ll_kk. equals is called on the
                // literal, so a null classStatus falls through to the last branch.
                if ("开课中".equals(item.classStatus)) {
                    iv_classStatus.setVisibility(View.GONE);
                    tv_wkk.setVisibility(View.GONE);
                    ll_kk.setVisibility(View.VISIBLE);
                } else if ("未开课".equals(item.classStatus)) {
                    iv_classStatus.setVisibility(View.GONE);
                    tv_wkk.setVisibility(View.VISIBLE);
                    ll_kk.setVisibility(View.GONE);
                } else {
                    tv_wkk.setVisibility(View.GONE);
                    iv_classStatus.setVisibility(View.VISIBLE);
                    ll_kk.setVisibility(View.VISIBLE);
                }

                // The listener is set again on each bind and reads classInfoList at the bound
                // position, so it opens the class shown in that row when it was bound.
                helper.getView(R.id.tv_scs_see).setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, MyCourseTimetableActivity.class);
                    intent.putExtra("class_id", classInfoList.get(position).classId);
                    startActivity(intent);
                });
            }
        };
        getDataBinding().rvScs.setAdapter(classInfoAdapter);

        loadData();
    }

    /**
     * 加载数据
     *
     */
    private void loadData() {
        // Shows the loading view and a progress dialog; both callbacks hide the dialog.
        getDataBinding().emptyView.showLoading();
        ProgressDialogUtil.showProgress(this);
        SYDataTransport.create(SYConstants.CLASS_LIST)
                .GET()
                .execute(new SYDataListener<ClassEntity>() {
                    @Override
                    public void onSuccess(ClassEntity data) {
                        ProgressDialogUtil.hideProgress();
                        // The list is cleared before filling, so a repeated load replaces the rows
                        // instead of appending.
                        classInfoList.clear();
                        for (ClassListBean classListBean : data.classList) {
                            // TextUtils.isEmpty is true for null or "", so only classes without a
                            // batch value are listed; of three classes where one has a batch set,
                            // two are shown.
                            if (!TextUtils.isEmpty(classListBean.batch)) {
                                continue;
                            }

                            classInfoList.add(classListBean);
                        }

                        // The adapter is notified only when something is listed; with zero results
                        // the empty view covers the list instead.
                        if (classInfoList.size() != 0) {
                            classInfoAdapter.notifyDataSetChanged();
                            getDataBinding().emptyView.showContent();
                        } else {
                            //暂无课表
                            getDataBinding().emptyView.showEmpty(R.drawable.ic_notimetable, "还没有课表~");
                        }
                    }

                    @Override
                    public void onFail(int error, String msg) {
                        // A failed request shows the same empty state as an empty result, without
                        // the server message.
                        super.onFail(error, msg);
                        ProgressDialogUtil.hideProgress();
                        //暂无课表
                        getDataBinding().emptyView.showEmpty(R.drawable.ic_notimetable, "还没有课表~");
                    }
                }, ClassEntity.class);
    }
}
