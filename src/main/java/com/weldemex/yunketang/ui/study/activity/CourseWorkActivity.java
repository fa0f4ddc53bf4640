/*
 * Shows the course work of one class at a time. Creating the screen builds the work list and a
 * class-picker popup, then requests the user's classes. The first class returned becomes the
 * selection, and its work categories are requested. The selected class lives in classInfo, which
 * both the work request and the work-row click read, so it must be set before either runs. Picking
 * another class in the popup moves the bold flag, stores the new selection and reloads the work
 * list. Tapping a work row opens CourseWorkChileActivity for that category.
 */
package com.weldemex.yunketang.ui.study.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.ActivityCourseWorkBinding;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.question.activity.MyMistakesActivity;
import com.weldemex.yunketang.ui.study.entity.ClassEntity;
import com.weldemex.yunketang.ui.study.entity.ClassWorkNewEntity;
import com.weldemex.yunketang.utils.ShareData;
import com.weldemex.yunketang.widget.SpinnerPopupWindow;
import com.weldemex.yunketang.widget.adapter.CommonRecyclerAdapter;
import com.weldemex.yunketang.widget.adapter.OnItemClickListener;
import com.weldemex.yunketang.widget.adapter.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Layout(title = "课程作业", value = R.layout.activity_course_work)
public class CourseWorkActivity extends BaseActivity<ActivityCourseWorkBinding> {
    /**
     * Classes shown in the popup. After a load or a pick, the code sets flag on the selected entry
     * and the adapter draws it bold.
     */
    private List<ClassEntity.ClassListBean> classInfoList = new ArrayList<>();
    private CommonRecyclerAdapter<ClassEntity.ClassListBean> classInfoAdapter;
    /**
     * Currently selected class, null until the class list loads. loadWorkData and the work-row
     * click read its bizId and classId.
     */
    ClassEntity.ClassListBean classInfo;
    /**
     * Work categories of the selected class, keeping only those whose exam count is non-zero.
     */
    private List<ClassWorkNewEntity.ReturnMapBean.ReturnListBean> examinationList = new ArrayList<>();
    private CommonRecyclerAdapter<ClassWorkNewEntity.ReturnMapBean.ReturnListBean> workAdapter;
    SpinnerPopupWindow classPopupWindow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Must run after initView, which creates classPopupWindow. The arrow turns to 0 degrees
        // while the popup is open and back to 180 when it closes.
        getDataBinding().llFlag.setOnClickListener(view -> {
            if (classPopupWindow.isShowing()) {
                classPopupWindow.dismissPopWindow();
                getDataBinding().ivFlag.setRotation(180);
            } else {
                classPopupWindow.showPopWindowCenter(getDataBinding().llFlag);
                getDataBinding().ivFlag.setRotation(0);
            }
        });
        // Resets the arrow when the popup closes without the header click, such as by a touch
        // outside it.
        classPopupWindow.setOnDismissListener(() -> {
            getDataBinding().ivFlag.setRotation(180);
        });
        getDataBinding().tvStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MyFavoriteActivity.class);
            }
        });
        getDataBinding().llErrors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MyMistakesActivity.class);
            }
        });
    }

    private void initView() {
        getDataBinding().rvCp.setLayoutManager(new LinearLayoutManager(mContext));
        workAdapter = new CommonRecyclerAdapter<ClassWorkNewEntity.ReturnMapBean.ReturnListBean>(
                mContext, examinationList, R.layout.item_course_work) {
            @Override
            public void convert(ViewHolder holder, ClassWorkNewEntity.ReturnMapBean.ReturnListBean classWorkNewEntity, int position) {
                holder.setText(R.id.tv_title, classWorkNewEntity.categoryName);
                holder.setText(R.id.tv_subtitle, classWorkNewEntity.subTitle);
                // Example: examCount 5 and finishCount 2 give "共5套，已完成2套".
                holder.setText(R.id.tv_count, "共" + classWorkNewEntity.examCount + "套，已完成" + classWorkNewEntity.finishCount + "套");
            }
        };
        getDataBinding().rvCp.setAdapter(workAdapter);
        workAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // CourseWorkChileActivity reads these three extras under the same keys. The row
                // entity must implement Serializable, or the cast throws ClassCastException.
                Intent intent = new Intent(mContext, CourseWorkChileActivity.class);
                intent.putExtra("bizId", classInfo.bizId);
                intent.putExtra("classId", classInfo.classId);
                intent.putExtra("entity", (Serializable) examinationList.get(position));
                startActivity(intent);
            }
        });
        classInfoAdapter = new CommonRecyclerAdapter<ClassEntity.ClassListBean>(
                this, classInfoList, R.layout.item_study_course_work_class_list) {
            @Override
            public void convert(ViewHolder holder, ClassEntity.ClassListBean classListBean, int position) {
                TextView textView = holder.getView(R.id.tv_work_name_class_list);
                // Both branches set style and size because row views are reused; otherwise a
                // reused row could stay bold. The selected class shows bold at 16sp and the others
                // normal at 14sp.
                if (classListBean.flag) {
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    textView.setTextSize(16);
                } else {
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    textView.setTextSize(14);
                }
                holder.setText(R.id.tv_work_name_class_list, classListBean.className);
            }
        };
        classPopupWindow = new SpinnerPopupWindow.Builder(mContext)
                .setmLayoutManager(null)
                .setmAdapter(classInfoAdapter)
                .setmHeight(-2)
                .setmWidth(-1)
                .setOutsideTouchable(true)
                .build();
        // Clears every flag before setting the tapped one, so only one row stays bold. classInfo
        // is stored before loadWorkData because the request reads its ids.
        classInfoAdapter.setOnItemClickListener(position -> {
            classPopupWindow.dismissPopWindow();
            for (ClassEntity.ClassListBean classListBean : classInfoList) {
                classListBean.flag = false;
            }
            classInfoList.get(position).flag = true;
            getDataBinding().tvClassName.setText(classInfoList.get(position).className);
            classInfoAdapter.notifyDataSetChanged();
            classInfo = classInfoList.get(position);
            loadWorkData(position);
        });
        loadClassData();
    }

    private void loadClassData() {
        // Puts the empty view back to content before the request. The callbacks switch it to an
        // empty message if no class comes back or the call fails.
        getDataBinding().emptyView.showContent();
        SYDataTransport.create(SYConstants.CLASS_LIST)
                .GET()
                .addProgressing(mContext, "加载中..")
                .execute(new SYDataListener<ClassEntity>() {
                    @Override
                    public void onSuccess(ClassEntity result) {
                        // Replaces rather than appends, so a repeated load does not duplicate
                        // classes.
                        classInfoList.clear();
                        classInfoList.addAll(result.classList);
                        // The first class is selected automatically, so its work loads without the
                        // user opening the popup. With no classes, no work request is made.
                        if (classInfoList.size() != 0) {
                            classInfoList.get(0).flag = true;
                            getDataBinding().tvClassName.setText(classInfoList.get(0).className);
                            classInfo = classInfoList.get(0);
                            loadWorkData(0);
                            getDataBinding().emptyView.showContent();
                        } else {
                            getDataBinding().emptyView.showEmpty(R.mipmap.ic_noclasshomework, "你还没有加入班级");
                        }
                        // Runs in both branches so the popup reflects the new list, including an
                        // emptied one.
                        classInfoAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                        super.onFail(errCode, msg);
                        getDataBinding().emptyView.showEmpty(R.mipmap.ic_noclasshomework, "班级加载失败");
                    }
                }, ClassEntity.class);
    }


    /**
     * Requests the work summary for the class in classInfo with the stored user id, then fills the
     * rank, correct-percent and total header values and the category list.
     */
    private void loadWorkData(int position) {
        SYDataTransport.create(SYConstants.CLASS_WORK)
                .addParam("uid", ShareData.getUid(mContext))
                .addParam("bizId", classInfo.bizId)
                .addParam("classId", classInfo.classId)
                .execute(new SYDataListener<ClassWorkNewEntity>() {
                    @Override
                    public void onSuccess(ClassWorkNewEntity result) {
                        List<ClassWorkNewEntity.ReturnMapBean.ReturnListBean> returnList = result.returnMap.returnList;
                        // Cleared before refilling so that switching classes replaces, rather than
                        // adds to, the previous class's categories.
                        examinationList.clear();
                        getDataBinding().tvClassRank.setText(result.returnMap.classRank + "");
                        getDataBinding().tvCorrectPercent.setText(result.returnMap.truePercent + "");
                        getDataBinding().tvTotalSum.setText(result.returnMap.totalSum + "");
                        // Categories without exams are dropped. For example, counts 4, 0 and 2
                        // leave two rows.
                        for (int i = 0; i < returnList.size(); i++) {
                            if (returnList.get(i).examCount != 0) {
                                examinationList.add(returnList.get(i));
                            }
                        }
                        workAdapter.notifyDataSetChanged();
                        // Uses emptyView2, which is separate from the emptyView that covers the
                        // class list, so the work area can be empty while a class is selected.
                        if (examinationList.size() == 0) {
                            getDataBinding().emptyView2.showEmpty(R.mipmap.ic_noclasshomework, "暂无数据");
                        } else {
                            getDataBinding().emptyView2.showContent();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                        super.onFail(errCode, msg);
                        // On failure the message is shown, but examinationList is neither cleared
                        // nor rebound.
                        getDataBinding().emptyView2.showEmpty(R.mipmap.ic_noclasshomework, "班级加载失败");
                    }
                }, ClassWorkNewEntity.class);
    }
}
