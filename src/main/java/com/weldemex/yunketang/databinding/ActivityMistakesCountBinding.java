/*
 * Keeps the mistakes summary screen's title, subtitle and analysis button in step with three
 * observable fields on the activity. Setting the viewModel or a change in any registered field
 * sets a dirty bit and requests a rebind. executeBindings then rereads all three fields,
 * re-registers its listeners on them and writes the two texts and the button's visibility. The two
 * text views have no ids and are found by their binding tags. tvContinue is exposed for the
 * activity to use directly.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.question.activity.MistakesCountActivity;

/**
 * Binds activity_mistakes_count to a MistakesCountActivity: the title and subtitle follow titleStr
 * and subTitleStr, and the analysis button shows while mistakListFlag is true.
 */
public class ActivityMistakesCountBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views have ids here; slots 1 and 2 are filled from the layout's binding
        // tags instead.
        sViewsWithIds.put(R.id.tv_continue, 3);
        sViewsWithIds.put(R.id.tv_analysis, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView tvContinue;
    @NonNull
    public final TextView tvAnalysis;
    // variables
    @Nullable
    private MistakesCountActivity mViewModel;

    public ActivityMistakesCountBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three local field ids, 0 to 2, match the three updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 3);
        // Five slots: the root, the two tagged text views and the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvContinue = (TextView) bindings[3];
        this.tvAnalysis = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This sets only bit 4, the rebind-all flag in the mapping below, replacing any bits
            // already set.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from the constructor until the first executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setViewModel((MistakesCountActivity) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MistakesCountActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 marks the viewModel as changed.
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Nullable
    public MistakesCountActivity getViewModel() {
        return mViewModel;
    }

    /** Any change of the three fields binds them all again. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole observable changed. Other property ids return false and cause
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                // For example, a change to subTitleStr arrives as local id 1 and sets bit 0x2.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the fields are read, so a change arriving during this
            // pass marks the binding dirty again.
            mDirtyFlags = 0;
        }
        MistakesCountActivity viewModel = mViewModel;
        // A null viewModel makes all three fields null, which leads to null texts and a hidden
        // button below.
        ObservableField<String> title = viewModel == null ? null : viewModel.titleStr;
        ObservableField<String> subTitle = viewModel == null ? null : viewModel.subTitleStr;
        ObservableField<Boolean> flag = viewModel == null ? null : viewModel.mistakListFlag;
        // Registering a new or null field replaces the listener held under that local id, so
        // fields of a previous viewModel stop triggering rebinds.
        updateRegistration(0, title);
        updateRegistration(1, subTitle);
        updateRegistration(2, flag);
        android.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, title == null ? null : title.get());
        android.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, subTitle == null ? null : subTitle.get());
        // The button shows only for Boolean.TRUE; a null field, a null value or false gives GONE.
        tvAnalysis.setVisibility(flag != null && Boolean.TRUE.equals(flag.get()) ? View.VISIBLE : View.GONE);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleStr
        flag 1 (0x2L): viewModel.subTitleStr
        flag 2 (0x4L): viewModel.mistakListFlag
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
