/*
 * Connects the bought-video screen's list, login prompt and refresh layout to a
 * MyBoughtVideoActivity and toggles which of them shows. Dirty bits choose which of three blocks
 * executeBindings runs. Bit 0x4 rewires the adapter and the three commands. The isLogin or hasData
 * bit, or 0x4, refreshes the visibility that depends on that field. setViewModel sets 0x4, and
 * onFieldChange sets the bit of the field that changed.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.yunketang.base.mvvm.listview.ListViewBindingAdapter;
import com.weldemex.yunketang.base.mvvm.swipeRefreshLayout.SwipeRefreshLayoutBindingAdapter;
import com.weldemex.yunketang.base.mvvm.view.ViewBindingAdapter;
import com.weldemex.yunketang.ui.me.MyBoughtVideoActivity;
import com.weldemex.yunketang.widget.NoScrollListView;

/**
 * Binds a MyBoughtVideoActivity to activity_my_bought_video, as FragmentMyStudyVideoBinding does
 * for its fragment: the list's adapter and listeners, and the login prompt, the empty block and
 * the list shown by isLogin and hasData (local ids 0 and 1).
 */
public class ActivityMyBoughtVideoBinding extends ViewDataBinding {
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
    // 0x1: viewModel.isLogin, 0x2: viewModel.hasData, 0x4: viewModel or rebind all
    private long mDirtyFlags = -1;
    @Nullable
    private MyBoughtVideoActivity mViewModel;

    public ActivityMyBoughtVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two local field ids: 0 for isLogin and 1 for hasData.
        super(bindingComponent, root, 2);
        // No id map is passed, so all five views are found only by their binding tags, and each
        // tag is cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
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
        synchronized (this) {
            // The constructor calls this, replacing the initial -1 with 0x4. That still runs all
            // three blocks, because 0x4 lies inside both masks 0x5 and 0x6.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until the first executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setViewModel((MyBoughtVideoActivity) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MyBoughtVideoActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's property id 1, the same id setVariable accepts.
        notifyPropertyChanged(1);
        // Schedules executeBindings, where bit 0x4 makes every block run.
        super.requestRebind();
    }

    @Nullable
    public MyBoughtVideoActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (fieldId 0) on local ids 0 and 1 count. For example, local id
        // 1 sets 0x2.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a change arriving after this
            // point triggers a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyBoughtVideoActivity viewModel = mViewModel;
        // The adapter and commands are rebound only when the viewModel changes, not when isLogin
        // or hasData flips.
        if ((dirtyFlags & 0x4L) != 0) {
            ListViewBindingAdapter.adapter(this.listView, viewModel != null ? viewModel.adapter : null);
            ListViewBindingAdapter.onItemClick(this.listView, viewModel != null ? viewModel.onItemClick : null);
            ViewBindingAdapter.clickCommand(this.mboundView4, viewModel != null ? viewModel.onLoginClicked : null);
            SwipeRefreshLayoutBindingAdapter.onRefreshListener(this.swipeView, viewModel != null ? viewModel.onRefreshListener : null);
        }
        // For example, if only hasData changed, dirtyFlags is 0x2. Both 0x2 & 0x4 and 0x2 & 0x5
        // are 0, so only the last block runs.
        if ((dirtyFlags & 0x5L) != 0) {
            ObservableField<Boolean> isLogin = viewModel != null ? viewModel.isLogin : null;
            updateRegistration(0, isLogin);
            // safeUnbox turns null into false, so with no viewModel or no value the login prompt
            // is shown.
            boolean login = safeUnbox(isLogin != null ? isLogin.get() : null);
            this.mboundView4.setVisibility(login ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ObservableField<Boolean> hasData = viewModel != null ? viewModel.hasData : null;
            updateRegistration(1, hasData);
            boolean data = safeUnbox(hasData != null ? hasData.get() : null);
            // The empty block and the list are always opposites: without data the empty block
            // shows and the list is hidden.
            this.mboundView3.setVisibility(data ? View.GONE : View.VISIBLE);
            this.swipeView.setVisibility(data ? View.VISIBLE : View.GONE);
        }
    }
}
