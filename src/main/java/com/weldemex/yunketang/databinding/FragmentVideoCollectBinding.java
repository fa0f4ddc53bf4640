/*
 * Connects the views of the fragment_video_collect layout to a VideoCollectFragment view model. It
 * does this through a bitmask of dirty flags: setViewModel sets 0x4, invalidateAll sets 0x8, and
 * changes to the observable isLogin and hasData fields set 0x1 and 0x2 through onFieldChange.
 * executeBindings takes and clears the mask under the lock, re-reads only the groups touched, and
 * applies the list adapter, the item-click and refresh listeners, the login click and three
 * visibilities. Instances come from the static inflate and bind factories, and bind checks the
 * root view's tag first.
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
import com.weldemex.yunketang.ui.me.VideoCollectFragment;
import com.weldemex.yunketang.widget.NoScrollListView;

public class FragmentVideoCollectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because every view this binding keeps takes a binding value, so mapBindings finds
        // all five without an id table.
        sViewsWithIds = null;
    }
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
    /**
     * Null until setViewModel. While it is null, the listeners and the adapter are applied as
     * null, and both booleans read as false: the login view is visible, the list is gone and the
     * empty layout is shown.
     */
    @Nullable
    private VideoCollectFragment mViewModel;

    public FragmentVideoCollectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: 0 for isLogin and 1 for hasData.
        super(bindingComponent, root, 2);
        // The bindings array has 5 slots: root 0, swipeView 1, listView 2, mboundView3 3,
        // mboundView4 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.listView = (NoScrollListView) bindings[2];
        this.listView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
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
        synchronized(this) {
                // 0x8 lies inside all three masks (0xc, 0xd, 0xe), so one full pass re-applies
                // every view.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the viewModel variable. Any other id returns false, meaning this layout does not
        // hold that variable.
        if (1 == variableId) {
            setViewModel((VideoCollectFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VideoCollectFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of all three masks, so a new model re-reads its listeners,
            // re-registers both observers and recomputes every visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public VideoCollectFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isLogin and slot 1 is hasData, matching the updateRegistration calls in
        // executeBindings. A true result leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLogin((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasData((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLogin(ObservableField<Boolean> ViewModelIsLogin, int fieldId) {
        // ObservableField.set notifies with id 0. Only that id marks isLogin dirty; any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasData(ObservableField<Boolean> ViewModelHasData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change made while binding leaves
        // new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoCollectFragment viewModel = mViewModel;
        View.OnClickListener viewModelOnLoginClicked = null;
        SYBaseAdapter viewModelAdapter = null;
        boolean viewModelIsLoginGet = false;
        int mboundView4Visibility = 0;
        boolean viewModelHasDataGet = false;
        AdapterView.OnItemClickListener viewModelOnItemClick = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        ObservableField<Boolean> viewModelIsLogin = null;
        ObservableField<Boolean> viewModelHasData = null;
        int swipeViewVisibility = 0;
        int mboundView3Visibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc means a new model or invalidateAll. The four listeners and the adapter are plain
            // fields, so they are only re-read in those cases.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onLoginClicked
                        viewModelOnLoginClicked = viewModel.onLoginClicked;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.onItemClick
                        viewModelOnItemClick = viewModel.onItemClick;
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLogin
                        viewModelIsLogin = viewModel.isLogin;
                    }
                    // Moves the slot 0 observer onto the current isLogin, or drops it when the
                    // field is null. A null field or a null value unboxes to false.
                    updateRegistration(0, viewModelIsLogin);

                    // read viewModel.isLogin.get()
                    viewModelIsLoginGet = safeUnbox(viewModelIsLogin != null ? viewModelIsLogin.get() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsLoginGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // the login button is hidden once logged in
                    mboundView4Visibility = viewModelIsLoginGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasData
                        viewModelHasData = viewModel.hasData;
                    }
                    // Worked case: hasData.set(true) sets bit 0x2, and 0x2 & 0xe is nonzero, so
                    // this group runs. swipeView becomes VISIBLE and mboundView3 GONE. 0x2 & 0xd
                    // is zero, so the login view is left as it was.
                    updateRegistration(1, viewModelHasData);

                    // read viewModel.hasData.get()
                    viewModelHasDataGet = safeUnbox(viewModelHasData != null ? viewModelHasData.get() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelHasDataGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // the list is shown with data, the empty layout without
                    swipeViewVisibility = viewModelHasDataGet ? View.VISIBLE : View.GONE;
                    mboundView3Visibility = viewModelHasDataGet ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Applies the adapter and both listeners from the same model in one pass. With a null
            // model all four receive null.
            ListViewBindingAdapter.adapter(this.listView, viewModelAdapter);
            ListViewBindingAdapter.onItemClick(this.listView, viewModelOnItemClick);
            ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnLoginClicked);
            SwipeRefreshLayoutBindingAdapter.onRefreshListener(this.swipeView, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both visibilities come from hasData, so exactly one of swipeView and mboundView3 is
            // VISIBLE.
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.swipeView.setVisibility(swipeViewVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applied only when isLogin, the model or a full invalidation changed, not on a
            // hasData change alone.
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
    }

    @NonNull
    public static FragmentVideoCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the optional parent and returns the binding made for this
        // layout.
        return (FragmentVideoCollectBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_video_collect, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentVideoCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.fragment_video_collect, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentVideoCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoCollectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag string fails here with a RuntimeException that shows
        // the tag actually found.
        if (!"layout/fragment_video_collect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVideoCollectBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLogin
        flag 1 (0x2L): viewModel.hasData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flags 4, 5, 8, 9 (0x10L, 0x20L, 0x100L, 0x200L): branches of viewModel.hasData
        flags 6, 7 (0x40L, 0x80L): branches of viewModel.isLogin
    flag mapping end*/
}
