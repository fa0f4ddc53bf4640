/*
 * Gives the live list screen typed access to its inflated views through one pass over the view
 * tree in the constructor. The activity passed as viewModel is only stored for getViewModel. No
 * observable is registered and no dirty state is kept, so executeBindings has nothing to write and
 * hasPendingBindings never reports work.
 */
package com.weldemex.yunketang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.study.LiveListActivity;
import com.weldemex.yunketang.widget.EmptyView;

/**
 * Binds activity_live_list to a LiveListActivity: the empty view and the live course list inside it,
 * looked up by id; nothing is bound from the viewModel.
 */
public class ActivityLiveListBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings fills; slot 0 is taken by the
        // root, so these slots start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 1);
        sViewsWithIds.put(R.id.rv_course, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final RecyclerView rvCourse;
    // variables
    @Nullable
    private LiveListActivity mViewModel;

    public ActivityLiveListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange can return false without checking anything.
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two id-mapped views. The casts below depend on each slot
        // holding the view type declared for that id in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that the root carried from the layout, now that mapBindings has
        // read it.
        this.mboundView0.setTag(null);
        this.emptyView = (EmptyView) bindings[1];
        this.rvCourse = (RecyclerView) bindings[2];
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // With no dirty flags to set, this only schedules executeBindings, which is empty here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 is the viewModel. Other ids are declined with false, and an object of
        // another type fails the cast.
        if (1 == variableId) {
            setViewModel((LiveListActivity) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LiveListActivity ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public LiveListActivity getViewModel() {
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
