/*
 * Wraps the inflated question-collect layout in an object that exposes its empty view, refresh
 * layout and recycler view as public fields. Each static inflate and bind factory ends in the
 * constructor. The constructor collects the three views by slot and then invalidates, which
 * schedules a rebind. The layout binds no expressions, so the dirty flag only records that a pass
 * is pending, and executeBindings just clears it. The view model reference is kept for callers and
 * is not read here.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.me.QuestionCollectFragment;
import com.weldemex.yunketang.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentQuestionCollectBinding extends ViewDataBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps layout view ids to slots in the bindings array. Slot 0 is left for the tagged root,
        // so the two views found by id start at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rv_cp, 2);
    }

    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvCp;

    @Nullable
    private QuestionCollectFragment mViewModel;
    // bit set of bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public FragmentQuestionCollectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 3 views in slot order: the root as an EmptyView,
        // then the refresh layout and the recycler view found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.emptyView = (EmptyView) bindings[0];
        // Clears the binding tag from the root once the root has been collected.
        this.emptyView.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.rvCp = (RecyclerView) bindings[2];
        // Records this binding on the root view so the data binding library can find it from that
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class uses. Any nonzero value keeps hasPendingBindings true
            // until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts. Any other id returns false, so the
        // caller can tell the value was not applied.
        if (1 == variableId) {
            setViewModel((QuestionCollectFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference. No flag is set and no rebind is requested, because nothing in
     * this class reads it during a pass.
     */
    public void setViewModel(@Nullable QuestionCollectFragment ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public QuestionCollectFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        // Binds nothing. It only copies and clears the flags under the lock, so hasPendingBindings
        // turns false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice is rejected with false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @NonNull
    public static FragmentQuestionCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQuestionCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable DataBindingComponent bindingComponent) {
        return (FragmentQuestionCollectBinding) DataBindingUtil.<FragmentQuestionCollectBinding>inflate(inflater,
                R.layout.fragment_question_collect, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentQuestionCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQuestionCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and wraps the result through bind.
        return bind(inflater.inflate(R.layout.fragment_question_collect, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentQuestionCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQuestionCollectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check confirms the view came from this layout. A view from any other layout, or
        // an untagged one, throws instead of being wrapped wrongly.
        if (!"layout/fragment_question_collect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentQuestionCollectBinding(bindingComponent, view);
    }

}
