/*
 * Lists the exam papers of one module in pages of 10 and sends a tap on a row's action button to
 * payment, a report or an answer sheet. launch packs the ids into the intent, initView reads them
 * back, and loadData sends them with pageNo to a login or guest endpoint; a logged-in request
 * always asks for state 3. Refresh, onStart and any return from PaymentActivity reload page 1,
 * while load-more moves pageNo forward. Each row is bound inline by a CommonRecyclerAdapter over
 * examinationList, which is cleared or extended in place before notifyDataSetChanged.
 */
package com.weldemex.yunketang.ui.question.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.ActivityExamPaperBinding;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.common.PaymentActivity;
import com.weldemex.yunketang.ui.question.entity.AnswerBaseEntity;
import com.weldemex.yunketang.ui.question.entity.AnswerListEntity;
import com.weldemex.yunketang.utils.ShareData;
import com.weldemex.yunketang.widget.adapter.CommonRecyclerAdapter;
import com.weldemex.yunketang.widget.adapter.ViewHolder;
import com.weldemex.yunketang.widget.shadowlayoutlib.ShadowLinearLayout;

import java.util.ArrayList;
import java.util.List;

/*
* 试卷列表
* */
@Layout(R.layout.activity_exam_paper)
public class ExamPaperActivity extends BaseActivity<ActivityExamPaperBinding> {
    /**
     * Set once from ShareData in initView; loadData uses it to choose the endpoint and to decide
     * whether uid and state are sent.
     */
    public ObservableField<Boolean> isLogin = new ObservableField<>(false);
    public ObservableField<Integer> searchType = new ObservableField<>(3);
    /**
     * Intent extra keys shared by launch and initView; bizId and courseId are longs that default
     * to 0 when they are missing.
     */
    public static final String BIZ_ID = "bizId";//标识
    public static final String LEVEL_ID = "levelId";//阶段id
    public static final String COURSE_ID = "courseId";//专业id
    public static final String MODULE_ID = "moduleId";//模块id
    public static final String TITLE_NAME = "title_name";//模块名称
    /**
     * Built in initAdapter with an inline convert that draws each row and wires its action button.
     */
    private CommonRecyclerAdapter<AnswerListEntity.ReturnListBean> recyclerAdapter;


    /**
     * 启动ExamPaperActivity
     *
     * @param context
     * @param bizId
     * @param levelId
     * @param courseId
     * @param moduleId
     * @param title_name
     */
    public static void launch(Context context, long bizId,String levelId, long courseId, String moduleId,String title_name) {
        // Long and string extras here must match the getLongExtra and getStringExtra reads in
        // initView.
        Intent intent = new Intent(context, ExamPaperActivity.class);
        intent.putExtra(BIZ_ID, bizId);
        intent.putExtra(LEVEL_ID, levelId);
        intent.putExtra(COURSE_ID, courseId);
        intent.putExtra(MODULE_ID, moduleId);
        intent.putExtra(TITLE_NAME, title_name);
        context.startActivity(intent);
    }

