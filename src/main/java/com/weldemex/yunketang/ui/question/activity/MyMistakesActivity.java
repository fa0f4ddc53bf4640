/*
 * Lists the user's mistake sets ten at a time in a RecyclerView with pull-to-refresh and
 * load-more. dataBeanList is shared by the adapter and the request callback. pageNo is shared
 * state: it is reset to 1 on start and on refresh, and raised on load-more. The callback then
 * reads pageNo to decide whether to replace the list or append to it.
 */
package com.weldemex.yunketang.ui.question.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.ActivityMyMistakesBinding;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.question.entity.MyMistakesEntity;
import com.weldemex.yunketang.utils.ShareData;
import com.weldemex.yunketang.widget.adapter.CommonRecyclerAdapter;
import com.weldemex.yunketang.widget.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@Layout(value = R.layout.activity_my_mistakes,title = "我的错题")
public class MyMistakesActivity extends BaseActivity<ActivityMyMistakesBinding> {

    private CommonRecyclerAdapter<MyMistakesEntity.DataBean> recyclerAdapter ;
    /**
     * The adapter receives this same list reference, so it is mutated in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private  List<MyMistakesEntity.DataBean>dataBeanList=new ArrayList();
    private int pageNo = 1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        getDataBinding().rvMistakes.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerAdapter = new CommonRecyclerAdapter<MyMistakesEntity.DataBean>(mContext, dataBeanList, R.layout.item_my_mistakes) {
            @Override
            public void convert(ViewHolder holder, MyMistakesEntity.DataBean dataBean, int position) {
                // quesCount is concatenated with "" so that setText receives a string.
                holder.setText(R.id.tv_examName,dataBean.examName);
                holder.setText(R.id.tv_quesCount,dataBean.quesCount+"");
            }
        };
        recyclerAdapter.setOnItemClickListener(position -> {
            // Opens AnswerActivity on the mistakes of the tapped row's examId: for type 1 the first
            // argument is the topicId that AnswerActivity loads.
            AnswerActivity.launch(mContext,dataBeanList.get(position).examId,dataBeanList.get(position).examId,0,false,1);
        });
        getDataBinding().rvMistakes.setAdapter(recyclerAdapter);
        getDataBinding().refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            loadData();
        });
        getDataBinding().refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is raised before the request is sent; onFail lowers it again so the
            // page can be requested once more.
            pageNo++;
            loadData();
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again whenever the screen becomes visible, for example after returning from
        // AnswerActivity, so the first page is reloaded each time.
        pageNo = 1;
        loadData();
    }

    private void loadData() {
        SYDataTransport.create(SYConstants.MY_FAULTS_NEW)
                .addParam("pageNum",pageNo)
                .addParam("uid", ShareData.getUid(mContext))
                .addParam("pageSize",10)
                .addProgressing(this,"正在加载错题列表...")
                .execute(new SYDataListener<MyMistakesEntity>() {
                    @Override
                    public void onSuccess(MyMistakesEntity myMistakesEntity) {
                        List<MyMistakesEntity.DataBean> dataList = myMistakesEntity.data;
                        // The first page replaces the list and clears any earlier no-more-data
                        // state. A short first page does not set no-more-data; only later pages
                        // do.
                        if (pageNo == 1) {
                            dataBeanList.clear();
                            getDataBinding().refreshLayout.finishRefresh();
                            getDataBinding().refreshLayout.setNoMoreData(false);
                        } else {
                            // A page with fewer than 10 items is treated as the last one. For
                            // example, 7 items on page 3 stops further load-more.
                            if (dataList.size() < 10) {
                                getDataBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                getDataBinding().refreshLayout.finishLoadMore();
                            }
                        }
                        dataBeanList.addAll(dataList);
                        recyclerAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (pageNo == 1) {
                            getDataBinding().refreshLayout.finishRefresh();
                        } else {
                            // Undoes the increment made by load-more, so the next pull requests
                            // the same page again.
                            pageNo--;
                            getDataBinding().refreshLayout.finishLoadMore();
                        }
                    }
                },MyMistakesEntity.class);
    }
}
