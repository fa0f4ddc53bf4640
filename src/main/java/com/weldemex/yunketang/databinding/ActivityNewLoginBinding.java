/*
 * Binds the new-login screen's views to a LoginNewActivity view model. It tracks five observable
 * fields (canClick, passwordVisible, password, loginType and phoneNo), plus the view model itself,
 * as bits in one dirty-flag word, and executeBindings pushes only the changed values onto the
 * views. Field changes arrive through onFieldChange, which sets one bit; setViewModel and
 * invalidateAll set higher bits, and each then asks for a rebind. The two ClearEditText fields
 * also write back, because their inverse listeners copy typed text into viewModel.password and
 * viewModel.phoneNo. The static inflate and bind methods build an instance, and bind rejects a
 * root view that lacks the expected layout tag.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.login.LoginNewActivity;

/**
 * Dirty-flag bits: 0x1 canClick, 0x2 passwordVisible, 0x4 password, 0x8 loginType, 0x10 phoneNo,
 * 0x20 view model replaced, 0x40 full invalidation. A mask such as 0x61 means that field, a new
 * view model, or everything. Higher bits are set only on the local copy inside executeBindings, to
 * record which branch a value test took.
 */
public class ActivityNewLoginBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // contentLayout has an id but no binding expression. It is stored at index 10, after the
        // expression-bound views 0 to 9, which gives the count of 11 passed to mapBindings.
        sViewsWithIds.put(R.id.contentLayout, 10);
    }

    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Copies text typed into passwordEdit into viewModel.password. It does nothing when no view
     * model is set or its password field is null, so typing before setViewModel is not stored
     * anywhere.
     */
    private InverseBindingListener passwordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
            // viewModel
            LoginNewActivity viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.password
                ObservableField<String> viewModelPassword = viewModel.password;
                // viewModel.password != null
                boolean viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    // Setting the field fires onFieldChange for slot 2, which marks 0x4 and
                    // schedules a rebind that writes the same text back into passwordEdit.
                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for phoneNoEdit into viewModel.phoneNo. Setting it marks 0x10 through slot 4
     * of onFieldChange.
     */
    private InverseBindingListener phoneNoEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNo.get()
            //         is viewModel.phoneNo.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneNoEdit);
            // viewModel
            LoginNewActivity viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.phoneNo
                ObservableField<String> viewModelPhoneNo = viewModel.phoneNo;
                // viewModel.phoneNo != null
                boolean viewModelPhoneNoJavaLangObjectNull = (viewModelPhoneNo) != (null);
                if (viewModelPhoneNoJavaLangObjectNull) {
                    viewModelPhoneNo.set(callbackArg_0);
                }
            }
        }
    };
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    @NonNull
    public final com.weldemex.yunketang.widget.ClearEditText passwordEdit;
    @NonNull
    public final com.weldemex.yunketang.widget.ClearEditText phoneNoEdit;
    // variables
    @Nullable
    private LoginNewActivity mViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 5 passed to super is the number of observable slots, ids 0 to 4, as used by
     * onFieldChange and updateRegistration.
     */
    public ActivityNewLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        // The casts below depend on this index order; for example, index 3 is phoneNoEdit and
        // index 5 is passwordEdit.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.contentLayout = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each bound view's tag is cleared once the view has been found, except the three frames
        // below, which get fixed tags instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        // The tags "1", "2" and "3" line up with the loginType values whose equality tests give
        // mboundView7, mboundView8 and mboundView9 the stroked background.
        this.mboundView7.setTag("1");
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag("2");
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag("3");
        this.passwordEdit = (com.weldemex.yunketang.widget.ClearEditText) bindings[5];
        this.passwordEdit.setTag(null);
        this.phoneNoEdit = (com.weldemex.yunketang.widget.ClearEditText) bindings[3];
        this.phoneNoEdit.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Forces a first full pass, so every view gets its initial value and both text watchers
        // are attached.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x40 instead of OR-ing. Every mask tested in executeBindings
     * includes 0x40, so the next pass refreshes every view and also attaches the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. mDirtyFlags starts at -1, so a binding is already
     * pending before the constructor calls invalidateAll.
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
     * Variable id 1 is the only one this layout accepts. Any other id leaves the state unchanged
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((LoginNewActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x20 so every field block reruns against the new object, and notifies property 1. A
     * null view model is accepted: the next pass then registers null in all five slots and falls
     * back to null text, false and 0.
     */
    public void setViewModel(@Nullable LoginNewActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public LoginNewActivity getViewModel() {
        return mViewModel;
    }

    /**
     * Maps a registration slot to its handler. Slots 0 to 4 are the ids that executeBindings gives
     * to updateRegistration for canClick, passwordVisible, password, loginType and phoneNo. An
     * unknown slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCanClick((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelPasswordVisible((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelLoginType((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelPhoneNo((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-value change that ObservableField.set reports, marks the canClick
     * bit 0x1; any other property id is ignored. The four handlers below follow the same rule with
     * bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelCanClick(ObservableField<Boolean> ViewModelCanClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPasswordVisible(ObservableField<Boolean> ViewModelPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoginType(ObservableField<Integer> ViewModelLoginType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneNo(ObservableField<String> ViewModelPhoneNo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each field block runs when its own bit, 0x20 or 0x40 is set. It re-registers the field so
     * that later changes on the current view model are observed, then reads the value. Views are
     * written only afterwards, grouped by the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that a change arriving while the views are
        // updated sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginNewActivity viewModel = mViewModel;
        String viewModelPhoneNoGet = null;
        Drawable viewModelPasswordVisibleDrawable = null;
        boolean viewModelCanClickGet = false;
        Drawable viewModelCanClickDrawable = null;
        boolean loginTypeIs2 = false;
        String viewModelPasswordGet = null;
        Drawable mboundView7Background = null;
        Drawable mboundView9Background = null;
        boolean loginTypeIs1 = false;
        Drawable mboundView8Background = null;

        // 0x7f covers every bit the flag word can hold between passes; if none is set, no field is
        // read.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<Boolean> viewModelCanClick = null;
                if (viewModel != null) {
                    // read viewModel.canClick
                    viewModelCanClick = viewModel.canClick;
                }
                // Registering null when there is no view model drops the listener on slot 0, so a
                // field left over from a previous view model no longer triggers rebinds.
                updateRegistration(0, viewModelCanClick);

                // read viewModel.canClick.get()
                viewModelCanClickGet = safeUnbox(viewModelCanClick != null ? viewModelCanClick.get() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelCanClickGet) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }

                // read viewModel.canClick.get() ? bg_dark_green_corner_23 : bg_light_green_corner_23
                viewModelCanClickDrawable = viewModelCanClickGet ? getDrawableFromResource(mboundView6, R.drawable.bg_dark_green_corner_23) : getDrawableFromResource(mboundView6, R.drawable.bg_light_green_corner_23);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<Boolean> viewModelPasswordVisible = null;
                if (viewModel != null) {
                    // read viewModel.passwordVisible
                    viewModelPasswordVisible = viewModel.passwordVisible;
                }
                updateRegistration(1, viewModelPasswordVisible);

                // read viewModel.passwordVisible.get()
                boolean viewModelPasswordVisibleGet = safeUnbox(viewModelPasswordVisible != null ? viewModelPasswordVisible.get() : null);
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelPasswordVisibleGet) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }

                // read viewModel.passwordVisible.get() ? icon_password_visible : icon_password_hint
                viewModelPasswordVisibleDrawable = viewModelPasswordVisibleGet ? getDrawableFromResource(mboundView4, R.drawable.icon_password_visible) : getDrawableFromResource(mboundView4, R.drawable.icon_password_hint);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> viewModelPassword = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(2, viewModelPassword);

                // With no password field, the text stays null and passwordEdit is set to null
                // text.
                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<Integer> viewModelLoginType = null;
                if (viewModel != null) {
                    // read viewModel.loginType
                    viewModelLoginType = viewModel.loginType;
                }
                updateRegistration(3, viewModelLoginType);

                // read viewModel.loginType.get()
                int viewModelLoginTypeGet = safeUnbox(viewModelLoginType != null ? viewModelLoginType.get() : null);
                boolean loginTypeIs3 = viewModelLoginTypeGet == 3;
                loginTypeIs2 = viewModelLoginTypeGet == 2;
                loginTypeIs1 = viewModelLoginTypeGet == 1;
                if ((dirtyFlags & 0x68L) != 0) {
                    if (loginTypeIs3) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    if (loginTypeIs2) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    if (loginTypeIs2) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (loginTypeIs2) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // loginType 1 sets 0x400, 0x1000 and 0x10000; any other value sets 0x200, 0x800
                // and 0x8000. Of these, only 0x200 and 0x8000 are read below, where they make the
                // logo and title choose between the syzx and sykj resources.
                if ((dirtyFlags & 0x68L) != 0) {
                    if (loginTypeIs1) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                    }
                }

                // read viewModel.loginType.get() == 3 ? bg_white_stroke_gray_corner_4 : bg_white_corner_6
                mboundView9Background = loginTypeIs3 ? getDrawableFromResource(mboundView9, R.drawable.bg_white_stroke_gray_corner_4) : getDrawableFromResource(mboundView9, R.drawable.bg_white_corner_6);
                // read viewModel.loginType.get() == 2 ? bg_white_stroke_gray_corner_4 : bg_white_corner_6
                mboundView8Background = loginTypeIs2 ? getDrawableFromResource(mboundView8, R.drawable.bg_white_stroke_gray_corner_4) : getDrawableFromResource(mboundView8, R.drawable.bg_white_corner_6);
                // read viewModel.loginType.get() == 1 ? bg_white_stroke_gray_corner_4 : bg_white_corner_6
                mboundView7Background = loginTypeIs1 ? getDrawableFromResource(mboundView7, R.drawable.bg_white_stroke_gray_corner_4) : getDrawableFromResource(mboundView7, R.drawable.bg_white_corner_6);
            }
            // Registers the phoneNo field in slot 4 and reads its text, leaving null when the
            // field is missing.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> viewModelPhoneNo = null;
                if (viewModel != null) {
                    // read viewModel.phoneNo
                    viewModelPhoneNo = viewModel.phoneNo;
                }
                updateRegistration(4, viewModelPhoneNo);

                if (viewModelPhoneNo != null) {
                    // read viewModel.phoneNo.get()
                    viewModelPhoneNoGet = viewModelPhoneNo.get();
                }
            }
        }
        // Example: loginType 2 sets 0x200 and 0x8000, so the logo is icon_logo_syzx and the title
        // is welcome_back_to_syzx. loginType 3 takes the same blocks with loginTypeIs2 false,
        // which gives the sykj pair.
        Drawable mboundView1Drawable = null;
        if ((dirtyFlags & 0x200L) != 0) {
            // read viewModel.loginType.get() == 2 ? icon_logo_syzx : icon_logo_sykj
            mboundView1Drawable = loginTypeIs2 ? getDrawableFromResource(mboundView1, R.drawable.icon_logo_syzx) : getDrawableFromResource(mboundView1, R.drawable.icon_logo_sykj);
        }
        String mboundView2Text = null;
        if ((dirtyFlags & 0x8000L) != 0) {
            // read viewModel.loginType.get() == 2 ? welcome_back_to_syzx : welcome_back_to_sykj
            mboundView2Text = loginTypeIs2 ? mboundView2.getResources().getString(R.string.welcome_back_to_syzx) : mboundView2.getResources().getString(R.string.welcome_back_to_sykj);
        }
        // loginType 1 skips the two blocks above, and this step sets the syjy logo and title. When
        // loginType did not change, both values are nulled, but they are applied only under the
        // same 0x68 mask, so the views keep what they show.
        if ((dirtyFlags & 0x68L) != 0) {
            // read viewModel.loginType.get() == 1 ? icon_logo_syjy / welcome_back_to_syjy
            if (loginTypeIs1) {
                mboundView1Drawable = getDrawableFromResource(mboundView1, R.drawable.icon_logo_syjy);
                mboundView2Text = mboundView2.getResources().getString(R.string.welcome_back_to_syjy);
            }
        } else {
            mboundView1Drawable = null;
            mboundView2Text = null;
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {
            // The logo, the title and the three frame backgrounds are written together whenever
            // loginType changes, the view model is replaced or everything is invalidated.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1Drawable);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            ViewBindingAdapter.setBackground(this.mboundView7, mboundView7Background);
            ViewBindingAdapter.setBackground(this.mboundView8, mboundView8Background);
            ViewBindingAdapter.setBackground(this.mboundView9, mboundView9Background);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelPasswordVisibleDrawable);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView6, viewModelCanClickDrawable);
            // The button's clickability follows canClick together with its background, so a false
            // or null value blocks taps.
            this.mboundView6.setClickable(viewModelCanClickGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Writes the model's password into the field. Together with the write-back listener,
            // this keeps the view and the field in step.
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        // The watchers are attached only on a pass that carries 0x40, so replacing the view model
        // alone does not attach them again.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneNoEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneNoEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Writes the model's phone number into phoneNoEdit when phoneNo changes, the view
            // model is replaced or everything is invalidated.
            TextViewBindingAdapter.setText(this.phoneNoEdit, viewModelPhoneNoGet);
        }
    }

    /**
     * Uses the default DataBindingComponent; root and attachToRoot are passed on to the inflater
     * unchanged.
     */
    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the activity_new_login layout and returns its binding, cast to
        // this type.
        return (ActivityNewLoginBinding) android.databinding.DataBindingUtil.<ActivityNewLoginBinding>inflate(inflater, R.layout.activity_new_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then hands the view to bind, which
        // checks the root view's tag.
        return bind(inflater.inflate(R.layout.activity_new_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewLoginBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root view whose tag is "layout/activity_new_login_0". Any other tag,
        // including null, throws before a binding is built.
        if (!"layout/activity_new_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Once the tag check passes, the constructor maps the child views and schedules the first
        // full pass.
        return new ActivityNewLoginBinding(bindingComponent, view);
    }
}
