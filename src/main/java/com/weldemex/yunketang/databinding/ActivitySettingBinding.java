/*
 * Keeps the settings screen in sync, one way only, with the seven ObservableFields of a
 * SettingActivity view model. The version text fills two TextViews, isLogin picks the login text
 * and its color, pageStatus decides which of three status layouts is visible, newMsgStatus sets
 * one text, and three booleans check the three switches. Field notifications come in through
 * onFieldChange, which sets bits 0x1 to 0x40, while setViewModel sets 0x80 and invalidateAll sets
 * 0x100. executeBindings gives each field a block whose mask is that field's bit plus 0x180, so it
 * reads and writes only what is dirty. Nothing writes view state back, so toggling a switch leaves
 * the view model unchanged.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.me.SettingActivity;

public class ActivitySettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout statusOneLayout;
    @NonNull
    private final TextView versionValueText;
    @NonNull
    private final TextView loginText;
    @NonNull
    private final TextView versionText;
    @NonNull
    private final LinearLayout statusTwoLayout;
    @NonNull
    private final TextView newMsgText;
    @NonNull
    private final LinearLayout statusThreeLayout;
    @NonNull
    public final Switch playSwitch;
    @NonNull
    public final Switch soundSwitch;
    @NonNull
    public final Switch vibrationSwitch;

    /**
     * The low nine bits follow the flag mapping below. The higher bits that executeBindings sets
     * are set only on its local copy, never here.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SettingActivity mViewModel;

    /**
     * The 7 passed to super covers observable slots 0 to 6, matching the cases in onFieldChange.
     * The 11 passed to mapBindings sizes the array for tags 0 to 10. Array indexes follow the
     * layout's tag numbers rather than field order; for example, versionValueText is at 10 and
     * statusThreeLayout at 9.
     */
    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusOneLayout = (android.widget.LinearLayout) bindings[1];
        this.statusOneLayout.setTag(null);
        this.versionValueText = (android.widget.TextView) bindings[10];
        this.versionValueText.setTag(null);
        this.loginText = (android.widget.TextView) bindings[3];
        this.loginText.setTag(null);
        this.versionText = (android.widget.TextView) bindings[4];
        this.versionText.setTag(null);
        this.statusTwoLayout = (android.widget.LinearLayout) bindings[5];
        this.statusTwoLayout.setTag(null);
        this.newMsgText = (android.widget.TextView) bindings[6];
        this.newMsgText.setTag(null);
        this.statusThreeLayout = (android.widget.LinearLayout) bindings[9];
        this.statusThreeLayout.setTag(null);
        this.playSwitch = (android.widget.Switch) bindings[2];
        this.playSwitch.setTag(null);
        this.soundSwitch = (android.widget.Switch) bindings[7];
        this.soundSwitch.setTag(null);
        this.vibrationSwitch = (android.widget.Switch) bindings[8];
        this.vibrationSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every block mask in executeBindings (0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0,
            // 0x1c0) contains 0x100. This single bit therefore rereads every field and rewrites
            // every view.
            mDirtyFlags = 0x100L;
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
        // Variable id 1 is the only one this layout accepts; any other id returns false with
        // nothing changed.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.weldemex.yunketang.ui.me.SettingActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SettingActivity viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x80 also appears in every block mask, so a new view model leads to all seven fields
            // being reread, re-registered and shown.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public SettingActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n is the number passed to updateRegistration for that field, and its handler sets
        // bit 1 << n. For example, a pageStatus change arrives on slot 2 and sets 0x4, which
        // brings only the pageStatus block and its visibility writes into the next pass.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVersion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelIsLogin((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelIsAllow4GPlay((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelIsAllowVibration((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelNewMsgStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelIsAllowSound((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVersion(android.databinding.ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
        // Field id 0 is the whole-value notice that ObservableField.set sends. Each handler below
        // follows the same rule with its own bit, and any other field id returns false.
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

    private boolean onChangeViewModelIsLogin(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsLogin, int fieldId) {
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

    private boolean onChangeViewModelPageStatus(android.databinding.ObservableField<java.lang.Integer> ViewModelPageStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsAllow4GPlay(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsAllow4GPlay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsAllowVibration(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsAllowVibration, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelNewMsgStatus(android.databinding.ObservableField<java.lang.String> ViewModelNewMsgStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsAllowSound(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsAllowSound, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and resetting them under the lock lets a change that arrives
            // mid-pass schedule a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        SettingActivity viewModel = mViewModel;
        // viewModel.newMsgStatus.get()
        String viewModelNewMsgStatusGet = null;
        // viewModel.isAllowSound.get()
        boolean viewModelIsAllowSoundGet = false;
        // viewModel.version.get()
        String viewModelVersionGet = null;
        // pageStatus == 3 ? View.VISIBLE : View.GONE
        int statusThreeVisibility = 0;
        // isLogin ? @string/exit_login : @string/login_now
        String loginTextString = null;
        // isLogin ? @color/bg_red : @color/theme_color
        int loginTextColor = 0;
        // pageStatus == 1 ? View.VISIBLE : View.GONE
        int statusOneVisibility = 0;
        // viewModel.isAllow4GPlay.get()
        boolean isAllow4GPlayGetBooleanValue = false;
        // pageStatus == 2 ? View.VISIBLE : View.GONE
        int statusTwoVisibility = 0;
        // viewModel.isAllowVibration.get()
        boolean viewModelIsAllowVibrationGet = false;

        // The defaults above are never written by themselves: each view is written under the same
        // mask that computes its value, and each of those masks falls inside 0x1ff, so the value
        // is always computed first.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is the version bit plus the view-model and full-invalidation bits. The same
            // value feeds both versionValueText and versionText.
            if ((dirtyFlags & 0x181L) != 0) {
                // viewModel.version
                ObservableField<String> viewModelVersion = null;
                if (viewModel != null) {
                    // read viewModel.version
                    viewModelVersion = viewModel.version;
                }
                updateRegistration(0, viewModelVersion);
                if (viewModelVersion != null) {
                    // read viewModel.version.get()
                    viewModelVersionGet = viewModelVersion.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // viewModel.isLogin
                ObservableField<Boolean> viewModelIsLogin = null;
                if (viewModel != null) {
                    // read viewModel.isLogin
                    viewModelIsLogin = viewModel.isLogin;
                }
                // Registering slot 1 with the current field, or with null, moves the listener off
                // any earlier field, so a replaced view model stops driving this view.
                updateRegistration(1, viewModelIsLogin);
                // read safeUnbox(viewModel.isLogin.get())
                boolean isLoginGetBooleanValue = ViewDataBinding.safeUnbox(viewModelIsLogin != null ? viewModelIsLogin.get() : null);
                if((dirtyFlags & 0x182L) != 0) {
                    if(isLoginGetBooleanValue) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read isLogin ? @string/exit_login : @string/login_now
                    loginTextString = ((isLoginGetBooleanValue) ? (loginText.getResources().getString(R.string.exit_login)) : (loginText.getResources().getString(R.string.login_now)));
                    // read isLogin ? @color/bg_red : @color/theme_color
                    loginTextColor = ((isLoginGetBooleanValue) ? (getColorFromResource(loginText, R.color.bg_red)) : (getColorFromResource(loginText, R.color.theme_color)));
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // viewModel.pageStatus
                ObservableField<Integer> viewModelPageStatus = null;
                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                updateRegistration(2, viewModelPageStatus);
                // read safeUnbox(viewModel.pageStatus.get())
                int pageStatusIntValue = ViewDataBinding.safeUnbox(viewModelPageStatus != null ? viewModelPageStatus.get() : null);
                boolean pageStatusIntValue3 = pageStatusIntValue == 3;
                boolean pageStatusIntValue1 = pageStatusIntValue == 1;
                boolean pageStatusIntValue2 = pageStatusIntValue == 2;
                if ((dirtyFlags & 0x184L) != 0) {
                    if (pageStatusIntValue3) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (pageStatusIntValue1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read pageStatus == 1 ? View.VISIBLE : View.GONE
                    statusOneVisibility = pageStatusIntValue1 ? View.VISIBLE : View.GONE;
                    // read pageStatus == 2 ? View.VISIBLE : View.GONE
                    statusTwoVisibility = pageStatusIntValue2 ? View.VISIBLE : View.GONE;
                    // read pageStatus == 3 ? View.VISIBLE : View.GONE
                    statusThreeVisibility = pageStatusIntValue3 ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x184L) != 0) {
                    if (pageStatusIntValue2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // viewModel.isAllow4GPlay
                ObservableField<Boolean> viewModelIsAllow4GPlay = null;
                if (viewModel != null) {
                    // read viewModel.isAllow4GPlay
                    viewModelIsAllow4GPlay = viewModel.isAllow4GPlay;
                }
                updateRegistration(3, viewModelIsAllow4GPlay);
                // read safeUnbox(viewModel.isAllow4GPlay.get())
                isAllow4GPlayGetBooleanValue = ViewDataBinding.safeUnbox(viewModelIsAllow4GPlay != null ? viewModelIsAllow4GPlay.get() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // viewModel.isAllowVibration
                ObservableField<Boolean> viewModelIsAllowVibration = null;
                if (viewModel != null) {
                    // read viewModel.isAllowVibration
                    viewModelIsAllowVibration = viewModel.isAllowVibration;
                }
                updateRegistration(4, viewModelIsAllowVibration);
                // read safeUnbox(viewModel.isAllowVibration.get())
                viewModelIsAllowVibrationGet = ViewDataBinding.safeUnbox(viewModelIsAllowVibration != null ? viewModelIsAllowVibration.get() : null);
            }
            // 0x1a0 is the newMsgStatus bit 0x20 plus 0x180. The text stays null when the view
            // model or the field is missing.
            if ((dirtyFlags & 0x1a0L) != 0) {
                // viewModel.newMsgStatus
                ObservableField<String> viewModelNewMsgStatus = null;
                if (viewModel != null) {
                    // read viewModel.newMsgStatus
                    viewModelNewMsgStatus = viewModel.newMsgStatus;
                }
                updateRegistration(5, viewModelNewMsgStatus);
                if (viewModelNewMsgStatus != null) {
                    // read viewModel.newMsgStatus.get()
                    viewModelNewMsgStatusGet = viewModelNewMsgStatus.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // viewModel.isAllowSound
                ObservableField<Boolean> viewModelIsAllowSound = null;
                if (viewModel != null) {
                    // read viewModel.isAllowSound
                    viewModelIsAllowSound = viewModel.isAllowSound;
                }
                // Slot 6 is the last of the seven slots declared in the constructor; a null
                // isAllowSound unboxes to false.
                updateRegistration(6, viewModelIsAllowSound);
                // read safeUnbox(viewModel.isAllowSound.get())
                viewModelIsAllowSoundGet = ViewDataBinding.safeUnbox(viewModelIsAllowSound != null ? viewModelIsAllowSound.get() : null);
            }
        }
        // The three values are derived from one integer using tests that rule each other out, so
        // at most one layout is visible after this write.
        if ((dirtyFlags & 0x184L) != 0) {
            this.statusOneLayout.setVisibility(statusOneVisibility);
            this.statusTwoLayout.setVisibility(statusTwoVisibility);
            this.statusThreeLayout.setVisibility(statusThreeVisibility);
        }
        // Both TextViews take the same value, and setText skips a view whose text already matches.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.versionValueText, viewModelVersionGet);
            TextViewBindingAdapter.setText(this.versionText, viewModelVersionGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The text and the color come from the same isLogin value, so they always change
            // together.
            TextViewBindingAdapter.setText(this.loginText, loginTextString);
            this.loginText.setTextColor(loginTextColor);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.newMsgText, viewModelNewMsgStatusGet);
        }
        // With no inverse binding, a switch the user toggled is reset only when its own field, the
        // view model or a full invalidation marks it dirty. setChecked is skipped when the state
        // already matches.
        if ((dirtyFlags & 0x188L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.playSwitch, isAllow4GPlayGetBooleanValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.soundSwitch, viewModelIsAllowSoundGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.vibrationSwitch, viewModelIsAllowVibrationGet);
        }
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySettingBinding)android.databinding.DataBindingUtil.<ActivitySettingBinding>inflate(inflater, com.weldemex.yunketang.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.weldemex.yunketang.R.layout.activity_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is bound; any other tag, including none, throws
        // a RuntimeException that shows the tag it found.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
/* flag mapping
    flag 0 (0x1L): viewModel.version
    flag 1 (0x2L): viewModel.isLogin
    flag 2 (0x4L): viewModel.pageStatus
    flag 3 (0x8L): viewModel.isAllow4GPlay
    flag 4 (0x10L): viewModel.isAllowVibration
    flag 5 (0x20L): viewModel.newMsgStatus
    flag 6 (0x40L): viewModel.isAllowSound
    flag 7 (0x80L): viewModel
    flag 8 (0x100L): null
flag mapping end*/
