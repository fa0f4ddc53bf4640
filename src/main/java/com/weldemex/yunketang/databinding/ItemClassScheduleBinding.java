/*
 * Fills a schedule row's five TextViews from one ClassCourse: day of week, course date, course
 * name, class name, and start and end time. A binding is created through the static inflate or
 * bind methods, whose constructor captures the views by index and requests a first rebind.
 * setViewModel, or setVariable with id 1, stores the model, sets dirty bit 0x1 and requests
 * another rebind. executeBindings swaps the flags to zero under the lock, reads all five values
 * and writes them to the views. Every view is private, so a caller changes the row only by
 * supplying a new model.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.bean.ClassCourse;

public class ItemClassScheduleBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView dayOfWeekView;
    @NonNull
    private final TextView courseDateView;
    @NonNull
    private final TextView courseNameView;
    @NonNull
    private final TextView classNameView;
    @NonNull
    private final TextView startAndEndTimeView;
    @Nullable
    private ClassCourse mViewModel;

    /**
     * The value -1 sets every bit, so a pending binding is reported from construction onward.
     * After that, 0x1 means a new model and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public ItemClassScheduleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots follow the tag order: 0 root, 1 day of week, 2 date, 3 course name, 4 class
        // name, 5 time. Each view is found by its binding tag, which is then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dayOfWeekView = (TextView) bindings[1];
        this.dayOfWeekView.setTag(null);
        this.courseDateView = (TextView) bindings[2];
        this.courseDateView.setTag(null);
        this.courseNameView = (TextView) bindings[3];
        this.courseNameView.setTag(null);
        this.classNameView = (TextView) bindings[4];
        this.classNameView.setTag(null);
        this.startAndEndTimeView = (TextView) bindings[5];
        this.startAndEndTimeView.setTag(null);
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
        // For any other id it returns false and leaves the model untouched. An object passed for
        // id 1 that is not a ClassCourse fails the cast with a ClassCastException.
        boolean variableSet = true;
            // 1 is the id of the viewModel variable
            if (1 == variableId) {
                setViewModel((ClassCourse) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable ClassCourse ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ClassCourse getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one synchronized block means a setViewModel call
        // arriving after this point sets a fresh bit and schedules another pass, instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClassCourse viewModel = mViewModel;
        java.lang.String viewModelDayOfWeek = null;
        java.lang.String viewModelGetCourseDate = null;
        java.lang.String viewModelCourseName = null;
        java.lang.String viewModelClassName = null;
        java.lang.String viewModelGetStartAndEndTime = null;

        // The two getter methods run on every rebind, so their results are not kept between
        // passes. With a null model all five strings stay null, and each view is given null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.dayOfWeek
                viewModelDayOfWeek = viewModel.dayOfWeek;
                // read viewModel.getCourseDate()
                viewModelGetCourseDate = viewModel.getCourseDate();
                // read viewModel.courseName
                viewModelCourseName = viewModel.courseName;
                // read viewModel.className
                viewModelClassName = viewModel.className;
                // read viewModel.getStartAndEndTime()
                viewModelGetStartAndEndTime = viewModel.getStartAndEndTime();
            }
        }
        // All five views are rewritten together. There is no per-field dirty bit, so changing one
        // value means setting the whole model again.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.classNameView, viewModelClassName);
            TextViewBindingAdapter.setText(this.courseDateView, viewModelGetCourseDate);
            TextViewBindingAdapter.setText(this.courseNameView, viewModelCourseName);
            TextViewBindingAdapter.setText(this.dayOfWeekView, viewModelDayOfWeek);
            TextViewBindingAdapter.setText(this.startAndEndTimeView, viewModelGetStartAndEndTime);
        }
    }

    @NonNull
    public static ItemClassScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemClassScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemClassScheduleBinding)DataBindingUtil.<ItemClassScheduleBinding>inflate(inflater, R.layout.item_class_schedule, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemClassScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemClassScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_class_schedule, null, false), bindingComponent);
    }
    @NonNull
    public static ItemClassScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemClassScheduleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's binding tag is refused with a RuntimeException
        // naming the tag found. This happens before any cast by slot index could go wrong.
        if (!"layout/item_class_schedule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemClassScheduleBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
