/*
 * Lists the exam papers the logged-in user has bought, page by page, in a pull-to-refresh list,
 * and starts an answering session when a paper's button is tapped. pageNo and examinationList are
 * the shared state. Refresh and onStart reset pageNo to 1, load-more increments it, and loadData's
 * callbacks either replace or append to the list the adapter shows. A paper that already has an
 * answerBaseId opens AnswerActivity directly; otherwise answerBaseIdloadData first asks BASE_SAVE
 * for one and launches with the returned id.
 */
package com.weldemex.yunketang.ui.me;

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
import com.weldemex.yunketang.databinding.ActivityMyBoughtExamBinding;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.question.activity.AnswerActivity;
import com.weldemex.yunketang.ui.question.entity.AnswerBaseEntity;
import com.weldemex.yunketang.ui.question.entity.MyBoughtExamEntity;
import com.weldemex.yunketang.utils.DateUtils;
import com.weldemex.yunketang.utils.ShareData;
import com.weldemex.yunketang.widget.adapter.CommonRecyclerAdapter;
import com.weldemex.yunketang.widget.adapter.ViewHolder;
import com.weldemex.yunketang.widget.shadowlayoutlib.ShadowLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我购买的试卷
 */
@Layout(title = "我购买的试卷", value = R.layout.activity_my_bought_exam)
public class MyBoughtExamActivity extends BaseActivity<ActivityMyBoughtExamBinding> {

    /**
     * Set once in initView from ShareData; nothing in this class updates it afterwards.
     */
    public ObservableField<Boolean> isLogin = new ObservableField<>(false);
    private CommonRecyclerAdapter<MyBoughtExamEntity.ReturnListBean> recyclerAdapter;


    /**
     * A 1-based page number sent as pageNum; the page size is fixed at 10 in loadData.
     */
    private int pageNo = 1;

