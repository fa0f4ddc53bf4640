/*
 * Finds the root and eleven views of the screen once, in the constructor, and keeps no binding
 * state afterwards. mapBindings fills a twelve-slot array, with the root in slot 0 and each id in
 * sViewsWithIds in the slot it maps to, and the constructor casts each slot to its view type. The
 * viewModel variable is only stored; executeBindings is empty and hasPendingBindings reports
 * false, so the activity sets texts, the flag image and the list itself.
 */
package com.weldemex.yunketang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.study.activity.CourseWorkActivity;
import com.weldemex.yunketang.widget.EmptyView;

/**
 * Binds activity_course_work to a CourseWorkActivity: the class picker, the class figures, the entries
 * to favourites and errors and the work list, looked up by id; nothing is bound from the viewModel.
 */
public class ActivityCourseWorkBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here is the slot the constructor reads: emptyView is 1, rv_cp is 11. Adding a
        // view means a new index below 12, or raising the size passed to mapBindings.
        sViewsWithIds.put(R.id.emptyView, 1);
        sViewsWithIds.put(R.id.ll_flag, 2);
        sViewsWithIds.put(R.id.tv_class_name, 3);
        sViewsWithIds.put(R.id.iv_flag, 4);
        sViewsWithIds.put(R.id.tv_class_rank, 5);
        sViewsWithIds.put(R.id.tv_correct_percent, 6);
        sViewsWithIds.put(R.id.tv_total_sum, 7);
        sViewsWithIds.put(R.id.tv_star, 8);
        sViewsWithIds.put(R.id.ll_errors, 9);
        sViewsWithIds.put(R.id.emptyView2, 10);
        sViewsWithIds.put(R.id.rv_cp, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final EmptyView emptyView2;
    @NonNull
    public final ImageView ivFlag;
    @NonNull
    public final LinearLayout llErrors;
    @NonNull
    public final LinearLayout llFlag;
    @NonNull
    public final RecyclerView rvCp;
    @NonNull
    public final TextView tvClassName;
    @NonNull
    public final TextView tvClassRank;
    @NonNull
    public final TextView tvCorrectPercent;
    @NonNull
    public final TextView tvStar;
    @NonNull
    public final TextView tvTotalSum;
    // variables
    @Nullable
    private CourseWorkActivity mViewModel;

    public ActivityCourseWorkBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 is the slot count: the root plus the eleven ids above, slots 0 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyView = (EmptyView) bindings[1];
        // The second empty view sits in slot 10, not next to the first, because slots follow the
        // order of the entries in sViewsWithIds.
        this.emptyView2 = (EmptyView) bindings[10];
        // Each cast must match the view type in the layout, or the constructor throws
        // ClassCastException.
        this.ivFlag = (ImageView) bindings[4];
        this.llErrors = (LinearLayout) bindings[9];
        this.llFlag = (LinearLayout) bindings[2];
        this.rvCp = (RecyclerView) bindings[11];
        this.tvClassName = (TextView) bindings[3];
        this.tvClassRank = (TextView) bindings[5];
        this.tvCorrectPercent = (TextView) bindings[6];
        this.tvStar = (TextView) bindings[8];
        this.tvTotalSum = (TextView) bindings[7];
        setRootTag(root);
        // Schedules a rebind, which runs the empty executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the viewModel variable; the cast throws if anything but a CourseWorkActivity is
        // passed.
        if (1 == variableId) {
            setViewModel((CourseWorkActivity) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CourseWorkActivity ViewModel) {
        // No rebind follows, since nothing reads the view model.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public CourseWorkActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
