/*
 * Finds the root LinearLayout and the rv_course list once, in the constructor, and keeps no
 * binding state afterwards. mapBindings walks the inflated tree and puts each view with an id
 * listed in sViewsWithIds at that index of the returned array, with the root at index 0.
 * invalidateAll only schedules a rebind, executeBindings does nothing and hasPendingBindings
 * reports false, so the activity fills rvCourse itself.
 */
package com.weldemex.yunketang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.study.CourseListActivity;

/**
 * Binds activity_course_list to a CourseListActivity: the course list, looked up by id; nothing is bound
 * from the viewModel.
 */
public class ActivityCourseListBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 1 must agree with bindings[1] in the constructor and with the array size 2 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.rv_course, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvCourse;
    // variables
    @Nullable
    private CourseListActivity mViewModel;

    public ActivityCourseListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker before setRootTag ties the root to
        // this binding.
        this.mboundView0.setTag(null);
        this.rvCourse = (RecyclerView) bindings[1];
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
        // Id 1 is the viewModel variable; any other id is refused by returning false.
        if (1 == variableId) {
            setViewModel((CourseListActivity) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CourseListActivity ViewModel) {
        // Only stored: no rebind is requested, since executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public CourseListActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