    /**
     * Rows behind recyclerAdapter; a page-1 response replaces the contents and later pages are
     * appended.
     */
    private List<AnswerListEntity.ReturnListBean> examinationList = new ArrayList<>();
    private long bizId;
    private String levelId;
    private long courseId;
    private String moduleId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // loadData's onSuccess or onFail replaces this loading state, with either the content or
        // the empty view.
        getDataBinding().emptyView.showLoading();
    }

    private void initView() {
        setTitleView(getIntent().getStringExtra(TITLE_NAME));
        isLogin.set(ShareData.isLogin(mContext));
        bizId = getIntent().getLongExtra(BIZ_ID, 0);
        levelId = getIntent().getStringExtra(LEVEL_ID);
        courseId = getIntent().getLongExtra(COURSE_ID, 0);
        moduleId = getIntent().getStringExtra(MODULE_ID);
        initAdapter();
        // Restarting at page 1 makes onSuccess clear the list instead of appending.
        getDataBinding().refreshLayout.setOnRefreshListener((refreshLayout) -> {
            pageNo = 1;
            loadData();//设置下拉刷新监听
        });
        // A failed load-more makes onFail undo this increment; for example, a failed page 2 leaves
        // pageNo at 1, so the next pull asks for page 2 again.
        getDataBinding().refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            pageNo += 1;
            loadData();//设置上拉加载监听
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on first show and on every return to the foreground, for example after an answer or
        // report screen closes, so paper states are fetched again from page 1.
        pageNo = 1;
        loadData();
    }



    /**
     * 1-based page for the next request; it is changed by the listeners, onStart, onActivityResult
     * and onFail.
     */
    private int pageNo = 1;

    private void initAdapter() {
        getDataBinding().rvCp.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerAdapter = new CommonRecyclerAdapter<AnswerListEntity.ReturnListBean>(mContext, examinationList, R.layout.item_exam_paper) {
            @Override
            public void convert(ViewHolder holder, AnswerListEntity.ReturnListBean bean, int position) {
                // The card background is swapped below depending on whether the paper is charged.
                ShadowLinearLayout ExLayout = (ShadowLinearLayout) holder.getView(R.id.ex_ll);
                holder.setText(R.id.tv_title, bean.examName);
                // A sumMinute of 0 means no time limit and shows "时间：不限"; for example, 45 shows
                // "时间：45分钟".
                if (0==bean.sumMinute)
                    holder.setText(R.id.tv_time, "时间：不限");
                else
                    holder.setText(R.id.tv_time, "时间：" + bean.sumMinute + "分钟");
                holder.setText(R.id.tv_num, bean.finishCount + "人已完成");
                TextView finishV = holder.getView(R.id.finishView);
                ImageView iv_VIP = holder.getView(R.id.iv_vip);
                // The button background, text colour and label all come from getters on the bean.
                finishV.setBackgroundResource(bean.getBanTextBg());
                finishV.setTextColor(mContext.getResources().getColor(bean.getBtnTextColor()));
                finishV.setText(bean.getBtnTexts());
                // isCharge 0 gives a plain white card with no VIP badge; any other value gives the
                // yellow gradient card and shows the badge.
                if (bean.isCharge == 0) {
                    ExLayout.setBackgroundResource(R.drawable.bg_white);
                    iv_VIP.setVisibility(View.GONE);
                } else {
                    ExLayout.setBackgroundResource(R.drawable.bg_rounded_yellow_gradient);
                    iv_VIP.setVisibility(View.VISIBLE);
                }
                // A fresh listener is set on every bind because holders are reused; it indexes
                // examinationList with the position given to this convert call.
                finishV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Free papers, and paid papers already bought, go straight to startAnswer;
                        // an unbought paid paper opens PaymentActivity with request code 1, and
                        // onActivityResult reloads the list afterwards.
                        if (examinationList.get(position).isCharge == 1) {
                            if (examinationList.get(position).isPay) {
                                startAnswer(position);
                            } else {
                                AnswerListEntity.ReturnListBean examinationBean = examinationList.get(position);
                                Intent intent = new Intent(mContext, PaymentActivity.class);
                                intent.putExtra("goods_Id", examinationBean.moduleExamId);
                                intent.putExtra("goods_Name", examinationBean.examName);
                                intent.putExtra("pay_price", examinationBean.price);
                                intent.putExtra("pay_type", "1");
                                intent.putExtra("level_Id", "" + levelId);
                                intent.putExtra("courseId", "" + courseId);
                                startActivityForResult(intent, 1);
                            }
                        } else {
                            startAnswer(position);
                        }
                    }
                });

            }
        };
        getDataBinding().rvCp.setAdapter(recyclerAdapter);
        // Tapping the row itself does nothing; only the action button starts a paper.
        recyclerAdapter.setOnItemClickListener(position -> {
        });
    }


    /**
     * Picks the next screen from the row: state 1 opens the report; otherwise a non-empty
     * answerBaseId resumes AnswerActivity, and a null or empty one first creates an answer sheet
     * through answerBaseIdloadData.
     */
    public void startAnswer(int position) {
        //判断answerBaseId是否有值，0/doing:答题中   1/report:评估报告  answerBaseId:答题卡id
        if (examinationList.get(position).state == 1) {
            ReportAnswerActivity.launch(mContext, examinationList.get(position).answerBaseId, "", examinationList.get(position).sumMinute);
        } else {
            if (TextUtils.isEmpty(examinationList.get(position).answerBaseId))
                answerBaseIdloadData(examinationList.get(position).examId, examinationList.get(position).moduleExamId, examinationList.get(position).sumMinute);
            else {
                String answerBaseId = examinationList.get(position).answerBaseId + "";
                String examId = examinationList.get(position).examId + "";
                long sumMinute = examinationList.get(position).sumMinute;
                AnswerActivity.launch(mContext, answerBaseId, examId, sumMinute, false, 0);
            }
        }
    }

    private void loadData() {
        // Logged-in users call the login endpoint with uid and a fixed state of "3"; guests call
        // the plain endpoint without either.
        SYDataTransport transport = SYDataTransport.create(isLogin.get() ? SYConstants.MOUDLE_QUERY_LOGIN : SYConstants.MOUDLE_QUERY);
        if (isLogin.get()) transport.addParam("uid", ShareData.getUid(mContext))
                .addParam("state", "3");
        // The progress flag is true only for page-1 loads.
        transport.addParam("bizId", bizId)
                .addParam("levelId", levelId)
                .addParam("courseId", courseId)
                .addParam("moduleId", moduleId)
                .addParam("pageNum", pageNo)
                .addParam("pageSize", 10)
                .addProgressing(pageNo == 1, this, "正在加载试卷列表...")
                .execute(new SYDataListener<AnswerListEntity>() {
                    @Override
                    public void onSuccess(AnswerListEntity entity) {
                        // onSuccess reads pageNo when the response arrives to choose between
                        // replacing and appending.
                        List<AnswerListEntity.ReturnListBean> tempList = entity.returnList;
                        if (pageNo == 1) {
                            examinationList.clear();
                            getDataBinding().refreshLayout.finishRefresh();//传入false表示刷新失败
                            getDataBinding().refreshLayout.setNoMoreData(false);//恢复上拉状态
                        } else {
                            // Fewer than 10 rows ends paging; for example, 4 rows on page 3 mark
                            // no more data, while a full page of 10 keeps load-more enabled.
                            if (tempList.size() < 10) {
                                getDataBinding().refreshLayout.finishLoadMoreWithNoMoreData();//完成加载并标记没有更多数据
                            } else {
                                getDataBinding().refreshLayout.finishLoadMore();
                            }
                        }
                        examinationList.addAll(tempList);
                        recyclerAdapter.notifyDataSetChanged();

                        // The check counts the merged list, so an empty later page keeps the
                        // earlier rows visible.
                        if (examinationList.size() == 0) {
                            getDataBinding().emptyView.showEmpty(R.mipmap.ic_noclasshomework, "还没有试卷~");
                        } else {
                            getDataBinding().emptyView.showContent();
                        }
                    }

                    @Override
                    public void onFail(int code, String error) {
                        super.onFail(code, error);
                        // Only a failed load-more rolls pageNo back; a failed refresh keeps the
                        // rows already shown.
                        if (pageNo == 1) {
                            getDataBinding().refreshLayout.finishRefresh();
                        } else {
                            pageNo -= 1;
                            getDataBinding().refreshLayout.finishLoadMore();
                        }
                        // On failure an empty list shows the same no-papers text as an empty
                        // success, not the server's error.
                        if (examinationList.size() == 0) {
                            getDataBinding().emptyView.showEmpty(R.mipmap.ic_noclasshomework, "还没有试卷~");
                        } else {
                            getDataBinding().emptyView.showContent();
                        }
                    }
                }, AnswerListEntity.class);
    }


    /**
     * Creates an answer sheet through BASE_SAVE and opens AnswerActivity with the returned
     * answerBaseId; on failure only the base listener runs and nothing is launched.
     */
    private void answerBaseIdloadData(String examId, String moduleExamId, long sumMinute) {
        SYDataTransport.create(SYConstants.BASE_SAVE)
                .addParam("examId", examId)
                .addParam("uid", ShareData.getUid(mContext))
                .addParam("moduleId", moduleId)
                .addParam("moduleExamId", moduleExamId)
                .addProgressing(this, "正在加载...")
                .execute(new SYDataListener<AnswerBaseEntity>() {
                    @Override
                    public void onSuccess(AnswerBaseEntity entity) {
                        AnswerActivity.launch(mContext, entity.answerBaseId, examId, sumMinute, false, 0);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        super.onFail(code, error);
                    }
                }, AnswerBaseEntity.class);
    }


    //支付列表刷新
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 for any request or result code, so a cancelled payment also triggers
        // a fetch.
        pageNo = 1;
        loadData();
    }
}
