/*
 * Binds the two password EditText views of the set-pay-password layout, both ways, to the
 * newPassword and repetitionPassword ObservableFields of a SetPayPwdActivity view model. Changes
 * come in through setViewModel or through field notifications routed by onFieldChange, and each
 * one sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits, re-registers listeners on the fields it reads, and pushes their text into the views. Text
 * the user types goes back through the two InverseBindingListener fields into the matching
 * ObservableField. The static inflate and bind methods build instances, and bind first checks the
 * root view's tag.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.me.SetPayPwdActivity;

public class ActivitySetPayPwdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.confirm_top, 3);
    }

    @NonNull
    public final TextView confirmTop;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText newPasswordEdit;
    @NonNull
    private final EditText repetitionPasswordEdit;
    /**
     * Called by the text watcher that executeBindings installs on newPasswordEdit, once per text
     * change. It copies the current text into viewModel.newPassword. While the view model or its
     * field is null, the typed text is dropped and nothing is stored.
     */
    private InverseBindingListener newPasswordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get()
            //         is viewModel.newPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(newPasswordEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SetPayPwdActivity viewModel = mViewModel;
            // viewModel.newPassword
            ObservableField<String> viewModelNewPassword = null;
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNewPassword = viewModel.newPassword;

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {
                    viewModelNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors newPasswordAttrChanged for repetitionPasswordEdit and viewModel.repetitionPassword.
     * It also drops the text while the view model or the field is null.
     */
    private InverseBindingListener repetitionPasswordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.repetitionPassword.get()
            //         is viewModel.repetitionPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(repetitionPasswordEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.repetitionPassword
            ObservableField<String> viewModelRepetitionPassword = null;
            // viewModel
            SetPayPwdActivity viewModel = mViewModel;
            // viewModel.repetitionPassword != null
            boolean viewModelRepetitionPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelRepetitionPassword = viewModel.repetitionPassword;

                viewModelRepetitionPasswordJavaLangObjectNull = (viewModelRepetitionPassword) != (null);
                if (viewModelRepetitionPasswordJavaLangObjectNull) {
                    viewModelRepetitionPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Holds one bit per dependency, as given in the flag mapping below. The starting value -1L
     * sets every bit, so hasPendingBindings reports true even before invalidateAll narrows the
     * value to 0x8 in the constructor.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SetPayPwdActivity mViewModel;

    /**
     * The 2 passed to super is the number of observable slots; updateRegistration and
     * onFieldChange use slots 0 and 1. The 4 passed to mapBindings is the array size: the root at
     * 0, the edits at 1 and 2, and confirmTop at 3. Clearing the tags stops the views from being
     * matched as unbound layout roots later, and the final invalidateAll schedules the first full
     * bind.
     */
    public ActivitySetPayPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.confirmTop = (android.widget.TextView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newPasswordEdit = (android.widget.EditText) bindings[1];
        this.newPasswordEdit.setTag(null);
        this.repetitionPasswordEdit = (android.widget.EditText) bindings[2];
        this.repetitionPasswordEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough here because both field masks in executeBindings (0xd and 0xe)
            // include 0x8. That bit alone rereads both fields, sets both texts and installs the
            // text watchers, which are installed only under 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 is the only one this layout accepts. Any other id returns false and leaves
        // the binding unchanged. A value of the wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.weldemex.yunketang.ui.me.SetPayPwdActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SetPayPwdActivity viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 appears in both masks 0xd and 0xe, so a new view model makes the next pass
            // reread and re-register both fields. notifyPropertyChanged(1) informs observers of
            // this binding that variable 1 changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public SetPayPwdActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 for
        // repetitionPassword and 1 for newPassword. Returning true requests a rebind, and any
        // other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRepetitionPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelNewPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRepetitionPassword(android.databinding.ObservableField<java.lang.String> ViewModelRepetitionPassword, int fieldId) {
        // ObservableField.set notifies with field id 0, meaning the whole value changed. That case
        // marks flag 0x1; any other field id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelNewPassword(android.databinding.ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means that a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        SetPayPwdActivity viewModel = mViewModel;
        // viewModel.repetitionPassword.get()
        String viewModelRepetitionPasswordGet = null;
        // viewModel.newPassword.get()
        String viewModelNewPasswordGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 or 0x4 or 0x8. For example, if only newPassword changed, dirtyFlags is
            // 0x2, 0x2 & 0xd is 0, and this block is skipped, so repetitionPasswordEdit keeps its
            // text.
            if ((dirtyFlags & 0xdL) != 0) {
                // viewModel.repetitionPassword
                ObservableField<String> viewModelRepetitionPassword = null;
                if (viewModel != null) {
                    // read viewModel.repetitionPassword
                    viewModelRepetitionPassword = viewModel.repetitionPassword;
                }
                // Rebinding slot 0 to the field just read moves the listener off any earlier
                // field. A null argument only drops the old registration, so a replaced view model
                // no longer triggers rebinds.
                updateRegistration(0, viewModelRepetitionPassword);
                if (viewModelRepetitionPassword != null) {
                    // read viewModel.repetitionPassword.get()
                    viewModelRepetitionPasswordGet = viewModelRepetitionPassword.get();
                }
            }
            // 0xe is 0x2 or 0x4 or 0x8, covering a newPassword change, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                // viewModel.newPassword
                ObservableField<String> viewModelNewPassword = null;
                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.newPassword;
                }
                updateRegistration(1, viewModelNewPassword);
                if (viewModelNewPassword != null) {
                    // read viewModel.newPassword.get()
                    viewModelNewPasswordGet = viewModelNewPassword.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This keeps the value the inverse listener just wrote from being pushed back into the
            // view and resetting the cursor.
            TextViewBindingAdapter.setText(this.newPasswordEdit, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watchers are attached only on a full invalidation. A later setViewModel does not
            // reattach them; it does not need to, because the listeners read mViewModel each time
            // they fire.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.repetitionPasswordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, repetitionPasswordAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.repetitionPasswordEdit, viewModelRepetitionPasswordGet);
        }
    }

    @NonNull
    public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySetPayPwdBinding)android.databinding.DataBindingUtil.<ActivitySetPayPwdBinding>inflate(inflater, com.weldemex.yunketang.R.layout.activity_set_pay_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.weldemex.yunketang.R.layout.activity_set_pay_pwd, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySetPayPwdBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetPayPwdBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted. A view from any other
        // layout, or one with no tag, throws a RuntimeException before a binding is built.
        if (!"layout/activity_set_pay_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetPayPwdBinding(bindingComponent, view);
    }
}
/* flag mapping
    flag 0 (0x1L): viewModel.repetitionPassword
    flag 1 (0x2L): viewModel.newPassword
    flag 2 (0x4L): viewModel
    flag 3 (0x8L): null
flag mapping end*/
