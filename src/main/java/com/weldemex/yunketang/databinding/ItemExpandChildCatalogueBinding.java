/*
 * Holds direct references to the five views of a child row in an expandable catalogue, and stores
 * a Course. It binds no expressions: setViewModel only keeps the reference, and executeBindings
 * only clears the dirty flags, so callers fill playImage, taskNo, taskTitle and the two tip views
 * themselves. The static inflate and bind methods create the binding over the
 * item_expand_child_catalogue layout after checking its root tag.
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

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.bean.Course;

public class ItemExpandChildCatalogueBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // All five child views are found by id into slots 1 to 5. Only the root, in slot 0, comes
        // from a binding tag, which is why it alone has its tag cleared.
        sViewsWithIds.put(R.id.taskFrontTip, 1);
        sViewsWithIds.put(R.id.playImage, 2);
        sViewsWithIds.put(R.id.taskNo, 3);
        sViewsWithIds.put(R.id.taskTitle, 4);
        sViewsWithIds.put(R.id.taskBackTip, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView playImage;
    @NonNull
    public final android.widget.TextView taskBackTip;
    @NonNull
    public final android.widget.TextView taskFrontTip;
    @NonNull
    public final android.widget.TextView taskNo;
    @NonNull
    public final android.widget.TextView taskTitle;
    // variables
    @Nullable
    private Course mViewModel;

    /**
     * Resolves the root and its five children once. The invalidateAll at the end sets a flag that
     * executeBindings just clears.
     */
    public ItemExpandChildCatalogueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at index 0 and the views listed in sViewsWithIds at indices 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playImage = (android.widget.ImageView) bindings[2];
        this.taskBackTip = (android.widget.TextView) bindings[5];
        this.taskFrontTip = (android.widget.TextView) bindings[1];
        this.taskNo = (android.widget.TextView) bindings[3];
        this.taskTitle = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With no observed fields, every change id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Overwrites the flags with 0b10 and requests a rebind. The resulting pass changes no view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0b10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, even though a pass only clears the bits.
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
     * Id 1 takes a Course, or null. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((Course) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only: no flag is set and no rebind is requested, so setting a Course
     * leaves every view unchanged.
     */
    public void setViewModel(@Nullable Course viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Course getViewModel() {
        return mViewModel;
    }

    /**
     * Clears the pending flags under the lock and writes nothing to the views. All view content
     * must be set through the public fields.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot decides whether the inflated row is
     * added to root.
     */
    @NonNull
    public static ItemExpandChildCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExpandChildCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemExpandChildCatalogueBinding) DataBindingUtil.inflate(inflater, R.layout.item_expand_child_catalogue,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemExpandChildCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExpandChildCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row gets no layout params from a container, and then
        // validates it in bind.
        return bind(inflater.inflate(R.layout.item_expand_child_catalogue, null, false), bindingComponent);
    }

    @NonNull
    public static ItemExpandChildCatalogueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExpandChildCatalogueBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not layout/item_expand_child_catalogue_0 before the
        // constructor casts its children.
        if (!"layout/item_expand_child_catalogue_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemExpandChildCatalogueBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
