/*
 * Lists a course's video lessons for offline download. It uses a CourseCacheHelper for the app's
 * domain and the user's uid, loads the course catalogue, and keeps only video tasks. If loading
 * fails, it falls back to the lessons already downloaded. A tap plays a finished lesson. Otherwise
 * it fetches the lesson's details to get its mediaUri, then runs the helper's download on an I/O
 * thread and handles the result on the main thread. mDownloading covers both steps, so it blocks
 * repeated taps and labels rows that are in progress.
 */
package com.weldemex.yunketang.ui.study.download;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYApplication;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.bean.lesson.LessonItem;
import com.weldemex.yunketang.edu.bean.CourseItem;
import com.weldemex.yunketang.edu.bean.CourseProject;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.utils.JsonUtil;
import com.weldemex.yunketang.utils.ShareData;
import com.weldemex.yunketang.widget.adapter.CommonRecyclerAdapter;
import com.weldemex.yunketang.widget.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The video lessons of a course to download for offline play: a tap downloads a lesson, or plays
 * it offline once downloaded. Without the school, the course's downloaded lessons are listed.
 */
@Layout(value = R.layout.activity_lesson_downloading, title = "缓存视频", rightButton = "我的缓存")
public class LessonDownloadingActivity extends BaseActivity<ViewDataBinding> {

    private static final String COURSE_SET_ID = "course_set_id";
    private static final String COURSE_PROJECT = "course_project";
    private static final String COURSE_TYPE = "course_type";

    /**
     * This is the course read from the intent; its id selects both the catalogue and the stored
     * lesson status.
     */
    private CourseProject mCourseProject;
    private int mCourseType;
    private CourseCacheHelper mCacheHelper;
    private final List<LessonItem> mLessons = new ArrayList<>();
    /**
     * Holds the ids of lessons whose detail request or download is still running. It is not saved,
     * so it is empty after the activity is recreated.
     */
    private final Set<Integer> mDownloading = new HashSet<>();
    private CommonRecyclerAdapter<LessonItem> mAdapter;

    public static void launch(Context context, int courseSetId, CourseProject courseProject, int courseType) {
        Intent intent = new Intent(context, LessonDownloadingActivity.class);
        intent.putExtra(COURSE_SET_ID, courseSetId);
        intent.putExtra(COURSE_PROJECT, courseProject);
        intent.putExtra(COURSE_TYPE, courseType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCourseProject = (CourseProject) getIntent().getSerializableExtra(COURSE_PROJECT);
        mCourseType = getIntent().getIntExtra(COURSE_TYPE, 0);
        mCacheHelper = new CourseCacheHelper(mContext, SYApplication.getInstance().domain, ShareData.getUid(mContext));
        RecyclerView list = findViewById(R.id.rv_lessons);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommonRecyclerAdapter<LessonItem>(this, mLessons, R.layout.item_lesson_download) {
            @Override
            public void convert(ViewHolder holder, LessonItem lesson, int position) {
                holder.setText(R.id.tv_lesson_title, lesson.title);
                // The status is worked out from the database and files on each bind, so a finished
                // lesson shows as cached even after a restart.
                int status = mCacheHelper.getLessonStatus(lesson.id, mCourseProject.id);
                // For example: a finished lesson shows 已缓存, one in mDownloading shows 缓存中, and any
                // other lesson shows 缓存.
                holder.setText(R.id.tv_lesson_state, status == CourseCacheHelper.FINISHED ? "已缓存"
                        : mDownloading.contains(lesson.id) ? "缓存中" : "缓存");
            }
        };
        mAdapter.setOnItemClickListener(position -> onLessonClick(mLessons.get(position)));
        list.setAdapter(mAdapter);
        loadLessons();
    }

    @Override
    public void onRightButtonClick() {
        startActivity(MyDownloadActivity.class);
    }

    private void loadLessons() {
        // A course type of 1 selects the online catalogue, and any other value selects the
        // accountant one.
        SYDataTransport.create(String.format(mCourseType == 1 ? SYConstants.ONLINE_COURSE_CATALOGUE : SYConstants.ACCOUNTANT_COURSE_CATALOGUE, mCourseProject.id))
                .isGET().directReturn().execute(new SYDataListener<String>() {
            @Override
            public void onSuccess(String data) {
                List<CourseItem> items = JsonUtil.fromJson(data, new TypeToken<List<CourseItem>>() {
                });
                mLessons.clear();
                for (CourseItem item : items) {
                    // Tasks that are not of type video are dropped. The rows carry only id,
                    // courseId, title and type, so the mediaUri is fetched when a row is tapped.
                    if (item.task != null && "video".equals(item.task.type)) {
                        LessonItem lesson = new LessonItem();
                        lesson.id = item.task.id;
                        lesson.courseId = mCourseProject.id;
                        lesson.title = item.task.title;
                        lesson.type = item.task.type;
                        mLessons.add(lesson);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int errorCode, String message) {
                // The school can't be reached: what is downloaded still plays.
                mLessons.clear();
                // When the school cannot be reached, only finished lessons are listed, because
                // only those can play.
                mLessons.addAll(mCacheHelper.getLocalLessons(CourseCacheHelper.FINISHED, mCourseProject.id));
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void onLessonClick(LessonItem lesson) {
        // Finished is checked first, so a downloaded lesson plays without any request.
        if (mCacheHelper.getLessonStatus(lesson.id, mCourseProject.id) == CourseCacheHelper.FINISHED) {
            OfflineVdeoPlayActivity.launch(mContext, lesson);
            return;
        }
        // A second tap on a lesson whose request or download is running is refused.
        if (mDownloading.contains(lesson.id)) {
            showSingleToast("正在缓存中");
            return;
        }
        // The id is marked before the detail request, so taps during that request are refused too.
        mDownloading.add(lesson.id);
        SYDataTransport.create(String.format(mCourseType == 1 ? SYConstants.ONLINE_GET_LESSON : SYConstants.ACCOUNTANT_GET_LESSON, lesson.id))
                .isGET2().execute(new SYDataListener<LessonItem>() {
            @Override
            public void onSuccess(LessonItem lessonItem) {
                // The id is cleared here, and download() adds it back when the download starts.
                mDownloading.remove(lesson.id);
                // A lesson without a media URL cannot be downloaded.
                if (lessonItem == null || TextUtils.isEmpty(lessonItem.mediaUri)) {
                    showSingleToast("视频不存在！");
                    return;
                }
                // The fetched item is passed on because catalogue rows carry no mediaUri.
                download(lessonItem);
            }

            @Override
            public void onFail(int errorCode, String message) {
                mDownloading.remove(lesson.id);
                showSingleToast(message);
            }
        }, LessonItem.class);
    }

    private void download(LessonItem lesson) {
        // The id is marked and the list redrawn so that the row shows 缓存中 at once.
        mDownloading.add(lesson.id);
        mAdapter.notifyDataSetChanged();
        // Network and file work run on the I/O scheduler, while the result callbacks, which touch
        // the adapter and mDownloading, run on the main thread.
        mCacheHelper.download(mCourseProject, lesson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> {
                    // On both outcomes the id is cleared and the list redrawn; the finished label
                    // then comes from the playlist file on disk.
                    mDownloading.remove(lesson.id);
                    mAdapter.notifyDataSetChanged();
                    showSingleToast(lesson.title + "缓存完成");
                }, error -> {
                    mDownloading.remove(lesson.id);
                    mAdapter.notifyDataSetChanged();
                    // A failed lesson keeps its record and any files already written but has no
                    // playlist, so it does not show as finished and a later tap starts it again.
                    showSingleToast("缓存失败");
                });
    }
}
