/*
 * Loads a course's catalogue as raw JSON when setCourseProject is called, then groups the items
 * into chapters with their lessons. The groups are shown in an ExpandableListView through an
 * adapter over the groups list. The adapter is attached in onActivityCreated, and the data may
 * land before or after that, so expandAll runs on both paths and does nothing without a binding.
 * Every child tap opens VideoCatalogueActivity for the whole course set, whichever lesson was
 * tapped.
 */
package com.weldemex.yunketang.ui.course;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.google.gson.reflect.TypeToken;
import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseFragment;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.FragmentCatalogueBinding;
import com.weldemex.yunketang.databinding.ItemExpandChildCatalogueBinding;
import com.weldemex.yunketang.databinding.ItemExpandGroupCatalogueBinding;
import com.weldemex.yunketang.edu.bean.CourseItem;
import com.weldemex.yunketang.edu.bean.CourseProject;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.study.VideoCatalogueActivity;
import com.weldemex.yunketang.utils.DateUtils;
import com.weldemex.yunketang.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A course's catalogue on its details page: its chapters, each opening to its lessons; a tap on a
 * lesson opens the course's player.
 */
@Layout(R.layout.fragment_catalogue)
public class CatalogueFragment extends BaseFragment<FragmentCatalogueBinding> {

    /**
     * Each group holds a non-null childList, set when the group is created in onSuccess;
     * getChildrenCount relies on it.
     */
    private final List<CourseItem> groups = new ArrayList<>();
    /**
     * Set before the request is made, and groups fill only after that, so the child click listener
     * can rely on it being non-null.
     */
    private CourseProject courseProject;

    private final BaseExpandableListAdapter adapter = new BaseExpandableListAdapter() {
        @Override
        public int getGroupCount() {
            return groups.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return groups.get(groupPosition).childList.size();
        }

        @Override
        public CourseItem getGroup(int groupPosition) {
            return groups.get(groupPosition);
        }

        @Override
        public CourseItem getChild(int groupPosition, int childPosition) {
            return groups.get(groupPosition).childList.get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        // Ids are positions, which shift when the list is rebuilt, so they are reported as
        // unstable.
        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // A recycled row already carries the binding that DataBindingUtil attached when it was
            // inflated; only a new row is inflated.
            ItemExpandGroupCatalogueBinding binding = convertView == null
                    ? DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_expand_group_catalogue, parent, false)
                    : DataBindingUtil.getBinding(convertView);
            // A group made for lessons before the first chapter has no title and shows "课程目录".
            binding.chapterTitle.setText(getGroup(groupPosition).title == null ? "课程目录" : getGroup(groupPosition).title);
            // The arrow is rotated 0 degrees when the group is open and 180 when it is closed.
            binding.arrowImage.setRotation(isExpanded ? 0 : 180);
            return binding.getRoot();
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ItemExpandChildCatalogueBinding binding = convertView == null
                    ? DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_expand_child_catalogue, parent, false)
                    : DataBindingUtil.getBinding(convertView);
            CourseItem item = getChild(groupPosition, childPosition);
            // Numbers restart at 1 in each chapter, so the third lesson of any chapter shows "3".
            binding.taskNo.setText(String.valueOf(childPosition + 1));
            binding.taskTitle.setText(item.title);
            // Only items with a task marked isFree 1 show "免费". Items without a task also get no
            // duration and an invisible play icon, which still keeps its space.
            binding.taskFrontTip.setText(item.task != null && item.task.isFree == 1 ? "免费" : "");
            binding.taskBackTip.setText(item.task == null ? "" : DateUtils.second2Min(item.task.length));
            binding.playImage.setVisibility(item.task == null ? View.INVISIBLE : View.VISIBLE);
            return binding.getRoot();
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    };

    public void setCourseProject(CourseProject project) {
        courseProject = project;
        // Course type 1 uses the online catalogue URL and any other type the accountant one, each
        // formatted with the project id. directReturn delivers the raw reply string to onSuccess.
        SYDataTransport.create(String.format(project.courseType == 1 ? SYConstants.ONLINE_COURSE_CATALOGUE : SYConstants.ACCOUNTANT_COURSE_CATALOGUE, project.id))
                .isGET().directReturn().execute(new SYDataListener<String>() {
            @Override
            public void onSuccess(String data) {
                // Cleared so that a second call replaces the catalogue instead of appending to it.
                groups.clear();
                // Each chapter opens a group; lessons before the first chapter get one of their own.
                for (CourseItem item : JsonUtil.<List<CourseItem>>fromJson(data, new TypeToken<List<CourseItem>>() {
                })) {
                    // For items [lesson A, chapter C1, lesson B, lesson C, chapter C2] this gives
                    // groups [untitled {A}, C1 {B, C}, C2 {}]. A leading lesson opens an untitled
                    // group, each chapter opens its own, and a chapter is never added as a child.
                    if ("chapter".equals(item.type) || groups.isEmpty()) {
                        CourseItem group = "chapter".equals(item.type) ? item : new CourseItem();
                        group.childList = new ArrayList<>();
                        groups.add(group);
                        if (group == item) {
                            continue;
                        }
                    }
                    // Every non-chapter item joins the latest group, which exists by now because
                    // the check above opens one when the list is empty.
                    groups.get(groups.size() - 1).childList.add(item);
                }
                adapter.notifyDataSetChanged();
                // Expands only when the view exists; otherwise onActivityCreated expands the
                // groups after attaching the adapter.
                expandAll();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDataBinding().expandableView.setAdapter(adapter);
        getDataBinding().expandableView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // Passes the course type and course set id, with the flags true and false, whichever
            // lesson was tapped. Returning true marks the click as handled.
            VideoCatalogueActivity.launch(getSupportedActivity(), courseProject.courseType, courseProject.courseSet.id, true, false);
            return true;
        });
        expandAll();
    }

    private void expandAll() {
        // The binding check sits in the loop condition, so with no view nothing is expanded.
        for (int i = 0; getDataBinding() != null && i < groups.size(); i++) {
            getDataBinding().expandableView.expandGroup(i);
        }
    }
}
