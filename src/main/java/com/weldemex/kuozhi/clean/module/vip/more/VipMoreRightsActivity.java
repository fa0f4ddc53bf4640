/*
 * Lists every course or classroom a VIP level opens by paging through PluginsApi. onCreate builds
 * a RecyclerView whose adapter shares mItems, and load asks for the next PAGE rows starting at
 * offset mItems.size(). Each answer is converted to rights rows, appended and shown, and load
 * calls itself until a page comes back empty or the total is reached, then hides the loading
 * layout. mSubscription always holds the latest request, so onDestroy can cancel it. A failure
 * shows the error view, whose reload clears the list and starts again at offset 0.
 */
package com.weldemex.kuozhi.clean.module.vip.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.clean.module.base.ToolbarBaseActivity;
import com.weldemex.kuozhi.clean.module.courseset.CourseSetActivity;
import com.weldemex.kuozhi.clean.module.vip.main.VIPAdapterItemEntity;
import com.weldemex.kuozhi.clean.module.vip.main.VIPRightsAdapter;
import com.weldemex.kuozhi.clean.utils.ItemClickSupport;
import com.weldemex.kuozhi.clean.utils.biz.AppUtil;
import com.weldemex.kuozhi.clean.widget.ESContentLoadingLayout;
import com.weldemex.yunketang.edu.api.PluginsApi;
import com.weldemex.yunketang.edu.base.BasePresenter;
import com.weldemex.yunketang.edu.bean.Classroom;
import com.weldemex.yunketang.edu.bean.CourseProject;
import com.weldemex.yunketang.edu.bean.DataPageResult;
import com.weldemex.yunketang.edu.http.HttpUtils;
import com.weldemex.yunketang.edu.http.SubscriberProcessor;
import com.weldemex.yunketang.ui.me.classroom.ClassroomActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every course ("course") or every classroom ("classroom") a VIP level opens, dearest first, read a
 * page at a time until all are in. A row opens its course set or classroom.
 */
public class VipMoreRightsActivity extends ToolbarBaseActivity<BasePresenter> {

    private static final String LEVEL_ID = "vip_level_id";
    private static final String TYPE = "type";
    /**
     * Rows asked for per request. With a total of 45, requests go out at offsets 0, 20 and 40, and
     * the third returns the last 5.
     */
    private static final int PAGE = 20;

    /**
     * Shared with mAdapter by reference. Its size is also the offset of the next request, so it
     * must grow only by what the server returned.
     */
    private final List<VIPAdapterItemEntity> mItems = new ArrayList<>();
    private VIPRightsAdapter mAdapter;
    private ESContentLoadingLayout mLoading;
    private int mLevelId;
    private Subscription mSubscription;

    public static void launch(Context context, int vipLevelId, String type) {
        Intent intent = new Intent(context, VipMoreRightsActivity.class);
        intent.putExtra(LEVEL_ID, vipLevelId);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_more_rights);
        // A missing extra gives level 0.
        mLevelId = getIntent().getIntExtra(LEVEL_ID, 0);
        // Any other type, including a missing one, is treated as classrooms.
        final boolean courses = "course".equals(getIntent().getStringExtra(TYPE));
        setTitle(courses ? R.string.vip_rights_courses : R.string.vip_rights_classrooms);
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_vip_more_rights);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new VIPRightsAdapter(this, mItems);
        list.setAdapter(mAdapter);
        ItemClickSupport.addTo(list).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                VIPAdapterItemEntity item = mAdapter.getItem(position);
                // This list holds no headers, only course rows (type 1) and classroom rows (type
                // 3), so every row that is not a course opens a classroom.
                if (item.getType() == 1) {
                    CourseSetActivity.launch(VipMoreRightsActivity.this, item.getCourseSetId(), item.getId(), "learn");
                } else {
                    ClassroomActivity.launch(VipMoreRightsActivity.this, item.getId());
                }
            }
        });
        mLoading = (ESContentLoadingLayout) findViewById(R.id.loading);
        mLoading.setReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first resets the offset to 0, so a reload fetches from the first page
                // instead of appending after what had already loaded.
                mItems.clear();
                load(courses);
            }
        });
        load(courses);
    }

    private void load(final boolean courses) {
        PluginsApi api = HttpUtils.getInstance().createApi(PluginsApi.class);
        // The offset argument is the number of rows already loaded, so each recursive call
        // continues where the last page ended.
        mSubscription = (courses ? api.getCourseProjectByLevelId(mLevelId, mItems.size(), PAGE, 0, "-price")
                : api.getClassroomByLevelId(mLevelId, mItems.size(), PAGE, "-price"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberProcessor<DataPageResult<?>>() {
                    @Override
                    public void onNext(DataPageResult<?> page) {
                        for (Object one : page.data) {
                            // Each element is converted by its runtime type: a CourseProject
                            // becomes a course row, and anything else is cast to Classroom.
                            mItems.add(one instanceof CourseProject ? course((CourseProject) one) : classroom((Classroom) one));
                        }
                        mAdapter.notifyDataSetChanged();
                        // Stops on an empty page even when the total has not been reached, so a
                        // total the server never fills cannot make it loop forever. With a total
                        // of 45, it loads once more after 40 rows and stops after 45.
                        if (!page.data.isEmpty() && mItems.size() < page.paging.total) {
                            load(courses);
                        } else {
                            mLoading.hideLoading();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // Rows already loaded stay in mItems; the reload click clears them before
                        // retrying.
                        mLoading.showError();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels the request in flight so that no callback reaches the views of a destroyed
        // activity.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private static VIPAdapterItemEntity course(CourseProject course) {
        VIPAdapterItemEntity item = new VIPAdapterItemEntity();
        item.setId(course.id);
        // Course rows carry both the course id and its course set id, and a click on the row uses
        // both.
        item.setCourseSetId(course.courseSet.id);
        item.setCover(course.courseSet.cover.middle);
        item.setTitle(course.getTitle());
        item.setCourseSetTitle(course.courseSet.title);
        // A zero price marks the row free, and the adapter then shows the vip_free text in place
        // of the formatted price.
        item.setFree(course.price2.getPrice() == 0);
        item.setPrice(AppUtil.getPriceInVip(course.price2));
        item.setType(1);
        return item;
    }

    private static VIPAdapterItemEntity classroom(Classroom classroom) {
        VIPAdapterItemEntity item = new VIPAdapterItemEntity();
        item.setId(classroom.id);
        item.setCover(classroom.cover.middle);
        item.setTitle(classroom.title);
        // Classrooms have no course set, so the subtitle is blank.
        item.setCourseSetTitle("");
        item.setFree(classroom.price2.getPrice() == 0);
        item.setPrice(AppUtil.getPriceInVip(classroom.price2));
        // Type 3, so a click opens ClassroomActivity with the classroom id.
        item.setType(3);
        return item;
    }
}
