/*
 * Collects the tab screen's container, divider and tab bar into fields when the binding is built.
 * The activity can then fill the container and drive the tabs itself. A MainTabActivity can be
 * stored as viewModel, but no method reads it back except the getter. No listener or dirty bit is
 * kept, so rebinding is a no-op.
 */
package com.weldemex.yunketang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.MainTabActivity;

/**
 * Binds activity_main_tab to a MainTabActivity: the tab container, the line above the tabs and the tab
 * bar, all looked up by id; nothing is bound from the viewModel.
 */
public class ActivityMainTabBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 in the bindings array follow this order. Slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_container, 1);
        sViewsWithIds.put(R.id.tab_line, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final FrameLayout tabContainer;
    @NonNull
    public final View tabLine;
    @NonNull
    public final TabLayout tabLayout;
    // variables
    @Nullable
    private MainTabActivity mViewModel;

    public ActivityMainTabBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local observable fields, so the base class never routes a change to onFieldChange
        // for this binding.
        super(bindingComponent, root, 0);
        // Four slots, one for the root and one for each id registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabContainer = (FrameLayout) bindings[1];
        // tabLine is typed as plain View, so any view class in the layout with this id passes the
        // cast.
        this.tabLine = (View) bindings[2];
        this.tabLayout = (TabLayout) bindings[3];
        setRootTag(root);
        // The request reaches the empty executeBindings, so no view is changed by it.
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
        // Only id 1 is accepted. Any other id returns false so the caller can tell the variable
        // was not used.
        if (1 == variableId) {
            setViewModel((MainTabActivity) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MainTabActivity ViewModel) {
        // The reference is only stored. No rebind is requested because no view depends on it.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public MainTabActivity getViewModel() {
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
