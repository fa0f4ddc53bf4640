/*
 * Binds a two-level course catalogue for the video playback page, with a header per group and
 * child rows for chapter titles and tasks. Each group's `isExpand` flag controls how many children
 * `getChildrenCount` reports, so the expand and collapse methods flip that flag before notifying
 * the adapter. Child binding picks row labels from the task type, the member flag and the try-look
 * flag. Live tasks are labelled by comparing the current time with their start and end times.
 */
package com.weldemex.yunketang.ui.study.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.weldemex.yunketang.R;
import com.weldemex.yunketang.edu.bean.CourseItem;
import com.weldemex.yunketang.edu.bean.CourseTask;
import com.weldemex.yunketang.edu.bean.TaskResultEnum;
import com.weldemex.yunketang.utils.DateUtils;

import java.util.List;

/**
 * 视频播放页学习目录适配器
 */

public class VideoCatalogueAdapter extends GroupedRecyclerViewAdapter {

    Context context;
    /**
     * Group list, where each group's `childList` holds its rows; the adapter reads and writes its
     * `isExpand` flags directly.
     */
    List<CourseItem> expandableList;
    // 是否是课程会员
    private boolean isCourseMember;
    // 是否允许试看 1:允许 0:不允许
    private int tryLookable;

    /**
     * The list is stored as given, so changes to it made elsewhere appear only after a notify
     * call.
     */
    public VideoCatalogueAdapter(Context context, List<CourseItem> expandableList, boolean isCourseMember, int tryLookable) {
        super(context);
        this.context = context;
        this.expandableList = expandableList;
        this.isCourseMember = isCourseMember;
        this.tryLookable = tryLookable;

    }

    /*-----------------------扩展布局 start --------------------------*/

