/*
 * Connects the activity_my_message layout to a MyMessageActivity view model. A LoadMoreListView
 * inside a SwipeRefreshLayout gets the model's adapter, item-click listener and refresh listener,
 * while two observable booleans decide which views are shown. setViewModel, invalidateAll and the
 * onChange handlers only set bits in mDirtyFlags and request a rebind, and executeBindings applies
 * the pending bits in one pass. Only isLogin and hasData are observed; the adapter and listeners
 * are read only when the model is replaced or everything is invalidated.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.adapter.SYBaseAdapter;
import com.weldemex.yunketang.base.mvvm.listview.ListViewBindingAdapter;
import com.weldemex.yunketang.base.mvvm.swipeRefreshLayout.SwipeRefreshLayoutBindingAdapter;
import com.weldemex.yunketang.ui.classes.MyMessageActivity;
import com.weldemex.yunketang.widget.LoadMoreListView;

public class ActivityMyMessageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LoadMoreListView listView;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shown while hasData is false or null. The swipe view is hidden at the same time, so after
     * each write exactly one of the two is visible.
     */
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * VISIBLE while isLogin is false or null, GONE once it is true.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final SwipeRefreshLayout swipeView;
    @Nullable
    private MyMessageActivity mViewModel;
    /**
     * Pending-change mask: 0x1 isLogin, 0x2 hasData, 0x4 view model replaced, 0x8 full refresh. It
     * starts with every bit set and is guarded by synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public ActivityMyMessageBinding(@NonNull DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // Two observable slots: 0 for isLogin and 1 for hasData.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.listView = (LoadMoreListView) bindings[2];
        this.listView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.swipeView = (SwipeRefreshLayout) bindings[1];
        this.swipeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites with 0x8, which is part of every write mask (0xc, 0xd, 0xe), so every
            // view is rewritten on the next pass.
            mDirtyFlags = 0x8L;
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
        // Only id 1 is accepted and goes to setViewModel; other ids return false without changing
        // anything.
        if (1 == variableId) {
            setViewModel((MyMessageActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MyMessageActivity viewModel) {
        // The model is stored even if it is the same instance, and bit 0x4 makes the next pass
        // read the adapter, the listeners and both flags again.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public MyMessageActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isLogin and slot 1 is hasData, matching the updateRegistration calls in
        // executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLogin((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelHasData((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLogin(ObservableField<Boolean> ViewModelIsLogin, int fieldId) {
        // Only field id 0, which an ObservableField reports when its value is set, counts as a
        // change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasData(ObservableField<Boolean> ViewModelHasData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under one lock so a change arriving during the pass queues another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelIsLogin = null;
        boolean viewModelIsLoginGet = false;
        int viewModelIsLoginViewGONEViewVISIBLE = 0;
        int viewModelHasDataViewGONEViewVISIBLE = 0;
        AdapterView.OnItemClickListener viewModelOnItemClick = null;
        int viewModelHasDataViewVISIBLEViewGONE = 0;
        SYBaseAdapter viewModelAdapter = null;
        ObservableField<Boolean> viewModelHasData = null;
        boolean viewModelHasDataGet = false;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        MyMessageActivity viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLogin
                        viewModelIsLogin = viewModel.isLogin;
                    }
                    // safeUnbox below turns a null field or a null value into false, so a missing
                    // model counts as not logged in.
                    updateRegistration(0, viewModelIsLogin);

                    // read viewModel.isLogin.get()
                    viewModelIsLoginGet = ViewDataBinding.safeUnbox(viewModelIsLogin != null ? viewModelIsLogin.get() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasData
                        viewModelHasData = viewModel.hasData;
                    }
                    // Same for hasData: with no model or no value the list counts as having no
                    // data.
                    updateRegistration(1, viewModelHasData);

                    // read viewModel.hasData.get()
                    viewModelHasDataGet = ViewDataBinding.safeUnbox(viewModelHasData != null ? viewModelHasData.get() : null);
            }
            // The adapter and listeners are plain fields, not observables: a new object assigned
            // to them on the model is only applied after setViewModel or invalidateAll, and with
            // no model they stay null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {

                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
            }

                if((dirtyFlags & 0xdL) != 0) {
                    // true gives GONE for mboundView4 and false gives VISIBLE; both branches
                    // evaluate the same ternary.
                    if(viewModelIsLoginGet) {
                            dirtyFlags |= 0x80L;
                            // read viewModel.isLogin ? View.GONE : View.VISIBLE
                            viewModelIsLoginViewGONEViewVISIBLE = ((viewModelIsLoginGet) ? (View.GONE) : (View.VISIBLE));
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            // read viewModel.isLogin ? View.GONE : View.VISIBLE
                            viewModelIsLoginViewGONEViewVISIBLE = ((viewModelIsLoginGet) ? (View.GONE) : (View.VISIBLE));
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    // The two visibilities come from the same boolean in opposite senses: true
                    // gives GONE for mboundView3 and VISIBLE for swipeView, and false gives the
                    // reverse.
                    if(viewModelHasDataGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            // read viewModel.hasData ? View.GONE : View.VISIBLE
                            viewModelHasDataViewGONEViewVISIBLE = ((viewModelHasDataGet) ? (View.GONE) : (View.VISIBLE));
                            // read viewModel.hasData ? View.VISIBLE : View.GONE
                            viewModelHasDataViewVISIBLEViewGONE = ((viewModelHasDataGet) ? (View.VISIBLE) : (View.GONE));
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                            // read viewModel.hasData ? View.GONE : View.VISIBLE
                            viewModelHasDataViewGONEViewVISIBLE = ((viewModelHasDataGet) ? (View.GONE) : (View.VISIBLE));
                            // read viewModel.hasData ? View.VISIBLE : View.GONE
                            viewModelHasDataViewVISIBLEViewGONE = ((viewModelHasDataGet) ? (View.VISIBLE) : (View.GONE));
                    }
                }
        }
        // 0xc is 0x4 | 0x8, so the adapter and both listeners are applied again only for a new
        // model or a full refresh, not on each flag change.
        if ((dirtyFlags & 0xcL) != 0) {

            ListViewBindingAdapter.adapter(this.listView, viewModelAdapter);
            ListViewBindingAdapter.onItemClick(this.listView, viewModelOnItemClick);
            SwipeRefreshLayoutBindingAdapter.onRefreshListener(this.swipeView, viewModelOnRefreshListener);
        }
        // 0xe is 0x2 | 0x4 | 0x8; both hasData views are written together so they never disagree.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setVisibility(viewModelHasDataViewGONEViewVISIBLE);
            this.swipeView.setVisibility(viewModelHasDataViewVISIBLEViewGONE);
        }
        // 0xd is 0x1 | 0x4 | 0x8; only mboundView4 depends on isLogin.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView4.setVisibility(viewModelIsLoginViewGONEViewVISIBLE);
        }
    }
    @NonNull
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyMessageBinding)DataBindingUtil.<ActivityMyMessageBinding>inflate(inflater, R.layout.activity_my_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.activity_my_message, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's marker tag.
        if (!"layout/activity_my_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyMessageBinding(bindingComponent, view);
    }
}
