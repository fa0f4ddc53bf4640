/*
 * Pulls the root layout, the tab indicator and the pager out of the inflated view tree once, in
 * the constructor, and exposes the last two as public fields for the activity to drive. The
 * view-model reference is only stored and returned. There are no observable slots, no dirty flags
 * and an empty executeBindings, so a rebind request never changes a view.
 */
package com.weldemex.yunketang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.me.MyStudyActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds activity_my_study to a MyStudyActivity: the tab strip and the pager, looked up by id;
 * nothing is bound from the viewModel.
 */
public class ActivityMyStudyBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The values 1 and 2 are slots in the array that mapBindings returns. The constructor
        // casts bindings[1] and bindings[2] by the same numbers, so the two must change together.
        sViewsWithIds.put(R.id.mainTabIndicator, 1);
        sViewsWithIds.put(R.id.vpMain, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final MagicIndicator mainTabIndicator;
    @NonNull
    public final ViewPager vpMain;
    @Nullable
    private MyStudyActivity mViewModel;

    public ActivityMyStudyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 3 is the root at slot 0 plus the two id-registered views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mainTabIndicator = (MagicIndicator) bindings[1];
        this.vpMain = (ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no dirty state there is never pending work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setViewModel((MyStudyActivity) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MyStudyActivity ViewModel) {
        // No rebind is requested here, since no view reads the view model.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public MyStudyActivity getViewModel() {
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
