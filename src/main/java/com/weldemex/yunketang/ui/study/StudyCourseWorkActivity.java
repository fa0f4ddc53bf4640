/*
 * Course homework screen: onCreate only switches the empty view to its loading state, and onStart
 * resets pageNo to 1 when classInfo is set. The other fields hold list, adapter and paging state
 * for the screen.
 */
package com.weldemex.yunketang.ui.study;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.ActivityStudyCourseWorkBinding;
import com.weldemex.yunketang.ui.study.entity.ClassEntity.ClassListBean;
import com.weldemex.yunketang.widget.adapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程作业
 *
 */
@Layout(title = "课程作业", value = R.layout.activity_study_course_work)
public class StudyCourseWorkActivity extends BaseActivity<ActivityStudyCourseWorkBinding> {
    /**
     * 班级信息
     */
    ClassListBean classInfo;

    private List<ClassListBean> classInfoList = new ArrayList();
    private CommonRecyclerAdapter<ClassListBean> classInfoAdapter;
    public ObservableField<Boolean> hasData = new ObservableField<>(true);
    private boolean classFlag;
    private int pageNo = 1;
    private boolean isLoading;
    private int atPresentPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDataBinding().emptyView.showLoading();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // pageNo is reset only when classInfo is non-null; while it is null, the earlier value is
        // kept.
        if (classInfo != null) {
            pageNo = 1;
        }
    }
}
