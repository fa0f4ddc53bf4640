/*
 * Hands the activity the refresh layout and the mistakes list as fields, found by id when the
 * binding is constructed. The activity loads and refreshes the list itself. Its MyMistakesActivity
 * reference is only stored and returned. Since nothing is observed, rebinding never changes a
 * view.
 */
package com.weldemex.yunketang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.question.activity.MyMistakesActivity;

/**
 * Binds activity_my_mistakes to a MyMistakesActivity: the list of papers with mistakes in its refresh layout, looked up by id.
 */
public class ActivityMyMistakesBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The refresh layout takes slot 1 and the list slot 2; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rv_mistakes, 2);
    }
    // views
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvMistakes;
    // variables
    @Nullable
    private MyMistakesActivity mViewModel;

    public ActivityMyMistakesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No local observable field ids are reserved.
        super(bindingComponent, root, 0);
        // Three slots; the root in slot 0 is not kept as a field.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.rvMistakes = (RecyclerView) bindings[2];
        // Attaches the binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Requests a pass of the empty executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted; others return false.
        if (1 == variableId) {
            setViewModel((MyMistakesActivity) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MyMistakesActivity ViewModel) {
        // Stored without triggering a rebind.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public MyMistakesActivity getViewModel() {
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
