/*
 * Wraps a layout whose only view reached from code is its root LinearLayout. With sViewsWithIds
 * null, mapBindings only needs one slot, for the root. The viewModel is stored but never read, and
 * executeBindings is empty, so binding this screen changes no view.
 */
package com.weldemex.yunketang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.weldemex.yunketang.ui.study.DownloadActivity;

/**
 * Binds activity_download to a DownloadActivity: the screen has no views to look up and nothing
 * is bound from the viewModel.
 */
public class ActivityDownloadBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view carries an id that code looks up.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private DownloadActivity mViewModel;

    public ActivityDownloadBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot, holding the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a rebind, which runs the empty executeBindings and so changes nothing.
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
        if (1 == variableId) {
            // Id 1 is the viewModel; the cast throws if the value is not a DownloadActivity.
            setViewModel((DownloadActivity) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable DownloadActivity ViewModel) {
        // Stored only; no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public DownloadActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
