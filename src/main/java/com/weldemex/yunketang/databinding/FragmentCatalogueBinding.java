/*
 * Holds the catalogue layout's root and its ExpandableListView for a CatalogueFragment view model.
 * The layout binds no expressions, so there are no observable slots and no field callbacks, and
 * executeBindings only clears the flags. The view model is just stored and returned, and the
 * static inflate and bind methods create instances from the layout.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.course.CatalogueFragment;

public class FragmentCatalogueBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ExpandableListView expandableView;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    @Nullable
    private CatalogueFragment mViewModel;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapBindings array is the ExpandableListView, found by id; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.expandableView, 1);
    }

    public FragmentCatalogueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots, since nothing here calls updateRegistration.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.expandableView = (ExpandableListView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag; hasPendingBindings reports true until executeBindings clears
            // it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 != variableId) {
            return false;
        }
        setViewModel((CatalogueFragment) variable);
        return true;
    }

    public void setViewModel(@Nullable CatalogueFragment ViewModel) {
        // No flag is set and no rebind is requested, because no view here depends on the model.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public CatalogueFragment getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no registered fields, no change can trigger a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock is what makes hasPendingBindings return false after a pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCatalogueBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_catalogue, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.fragment_catalogue, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCatalogueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCatalogueBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The data-binding tooling tags the catalogue root this way. A view with any other tag
        // throws a RuntimeException.
        if ("layout/fragment_catalogue_0".equals(view.getTag())) {
            return new FragmentCatalogueBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
