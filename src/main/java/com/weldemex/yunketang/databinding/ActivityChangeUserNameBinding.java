/*
 * Connects the change-user-name screen's views to a ChangeUserNameActivity view model. Its
 * nameTitle and subTitle fields fill two text views and its userName field fills the edit field.
 * Setting the view model, calling invalidateAll, or a change in one of the three observable fields
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits, refreshes only the views whose bits are set, and re-registers on the current fields as it
 * goes. Instances come from the static inflate and bind methods, and bind accepts only a root
 * carrying this layout's tag.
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
import com.weldemex.yunketang.ui.me.ChangeUserNameActivity;

public class ActivityChangeUserNameBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view with R.id.confirm_top at index 4 of the array mapBindings returns, which
        // the constructor reads as confirmTop; indexes 0 to 3 hold the root and the three bound
        // views.
        sViewsWithIds.put(R.id.confirm_top, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView confirmTop;
    @NonNull
    public final android.widget.EditText etUserName;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private ChangeUserNameActivity mViewModel;

    public ActivityChangeUserNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observables watched at once, one per local field id 0 to 2 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.confirmTop = (android.widget.TextView) bindings[4];
        this.etUserName = (android.widget.EditText) bindings[2];
        this.etUserName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view, even before any field
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 4 (0x10) alone is enough because all three masks
                // in executeBindings contain it: for example 0x10 & 0x19 = 0x10, so every view is
                // refreshed.
                mDirtyFlags = 0x10L;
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
            setViewModel((ChangeUserNameActivity) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChangeUserNameActivity ViewModel) {
        // Flag 3 (0x8) is in all three masks, so a new view model, or null, re-reads and
        // re-registers every field; with null, all three views get null text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ChangeUserNameActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings: 0 is
        // nameTitle, 1 is subTitle and 2 is userName. A true result lets the base class schedule a
        // rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNameTitle(ObservableField<String> ViewModelNameTitle, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only flag 0, so the next pass refreshes the title view alone; a
                    // non-zero fieldId returns false and changes nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(ObservableField<String> ViewModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelNameTitle = null;
        ObservableField<java.lang.String> viewModelSubTitle = null;
        ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelNameTitleGet = null;
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelSubTitleGet = null;
        com.weldemex.yunketang.ui.me.ChangeUserNameActivity viewModel = mViewModel;

        // Mask 0x19 is flags 0, 3 and 4 (nameTitle, view model, full invalidation). A subTitle
        // change alone gives 0x2, and 0x2 & 0x19 = 0, so this block and the title view are
        // skipped.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.nameTitle
                    viewModelNameTitle = viewModel.nameTitle;
                }
                // Moves watcher 0 onto the current nameTitle field and drops any earlier one, so
                // later changes reach onFieldChange case 0; a null field leaves nothing watched.
                updateRegistration(0, viewModelNameTitle);


                if (viewModelNameTitle != null) {
                    // read viewModel.nameTitle.get()
                    viewModelNameTitleGet = viewModelNameTitle.get();
                }
        }
        // Mask 0x1a is flag 1 (subTitle) plus the view-model and invalidation flags 3 and 4.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.subTitle
                    viewModelSubTitle = viewModel.subTitle;
                }
                updateRegistration(1, viewModelSubTitle);


                if (viewModelSubTitle != null) {
                    // read viewModel.subTitle.get()
                    viewModelSubTitleGet = viewModelSubTitle.get();
                }
        }
        // Mask 0x1c is flag 2 (userName) plus flags 3 and 4.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                updateRegistration(2, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
        }
        // Each view is written under the same mask as its read block, so it is set only when its
        // value was computed in this pass rather than left at the null default.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etUserName, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSubTitleGet);
        }
    }

    @NonNull
    public static ActivityChangeUserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeUserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityChangeUserNameBinding) DataBindingUtil.inflate(inflater, R.layout.activity_change_user_name, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChangeUserNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeUserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.activity_change_user_name, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChangeUserNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeUserNameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view ends in a RuntimeException before
        // a binding is built.
        if (!"layout/activity_change_user_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangeUserNameBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameTitle
        flag 1 (0x2L): viewModel.subTitle
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
