/*
 * Lets the activity reach the empty view, the refresh layout and the list of bought papers through
 * fields filled in the constructor. The activity drives these views itself. The viewModel
 * reference is stored and returned but read by nothing else. With no dirty flags,
 * hasPendingBindings always returns false.
 */
package com.weldemex.yunketang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.me.MyBoughtExamActivity;
import com.weldemex.yunketang.widget.EmptyView;

/**
 * Binds activity_my_bought_exam to a MyBoughtExamActivity: the bought papers in their refresh layout inside the empty view, looked up by id.
 */
public class ActivityMyBoughtExamBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 1 to 3 in this order. Slot 0 goes to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rv_cp, 3);
    }
    // views
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvCp;
    // variables
    @Nullable
    private MyBoughtExamActivity mViewModel;

    public ActivityMyBoughtExamBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields, so no local field ids are reserved.
        super(bindingComponent, root, 0);
        // Four slots; the root in slot 0 is not kept as a field, so its tag is not reset here.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.emptyView = (EmptyView) bindings[1];
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.rvCp = (RecyclerView) bindings[3];
        // Attaches the binding to the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules the empty executeBindings; no view is affected.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the viewModel; other ids return false.
        if (1 == variableId) {
            setViewModel((MyBoughtExamActivity) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MyBoughtExamActivity ViewModel) {
        // The reference is only stored; no rebind follows.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public MyBoughtExamActivity getViewModel() {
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
