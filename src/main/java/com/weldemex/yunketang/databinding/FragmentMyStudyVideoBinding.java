/*
 * Connects a VideoStudyFragment, which acts as the view model, to the views of the
 * fragment_my_study_video layout. Those views are a panel, a login TextView and a
 * SwipeRefreshLayout holding a NoScrollListView. Setting the view model, or a change in its
 * isLogin or hasData observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes those bits and pushes only the affected values into the views. The two observables
 * sit in local slots 0 and 1, which is how onFieldChange tells them apart. Each source has one
 * bit, so repeated changes before a rebind collapse into one pass.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.adapter.SYBaseAdapter;
import com.weldemex.yunketang.base.mvvm.listview.ListViewBindingAdapter;
import com.weldemex.yunketang.base.mvvm.swipeRefreshLayout.SwipeRefreshLayoutBindingAdapter;
import com.weldemex.yunketang.base.mvvm.view.ViewBindingAdapter;
import com.weldemex.yunketang.ui.me.VideoStudyFragment;
import com.weldemex.yunketang.widget.NoScrollListView;

public class FragmentMyStudyVideoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final NoScrollListView listView;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final SwipeRefreshLayout swipeView;
    // 0x1: viewModel.isLogin, 0x2: viewModel.hasData, 0x4: viewModel, 0x8: rebind all
    private long mDirtyFlags = -1;
    /**
     * The view model is not itself observed; replacing it goes through setViewModel, which sets
     * bit 0x4.
     */
    @Nullable
    private VideoStudyFragment mViewModel;

    public FragmentMyStudyVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots this binding tracks: local ids 0 (isLogin) and 1
        // (hasData) used by updateRegistration.
        super(bindingComponent, root, 2);
        // Collects the layout's 5 bound views into an array by binding index; with no includes and
        // no id map, each view is found by its binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.listView = (NoScrollListView) bindings[2];
        // Tags were needed only to locate views during mapping, so each one is cleared afterwards.
        this.listView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.swipeView = (SwipeRefreshLayout) bindings[1];
        this.swipeView.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the rebind-all bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, since 0x8 alone matches every mask in executeBindings (0xc,
        // 0xd and 0xe).
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings, which resets the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, as the view model. Any other id returns false to say it was
     * not handled, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((VideoStudyFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the instance before setting 0x4 so the next pass reads it. With null, every read
     * keeps its default: listeners and adapter become null and both booleans count as false, so
     * the panel and the login text show and swipeView is GONE.
     */
    public void setViewModel(@Nullable VideoStudyFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public VideoStudyFragment getViewModel() {
        return mViewModel;
    }

    /**
     * Called when a registered observable fires, with the slot given to updateRegistration;
     * returning true asks for a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLogin((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelHasData((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLogin(ObservableField<Boolean> ViewModelIsLogin, int fieldId) {
        // ObservableField.set reports field id 0, which marks isLogin dirty; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasData(ObservableField<Boolean> ViewModelHasData, int fieldId) {
        // Same rule as for isLogin, but sets the hasData bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a snapshot: flags are copied and zeroed under the lock, so a change arriving
     * mid-pass sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        android.view.View.OnClickListener viewModelOnLoginClicked = null;
        SYBaseAdapter viewModelAdapter = null;
        int viewModelIsLoginBooleanGetViewGONEViewModelIsLoginBooleanGetViewVISIBLE = 0;
        AdapterView.OnItemClickListener viewModelOnItemClick = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLogin = null;
        int viewModelHasDataBooleanGetViewVISIBLEViewModelHasDataBooleanGetViewGONE = 0;
        com.weldemex.yunketang.ui.me.VideoStudyFragment viewModel = mViewModel;
        int viewModelHasDataBooleanGetViewVISIBLEViewModelHasDataBooleanGetViewGONE1 = 0;
        boolean viewModelIsLoginBooleanGet = false;
        boolean viewModelHasDataBooleanGet = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelHasData = null;

        // 0xf covers all four source bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // Listeners and adapter are plain fields, so they are re-read only on a new view model
            // or a full rebind (0x4 or 0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                        // read viewModel.onLoginClicked
                        viewModelOnLoginClicked = viewModel.onLoginClicked;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.onItemClick
                        viewModelOnItemClick = viewModel.onItemClick;
                    }
            }
            // 0xd means isLogin, view model or all. For example, an isLogin change alone gives
            // 0x1, which matches here but not 0xc or 0xe, so only the login text's visibility is
            // redone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLogin
                        viewModelIsLogin = viewModel.isLogin;
                    }
                    // Re-registering on every pass moves the listener to the current field when
                    // the view model changed; a null field just empties slot 0.
                    updateRegistration(0, viewModelIsLogin);


                    // read viewModel.isLogin.get()
                    viewModelIsLoginBooleanGet = ViewDataBinding.safeUnbox(viewModelIsLogin != null ? viewModelIsLogin.get() : null);


                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelIsLoginBooleanGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.isLogin.get() ? View.GONE : View.VISIBLE
                    viewModelIsLoginBooleanGetViewGONEViewModelIsLoginBooleanGetViewVISIBLE = viewModelIsLoginBooleanGet ? View.GONE : View.VISIBLE;
            }
            // 0xe means hasData, view model or all.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasData
                        viewModelHasData = viewModel.hasData;
                    }
                    // Keeps slot 1 on the current hasData field, as slot 0 is kept for isLogin.
                    updateRegistration(1, viewModelHasData);


                    // read viewModel.hasData.get()
                    viewModelHasDataBooleanGet = ViewDataBinding.safeUnbox(viewModelHasData != null ? viewModelHasData.get() : null);


                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelHasDataBooleanGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                    }
                }

                    // read viewModel.hasData.get() ? View.GONE : View.VISIBLE
                    viewModelHasDataBooleanGetViewVISIBLEViewModelHasDataBooleanGetViewGONE = viewModelHasDataBooleanGet ? View.GONE : View.VISIBLE;
                    // read viewModel.hasData.get() ? View.VISIBLE : View.GONE
                    viewModelHasDataBooleanGetViewVISIBLEViewModelHasDataBooleanGetViewGONE1 = viewModelHasDataBooleanGet ? View.VISIBLE : View.GONE;
            }
        }

        // Applies the listeners and adapter through the project's binding adapters, passing null
        // when there is no view model.
        if ((dirtyFlags & 0xcL) != 0) {

            ListViewBindingAdapter.adapter(this.listView, viewModelAdapter);
            ListViewBindingAdapter.onItemClick(this.listView, viewModelOnItemClick);
            ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnLoginClicked);
            SwipeRefreshLayoutBindingAdapter.onRefreshListener(this.swipeView, viewModelOnRefreshListener);
        }
        // mboundView3 and swipeView always get opposite visibilities, so exactly one of them is
        // shown.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setVisibility(viewModelHasDataBooleanGetViewVISIBLEViewModelHasDataBooleanGetViewGONE);
            this.swipeView.setVisibility(viewModelHasDataBooleanGetViewVISIBLEViewModelHasDataBooleanGetViewGONE1);
        }
        // The login text is GONE when isLogin is true; otherwise it is VISIBLE, which includes a
        // null field or a null value.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView4.setVisibility(viewModelIsLoginBooleanGetViewGONEViewModelIsLoginBooleanGetViewVISIBLE);
        }
    }
    /**
     * Overloads without a component fall back to DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentMyStudyVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyStudyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates the root through bind.
        return bind(inflater.inflate(R.layout.fragment_my_study_video, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMyStudyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyStudyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and returns the binding for this layout.
        return (FragmentMyStudyVideoBinding)DataBindingUtil.<FragmentMyStudyVideoBinding>inflate(inflater, R.layout.fragment_my_study_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyStudyVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyStudyVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, throws
        // RuntimeException.
        if (!"layout/fragment_my_study_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyStudyVideoBinding(bindingComponent, view);
    }
}
