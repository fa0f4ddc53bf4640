/*
 * Connects a catalogue screen, a swipe-to-refresh container holding a list, to a
 * ClassCatalogueFragment view model. The list gets its adapter and item-click listener, and the
 * container gets its refresh listener. No observable fields are watched, so the only triggers are
 * setViewModel, which sets bit 0x1, and invalidateAll, which sets 0x2. executeBindings then reads
 * the three plain members once and passes them to the project's binding adapters. Instances come
 * from the static inflate and bind methods, and bind accepts only a root tagged for this layout.
 */
package com.weldemex.yunketang.databinding;

import android.view.View;

public class FragmentClassCatalogueBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private  long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final android.widget.ListView listView;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeView;
    @android.support.annotation.Nullable
    private com.weldemex.yunketang.ui.me.classroom.ClassCatalogueFragment mViewModel;

    static {
        sIncludes = null;
        // With no id map, all three views, at indexes 0 to 2, are found through their binding
        // tags.
        sViewsWithIds = null;
    }
    public FragmentClassCatalogueBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observable-field slots, so nothing on the model is listened to.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = (android.widget.ListView) bindings[2];
        this.listView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeView = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.swipeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Together with the model bit 0x1 it forms the
                // mask 0x3 tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 1, the view model; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((com.weldemex.yunketang.ui.me.classroom.ClassCatalogueFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.weldemex.yunketang.ui.me.classroom.ClassCatalogueFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Marks the model as changed, so the rebind requested below rereads all three members.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.weldemex.yunketang.ui.me.classroom.ClassCatalogueFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there is nothing to react to, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.weldemex.yunketang.ui.me.classroom.ClassCatalogueFragment viewModel = mViewModel;
        com.weldemex.yunketang.adapter.SYBaseAdapter viewModelAdapter = null;
        android.widget.AdapterView.OnItemClickListener viewModelOnItemClick = null;
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Reassigning the model's adapter or listeners afterwards is not picked up until
        // setViewModel or invalidateAll marks the binding dirty again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three locals stay null and are passed to the adapters as
                // null.
                if (viewModel != null) {
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.weldemex.yunketang.base.mvvm.listview.ListViewBindingAdapter.adapter(this.listView, viewModelAdapter);
            com.weldemex.yunketang.base.mvvm.listview.ListViewBindingAdapter.onItemClick(this.listView, viewModelOnItemClick);
            com.weldemex.yunketang.base.mvvm.swipeRefreshLayout.SwipeRefreshLayoutBindingAdapter.onRefreshListener(this.swipeView, viewModelOnRefreshListener);
        }
    }
    @android.support.annotation.NonNull
    public static FragmentClassCatalogueBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentClassCatalogueBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentClassCatalogueBinding)android.databinding.DataBindingUtil.<FragmentClassCatalogueBinding>inflate(inflater, com.weldemex.yunketang.R.layout.fragment_class_catalogue, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentClassCatalogueBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentClassCatalogueBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.weldemex.yunketang.R.layout.fragment_class_catalogue, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentClassCatalogueBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentClassCatalogueBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout, including an untagged one, with a
        // RuntimeException that shows the tag it found.
        if (!"layout/fragment_class_catalogue_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentClassCatalogueBinding(bindingComponent, view);
    }
}
