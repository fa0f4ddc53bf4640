/*
 * Lists the user's saved questions in pages of 10 with pull-to-refresh and load-more, and opens a
 * tapped question in AnswerActivity. onCreate calls initView, which wires the refresh layout and
 * the adapter and then makes the one initial loadWorkData call. Later loads come only from the
 * refresh and load-more listeners, which set pageNo first; the request's callbacks use pageNo to
 * choose between replacing and extending dataBeanList and to settle the refresh layout. The list
 * is fetched once per creation, so it is not reloaded when the user comes back from a question.
 */
package com.weldemex.yunketang.ui.study.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.base.mvvm.textview.TextViewBindingAdapter;
import com.weldemex.yunketang.databinding.ActivityMyFavoriteBinding;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.question.activity.AnswerActivity;
import com.weldemex.yunketang.ui.study.entity.MyFavoriteEntity;
import com.weldemex.yunketang.utils.ShareData;
import com.weldemex.yunketang.widget.adapter.CommonRecyclerAdapter;
import com.weldemex.yunketang.widget.adapter.OnItemClickListener;
import com.weldemex.yunketang.widget.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@Layout(value = R.layout.activity_my_favorite, title = "我的收藏")
public class MyFavoriteActivity extends BaseActivity<ActivityMyFavoriteBinding> {

    /**
     * Page last requested; load-more raises it before the request and onFail lowers it again, so a
     * failed page is asked for again next time.
     */
    private int pageNo = 1;
    /**
     * Backing rows for the adapter and for click lookups by position; it is cleared only when a
     * page-1 answer arrives.
     */
    private List<MyFavoriteEntity.DataBean> dataBeanList = new ArrayList<>();
    private CommonRecyclerAdapter<MyFavoriteEntity.DataBean> recyclerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        getDataBinding().refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            loadWorkData();
        });
        getDataBinding().refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request so loadWorkData sends the next page number.
            pageNo = pageNo + 1;
            loadWorkData();
        });
        getDataBinding().rvCp.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerAdapter = new CommonRecyclerAdapter<MyFavoriteEntity.DataBean>(mContext, dataBeanList, R.layout.item_my_favorite) {
            @Override
            public void convert(ViewHolder holder, MyFavoriteEntity.DataBean dataBean, int position) {
                holder.setText(R.id.tv_quesTypeName, dataBean.quesTypeName);
                TextViewBindingAdapter.showHtml((TextView) holder.getView(R.id.tv_topic), dataBean.topic);
                holder.setText(R.id.tv_pointIdNames, dataBean.pointIdNames);
            }
        };
        getDataBinding().rvCp.setAdapter(recyclerAdapter);
        recyclerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the tapped row by its topicId only; no mistake id is passed for a saved
                // question.
                AnswerActivity.launch(mContext, dataBeanList.get(position).topicId, "", 0, false, 2);
            }
        });
        // Called after the adapter is assigned, because the success callback notifies it.
        loadWorkData();
    }

    private void loadWorkData() {
        SYDataTransport.create(SYConstants.STAR_QUERY_PAGE_NEW)
                .addParam("pageNum", pageNo)
                .addParam("uid", ShareData.getUid(mContext))
                .addParam("pageSize", 10)
                .addProgressing(dataBeanList.size() == 0, this, "正在加载收藏列表...")
                .execute(new SYDataListener<MyFavoriteEntity>() {
                    @Override
                    public void onSuccess(MyFavoriteEntity myHomeWorkEntity) {
                        List<MyFavoriteEntity.DataBean> data = myHomeWorkEntity.data;
                        // A first-page answer replaces the rows and resets the no-more-data state,
                        // even if fewer than 10 rows come back.
                        if (pageNo == 1) {
                            dataBeanList.clear();
                            getDataBinding().refreshLayout.finishRefresh();
                            getDataBinding().refreshLayout.setNoMoreData(false);
                        } else {

                            // On later pages fewer than 10 rows means the end: 4 rows finish
                            // loading with no more data, 10 rows leave load-more available.
                            if (data.size() < 10) {
                                getDataBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                getDataBinding().refreshLayout.finishLoadMore();
                            }
                        }
                        dataBeanList.addAll(data);
                        recyclerAdapter.notifyDataSetChanged();
                        // The empty state is judged on the whole accumulated list, not on this
                        // page alone.
                        if (dataBeanList.size() == 0) {
                            getDataBinding().emptyView.showEmpty(R.mipmap.ic_noclasshomework, "你还没有班级作业");
                        } else {
                            getDataBinding().emptyView.showContent();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        super.onFail(errorCode, message);
                        if (pageNo == 1) {
                            getDataBinding().refreshLayout.finishRefresh();
                        } else {
                            // Undoes the increment from the load-more listener: a failure on page
                            // 3 leaves pageNo at 2, so the next push retries page 3.
                            pageNo = pageNo - 1;
                            getDataBinding().refreshLayout.finishLoadMore();
                        }
                        if (dataBeanList.size() == 0) {
                            // The failure message is shown only when there are no rows to fall
                            // back on.
                            getDataBinding().emptyView.showEmpty(R.mipmap.ic_noclasshomework, "加载失败");
                        }
                    }
                }, MyFavoriteEntity.class);
    }
}
