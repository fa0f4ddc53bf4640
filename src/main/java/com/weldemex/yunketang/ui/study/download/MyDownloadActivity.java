/*
 * Screen that lists locally cached courses in a RecyclerView with pull-to-refresh. onCreate sets
 * up the views and adapter once. loadData then runs on every onStart and on each swipe refresh.
 * Each run builds a fresh CourseCacheHelper and queries the local course list. It then switches
 * the empty view between a placeholder and the content, passes the list to the adapter and stops
 * the refresh spinner. All loading happens synchronously on the main thread.
 */
package com.weldemex.yunketang.ui.study.download;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.bean.course.DownloadCourse;
import com.weldemex.yunketang.databinding.ActivityMyDownloadBinding;
import com.weldemex.yunketang.edu.factory.FactoryManager;
import com.weldemex.yunketang.edu.factory.provider.AppSettingProvider;
import com.weldemex.yunketang.utils.ShareData;

import java.util.List;

@Layout(value = R.layout.activity_my_download, title = "我的缓存")
public class MyDownloadActivity extends BaseActivity<ActivityMyDownloadBinding> {

    private SwipeRefreshLayout srlContent;
    private RecyclerView rvContent;
    private CourseCacheHelper mCourseCacheHelper;

    private MyVideoCacheAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        srlContent = getDataBinding().srlContent;
        srlContent.setColorSchemeResources(R.color.primary_color);

        rvContent = getDataBinding().rvContent;
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // initData must run before any loadData call, because loadData calls setData on the
        // adapter that initData creates.
        initData();
        srlContent.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading here refreshes the list each time the screen becomes visible again, for
        // example after returning from another screen.
        loadData();
    }

    private void initData() {
        mAdapter = new MyVideoCacheAdapter(mContext);
        rvContent.setAdapter(mAdapter);
    }

    private void loadData() {
        // A new helper is built on every load with the site host and the user id read at that
        // moment, so a changed uid is picked up.
        mCourseCacheHelper = new CourseCacheHelper(mContext, "www.edu-site.example", ShareData.getUid(mContext));
        List<DownloadCourse> caches = mCourseCacheHelper.getLocalCourseList(2, null, null);
        // Zero entries show the placeholder image and message; one or more entries switch back to
        // the content view.
        if(caches.size()<1)getDataBinding().emptyView.showEmpty(R.drawable.no_review,"暂时没有视频~");
        else getDataBinding().emptyView.showContent();

        mAdapter.setData(caches);
        // Stops the spinner whether the load came from a swipe or from onStart; if no refresh is
        // in progress this has no visible effect.
        disabledLoadingView();
    }

    private void disabledLoadingView() {
        srlContent.setRefreshing(false);
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds one cached-course row's views, looked up by id once so that binding does not repeat
     * findViewById.
     */
    public static class VideoCacheViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvCourseTitle;
        TextView ivVideoSum;
        TextView ivVideoSizes;
        View rlayoutContent;

        VideoCacheViewHolder(View itemView) {
            super(itemView);
            ivCover = (ImageView) itemView.findViewById(R.id.iv_avatar);
            tvCourseTitle = (TextView) itemView.findViewById(R.id.tv_course_title);
            ivVideoSum = (TextView) itemView.findViewById(R.id.tv_video_sum);
            ivVideoSizes = (TextView) itemView.findViewById(R.id.tv_video_size);
            rlayoutContent = itemView.findViewById(R.id.rlayout_cache_layout);
        }
    }

    /**
     * Gets the settings provider from the factory singleton by class and casts the returned object
     * to AppSettingProvider.
     */
    protected AppSettingProvider getAppSettingProvider() {
        return (AppSettingProvider) FactoryManager.getInstance().create(AppSettingProvider.class);
    }
}
