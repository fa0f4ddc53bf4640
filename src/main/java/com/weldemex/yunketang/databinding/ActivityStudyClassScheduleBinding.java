/*
 * Holds the views of a layout rooted in a LinearLayout: an EmptyView and a RecyclerView, found
 * through the ids in sViewsWithIds when the constructor calls mapBindings. A
 * StudyClassScheduleActivity can be stored as the viewModel through setVariable or setViewModel.
 * executeBindings is empty and no dirty flags are kept, so storing it changes no view.
 */
package com.weldemex.yunketang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.study.StudyClassScheduleActivity;
import com.weldemex.yunketang.widget.EmptyView;

/**
 * Binds activity_study_class_schedule to a StudyClassScheduleActivity: the empty view and the class
 * list inside it, looked up by id; nothing is bound from the viewModel.
 */
public class ActivityStudyClassScheduleBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root, and the ids below fill slots 1 and 2, so the
        // array needs three entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 1);
        sViewsWithIds.put(R.id.rv_scs, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final RecyclerView rvScs;
    // variables
    @Nullable
    private StudyClassScheduleActivity mViewModel;

    public ActivityStudyClassScheduleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 must cover the root plus both views found by id, or slot 2 would not exist
        // when it is read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        this.emptyView = (EmptyView) bindings[1];
        this.rvScs = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // With no flags to set, this only schedules a pass whose executeBindings does nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted as the viewModel; a value of another type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((StudyClassScheduleActivity) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable StudyClassScheduleActivity ViewModel) {
        // Only stored; no rebind is requested, since no view reads the viewModel.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public StudyClassScheduleActivity getViewModel() {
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