    @Override
    public int getGroupCount() {
        // A null list yields zero groups, but the other methods index the list without a null
        // check.
        return expandableList == null ? 0 : expandableList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports zero children, so only its header is shown; for example, a
        // collapsed group with 5 children counts as 0.
        int count = 0;
        if (isExpand(groupPosition)) {
            List<CourseItem> childList = expandableList.get(groupPosition).childList;
            count = childList != null ? childList.size() : count;
        }
        return count;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_header_video_catalogue;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_child_video_catalogue;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        TextView tvHeader = holder.get(R.id.tv_header);
        // An empty or null group title falls back to a fixed default label.
        if (TextUtils.isEmpty(expandableList.get(groupPosition).title)) {
            tvHeader.setText("课程目录");
        } else {
            tvHeader.setText(expandableList.get(groupPosition).title);
        }
        ImageView ivStatus = holder.get(R.id.ivState);
        // The arrow sits at 0 degrees when expanded and is rotated 180 degrees when collapsed.
        if (expandableList.get(groupPosition).isExpand) {
            ivStatus.setRotation(0);
        } else {
            ivStatus.setRotation(180);
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        CourseItem courseItem = expandableList.get(groupPosition).childList.get(childPosition);
        holder.setText(R.id.tv_child, courseItem.title);
        // `taskBackTip` and `taskBackTipView` are read from the same id, so both names refer to
        // one view.
        TextView taskBackTip = holder.get(R.id.taskBackTip);
        TextView taskFrontTipView = holder.get(R.id.taskFrontTip);
        // 课程目录列表右侧状态文本
        TextView taskBackTipView = holder.get(R.id.taskBackTip);
        // 课程目录标题
        TextView tvChild = holder.get(R.id.tv_child);
        ImageView playImage = holder.get(R.id.playImage);
        // 课程任务状态
        ImageView taskResultView = holder.get(R.id.iv_task_status);

        // Holders are recycled, so the visibility and default icon are reset on every bind;
        // otherwise a row last bound as a chapter title would keep its hidden views.
        playImage.setVisibility(View.VISIBLE);
        taskBackTipView.setVisibility(View.VISIBLE);
        taskResultView.setVisibility(View.VISIBLE);
        taskResultView.setImageResource(R.mipmap.lesson_status);
        // A row without a task is a chapter title. INVISIBLE keeps the right-hand space while GONE
        // removes the play icon and front tag.
        if (courseItem.task == null) {
            // 此时为课程章标题
            playImage.setVisibility(View.GONE);
            taskFrontTipView.setVisibility(View.GONE);
            taskBackTipView.setVisibility(View.INVISIBLE);
            taskResultView.setVisibility(View.INVISIBLE);
            return;
        }
        // 标记当前正在播放的课程目录项
        if (courseItem.task.isSelected) {
            playImage.setSelected(true);
            tvChild.setSelected(true);
            taskBackTipView.setSelected(true);
            taskBackTipView.setText("正在播放");
        } else {
            playImage.setSelected(false);
            tvChild.setSelected(false);
            taskBackTipView.setSelected(false);
            taskBackTipView.setText(DateUtils.second2Min(courseItem.task.length));
        }

        // Live task times are in seconds and are multiplied by 1000 to match millisecond time. For
        // example, a `startTime` of 1700 becomes 1,700,000 ms. A time exactly at the start counts
        // as not started, and a time exactly at the end still counts as live.
        if ("live".equals(courseItem.task.type)) {
            taskFrontTipView.setVisibility(View.GONE);
            playImage.setVisibility(View.VISIBLE);
            long currentTime = System.currentTimeMillis();
            long startTime  = courseItem.task.startTime  * 1000l;
            long endTime = courseItem.task.endTime  * 1000l;
            if (currentTime <= startTime) {
                taskBackTip.setTextColor(ContextCompat.getColor(context, R.color.text_dark_gray));
                taskBackTip.setText("未开始");
            } else if(currentTime > endTime) {
                // Once a live task has ended, it shows as over only when its replay is
                // `ungenerated`; any other replay status shows the replay label.
                if ("ungenerated".equals(courseItem.task.activity.replayStatus)) {
                    taskBackTip.setText("已结束");
                    taskBackTip.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
                } else {
                    taskBackTip.setText("回放");
                    taskBackTip.setTextColor(context.getResources().getColor(R.color.text_yellow));
                }
            } else {
                taskBackTip.setText("正在直播");
                taskBackTip.setTextColor(context.getResources().getColor(R.color.theme_color));
            }
        } else {
            taskFrontTipView.setVisibility(View.VISIBLE);
            playImage.setVisibility(View.VISIBLE);
            // Members see a learning-status icon and no free or try-look tag.
            if (isCourseMember) {
                // 展示任务学习状态标签
                taskFrontTipView.setVisibility(View.GONE);
                setTaskResult(taskResultView, courseItem.task);
            } else {
                // For non-members the free tag takes precedence over the try-look tag, and a task
                // with neither hides the front tag.
                if (courseItem.task.isFree == 1) {
                    taskFrontTipView.setText("免费");
                    taskFrontTipView.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
                } else if (isShowTryLookable(courseItem.task)){
                    taskFrontTipView.setText("试看");
                    taskFrontTipView.setTextColor(ContextCompat.getColor(context, R.color.text_yellow));
                } else {
                    taskFrontTipView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 设置学习任务状态
     * @param view
     */
    private void setTaskResult(ImageView view, CourseTask courseTask) {
        // An unrecognised status leaves the default icon that was set earlier in the bind.
        if (courseTask.result == null){
            view.setImageResource(R.mipmap.lesson_status);
        } else if (TaskResultEnum.FINISH.toString().equals(courseTask.result.status)) {
            view.setImageResource(R.mipmap.lesson_status_finish);
        } else if (TaskResultEnum.START.toString().equals(courseTask.result.status)) {
            view.setImageResource(R.mipmap.lesson_status_learning);
        }
    }

    /*-----------------------扩展布局 end --------------------------*/

    /*-----------------------分组展开，合并 start --------------------------*/

    /**
     * 判断分组是否展开
     *
     * @param groupPosition 分组
     * @return true：展开了  false：未展开
     */
    public boolean isExpand(int groupPosition) {
        // `groupPosition` must be a valid index into the group list.
        return expandableList.get(groupPosition).isExpand;
    }

    /**
     * 展开指定分组
     *
     * @param groupPosition 要展开的分组
     */
    public void expandGroup(int groupPosition) {
        // Without animation the whole list is refreshed.
        expandGroup(groupPosition, false);
    }

    /**
     * 展开指定分组
     *
     * @param groupPosition  要展开的分组
     * @param animate        是否需要动画
     */
    public void expandGroup(int groupPosition, boolean animate) {
        // The flag is set before notifying so that `getChildrenCount` already returns the new
        // count when the adapter queries it.
        expandableList.get(groupPosition).isExpand = true;
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * 合并指定分组
     *
     * @param groupPosition 要合并的分组
     */
    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    /**
     * 合并指定分组
     *
     * @param groupPosition 要合并的分组
     * @param animate       是否需要动画
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        // The flag is cleared first, so the removal notification sees a child count of zero.
        expandableList.get(groupPosition).isExpand = false;
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /*-----------------------分组展开，合并 end --------------------------*/

    public void setIsCourseMember(boolean isCourseMember) {
        // No refresh is triggered here, so the new value shows only when rows are next bound.
        this.isCourseMember = isCourseMember;
    }

    public void setTryLookable(int tryLookable) {
        this.tryLookable = tryLookable;
    }

    /**
     * Try-look applies only when all of these hold: the task is a video, try-look is set to 1, and
     * the task's activity uses cloud media storage.
     */
    private boolean isShowTryLookable(CourseTask task) {
        // 试看标记
        return task.type.equals("video") && tryLookable == 1 && task.activity != null && "cloud".equals(task.activity.mediaStorage);
    }
}
