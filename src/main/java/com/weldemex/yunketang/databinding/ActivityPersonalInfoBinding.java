/*
 * Connects the personal-info screen layout to a PersonalInfoActivity acting as its view model,
 * copying seven observable fields into the views and copying edits of two text views back into the
 * model. Each observed field owns one bit of mDirtyFlags: a change notification lands in
 * onFieldChange, sets that bit, and the rebind that follows runs executeBindings, which reads and
 * redraws only the views whose masks overlap the set bits. setViewModel sets a shared bit that
 * makes every field be read again, while invalidateAll sets the bit that also attaches the two
 * text watchers. The inverse listeners write view text into viewModel.nickname and
 * viewModel.personSign, whose own change notifications then come back through the same dirty-bit
 * path.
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

public class ActivityPersonalInfoBinding extends android.databinding.ViewDataBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the id of rightArrow to binding slot 8, so mapBindings can find that view by id;
        // slots 0 to 7 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rightArrow, 8);
    }
    // views
    @android.support.annotation.NonNull
    public final com.weldemex.yunketang.widget.CircleImageView headImage;
    /**
     * Root of the layout, binding slot 0.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Row whose visibility follows viewModel.passwordFlag: VISIBLE when true, GONE otherwise.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView4;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView5;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView6;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Held only for callers; executeBindings never writes to it.
     */
    @android.support.annotation.NonNull
    public final android.widget.ImageView rightArrow;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvNickname;
    // variables
    @android.support.annotation.Nullable
    private com.weldemex.yunketang.ui.me.PersonalInfoActivity mViewModel;
    // listeners
    private android.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Reads the text currently shown in mboundView7 and stores it into viewModel.personSign.
        @Override
        public void onChange() {
            // Inverse of viewModel.personSign.get()
            //         is viewModel.personSign.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel
            com.weldemex.yunketang.ui.me.PersonalInfoActivity viewModel = mViewModel;
            // viewModel.personSign != null
            boolean viewModelPersonSignJavaLangObjectNull = false;
            // viewModel.personSign
            android.databinding.ObservableField<java.lang.String> viewModelPersonSign1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // When the view model or its personSign field is null, the edit is dropped and nothing
            // is written back.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPersonSign1 = viewModel.personSign;

                viewModelPersonSignJavaLangObjectNull = (viewModelPersonSign1) != (null);
                if (viewModelPersonSignJavaLangObjectNull) {




                    // set() notifies the field's callbacks, which re-enters onFieldChange with
                    // local id 3, sets bit 0x8 and schedules a pass that writes the value back
                    // into mboundView7.
                    viewModelPersonSign1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener tvNicknameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same path as the personSign listener, but from tvNickname into viewModel.nickname; a
        // successful set re-enters onFieldChange with local id 1 and sets bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname.get()
            //         is viewModel.nickname.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvNickname);
            // localize variables for thread safety
            // viewModel
            com.weldemex.yunketang.ui.me.PersonalInfoActivity viewModel = mViewModel;
            // viewModel.nickname != null
            boolean viewModelNicknameJavaLangObjectNull = false;
            // viewModel.nickname
            android.databinding.ObservableField<java.lang.String> viewModelNickname = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Edits made while no view model, or no nickname field, is present are discarded.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickname = viewModel.nickname;

                viewModelNicknameJavaLangObjectNull = (viewModelNickname) != (null);
                if (viewModelNicknameJavaLangObjectNull) {




                    viewModelNickname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // State
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 7 given to super is the number of observable slots, matching local ids 0 to 6 used by
     * updateRegistration and onFieldChange; mapBindings gathers 9 views into the array indexed as
     * the field assignments below show. invalidateAll comes last and replaces the all-ones
     * starting value of mDirtyFlags with 0x100, which still overlaps every mask in
     * executeBindings, so the first pass reads every field and attaches the watchers.
     */
    public ActivityPersonalInfoBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.headImage = (com.weldemex.yunketang.widget.CircleImageView) bindings[1];
        this.headImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rightArrow = (android.widget.ImageView) bindings[8];
        this.tvNickname = (android.widget.TextView) bindings[3];
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: pending bits are replaced by 0x100, which is enough
                // because every mask tested in executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit waits for a pass; executeBindings clears all bits at its start.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: viewModel
        if (1 == variableId) {
            setViewModel((com.weldemex.yunketang.ui.me.PersonalInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 lies in all six field masks (0x181 through 0x1c0) but not in 0x100, so a new view
     * model makes every field be read and re-registered without reattaching the watchers. Null is
     * accepted: every field then reads as null, the text views get null text and mboundView4 turns
     * GONE.
     */
    public void setViewModel(@android.support.annotation.Nullable com.weldemex.yunketang.ui.me.PersonalInfoActivity ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Reports the change under id 1, the same id setVariable uses for the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.weldemex.yunketang.ui.me.PersonalInfoActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, 0 for
        // payPswdNane up to 6 for avatar, and each handler below sets bit 1 << localFieldId.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayPswdNane((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNickname((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoginAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPersonSign((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPasswordFlag((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSex((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayPswdNane(android.databinding.ObservableField<java.lang.String> ViewModelPayPswdNane, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false, sets no bit and leaves
        // the view as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(android.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginAccount(android.databinding.ObservableField<java.lang.String> ViewModelLoginAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonSign(android.databinding.ObservableField<java.lang.String> ViewModelPersonSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordFlag(android.databinding.ObservableField<java.lang.Boolean> ViewModelPasswordFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSex(android.databinding.ObservableField<java.lang.String> ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(android.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoginAccountGet = null;
        java.lang.String viewModelPayPswdNaneGet = null;
        java.lang.String viewModelPersonSignGet = null;
        int viewModelPasswordFlagViewVISIBLEViewGONE = 0;
        boolean viewModelPasswordFlagGet = false;
        com.weldemex.yunketang.ui.me.PersonalInfoActivity viewModel = mViewModel;
        java.lang.String viewModelNicknameGet = null;
        java.lang.String viewModelAvatarGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelLoginAccount = null;
        java.lang.String viewModelSexGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPersonSign = null;
        android.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        android.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        android.databinding.ObservableField<java.lang.String> viewModelSex = null;
        android.databinding.ObservableField<java.lang.String> viewModelPayPswdNane = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelPasswordFlag = null;

        // 0x1ff covers bits 0 through 8. Each field block tests its own bit plus 0x80 (new view
        // model) and 0x100 (full invalidation). Example: a nickname change sets only 0x2, so 0x182
        // matches while 0x181 & 0x2 is 0 and payPswdNane is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.payPswdNane
                    viewModelPayPswdNane = viewModel.payPswdNane;
                }
                // Points slot 0 at whichever field object is current, null included, so later
                // changes of that object reach onFieldChange as local id 0; after a view model
                // swap this follows the new model's field.
                updateRegistration(0, viewModelPayPswdNane);


                if (viewModelPayPswdNane != null) {
                    // read viewModel.payPswdNane.get()
                    viewModelPayPswdNaneGet = viewModelPayPswdNane.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.nickname;
                }
                updateRegistration(1, viewModelNickname);


                if (viewModelNickname != null) {
                    // read viewModel.nickname.get()
                    viewModelNicknameGet = viewModelNickname.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loginAccount
                    viewModelLoginAccount = viewModel.loginAccount;
                }
                updateRegistration(2, viewModelLoginAccount);


                if (viewModelLoginAccount != null) {
                    // read viewModel.loginAccount.get()
                    viewModelLoginAccountGet = viewModelLoginAccount.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.personSign
                    viewModelPersonSign = viewModel.personSign;
                }
                updateRegistration(3, viewModelPersonSign);


                if (viewModelPersonSign != null) {
                    // read viewModel.personSign.get()
                    viewModelPersonSignGet = viewModelPersonSign.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordFlag
                    viewModelPasswordFlag = viewModel.passwordFlag;
                }
                // safeUnbox turns a null Boolean into false, so a missing view model, field or
                // value all give GONE.
                updateRegistration(4, viewModelPasswordFlag);


                // read viewModel.passwordFlag.get()
                viewModelPasswordFlagGet = safeUnbox((viewModelPasswordFlag != null) ? viewModelPasswordFlag.get() : null);

                // Example: passwordFlag holding true yields VISIBLE and mboundView4 shows; false
                // or null yields GONE, which also takes the row out of the layout.
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelPasswordFlagGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.passwordFlag.get() ? VISIBLE : View.GONE
                    viewModelPasswordFlagViewVISIBLEViewGONE = ((viewModelPasswordFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sex
                    viewModelSex = viewModel.sex;
                }
                updateRegistration(5, viewModelSex);


                if (viewModelSex != null) {
                    // read viewModel.sex.get()
                    viewModelSexGet = viewModelSex.get();
                }
            }
            // The avatar string is read here and handed unchanged, null included, to
            // ViewBindingAdapter.url below.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                }
                updateRegistration(6, viewModelAvatar);


                if (viewModelAvatar != null) {
                    // read viewModel.avatar.get()
                    viewModelAvatarGet = viewModelAvatar.get();
                }
            }
        }
        // Each view is written under the same mask that read its value, so a view is only touched
        // when its value was just read in this pass; locals for skipped blocks keep their null or
        // false defaults and are never applied.
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.weldemex.yunketang.base.mvvm.imageview.ViewBindingAdapter.url(this.headImage, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // mboundView2 shows loginAccount, which has no inverse listener and so is
            // display-only.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLoginAccountGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView4.setVisibility(viewModelPasswordFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSexGet);
        }
        // mboundView6 shows payPswdNane and, like mboundView2 and mboundView5, is only written,
        // never read back.
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPayPswdNaneGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPersonSignGet);
        }
        // Only full invalidation attaches the watchers, so this happens at construction and after
        // each invalidateAll, not on setViewModel. The listeners read mViewModel at each change,
        // so they follow a later view model without being attached again.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNickname, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNicknameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, viewModelNicknameGet);
        }
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_personal_info under root, attaching it when
        // attachToRoot is true, and returns the binding for it.
        return DataBindingUtil.<ActivityPersonalInfoBinding>inflate(inflater, R.layout.activity_personal_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag check applies to
        // this path too.
        return bind(inflater.inflate(R.layout.activity_personal_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPersonalInfoBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged "layout/activity_personal_info_0"; any other tag, null
        // included, throws a RuntimeException naming the tag found.
        if (!"layout/activity_personal_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, which clears the view tags and schedules a full first
        // pass through invalidateAll.
        return new ActivityPersonalInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.payPswdNane
        flag 1 (0x2L): viewModel.nickname
        flag 2 (0x4L): viewModel.loginAccount
        flag 3 (0x8L): viewModel.personSign
        flag 4 (0x10L): viewModel.passwordFlag
        flag 5 (0x20L): viewModel.sex
        flag 6 (0x40L): viewModel.avatar
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.passwordFlag.get() ? VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.passwordFlag.get() ? VISIBLE : View.GONE
    flag mapping end*/
}
