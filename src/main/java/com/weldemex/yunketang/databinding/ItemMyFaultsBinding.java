/*
 * Binds the item_my_faults row to a FaultRecord, putting its examinationName and count strings
 * into two private TextViews. Assigning a record with setViewModel sets dirty bit 0x1 and requests
 * a rebind. executeBindings then takes the flags under the lock and, when bit 0x1 or the
 * invalidate-all bit 0x2 is set, writes both texts. wipeView has no expressions, is found by ID
 * alone and is the only view exposed publicly.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.bean.FaultRecord;

public class ItemMyFaultsBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =new android.util.SparseIntArray();
    static {
        // wipeView is the only view located by ID and lands in slot 3; slots 1 and 2 are found
        // through their binding tags.
        sViewsWithIds.put(R.id.wipeView, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView countView;
    @NonNull
    private final android.widget.TextView examinationNameView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView wipeView;
    // variables
    @Nullable
    private FaultRecord mViewModel;

    public ItemMyFaultsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: root at 0, examination name at 1, count at 2 and wipeView at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.examinationNameView = (android.widget.TextView) bindings[1];
        this.examinationNameView.setTag(null);
        this.countView = (android.widget.TextView) bindings[2];
        this.countView.setTag(null);
        // No tag is cleared here because wipeView was matched by ID, not by a binding tag.
        this.wipeView = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, which satisfies the 0x3 mask in
                // executeBindings and forces both texts to be rewritten.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "viewModel" variable
        if (1 == variableId) {
            setViewModel((FaultRecord) variable);
        }
        else {
            // Any other variable ID is left alone and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FaultRecord ViewModel) {
        this.mViewModel = ViewModel;
        // The dirty bit is set under the instance lock shared with executeBindings, so it cannot
        // be lost between that method's read and reset.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the viewModel id handled by setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public FaultRecord getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelCount = null;
        java.lang.String viewModelExaminationName = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field per pass; a null record leaves both strings null.
        FaultRecord viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a record with count "3" puts "3" in countView and its name in
            // examinationNameView; a later setViewModel(null) sets both views to null text.
            if(viewModel!=null) {
                viewModelCount = viewModel.count;
                viewModelExaminationName = viewModel.examinationName;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both setText calls run under the same mask, so the two views always show fields of
            // the same record.
            TextViewBindingAdapter.setText(this.countView, viewModelCount);
            TextViewBindingAdapter.setText(this.examinationNameView, viewModelExaminationName);
        }
    }

    @NonNull
    public static ItemMyFaultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyFaultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMyFaultsBinding) DataBindingUtil.inflate(inflater, R.layout.item_my_faults, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyFaultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyFaultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_my_faults, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMyFaultsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyFaultsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose root tag names this layout passes; anything else throws with the tag
        // that was found.
        if (!"layout/item_my_faults_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyFaultsBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
