/*
 * Binds one CourseProject to a course row made of an image and a title inside a LinearLayout. The
 * static inflate and bind methods create the instance, and the constructor locates the three views
 * and schedules a first rebind through invalidateAll. setViewModel, or setVariable with id 1,
 * stores the model and raises bit 0x1 in mDirtyFlags. executeBindings then takes and clears those
 * flags under the lock and copies courseSet.cover.middle and courseSet.title into the views.
 * Nothing observes the model's own fields, so a changed CourseProject appears only after
 * setViewModel is called again.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.base.mvvm.imageview.ViewBindingAdapter;
import com.weldemex.yunketang.bean.Cover;
import com.weldemex.yunketang.edu.bean.CourseProject;

public class ItemClassCourseBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView classCourseImage;
    @NonNull
    public final TextView courseTitleView;
    @Nullable
    private CourseProject mViewModel;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. Starting at -1 sets every
     * bit, so hasPendingBindings reports true even before the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public ItemClassCourseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, slot 1 the image and slot 2 the title. With no includes and no id
        // map, only views carrying binding tags are found, and each one's tag is cleared once it
        // has been captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.classCourseImage = (ImageView) bindings[1];
        this.classCourseImage.setTag(null);
        this.courseTitleView = (TextView) bindings[2];
        this.courseTitleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 bit is replaced. That is
                // harmless because 0x2 alone already passes the 0x3 test in executeBindings.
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
                setViewModel((CourseProject) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable CourseProject ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable accepts, so observers of this binding hear of
        // the model change before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public CourseProject getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseProject viewModel = mViewModel;
        String imgUrl = null;
        String courseTitle = null;

        // Either bit triggers a full reread. For example, a model whose courseSet has title "Java"
        // and a null cover yields courseTitle "Java" and imgUrl null, while a null model or a null
        // courseSet leaves both values null.
        if ((dirtyFlags & 0x3L) != 0) {
            CourseProject.SimpleCourseSet viewModelCourseSet = null;
            Cover viewModelCourseSetCover = null;

            
            if ((dirtyFlags & 0x3L) != 0) {
                viewModelCourseSet = viewModel != null ? viewModel.courseSet : null;
            }

            if ( (viewModelCourseSet) != null) {
                viewModelCourseSetCover = viewModelCourseSet.cover;
                courseTitle = viewModelCourseSet.title;
            }

            if ( (viewModelCourseSetCover) != null) {
                imgUrl = viewModelCourseSetCover.middle;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.url(this.classCourseImage, imgUrl);
            TextViewBindingAdapter.setText(this.courseTitleView, courseTitle);
        }
    }

    @NonNull
    public static ItemClassCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemClassCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemClassCourseBinding)DataBindingUtil.<ItemClassCourseBinding>inflate(inflater, R.layout.item_class_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemClassCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemClassCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_class_course, null, false), bindingComponent);
    }
    @NonNull
    public static ItemClassCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemClassCourseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this layout's binding tag, so a view tree from
        // another layout is never read with these slot indices.
        if (!"layout/item_class_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemClassCourseBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