    /**
     * The adapter is built on this same list object, so loadData clears and appends in place and
     * then calls notifyDataSetChanged instead of assigning a new list.
     */
    private List<MyBoughtExamEntity.ReturnListBean> examinationList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // The loading state stays until the first response calls showEmpty or showContent.
        getDataBinding().emptyView.showLoading();
    }

    @Override
    protected void onStart() {
        // Reloads from page 1 every time the screen becomes visible, including on return from
        // AnswerActivity, so finish counts and answer ids are fetched again.
        super.onStart();
        pageNo = 1;
        loadData();
    }

    private void initView() {
        isLogin.set(ShareData.isLogin(mContext));
        initAdapter();

        getDataBinding().refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            loadData();
        });
        getDataBinding().refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request. onFail undoes the increment, so a failed page is
            // requested again on the next load-more.
            pageNo++;
            loadData();
        });
    }

    private void initAdapter() {
        getDataBinding().rvCp.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerAdapter = new CommonRecyclerAdapter<MyBoughtExamEntity.ReturnListBean>(mContext, examinationList, R.layout.item_exam_paper) {
            @Override
            public void convert(ViewHolder holder, MyBoughtExamEntity.ReturnListBean item, int position) {
                ShadowLinearLayout exLayout = holder.getView(R.id.ex_ll);
                holder.setText(R.id.tv_title, item.examName);
                holder.setText(R.id.tv_time, "时间："+DateUtils.formatDate(item.sumMinute, "HH:mm:ss"));
                holder.setText(R.id.tv_num, item.finishCount + "人已完成");
                TextView btnFinish = holder.getView(R.id.finishView);
                ImageView ivVip = holder.getView(R.id.iv_vip);
                // Every row gets the same gray button, yellow background and visible VIP icon;
                // only the title, time, count and button text vary per item.
                btnFinish.setBackgroundResource(R.drawable.bg_rounded_gray_gradient);
                btnFinish.setTextColor(mContext.getResources().getColor(R.color.white));
                btnFinish.setText(item.getBtnText());
                exLayout.setBackgroundResource(R.drawable.bg_rounded_yellow_gradient);
                ivVip.setVisibility(View.VISIBLE);

                btnFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When the item has no answerBaseId, one is requested from BASE_SAVE
                        // before launching; otherwise the stored id is used directly.
                        if (TextUtils.isEmpty(item.answerBaseId)) {
                            answerBaseIdloadData(item.examId, item.moduleId, item.moduleExamId, item.sumMinute);
                        } else {
                            String answerBaseId = item.answerBaseId + "";
                            String examId = item.examId + "";
                            long sumMinute = item.sumMinute;
                            AnswerActivity.launch(mContext, answerBaseId, examId, sumMinute, false,0);
                        }
                    }
                });

            }
        };
        getDataBinding().rvCp.setAdapter(recyclerAdapter);

        // Row taps do nothing; only the button starts an exam.
        recyclerAdapter.setOnItemClickListener(position -> {
        });
    }

    private void loadData() {
        SYDataTransport.create(SYConstants.PAY_ORDER_PAY_LIST).
                addParam("uid", ShareData.getUid(mContext))
                .addParam("pageNum", pageNo)
                .addParam("pageSize", 10)
                .addProgressing(examinationList.size() == 0, this, "正在加载试卷列表...")
                .execute(new SYDataListener<MyBoughtExamEntity>() {

                    @Override
                    public void onSuccess(MyBoughtExamEntity entity) {
                        List<MyBoughtExamEntity.ReturnListBean> returnList = entity.returnList;
                        // Page 1 replaces the list and re-enables load-more. A later page shorter
                        // than 10 ends paging: for example, 7 items on page 3 calls
                        // finishLoadMoreWithNoMoreData, while exactly 10 leaves load-more
                        // available.
                        if (pageNo == 1) {
                            examinationList.clear();
                            getDataBinding().refreshLayout.finishRefresh();
                            getDataBinding().refreshLayout.setNoMoreData(false);
                        } else if (returnList.size() < 10) {
                            getDataBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            getDataBinding().refreshLayout.finishLoadMore();
                        }
                        examinationList.addAll(returnList);
                        recyclerAdapter.notifyDataSetChanged();
                        // The empty view is chosen after merging, so an empty later page still
                        // shows content when earlier pages had items.
                        if (examinationList.size() == 0) {
                            getDataBinding().emptyView.showEmpty(R.mipmap.ic_order, "还没有购买~");
                        } else {
                            getDataBinding().emptyView.showContent();
                        }

                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        // Mirrors onSuccess so the refresh or load-more spinner stops. For
                        // example, a failure on pageNo 3 sets it back to 2, and the next load-more
                        // asks for page 3 again.
                        if (pageNo == 1) {
                            getDataBinding().refreshLayout.finishRefresh();
                        } else {
                            pageNo--;
                            getDataBinding().refreshLayout.finishLoadMore();
                        }
                        // A failed first load with nothing in the list shows the same empty
                        // message as a genuinely empty result.
                        if (examinationList.size() == 0) {
                            getDataBinding().emptyView.showEmpty(R.mipmap.ic_order, "还没有购买~");
                        } else {
                            getDataBinding().emptyView.showContent();
                        }
                    }
                }, MyBoughtExamEntity.class);

    }

    /**
     * 考卷
     *
     * @param examId
     */
    private void answerBaseIdloadData(String examId, String moduleId, String moduleExamId, long sumMinute) {
        SYDataTransport.create(SYConstants.BASE_SAVE).
                addParam("examId", examId)
                .addParam("uid", ShareData.getUid(mContext))
                .addParam("moduleId", moduleId)
                .addParam("moduleExamId", moduleExamId)
                .addProgressing(true, this, "")
                .execute(new SYDataListener<AnswerBaseEntity>() {
                    @Override
                    public void onSuccess(AnswerBaseEntity entity) {
                        // Launches with the answerBaseId from the server, plus the examId and
                        // sumMinute captured from the tapped row.
                        AnswerActivity.launch(mContext, entity.answerBaseId, examId, sumMinute, false,0);
                    }
                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                    }
                }, AnswerBaseEntity.class);

    }


}
