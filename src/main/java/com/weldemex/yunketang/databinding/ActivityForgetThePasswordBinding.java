/*
 * Connects the forget-password screen layout to a ForgetPasswordActivity that acts as its view
 * model. It keeps typed references to the layout's views and watches nine ObservableFields on the
 * model. A change to any of them sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose bits were
 * set. Four text watchers work the other way, copying typed text back into imgCode, password,
 * phoneNo and verifyCode. Instances are created through inflate or bind, which check the root
 * view's tag before running the constructor.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.login.ForgetPasswordActivity;
import com.weldemex.yunketang.widget.ClearEditText;

public class ActivityForgetThePasswordBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 13 of the bindings array for views that have an id but no
     * binding expression. Slots 0 to 8 belong to the bound views, which are found through their
     * binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number here must match the index the constructor casts from, for example
        // bindings[9] becoming the LinearLayout contentLayout.
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.iv_logo, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.iv_img_code, 12);
        sViewsWithIds.put(R.id.iv_refresh, 13);
    }

    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView ivImgCode;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivRefresh;
    /**
     * Views with binding expressions but no id are kept privately. mboundView2's visibility
     * follows imgCodeVisibility, mboundView3 shows and edits imgCode, mboundView5 shows
     * verifyCodeText and is clickable per canSend, and mboundView6's icon follows passwordVisible.
     */
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ClearEditText mboundView3;
    @NonNull
    private final Button mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    public final ClearEditText passwordEdit;
    @NonNull
    public final ClearEditText phoneNoEdit;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ClearEditText verifyCodeEdit;
    /**
     * May be null. Every read in executeBindings and in the watchers checks for null first, and
     * views then get null text or a false flag.
     */
    @Nullable
    private ForgetPasswordActivity mViewModel;
    /**
     * Installed on mboundView3 by the full pass in executeBindings. On each text change it reads
     * the current text and stores it in viewModel.imgCode, which in turn sets dirty bit 0x40
     * through onChangeViewModelImgCode.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.imgCode.get()
            //         is viewModel.imgCode.set((java.lang.String) callbackArg_0)
            String textString = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            ForgetPasswordActivity viewModel = mViewModel;
            // viewModel != null
            boolean viewModelImgCodeJavaLangObjectNull = false;
            // viewModel.imgCode
            ObservableField<String> viewModelImgCode = null;
            // With no view model, or a null imgCode field, the edit is dropped and the text lives
            // only in the view.
            viewModelImgCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelImgCodeJavaLangObjectNull) {

                viewModelImgCode = viewModel.imgCode;

                boolean viewModelImgCodeJavaLangObjectNull1 = (viewModelImgCode) != (null);
                if (viewModelImgCodeJavaLangObjectNull1) {




                    viewModelImgCode.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Same pattern as the imgCode watcher, for passwordEdit: typed text goes into
     * viewModel.password and sets dirty bit 0x80.
     */
    private InverseBindingListener passwordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String textString = TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            ForgetPasswordActivity viewModel = mViewModel;
            // viewModel != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            ObservableField<String> viewModelPassword = null;
            viewModelPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPasswordJavaLangObjectNull) {

                viewModelPassword = viewModel.password;

                boolean viewModelPasswordJavaLangObjectNull1 = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull1) {




                    viewModelPassword.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Copies phoneNoEdit's text into viewModel.phoneNo, which marks bit 0x100. Nothing is stored
     * while the model or its field is null.
     */
    private InverseBindingListener phoneNoEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNo.get()
            //         is viewModel.phoneNo.set((java.lang.String) callbackArg_0)
            String textString = TextViewBindingAdapter.getTextString(phoneNoEdit);
            // localize variables for thread safety
            ForgetPasswordActivity viewModel = mViewModel;
            // viewModel != null
            boolean viewModelPhoneNoJavaLangObjectNull = false;
            // viewModel.phoneNo
            ObservableField<String> viewModelPhoneNo = null;
            viewModelPhoneNoJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPhoneNoJavaLangObjectNull) {

                viewModelPhoneNo = viewModel.phoneNo;

                boolean viewModelPhoneNoJavaLangObjectNull1 = (viewModelPhoneNo) != (null);
                if (viewModelPhoneNoJavaLangObjectNull1) {




                    viewModelPhoneNo.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Copies verifyCodeEdit's text into viewModel.verifyCode, which marks bit 0x10. Nothing is
     * stored while the model or its field is null.
     */
    private InverseBindingListener verifyCodeEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((java.lang.String) callbackArg_0)
            String textString = TextViewBindingAdapter.getTextString(verifyCodeEdit);
            // localize variables for thread safety
            ForgetPasswordActivity viewModel = mViewModel;
            // viewModel != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel.verifyCode
            ObservableField<String> viewModelVerifyCode = null;
            viewModelVerifyCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelVerifyCodeJavaLangObjectNull) {

                viewModelVerifyCode = viewModel.verifyCode;

                boolean viewModelVerifyCodeJavaLangObjectNull1 = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull1) {




                    viewModelVerifyCode.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x100 stand for the nine observed fields in localFieldId order, 0x200 for the
     * viewModel variable and 0x400 for a full pass. The starting value of -1 is replaced by 0x400
     * in the constructor's call to invalidateAll. Bits 0x800 and up are set only on the local copy
     * inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityForgetThePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the number of observable slots, matching localFieldIds 0 to 8 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 9);
        // 14 views are mapped in total: slots 0 to 8 are bound views and slots 9 to 13 come from
        // sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnSubmit = ((Button) (bindings[8]));
        // Clearing the tag removes the binding tag once the view has been found, so the tag is
        // free for other use.
        this.btnSubmit.setTag(null);
        this.contentLayout = ((LinearLayout) (bindings[9]));
        this.ivImgCode = ((ImageView) (bindings[12]));
        this.ivLogo = ((ImageView) (bindings[10]));
        this.ivRefresh = ((ImageView) (bindings[13]));
        this.mboundView0 = ((ScrollView) (bindings[0]));
        this.mboundView0.setTag(null);
        this.mboundView2 = ((LinearLayout) (bindings[2]));
        this.mboundView2.setTag(null);
        this.mboundView3 = ((ClearEditText) (bindings[3]));
        this.mboundView3.setTag(null);
        this.mboundView5 = ((Button) (bindings[5]));
        this.mboundView5.setTag(null);
        this.mboundView6 = ((ImageView) (bindings[6]));
        this.mboundView6.setTag(null);
        this.passwordEdit = ((ClearEditText) (bindings[7]));
        this.passwordEdit.setTag(null);
        this.phoneNoEdit = ((ClearEditText) (bindings[1]));
        this.phoneNoEdit.setTag(null);
        this.tvTitle = ((TextView) (bindings[11]));
        this.verifyCodeEdit = ((ClearEditText) (bindings[4]));
        this.verifyCodeEdit.setTag(null);
        // Attaches this binding to the root view so that the root can later be traced back to it.
        setRootTag(root);
        // Schedules the first executeBindings pass, which fills every view and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 0x400 is needed. Every block in executeBindings tests a mask that
                // includes it, for example 0x400 & 0x601 = 0x400, which is nonzero. The watchers
                // are installed only under this bit.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings rather than running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any change until executeBindings takes the flags and resets them to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable, the same id passed to notifyPropertyChanged. Any
        // other id returns false and changes nothing. A variable that is not a
        // ForgetPasswordActivity fails the cast with a ClassCastException.
        if (1 == variableId) {
            setViewModel(((ForgetPasswordActivity) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ForgetPasswordActivity ViewModel) {
        // Bit 0x200 is part of every field mask (0x601, 0x602 and so on). The next pass therefore
        // re-reads all nine fields from the new model and moves each registration over to the new
        // observable.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners on this binding that the viewModel property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ForgetPasswordActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so this order
        // must match it: 0 verifyCodeText, 1 canClick, 2 canSend, 3 imgCodeVisibility, 4
        // verifyCode, 5 passwordVisible, 6 imgCode, 7 password, 8 phoneNo. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerifyCodeText(((ObservableField<String>) (object)), fieldId);
            case 1 :
                return onChangeViewModelCanClick(((ObservableField<Boolean>) (object)), fieldId);
            case 2 :
                return onChangeViewModelCanSend(((ObservableField<Boolean>) (object)), fieldId);
            case 3 :
                return onChangeViewModelImgCodeVisibility(((ObservableField<Boolean>) (object)), fieldId);
            case 4 :
                return onChangeViewModelVerifyCode(((ObservableField<String>) (object)), fieldId);
            case 5 :
                return onChangeViewModelPasswordVisible(((ObservableField<Boolean>) (object)), fieldId);
            case 6 :
                return onChangeViewModelImgCode(((ObservableField<String>) (object)), fieldId);
            case 7 :
                return onChangeViewModelPassword(((ObservableField<String>) (object)), fieldId);
            case 8 :
                return onChangeViewModelPhoneNo(((ObservableField<String>) (object)), fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the id ObservableField.set reports for a whole-value change. Returning true
     * tells the base class a rebind is needed, and any other fieldId is ignored. This method marks
     * bit 0x1.
     */
    private boolean onChangeViewModelVerifyCodeText(ObservableField<String> ViewModelVerifyCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x2, which drives btnSubmit's background and clickability.
     */
    private boolean onChangeViewModelCanClick(ObservableField<Boolean> ViewModelCanClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x4, which controls whether mboundView5 can be clicked.
     */
    private boolean onChangeViewModelCanSend(ObservableField<Boolean> ViewModelCanSend, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x8, which shows or hides mboundView2.
     */
    private boolean onChangeViewModelImgCodeVisibility(ObservableField<Boolean> ViewModelImgCodeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x10, which refreshes verifyCodeEdit's text.
     */
    private boolean onChangeViewModelVerifyCode(ObservableField<String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x20, which swaps mboundView6's icon.
     */
    private boolean onChangeViewModelPasswordVisible(ObservableField<Boolean> ViewModelPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x40, which refreshes mboundView3's text.
     */
    private boolean onChangeViewModelImgCode(ObservableField<String> ViewModelImgCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x80, which refreshes passwordEdit's text.
     */
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x100, which refreshes phoneNoEdit's text.
     */
    private boolean onChangeViewModelPhoneNo(ObservableField<String> ViewModelPhoneNo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits and starts another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVerifyCodeTextGet = null;
        java.lang.String viewModelPasswordGet = null;
        java.lang.Boolean viewModelCanSendGet = null;
        Drawable mboundView6AndroidDrawableIconPasswordVisibleMboundView6AndroidDrawableIconPasswordHint = null;
        java.lang.String viewModelPhoneNoGet = null;
        int mboundView2AndroidVisibilityVISIBLEMboundView2AndroidVisibilityGONE = 0;
        boolean viewModelPasswordVisibleGet = false;
        java.lang.String viewModelVerifyCodeGet = null;
        java.lang.String viewModelImgCodeGet = null;
        java.lang.Boolean viewModelImgCodeVisibilityGet = null;
        // The model is read once, so the whole pass uses one model even if setViewModel runs
        // concurrently.
        ForgetPasswordActivity viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelVerifyCodeText = null;
        boolean viewModelCanClickGet = false;
        java.lang.Boolean viewModelCanClickGet2 = null;
        boolean viewModelCanSendGet1 = false;
        ObservableField<java.lang.Boolean> viewModelCanClick = null;
        Drawable btnSubmitAndroidDrawableBgDarkGreenCorner23BtnSubmitAndroidDrawableBgLightGreenCorner23 = null;
        java.lang.Boolean viewModelPasswordVisibleGet2 = null;
        ObservableField<java.lang.Boolean> viewModelPasswordVisible = null;
        ObservableField<java.lang.Boolean> viewModelImgCodeVisibility = null;
        ObservableField<java.lang.String> viewModelVerifyCode = null;
        ObservableField<java.lang.String> viewModelImgCode = null;
        ObservableField<java.lang.String> viewModelPassword = null;
        boolean viewModelImgCodeVisibilityGet2 = false;
        ObservableField<java.lang.String> viewModelPhoneNo = null;
        ObservableField<java.lang.Boolean> viewModelCanSend = null;

        // 0x7ff covers bits 0x1 through 0x400. When none is set, no field is read.
        if ((dirtyFlags & 0x7ffL) != 0) {

                // 0x601 joins verifyCodeText's own bit 0x1 with the viewModel bit 0x200 and the
                // full-pass bit 0x400. The other blocks follow the same 0x600-plus-own-bit scheme.
                if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.verifyCodeText
                            viewModelVerifyCodeText = viewModel.verifyCodeText;
                        }
                        // Replaces whatever observable slot 0 watched before. If the model is
                        // missing, null is registered and the old field stops being watched.
                        updateRegistration(0, viewModelVerifyCodeText);

                        if (viewModelVerifyCodeText != null) {
                            // read viewModel.verifyCodeText.get()
                            viewModelVerifyCodeTextGet = viewModelVerifyCodeText.get();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.canClick
                            viewModelCanClick = viewModel.canClick;
                        }
                        updateRegistration(1, viewModelCanClick);

                        if (viewModelCanClick != null) {
                            // read viewModel.canClick.get()
                            viewModelCanClickGet2 = viewModelCanClick.get();
                        }


                        // safeUnbox turns a null Boolean into false. With no model or an unset
                        // canClick, the submit button gets the light background and is not
                        // clickable.
                        viewModelCanClickGet = ViewDataBinding.safeUnbox(viewModelCanClickGet2);
                    if((dirtyFlags & 0x602L) != 0) {
                        if(viewModelCanClickGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
                if ((dirtyFlags & 0x604L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.canSend
                            viewModelCanSend = viewModel.canSend;
                        }
                        updateRegistration(2, viewModelCanSend);

                        if (viewModelCanSend != null) {
                            // read viewModel.canSend.get()
                            viewModelCanSendGet = viewModelCanSend.get();
                        }


                        // A null canSend becomes false, leaving mboundView5 not clickable.
                        viewModelCanSendGet1 = ViewDataBinding.safeUnbox(viewModelCanSendGet);
                }
                if ((dirtyFlags & 0x608L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.imgCodeVisibility
                            viewModelImgCodeVisibility = viewModel.imgCodeVisibility;
                        }
                        updateRegistration(3, viewModelImgCodeVisibility);

                        if (viewModelImgCodeVisibility != null) {
                            // read viewModel.imgCodeVisibility.get()
                            viewModelImgCodeVisibilityGet = viewModelImgCodeVisibility.get();
                        }


                        // A null imgCodeVisibility becomes false, which hides mboundView2 with
                        // GONE.
                        viewModelImgCodeVisibilityGet2 = ViewDataBinding.safeUnbox(viewModelImgCodeVisibilityGet);
                    if((dirtyFlags & 0x608L) != 0) {
                        if(viewModelImgCodeVisibilityGet2) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x610L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.verifyCode
                            viewModelVerifyCode = viewModel.verifyCode;
                        }
                        updateRegistration(4, viewModelVerifyCode);

                        if (viewModelVerifyCode != null) {
                            // read viewModel.verifyCode.get()
                            viewModelVerifyCodeGet = viewModelVerifyCode.get();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.passwordVisible
                            viewModelPasswordVisible = viewModel.passwordVisible;
                        }
                        updateRegistration(5, viewModelPasswordVisible);

                        if (viewModelPasswordVisible != null) {
                            // read viewModel.passwordVisible.get()
                            viewModelPasswordVisibleGet2 = viewModelPasswordVisible.get();
                        }


                        // True picks icon_password_visible; false, or a missing model, picks
                        // icon_password_hint.
                        viewModelPasswordVisibleGet = ViewDataBinding.safeUnbox(viewModelPasswordVisibleGet2);
                    if((dirtyFlags & 0x620L) != 0) {
                        if(viewModelPasswordVisibleGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                        if(viewModelPasswordVisibleGet) {
                                // The drawable is resolved through mboundView6's context.
                                mboundView6AndroidDrawableIconPasswordVisibleMboundView6AndroidDrawableIconPasswordHint = getDrawableFromResource(mboundView6, R.drawable.icon_password_visible);
                        }
                        else {
                                mboundView6AndroidDrawableIconPasswordVisibleMboundView6AndroidDrawableIconPasswordHint = getDrawableFromResource(mboundView6, R.drawable.icon_password_hint);
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.imgCode
                            viewModelImgCode = viewModel.imgCode;
                        }
                        updateRegistration(6, viewModelImgCode);

                        if (viewModelImgCode != null) {
                            // read viewModel.imgCode.get()
                            viewModelImgCodeGet = viewModelImgCode.get();
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.password;
                        }
                        updateRegistration(7, viewModelPassword);

                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }
                }
                if ((dirtyFlags & 0x700L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.phoneNo
                            viewModelPhoneNo = viewModel.phoneNo;
                        }
                        updateRegistration(8, viewModelPhoneNo);

                        if (viewModelPhoneNo != null) {
                            // read viewModel.phoneNo.get()
                            viewModelPhoneNoGet = viewModelPhoneNo.get();
                        }
                }
        }
        // From here on the computed values are only written to views. Each write is guarded by the
        // same mask as its read, so a view is touched only when one of its inputs or the full-pass
        // bit changed.
        if ((dirtyFlags & 0x602L) != 0) {

            if (viewModelCanClickGet) {
                // Dark green background when canClick is true, light green otherwise. The same
                // boolean then sets clickability.
                btnSubmitAndroidDrawableBgDarkGreenCorner23BtnSubmitAndroidDrawableBgLightGreenCorner23 = getDrawableFromResource(this.btnSubmit, R.drawable.bg_dark_green_corner_23);
            }
            else {
                btnSubmitAndroidDrawableBgDarkGreenCorner23BtnSubmitAndroidDrawableBgLightGreenCorner23 = getDrawableFromResource(this.btnSubmit, R.drawable.bg_light_green_corner_23);
            }
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSubmit, btnSubmitAndroidDrawableBgDarkGreenCorner23BtnSubmitAndroidDrawableBgLightGreenCorner23);
            this.btnSubmit.setClickable(viewModelCanClickGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

                if (viewModelImgCodeVisibilityGet2) {
                    // GONE rather than INVISIBLE, so the hidden layout takes no space.
                    mboundView2AndroidVisibilityVISIBLEMboundView2AndroidVisibilityGONE = android.view.View.VISIBLE;
                }
                else {
                    mboundView2AndroidVisibilityVISIBLEMboundView2AndroidVisibilityGONE = android.view.View.GONE;
                }
                this.mboundView2.setVisibility(mboundView2AndroidVisibilityVISIBLEMboundView2AndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

                // Skipped unless imgCode, the model or a full pass is dirty, so text the user just
                // typed is not rewritten on unrelated changes.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelImgCodeGet);
        }
        // Only the full-pass bit installs the watchers, and only invalidateAll sets that bit.
        // setViewModel does not reinstall them, but each watcher reads mViewModel when it fires,
        // so it follows later model swaps.
        if ((dirtyFlags & 0x400L) != 0) {

                // The three nulls leave the before, on and after text callbacks unset, so only the
                // inverse listener that writes back to the model is attached.
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (null), (null), (null), mboundView3androidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (null), (null), (null), passwordEditandroidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNoEdit, (null), (null), (null), phoneNoEditandroidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyCodeEdit, (null), (null), (null), verifyCodeEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x604L) != 0) {

                // canSend and verifyCodeText have separate bits, so mboundView5's clickability and
                // its label can update in different passes.
                this.mboundView5.setClickable(viewModelCanSendGet1);
        }
        if ((dirtyFlags & 0x601L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelVerifyCodeTextGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

                // Applies the icon chosen above from passwordVisible.
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, mboundView6AndroidDrawableIconPasswordVisibleMboundView6AndroidDrawableIconPasswordHint);
        }
        if ((dirtyFlags & 0x680L) != 0) {

                // The password text comes from viewModel.password and is written only when bit
                // 0x80, 0x200 or 0x400 is set.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

                // phoneNoEdit shows viewModel.phoneNo, or null text when the model or field is
                // missing.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNoEdit, viewModelPhoneNoGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

                // verifyCodeEdit shows viewModel.verifyCode, or null text when the model or field
                // is missing.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCodeEdit, viewModelVerifyCodeGet);
        }
    }

    @NonNull
    public static ActivityForgetThePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component given by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetThePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and returns the binding
        // created for its root.
        return DataBindingUtil.<ActivityForgetThePasswordBinding>inflate(inflater, R.layout.activity_forget_the_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForgetThePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetThePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then goes through bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_forget_the_password, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityForgetThePasswordBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetThePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_forget_the_password_0". Any other view, or
        // an untagged one, throws a RuntimeException that includes the tag it found.
        if (!"layout/activity_forget_the_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // bindingComponent may be null and is passed to the constructor as is.
        return new ActivityForgetThePasswordBinding(bindingComponent, view);
    }
}
