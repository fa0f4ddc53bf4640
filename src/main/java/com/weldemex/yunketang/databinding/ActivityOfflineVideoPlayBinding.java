/*
 * Pulls the frame root, the video player, the continue bar and its two text views out of the
 * inflated tree once, in the constructor, and exposes all but the root as public fields for the
 * activity to drive. The view model is held only for getViewModel. With zero observable slots
 * passed to the superclass, hasPendingBindings fixed at false and an empty executeBindings, no
 * data ever flows from it into the views.
 */
package com.weldemex.yunketang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.study.download.OfflineVdeoPlayActivity;
import com.weldemex.yunketang.widget.SYVideosPlayer;

/**
 * Binds activity_offline_video_play to an OfflineVdeoPlayActivity: the player and the "continue
 * from where you left" bar, looked up by id; nothing is bound from the viewModel.
 */
public class ActivityOfflineVideoPlayBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 here are the array positions the constructor casts, so changing one means
        // changing its cast to match.
        sViewsWithIds.put(R.id.videoPlayer, 1);
        sViewsWithIds.put(R.id.llContinue, 2);
        sViewsWithIds.put(R.id.tvLocation, 3);
        sViewsWithIds.put(R.id.tvContinue, 4);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final SYVideosPlayer videoPlayer;
    @NonNull
    public final LinearLayout llContinue;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvContinue;
    @Nullable
    private OfflineVdeoPlayActivity mViewModel;

    public ActivityOfflineVideoPlayBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 5 is the root at slot 0 plus the four id-registered views, and only the root has
        // its tag cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoPlayer = (SYVideosPlayer) bindings[1];
        this.llContinue = (LinearLayout) bindings[2];
        this.tvLocation = (TextView) bindings[3];
        this.tvContinue = (TextView) bindings[4];
        setRootTag(root);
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
        // Variable id 1 is the view model. Any other id is left alone and reports false.
        if (1 == variableId) {
            setViewModel((OfflineVdeoPlayActivity) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable OfflineVdeoPlayActivity ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public OfflineVdeoPlayActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no change notification is claimed.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
