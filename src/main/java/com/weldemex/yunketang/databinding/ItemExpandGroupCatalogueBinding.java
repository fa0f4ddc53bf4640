/*
 * Holds the views of the item_expand_group_catalogue layout: the root LinearLayout plus
 * chapterTitle and arrowImage, which are matched by view ID and exposed as public fields. An
 * instance comes from the static inflate or bind methods, which all end in the constructor; the
 * bind path first checks the root view's layout tag. A Course can be attached as viewModel through
 * setVariable or setViewModel and read back with getViewModel. executeBindings only takes and
 * clears the pending dirty flags under the instance lock, and no view is written from the Course
 * here.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.bean.Course;

public class ItemExpandGroupCatalogueBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout includes no other binding layouts; it is passed to mapBindings along
     * with the ID table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.chapterTitle, 1);
        sViewsWithIds.put(R.id.arrowImage, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView arrowImage;
    @NonNull
    public final android.widget.TextView chapterTitle;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private Course mViewModel;

    public ItemExpandGroupCatalogueBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class this binding observes no fields, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0);
        // Walks the inflated tree and returns a 3-slot array indexed as in sViewsWithIds, with the
        // tagged root at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.arrowImage = (android.widget.ImageView) bindings[2];
        this.chapterTitle = (android.widget.TextView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that located the root, leaving the view's tag empty.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed; there are no included child bindings
            // to ask.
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
            setViewModel((Course) variable);
        }
        else {
            // Unknown IDs are reported back as false so the caller can tell the variable was not
            // accepted.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable Course ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Nullable
    public Course getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock that invalidateAll uses, so a flag set
        // concurrently is either consumed here or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemExpandGroupCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExpandGroupCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemExpandGroupCatalogueBinding) DataBindingUtil.inflate(inflater, R.layout.item_expand_group_catalogue, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemExpandGroupCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExpandGroupCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the same layout-tag check applies.
        return bind(inflater.inflate(R.layout.item_expand_group_catalogue, null, false), bindingComponent);
    }

    @NonNull
    public static ItemExpandGroupCatalogueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExpandGroupCatalogueBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name this layout, e.g. one inflated from
        // item_my_faults, with a RuntimeException that shows the tag it found.
        if (!"layout/item_expand_group_catalogue_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemExpandGroupCatalogueBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
