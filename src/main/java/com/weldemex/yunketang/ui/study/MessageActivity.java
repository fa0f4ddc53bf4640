/*
 * Shows the student's messages as a paged list with load-more. onStart resets pageNo to 1 and
 * calls loadData, so the first page is fetched each time the screen becomes visible, including on
 * return from the message detail. The load-more listener raises pageNo and calls loadData again. A
 * response for page 1 replaces messageList and later pages append to it; the adapter, the empty
 * view and the refresh layout are then updated from the combined list. Tapping a row opens
 * TeacherNotationActivity for that message's id.
 */
package com.weldemex.yunketang.ui.study;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.ActivityMessageBinding;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.classes.TeacherNotationActivity;
import com.weldemex.yunketang.ui.study.entity.MessageEntity;
import com.weldemex.yunketang.utils.DateUtils;
import com.weldemex.yunketang.utils.ShareData;
import com.weldemex.yunketang.widget.adapter.CommonRecyclerAdapter;
import com.weldemex.yunketang.widget.adapter.ViewHolder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息
 *
 */
@Layout(title = "我的消息", value = R.layout.activity_message)
public class MessageActivity extends BaseActivity<ActivityMessageBinding> {
    public ObservableField<Boolean> isLogin = new ObservableField<>(false);//是否登录
    private int pageNo = 1;
    private List<MessageEntity> messageList = new ArrayList<>();
    private CommonRecyclerAdapter<MessageEntity> recyclerAdapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

        // onStart runs after onCreate, so this loading state is replaced once the first loadData
        // callback arrives.
        getDataBinding().emptyView.showLoading();
    }


    private void initView() {
        // pageNo is raised before loading; onFail lowers it again for pages after the first, so
        // the next pull asks for the failed page again.
        getDataBinding().refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo = pageNo + 1;
            loadData();
        });
        initAdapter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resetting to 1 makes the response clear messageList instead of appending, so coming back
        // to the screen does not duplicate messages.
        pageNo = 1;
        loadData();
    }


    /**
     * 初始化适配器
     */
    private void initAdapter() {
        getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerAdapter = new CommonRecyclerAdapter<MessageEntity>(mContext, messageList, R.layout.item_my_message) {
            @Override
            public void convert(ViewHolder helper, final MessageEntity item, int position) {
                helper.setText(R.id.teacherName, item.sendName);
                helper.setText(R.id.time, "时间：" + DateUtils.formatDate(item.createTime, "yyyy-MM-dd"));
                helper.setText(R.id.postil, item.msg);
                View readStatusView = helper.getView(R.id.readStatus);
                // readState 0 gets the theme-colored dot; every other value, not only 1, gets the
                // dark gray one.
                if(item.readState == 0) {//未读
                    readStatusView.setBackgroundResource(R.drawable.shape_oval_bg_theme_color);
                } else {
                    readStatusView.setBackgroundResource(R.drawable.shape_oval_bg_dark_gray);
                }

            }

        };
        getDataBinding().recyclerView.setAdapter(recyclerAdapter);

        recyclerAdapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(mContext, TeacherNotationActivity.class);
            intent.putExtra("message_id", messageList.get(position).id);
            // Started for a result with the request code defined by TeacherNotationActivity; the
            // message id is passed under "message_id".
            startActivityForResult(intent, TeacherNotationActivity.FROM_TEACHER_NOTATION_CODE);
        });
    }

    /**
     * 加载消息列表
     */
    private void loadData() {
        SYDataTransport.create(SYConstants.LISTFOR_STUDENT)
                .addParam("studentId", ShareData.getUid(mContext))
                .addParam("pageNum", pageNo)
                .addParam("pageSize", 10)
                .addProgressing(messageList.size() == 0, this, "正在加载试卷列表...")
                .execute(new SYDataListener<List<MessageEntity>>() {
                    @Override
                    public void onSuccess(List<MessageEntity> data) {
                        // Page 1 clears the list and re-enables load-more. On later pages a result
                        // shorter than the page size of 10 ends paging: page 3 returning 4
                        // messages calls finishLoadMoreWithNoMoreData, while 10 messages leave
                        // more to load.
                        if (pageNo == 1) {
                            messageList.clear();
                            getDataBinding().refreshLayout.finishRefresh();
                            getDataBinding().refreshLayout.setNoMoreData(false);
                        } else {
                            if (data.size() < 10) {
                                getDataBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                getDataBinding().refreshLayout.finishLoadMore();
                            }
                        }

                        messageList.addAll(data);
                        recyclerAdapter.notifyDataSetChanged();

                        if (messageList.size() == 0) {//暂无数据
                            getDataBinding().emptyView.showEmpty(R.drawable.bg_no_msg, "暂时没有消息~");
                        } else {
                            getDataBinding().emptyView.showContent();
                        }
                    }

                    @Override
                    public void onFail(int error, String msg) {
                        super.onFail(error, msg);
                        // A failed later page undoes the load-more increment; a failure on page 4
                        // sets pageNo back to 3.
                        if (pageNo == 1) {
                            getDataBinding().refreshLayout.finishRefresh();
                        } else {
                            pageNo = pageNo - 1;
                            getDataBinding().refreshLayout.finishLoadMore();
                        }
                        // The failure message is shown in the empty view only when nothing is
                        // listed; otherwise the existing messages stay visible.
                        if (messageList.size() == 0) {
                            getDataBinding().emptyView.showEmpty(R.drawable.bg_no_msg, msg);
                        } else {
                            getDataBinding().emptyView.showContent();
                        }
                    }
                }, new TypeToken<List<MessageEntity>>() {
                });
    }
}
