/*
 * Holds the views of a layout rooted in a LinearLayout, of which only an EmptyView is found by id
 * when the constructor calls mapBindings. A StudyCourseWorkActivity can be stored as the viewModel
 * through setVariable or setViewModel. executeBindings is empty, so storing it changes no view.
 */
package com.weldemex.yunketang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.study.StudyCourseWorkActivity;
import com.weldemex.yunketang.widget.EmptyView;

/**
 * Binds activity_study_course_work to a StudyCourseWorkActivity: its empty view, looked up by id;
 * nothing is bound from the viewModel.
 */
public class ActivityStudyCourseWorkBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 of the bindings array is the root, so the one id here takes slot 1.
        sViewsWithIds.put(R.id.emptyView, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EmptyView emptyView;
    // variables
    @Nullable
    private StudyCourseWorkActivity mViewModel;

    public ActivityStudyCourseWorkBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 2 covers the root and the empty view; a smaller count would leave no slot 1
        // for the cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        this.emptyView = (EmptyView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // No dirty flags are kept, so the scheduled pass has nothing to bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the viewModel; any other id is refused with false, and a wrong type fails at the
        // cast.
        if (1 == variableId) {
            setViewModel((StudyCourseWorkActivity) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable StudyCourseWorkActivity ViewModel) {
        // Stored without a rebind, as no view reads it.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public StudyCourseWorkActivity getViewModel() {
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
