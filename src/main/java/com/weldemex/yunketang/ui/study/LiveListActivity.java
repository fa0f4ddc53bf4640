/*
 * Lists the user's live courses, merged from an online source and an accountant source. initView
 * returns early unless the user is logged in; otherwise it reads the stored course type, binds the
 * adapter to tempList and requests one or both sources through loadSYKJData. Each response tags
 * its items with the source type and appends them to tempList. The adapter is refreshed and the
 * empty or content view chosen only once both flags are set, and a tapped row opens the video
 * catalogue with its own type and id.
 */
package com.weldemex.yunketang.ui.study;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.ActivityLiveListBinding;
import com.weldemex.yunketang.edu.bean.innerbean.Study;
import com.weldemex.yunketang.helper.PicLoadHelper;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.utils.JsonUtil;
import com.weldemex.yunketang.utils.ProgressDialogUtil;
import com.weldemex.yunketang.utils.ShareData;
import com.weldemex.yunketang.utils.StringUtils;
import com.weldemex.yunketang.widget.adapter.CommonRecyclerAdapter;
import com.weldemex.yunketang.widget.adapter.OnItemClickListener;
import com.weldemex.yunketang.widget.adapter.ViewHolder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的直播
 *
 */
@Layout(title = "直播课程", value = R.layout.activity_live_list)
public class LiveListActivity extends BaseActivity<ActivityLiveListBinding> {
    public static final String COURSE_TYPE = "course_type";
    public static final String CLASSROOM_ID = "classroom_id";
    /**
     * Shared by the adapter, the click handler and both responses; items from the two sources are
     * appended in the order the responses arrive.
     */
    public List<Study> tempList = new ArrayList<>();
    private CommonRecyclerAdapter<Study> courseAdapter;;
    private int courseType;
    /**
     * 在线课程直播已请求
     */
    private boolean classVideoFlagZX;
    /**
     * 会计课程直播已请求
     */
    private boolean classVideoFlagKJ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

        // The empty state is shown right after setup and replaced by content only in a response
        // callback; when not logged in it is all the user sees.
        getDataBinding().emptyView.showEmpty(R.mipmap.ic_nomove, "暂时没有视频~");
    }

    private void initView() {
        if (!ShareData.isLogin(mContext)) {
            return;
        }

        courseType = ShareData.getCourseType(this);

        getDataBinding().rvCourse.setLayoutManager(new LinearLayoutManager(this));
        courseAdapter = new CommonRecyclerAdapter<Study>(this, tempList, R.layout.item_course_act) {
            @Override
            public void convert(ViewHolder helper, Study item, int position) {
                ImageView icClass = helper.getView(R.id.iv_study_class);
                PicLoadHelper.commLoad(mContext, item.cover.middle, icClass);
                helper.setText(R.id.tv_study_class_name, item.title);
                helper.setText(R.id.studentNum, "学习人数" + item.studentNum);
                helper.setText(R.id.amount, "已付" + item.minCoursePrice2.amount + "学分");
                View view = helper.getView(R.id.view_decoration);
                if (position == 0) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        };
        getDataBinding().rvCourse.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Each item's courseType was set from the source that returned it, so rows from
                // either source open with the matching type.
                VideoCatalogueActivity.launch(mContext, tempList.get(position).courseType, tempList.get(position).id
                        , true, true);
            }
        });

        // Each branch ends with both flags set: type 1 loads source 1, which sets
        // classVideoFlagZX, and classVideoFlagKJ is set here; type 2 loads source 2, which sets
        // classVideoFlagKJ, and classVideoFlagZX is set here; any other type loads both, each
        // setting its own flag.
        if (courseType == 1) {
            loadSYKJData(1);
            classVideoFlagKJ = true;
        } else if (courseType == 2) {
            loadSYKJData(2);
            classVideoFlagZX = true;
        } else {
            loadSYKJData(1);
            loadSYKJData(2);
        }
    }

    /**
     * Type 1 selects the online URL and marks classVideoFlagZX, any other value the accountant URL
     * and classVideoFlagKJ; the flag is set before the request is sent.
     */
    private void loadSYKJData(int courseType) {
        String url;
        if (courseType == 1) {
            url = SYConstants.ONLINE_MY_LIVE;
            classVideoFlagZX = true;
        } else {
            url = SYConstants.ACCOUNTANT_MY_LIVE;
            classVideoFlagKJ = true;
        }

        // Each call shows the progress dialog, and each of its callbacks, success or failure,
        // hides it.
        ProgressDialogUtil.showProgress(this);
        SYDataTransport.create(url)
                .isGET()
                .directReturn()
                .execute(new SYDataListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ProgressDialogUtil.hideProgress();
                        try {
                            data = StringUtils.replaceBlank(data);
                            String str = StringUtils.jsonStringConvert(data);
                            List<Study> temList = JsonUtil.fromJson(str,
                                    new TypeToken<List<Study>>() {
                                    });
                            // The callback captures the parameter courseType, so each study is
                            // tagged with the source that returned it; a call with 2 tags every
                            // item from ACCOUNTANT_MY_LIVE with 2.
                            for (Study study : temList) {
                                study.courseType = courseType;
                                tempList.add(study);
                            }
                            // initView's branches leave both flags set once setup finishes, so a
                            // response arriving after that refreshes the list and picks the empty
                            // or content view from the combined size.
                            if (classVideoFlagZX && classVideoFlagKJ) {
                                courseAdapter.notifyDataSetChanged();
                                if (tempList.size() == 0) {//暂无数据

                                    getDataBinding().emptyView.showEmpty(R.mipmap.ic_nomove, "暂时没有视频~");
                                } else {

                                    getDataBinding().emptyView.showContent();
                                }
                            }
                        } catch (Exception e) {
                            // A parse failure shows a toast; items already added from another
                            // response stay in the list.
                            e.printStackTrace();
                            Toast.makeText(mContext, "数据加载失败", Toast.LENGTH_SHORT).show();
                        } finally {

                        }
                    }

                    @Override
                    public void onFail(int error, String msg) {
                        super.onFail(error, msg);
                        ProgressDialogUtil.hideProgress();
                    }
                });
    }
}
