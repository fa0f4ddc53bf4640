/*
 * Finds the root, the three header texts, the refresh layout, the empty view and the list once, in
 * the constructor; nothing is bound afterwards. mapBindings returns a seven-slot array, with the
 * root in slot 0 and each id in the slot sViewsWithIds gives it. The constructor passes 0 observed
 * fields to the superclass, so onFieldChange is never needed, and executeBindings is empty. The
 * activity sets the header texts and drives the refresh layout and list itself.
 */
package com.weldemex.yunketang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.study.activity.CourseWorkChileActivity;
import com.weldemex.yunketang.widget.EmptyView;

/**
 * Binds activity_course_work_chile to a CourseWorkChileActivity: the category header, the refresh
 * layout, the empty view and the paper list, looked up by id; nothing is bound from the viewModel.
 */
public class ActivityCourseWorkChileBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The three header texts take slots 1 to 3 and the refresh layout, empty view and list
        // take 4 to 6; the constructor reads the same numbers.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_sub, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
        sViewsWithIds.put(R.id.rv_cp, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvCp;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvSub;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private CourseWorkChileActivity mViewModel;

    public ActivityCourseWorkChileBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root plus the six ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker before setRootTag ties the root to
        // this binding.
        this.mboundView0.setTag(null);
        this.emptyView = (EmptyView) bindings[5];
        // Casting to SmartRefreshLayout requires the layout to use that class for refreshLayout,
        // or the constructor throws.
        this.refreshLayout = (SmartRefreshLayout) bindings[4];
        this.rvCp = (RecyclerView) bindings[6];
        this.tvCount = (TextView) bindings[3];
        this.tvSub = (TextView) bindings[2];
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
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
        // Id 1 is the viewModel; other ids return false so the caller knows the variable was not
        // taken.
        if (1 == variableId) {
            setViewModel((CourseWorkChileActivity) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CourseWorkChileActivity ViewModel) {
        // Stored without a rebind, since executeBindings reads nothing.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public CourseWorkChileActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
