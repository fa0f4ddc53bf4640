/*
 * Exposes the downloads screen's pull-to-refresh layout, list and empty view as fields filled from
 * one lookup in the constructor. The activity manages refresh, list content and the empty state
 * itself. The MyDownloadActivity given as viewModel is kept only for getViewModel. Because no
 * observable is tracked, every rebind pass is empty.
 */
package com.weldemex.yunketang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.study.download.MyDownloadActivity;
import com.weldemex.yunketang.widget.EmptyView;

/**
 * Binds activity_my_download to a MyDownloadActivity: the pull-to-refresh layout, its list and the
 * empty view, looked up by id; nothing is bound from the viewModel.
 */
public class ActivityMyDownloadBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 1 to 3 in this order. The root FrameLayout is slot 0.
        sViewsWithIds.put(R.id.srlContent, 1);
        sViewsWithIds.put(R.id.rvContent, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final SwipeRefreshLayout srlContent;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final EmptyView emptyView;
    @Nullable
    private MyDownloadActivity mViewModel;

    public ActivityMyDownloadBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local field ids, since no observable is registered.
        super(bindingComponent, root, 0);
        // Four slots: the root and the three id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout binding tag once it has been read.
        this.mboundView0.setTag(null);
        this.srlContent = (SwipeRefreshLayout) bindings[1];
        this.rvContent = (RecyclerView) bindings[2];
        this.emptyView = (EmptyView) bindings[3];
        // Attaches the binding to the root so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Requests a pass of the empty executeBindings; no view changes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 is the viewModel; anything else is declined with false.
        if (1 == variableId) {
            setViewModel((MyDownloadActivity) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MyDownloadActivity ViewModel) {
        // Stored without a rebind, as no view depends on it.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public MyDownloadActivity getViewModel() {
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
