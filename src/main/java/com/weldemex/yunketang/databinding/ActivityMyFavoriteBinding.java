/*
 * Exposes the favorites screen's refresh layout, empty view and question list through fields found
 * by id in the constructor. Loading, refreshing and the empty state are handled by the activity
 * through these fields. The MyFavoriteActivity given as viewModel is only held for its getter. The
 * binding tracks no observable and keeps no dirty flags.
 */
package com.weldemex.yunketang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.study.activity.MyFavoriteActivity;
import com.weldemex.yunketang.widget.EmptyView;

/**
 * Binds activity_my_favorite to a MyFavoriteActivity: the refresh layout, the empty view and the
 * question list, looked up by id; nothing is bound from the viewModel.
 */
public class ActivityMyFavoriteBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 1, 2 and 3 in this order; the root LinearLayout takes slot 0.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
        sViewsWithIds.put(R.id.rv_cp, 3);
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
    // variables
    @Nullable
    private MyFavoriteActivity mViewModel;

    public ActivityMyFavoriteBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields, so the base class reserves no local ids.
        super(bindingComponent, root, 0);
        // Four slots: one for the root and three for the mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // emptyView comes from slot 2 and refreshLayout from slot 1, matching the id map above.
        this.emptyView = (EmptyView) bindings[2];
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.rvCp = (RecyclerView) bindings[3];
        // Attaches this binding to the root view so it can be found from it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules executeBindings, which writes nothing here.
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
            setViewModel((MyFavoriteActivity) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MyFavoriteActivity ViewModel) {
        // Only the reference is kept; no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public MyFavoriteActivity getViewModel() {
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
