/*
 * Renders one Course as a menu entry: a single TextView inside a FrameLayout shows the title, and
 * its background and text colour follow the model's isSelected flag. The constructor finds both
 * views by binding tag and requests a first rebind; setViewModel raises bit 0x1 and requests
 * another. executeBindings copies and clears the flags under the lock, reads title and isSelected,
 * and turns the flag into two resolved colours. It then applies background, text and colour
 * together. Selection is read only during a rebind, so toggling isSelected on a bound Course needs
 * setViewModel again before the row changes.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.bean.Course;

public class ItemCourseMenuBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView menuItemView;
    @Nullable
    private Course mViewModel;

    /**
     * Starts with every bit set, so the binding counts as pending. After that, 0x1 is a model
     * change and 0x2 a full invalidation, the two bits the 0x3 mask below tests.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public ItemCourseMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the FrameLayout root and 1 the menu text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.menuItemView = (TextView) bindings[1];
        this.menuItemView.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 1 is the id of the viewModel variable
            if (1 == variableId) {
                setViewModel((Course) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The model is stored before the flag is raised, so the rebind this queues reads the new
     * model.
     */
    public void setViewModel(@Nullable Course ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public Course getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and then zeroing the flags lets a model set during this pass raise a
        // fresh bit and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Course viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.Boolean viewModelIsSelectedBoxed = null;
        boolean viewModelIsSelected = false;
        int backgroundColor = 0;
        int textColor = 0;

        // When either bit is set, a null model and a null isSelected both unbox to false through
        // safeUnbox. Such a row is therefore drawn unselected, with a transparent background and
        // text_white text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
                // read viewModel.isSelected
                viewModelIsSelectedBoxed = viewModel.isSelected;
            }
        // read ViewDataBinding.safeUnbox(viewModel.isSelected)
        viewModelIsSelected = ViewDataBinding.safeUnbox(viewModelIsSelectedBoxed);
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelIsSelected) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }

        // selected: white background with theme-coloured text; otherwise transparent background with white text
        if(viewModelIsSelected) {
            // Colours are resolved through the menu view's own context on every rebind rather than
            // being kept between passes.
            backgroundColor = getColorFromResource(menuItemView, R.color.text_white);
            textColor = getColorFromResource(menuItemView, R.color.theme_color);
        }
        else {
            backgroundColor = getColorFromResource(menuItemView, android.R.color.transparent);
            textColor = getColorFromResource(menuItemView, R.color.text_white);
        }
        }
        // The colour int becomes a drawable through Converters.convertColorToDrawable before it is
        // set as the background. The title and text colour are then applied to the same TextView.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.menuItemView, Converters.convertColorToDrawable(backgroundColor));
            TextViewBindingAdapter.setText(this.menuItemView, viewModelTitle);
            this.menuItemView.setTextColor(textColor);
        }
    }

    @NonNull
    public static ItemCourseMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCourseMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCourseMenuBinding)DataBindingUtil.<ItemCourseMenuBinding>inflate(inflater, R.layout.item_course_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCourseMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCourseMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_course_menu, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCourseMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCourseMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view carrying any other tag is rejected with a RuntimeException, so a menu row cannot
        // be bound to a view tree from a different layout.
        if (!"layout/item_course_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCourseMenuBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
