/*
 * Connects the scanner layout, a RelativeLayout root holding a ScannerView, to a ScannerActivity
 * used as its view model. No expression reads the view model. There are no observable slots,
 * onFieldChange reports no change, and executeBindings only takes and clears the dirty bits. What
 * this binding mainly provides is the scannerView reference for the activity. The static inflate
 * and bind methods create instances, and bind checks the layout's root tag.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldemex.yunketang.R;

public class ActivityScannerBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Places scanner_view in slot 1 of the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.scanner_view, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.mylhyl.zxing.scanner.ScannerView scannerView;
    // variables
    @Nullable
    private com.weldemex.yunketang.ui.study.activity.ScannerActivity mViewModel;

    public ActivityScannerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots, since no view model field is watched.
        super(bindingComponent, root, 0);
        // 2 slots: the root at index 0 and scannerView at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scannerView = (com.mylhyl.zxing.scanner.ScannerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 and schedules a pass; that pass changes no view and only clears the
                // bits, after which hasPendingBindings returns false.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 stores the view model; any other id returns false, so the caller learns the
        // variable is not part of this layout.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.weldemex.yunketang.ui.study.activity.ScannerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.weldemex.yunketang.ui.study.activity.ScannerActivity ViewModel) {
        // Only stores the reference: no bit is set and no rebind is requested, since no view reads
        // it.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public com.weldemex.yunketang.ui.study.activity.ScannerActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so no field id can arrive here, and the method always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the bits under the lock; there is nothing to write to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityScannerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_scanner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_scanner, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityScannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScannerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Same root-tag check as in inflate's path: any other tag throws, and the message includes
        // the tag found.
        if (!"layout/activity_scanner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScannerBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
