/*
 * Connects the class-details screen to a ClassroomActivity view model, passing its coverUrl field
 * to the image view through the url binding adapter. The tab indicator and ViewPager are only
 * found by id and exposed for the activity to set up. A new view model, invalidateAll, or a
 * coverUrl change sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits and, if any of the three is set, re-reads coverUrl and hands it to the adapter.
 * bind accepts only a root carrying this layout's tag.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.me.classroom.ClassroomActivity;

public class ActivityClassDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mainTabIndicator and vpMain land at indexes 2 and 3, after the root at 0 and the image
        // view at 1.
        sViewsWithIds.put(R.id.mainTabIndicator, 2);
        sViewsWithIds.put(R.id.vpMain, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator mainTabIndicator;
    @NonNull
    public final android.support.v4.view.ViewPager vpMain;
    @NonNull
    private final com.weldemex.yunketang.widget.RectangleImageView mboundView1;
    // variables
    @Nullable
    private ClassroomActivity mViewModel;

    public ActivityClassDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one observable, coverUrl, is watched, under local id 0.
        super(bindingComponent, root, 1);
        // The 4 sizes the mapped array for indexes 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mainTabIndicator = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.weldemex.yunketang.widget.RectangleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.vpMain = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) lies in the 0x7 mask, so this bit alone reloads the cover.
                mDirtyFlags = 0x4L;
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
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((ClassroomActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ClassroomActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) is also in 0x7, so a new view model, or null, re-reads coverUrl and
            // moves the watcher to its field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ClassroomActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the coverUrl field registered in executeBindings; a true result lets the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoverUrl((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCoverUrl(ObservableField<java.lang.String> ViewModelCoverUrl, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 so the next pass reloads the cover; any other field id returns
                    // false and schedules nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelCoverUrl = null;
        java.lang.String viewModelCoverUrlGet = null;
        com.weldemex.yunketang.ui.me.classroom.ClassroomActivity viewModel = mViewModel;

        // 0x7 covers all three flags, so any input change, whether field, view model or full
        // invalidation, reloads the image.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.coverUrl
                    viewModelCoverUrl = viewModel.coverUrl;
                }
                // Watcher 0 follows the current coverUrl field; a null field, as with no view
                // model, is left unwatched.
                updateRegistration(0, viewModelCoverUrl);


                // With no view model or no field, the adapter is called with a null url.
                if (viewModelCoverUrl != null) {
                    // read viewModel.coverUrl.get()
                    viewModelCoverUrlGet = viewModelCoverUrl.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.weldemex.yunketang.base.mvvm.imageview.ViewBindingAdapter.url(this.mboundView1, viewModelCoverUrlGet);
        }
    }

    @NonNull
    public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityClassDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_class_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_class_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityClassDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClassDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag fails here with a RuntimeException before any binding
        // is built.
        if (!"layout/activity_class_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityClassDetailsBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.coverUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
