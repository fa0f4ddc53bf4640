/*
 * Shows a list of DownloadCourse rows in a RecyclerView, using the view holder that
 * MyDownloadActivity declares. setData replaces the whole list and redraws it. On a tap, a row
 * builds a minimal CourseProject from its ids, title and cover and hands it to
 * LessonDownloadingActivity.
 */
package com.weldemex.yunketang.ui.study.download;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.bean.Cover;
import com.weldemex.yunketang.bean.course.DownloadCourse;
import com.weldemex.yunketang.edu.bean.CourseProject;
import com.weldemex.yunketang.helper.PicLoadHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of My cache: one per course with downloaded lessons, its cover, title, number of
 * videos and their size; a tap opens the course's lessons to play them offline.
 */
public class MyVideoCacheAdapter extends RecyclerView.Adapter<MyDownloadActivity.VideoCacheViewHolder> {

    private final Context mContext;
    /**
     * The adapter keeps its own list, and setData copies the given items into it, so later changes
     * to the caller's list reach the rows only through another setData call.
     */
    private final List<DownloadCourse> mData = new ArrayList<>();

    public MyVideoCacheAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<DownloadCourse> data) {
        mData.clear();
        mData.addAll(data);
        // Every row is rebound, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public MyDownloadActivity.VideoCacheViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the row itself, and the parent only supplies
        // layout params.
        return new MyDownloadActivity.VideoCacheViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_video_cache, parent, false));
    }

    @Override
    public void onBindViewHolder(MyDownloadActivity.VideoCacheViewHolder holder, int position) {
        DownloadCourse course = mData.get(position);
        PicLoadHelper.commLoad(mContext, course.getCover(), holder.ivCover);
        holder.tvCourseTitle.setText(course.getTitle());
        holder.ivVideoSum.setText("已缓存" + course.videoNum + "个视频");
        // The size is in bytes and is shown as a readable figure with its unit.
        holder.ivVideoSizes.setText(Formatter.formatFileSize(mContext, course.size));
        // A new listener is set on each bind, so a recycled holder opens the course it now shows.
        holder.rlayoutContent.setOnClickListener(v -> {
            // Only the course id and type and a course set with id, title and middle cover are
            // filled in; every other field keeps its default.
            CourseProject project = new CourseProject();
            project.id = course.getCourseId();
            project.courseType = course.getCourseType();
            project.courseSet = new CourseProject.SimpleCourseSet();
            project.courseSet.id = course.getCourseSetId();
            project.courseSet.title = course.getTitle();
            project.courseSet.cover = new Cover();
            project.courseSet.cover.middle = course.getCover();
            LessonDownloadingActivity.launch(mContext, course.getCourseSetId(), project, course.getCourseType());
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
