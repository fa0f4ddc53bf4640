/*
 * Lists the exams of one work category for a class, page by page, and sends a tap to the matching
 * answer screen. The launching screen passes bizId, classId and the category entity as extras.
 * initView reads them, fills the header and wires up the list, refresh and load-more. onStart
 * fetches page one each time the screen becomes visible, so state changes made while answering
 * show on return. pageNo is shared by refresh, load-more and the response handlers, which use it
 * to decide whether to replace or append rows.
 */
package com.weldemex.yunketang.ui.study.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.ActivityCourseWorkChileBinding;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.question.activity.AnswerActivity;
import com.weldemex.yunketang.ui.question.activity.ReportAnswerActivity;
import com.weldemex.yunketang.ui.question.entity.AnswerBaseEntity;
import com.weldemex.yunketang.ui.study.entity.ClassWorkEntity;
import com.weldemex.yunketang.ui.study.entity.ClassWorkNewEntity;
import com.weldemex.yunketang.utils.ShareData;
import com.weldemex.yunketang.widget.adapter.CommonRecyclerAdapter;
import com.weldemex.yunketang.widget.adapter.OnItemClickListener;
import com.weldemex.yunketang.widget.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@Layout(title = "课程作业", value = R.layout.activity_course_work_chile)
public class CourseWorkChileActivity extends BaseActivity<ActivityCourseWorkChileBinding> {
    private String bizId;
    private String classId;
    private List<ClassWorkEntity.ReturnListBean> examinationList = new ArrayList<>();
    private CommonRecyclerAdapter<ClassWorkEntity.ReturnListBean> recyclerAdapter;
    ClassWorkNewEntity.ReturnMapBean.ReturnListBean bean;
    /**
     * Category sent with every page request, copied from the entity extra.
     */
    private int categoryId;
    /**
     * One-based page number for the next request. Refresh sets it to 1, load-more raises it before
     * the call, and a failed load-more lowers it again.
     */
    private int pageNo = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading state stays until the first response replaces it with content or an empty
        // message.
        getDataBinding().emptyView.showLoading();
        initView();
    }

    private void initView() {
        bizId = getIntent().getStringExtra("bizId");
        classId = getIntent().getStringExtra("classId");
        // The entity extra is required: without it bean is null and the next line throws
        // NullPointerException.
        bean = (ClassWorkNewEntity.ReturnMapBean.ReturnListBean) getIntent().getSerializableExtra("entity");
        categoryId = bean.categoryId;
        getDataBinding().tvTitle.setText(bean.categoryName);
        getDataBinding().tvCount.setText("共" + bean.examCount + "套，已完成" + bean.finishCount + "套");
        getDataBinding().tvSub.setText(bean.subTitle);
        getDataBinding().rvCp.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new CommonRecyclerAdapter<ClassWorkEntity.ReturnListBean>(mContext, examinationList, R.layout.item_course_work_chile) {
            @Override
            public void convert(ViewHolder holder, ClassWorkEntity.ReturnListBean baseContentEntity, int position) {
                holder.setText(R.id.tv_exam_name, baseContentEntity.examName);
                holder.setText(R.id.tv_texts, baseContentEntity.getExamStatus());

                TextView viewById = holder.getView(R.id.tv_finishView);
                viewById.setText(baseContentEntity.getBtnTexts());
                viewById.setBackgroundResource(baseContentEntity.getBanTextBg());
                // the last item hides its connecting dot
                View view = holder.getView(R.id.v_dot);
                // Compared with the current list size. After a page is appended,
                // notifyDataSetChanged rebinds every row, so only the new last row hides its dot.
                if (position == examinationList.size() - 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            }

        };
        recyclerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // An empty answerBaseId means no answer record exists yet, so answerBaseIdloadData
                // creates one before answering. A present id reopens that record.
                if (examinationList.get(position).state == 1) {
                    //已交卷跳到答案报告
                    ReportAnswerActivity.launch(mContext, examinationList.get(position).answerBaseId, "", examinationList.get(position).sumMinute);
                } else {
                    if (TextUtils.isEmpty(examinationList.get(position).answerBaseId)) {
                        //未做答跳到答题界面
                        answerBaseIdloadData(examinationList.get(position).examId, examinationList.get(position).classExamId, examinationList.get(position).sumMinute);
                    } else {
                        //已做答
                        String answerId = examinationList.get(position).answerBaseId + "";
                        String examId = examinationList.get(position).examId + "";
                        long sumMinute = examinationList.get(position).sumMinute;
                        AnswerActivity.launch(mContext, answerId, examId, sumMinute, false, 0);
                    }
                }
            }
        });
        getDataBinding().rvCp.setAdapter(recyclerAdapter);
        // Pull-to-refresh restarts at page 1, and the page-1 response clears the list.
        getDataBinding().refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            loadWorkData();
        });
        getDataBinding().refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo++;
            loadWorkData();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on the first show and on every return, for example after answering, so statuses and
        // button texts are reloaded from page 1.
        pageNo = 1;
        loadWorkData();

    }

    private void loadWorkData() {
        SYDataTransport.create(SYConstants.CLASS_WORK_PAGE)
                .addParam("uid", ShareData.getUid(mContext))
                .addParam("bizId", bizId)
                .addParam("classId", classId)
                .addParam("categoryId", categoryId)
                .addParam("pageNum", pageNo)
                .addParam("pageSize", 10)
                .addProgressing(examinationList.size() == 0, CourseWorkChileActivity.this, "正在加载课程作业列表...")
                .execute(new SYDataListener<ClassWorkEntity>() {
                    @Override
                    public void onSuccess(ClassWorkEntity result) {
                        List<ClassWorkEntity.ReturnListBean> returnList = result.returnList;
                        // Page 1 replaces the list and re-enables load-more. A later page with
                        // fewer than ten rows ends paging; for example, page 3 returning 4 rows
                        // marks no more data.
                        if (pageNo == 1) {
                            examinationList.clear();
                            getDataBinding().refreshLayout.finishRefresh();
                            getDataBinding().refreshLayout.setNoMoreData(false);
                        } else if (returnList.size()<10){
                            getDataBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            getDataBinding().refreshLayout.finishLoadMore();
                        }
                        examinationList.addAll(returnList);
                        recyclerAdapter.notifyDataSetChanged();
                        if (examinationList.size() == 0) {
                            getDataBinding().emptyView.showEmpty(R.mipmap.ic_noclasshomework, "你还没有班级作业");
                        } else {
                            getDataBinding().emptyView.showContent();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                        super.onFail(errCode, msg);
                        if (pageNo == 1) {
                            getDataBinding().refreshLayout.finishRefresh();
                        } else {
                            // Undoes the increment made by load-more, so the next load-more asks
                            // for the same page again. For example, a failed page 3 leaves pageNo
                            // at 2, and the retry requests 3.
                            pageNo--;
                            getDataBinding().refreshLayout.finishLoadMore();
                        }
                        // Rows already shown stay on failure; the message appears only when
                        // nothing was loaded.
                        if (examinationList.size() == 0) {
                            getDataBinding().emptyView.showEmpty(R.mipmap.ic_noclasshomework, "作业加载失败");
                        }
                    }
                }, ClassWorkEntity.class);
    }

    /**
     * Asks the server to create an answer record for this exam in this class, always showing a
     * progress dialog. On success it opens AnswerActivity with the returned answerBaseId plus the
     * same examId and sumMinute; on failure only the base listener's handling runs.
     */
    private void answerBaseIdloadData(String examId, String classExamId, long sumMinute) {
        SYDataTransport.create(SYConstants.BASE_SAVE)
                .addParam("examId", examId)
                .addParam("uid", ShareData.getUid(mContext))
                .addParam("classId", classId)
                .addParam("classExamId", classExamId)
                .addProgressing(true, CourseWorkChileActivity.this, "正在加载习题列表...")
                .execute(new SYDataListener<AnswerBaseEntity>() {
                    @Override
                    public void onSuccess(AnswerBaseEntity result) {
                        AnswerActivity.launch(mContext, result.answerBaseId, examId, sumMinute, false, 0);
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                        super.onFail(errCode, msg);
                    }
                }, AnswerBaseEntity.class);
    }
}
