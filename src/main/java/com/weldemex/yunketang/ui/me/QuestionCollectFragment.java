/*
 * Shows the user's favorited questions as a paged list with pull-to-refresh and load-more, and
 * opens a question's answer screen on tap. Setup runs once the host activity exists: it wires the
 * refresh listeners, builds an adapter over dataBeanList and fetches the first page. Each request
 * sends pageNo, and the callbacks read pageNo again to decide whether to replace or append rows
 * and how to finish the refresh layout. pageNo and dataBeanList are therefore state shared by
 * every load path.
 */
package com.weldemex.yunketang.ui.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseFragment;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.FragmentQuestionCollectBinding;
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

@Layout(R.layout.fragment_question_collect)
public class QuestionCollectFragment extends BaseFragment<FragmentQuestionCollectBinding> {

    /**
     * One-based page counter: refresh resets it to 1, load-more increments it before requesting,
     * and a failed load-more rolls it back.
     */
    private int pageNo = 1;
    /**
     * This list is handed to the adapter and mutated in place, so notifyDataSetChanged is enough
     * for the adapter to see new rows.
     */
    private List<MyFavoriteEntity.DataBean> dataBeanList = new ArrayList<>();
    private CommonRecyclerAdapter<MyFavoriteEntity.DataBean> recyclerAdapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Setup runs here because the layout manager, the adapter and the request all need
        // getActivity().
        initView();
    }

    private void initView() {
        getDataBinding().refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            loadWorkData();
        });
        getDataBinding().refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // It is incremented before the request so that the callbacks see the page being
            // fetched (1 becomes 2); onFail undoes it.
            pageNo++;
            loadWorkData();
        });
        getDataBinding().rvCp.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerAdapter = new CommonRecyclerAdapter<MyFavoriteEntity.DataBean>(getActivity(), dataBeanList, R.layout.item_my_favorite) {

            @Override
            public void convert(ViewHolder holder, MyFavoriteEntity.DataBean dataBean, int position) {
                holder.setText(R.id.tv_quesTypeName, dataBean.quesTypeName);
                holder.setText(R.id.tv_topic, dataBean.topic);
                holder.setText(R.id.tv_pointIdNames, dataBean.pointIdNames);
            }
        };
        getDataBinding().rvCp.setAdapter(recyclerAdapter);

        recyclerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes dataBeanList, the same list the adapter renders, so the tapped
                // row maps straight to its topicId.
                AnswerActivity.launch(getActivity(), dataBeanList.get(position).topicId, "", 0L, false, 2);
            }
        });

        loadWorkData();
    }

    private void loadWorkData() {
        // Asks for 10 items per page; the progress dialog appears only while the list is still
        // empty, which is the first load.
        SYDataTransport.create(SYConstants.STAR_QUERY_PAGE_NEW)
                .addParam("pageNum", pageNo)
                .addParam("uid", ShareData.getUid(getActivity()))
                .addParam("pageSize", 10)
                .addProgressing(dataBeanList.size() == 0, getActivity(), "正在加载收藏列表...")
                .execute(new SYDataListener<MyFavoriteEntity>() {
                    @Override
                    public void onSuccess(MyFavoriteEntity response) {
                        List<MyFavoriteEntity.DataBean> data = response.data;
                        // Page 1 replaces all rows and re-enables load-more, while later pages
                        // append to what is shown.
                        if (pageNo == 1) {
                            dataBeanList.clear();
                            getDataBinding().refreshLayout.finishRefresh();
                            getDataBinding().refreshLayout.setNoMoreData(false);
                        } else {
                            // A page shorter than the pageSize of 10 marks the end; for example, 7
                            // items on page 3 stops further load-more.
                            if (data.size() < 10) getDataBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                            else getDataBinding().refreshLayout.finishLoadMore();
                        }
                        dataBeanList.addAll(data);
                        recyclerAdapter.notifyDataSetChanged();
                        // The empty view depends on the merged list, so an empty later page still
                        // shows the earlier rows.
                        if (dataBeanList.size() == 0)
                            getDataBinding().emptyView.showEmpty(R.mipmap.ic_noclasshomework, "你还没有班级作业");
                        else getDataBinding().emptyView.showContent();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (pageNo == 1) {
                            getDataBinding().refreshLayout.finishRefresh();
                        } else {
                            // Rolling back makes the next load-more retry the same page: if page 3
                            // fails, pageNo returns to 2 and the next swipe asks for 3 again.
                            pageNo--;
                            getDataBinding().refreshLayout.finishLoadMore();
                        }
                        // A failure keeps any rows already loaded; the failure state appears only
                        // when nothing has been loaded.
                        if (dataBeanList.size() == 0) {
                            getDataBinding().emptyView.showEmpty(R.mipmap.ic_noclasshomework, "加载失败");
                        }
                    }
                }, MyFavoriteEntity.class);
    }
}
