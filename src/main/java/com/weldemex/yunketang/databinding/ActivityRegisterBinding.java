/*
 * Connects the register screen's inflated views to a RegisterActivity view model through the
 * Android data-binding runtime. Nine observable fields of the view model drive text, visibility,
 * clickability and drawables. Three InverseBindingListener objects copy user edits from the three
 * ClearEditText inputs back into the password, phoneNo and verifyCode fields. Change callbacks and
 * setViewModel only set bits in the shared mDirtyFlags mask and request a rebind. executeBindings
 * later takes and clears that mask under the lock and refreshes just the views whose bits are set,
 * and instances are created through inflate or bind, which check the root tag first.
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

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.login.RegisterActivity;
import com.weldemex.yunketang.widget.ClearEditText;

/**
 * Dirty bits 0x1 through 0x100 stand for the observable fields with local ids 0 through 8, in the
 * order used by onFieldChange. Bit 0x200 stands for the view model variable and 0x400 for a full
 * invalidation, and 0x7ff is the union of all of them.
 */
public class ActivityRegisterBinding extends ViewDataBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and walks only this layout's
     * own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are listed here with their slot in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // contentLayout takes slot 10, after the ten tagged views at slots 0 to 9, which is why
        // mapBindings is asked for 11 slots.
        sViewsWithIds.put(R.id.contentLayout, 10);
    }
    // views
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * The mboundView fields are views found by their binding tags rather than an id, and each
     * numeric suffix is the view's slot in the bindings array.
     */
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * This ImageView shows the icon chosen from viewModel.passwordVisible.
     */
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final LinearLayout mboundView6;
    /**
     * mboundView8 takes its text from verifyCodeText and its clickability from canSend.
     */
    @NonNull
    private final Button mboundView8;
    /**
     * mboundView9 takes its text from registerText, and both its background and its clickability
     * from canClick.
     */
    @NonNull
    private final Button mboundView9;
    /**
     * The three input fields are public so callers can reach them, and each has a two-way text
     * binding set up below.
     */
    @NonNull
    public final ClearEditText passwordEdit;
    @NonNull
    public final ClearEditText phoneNoEdit;
    @NonNull
    public final ClearEditText verifyCodeEdit;
    // variables
    @Nullable
    private RegisterActivity mViewModel;
    /**
     * This is the two-way path for the password input: on each text change it reads the current
     * text and writes it into viewModel.password. Nothing is stored while no view model is set or
     * its password field is null, so edits made before setViewModel are not kept.
     */
    private InverseBindingListener passwordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) value)
            String viewModelPasswordGet = TextViewBindingAdapter.getTextString(passwordEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.weldemex.yunketang.ui.login.RegisterActivity viewModel = mViewModel;

            // mViewModel is read when the callback runs, so a view model set later receives edits
            // without the watcher being installed again.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.password != null
                boolean viewModelPasswordJavaLangObjectNull = false;
                // viewModel.password
                android.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    // This set fires onChangeViewModelPassword, which marks bit 0x40 and schedules
                    // a rebind that writes the same text back into passwordEdit.
                    viewModelPassword.set(((java.lang.String) (viewModelPasswordGet)));
                }
            }
        }
    };
    /**
     * This follows the same two-way pattern as the password listener, copying phoneNoEdit text
     * into viewModel.phoneNo under the same null checks.
     */
    private InverseBindingListener phoneNoEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNo.get()
            //         is viewModel.phoneNo.set((java.lang.String) value)
            String viewModelPhoneNoGet = TextViewBindingAdapter.getTextString(phoneNoEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.weldemex.yunketang.ui.login.RegisterActivity viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.phoneNo != null
                boolean viewModelPhoneNoJavaLangObjectNull = false;
                // viewModel.phoneNo
                android.databinding.ObservableField<java.lang.String> viewModelPhoneNo = viewModel.phoneNo;

                viewModelPhoneNoJavaLangObjectNull = (viewModelPhoneNo) != (null);
                if (viewModelPhoneNoJavaLangObjectNull) {

                    viewModelPhoneNo.set(((java.lang.String) (viewModelPhoneNoGet)));
                }
            }
        }
    };
    /**
     * This follows the same pattern again, copying verifyCodeEdit text into viewModel.verifyCode.
     */
    private InverseBindingListener verifyCodeEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((java.lang.String) value)
            String viewModelVerifyCodeGet = TextViewBindingAdapter.getTextString(verifyCodeEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.weldemex.yunketang.ui.login.RegisterActivity viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.verifyCode != null
                boolean viewModelVerifyCodeJavaLangObjectNull = false;
                // viewModel.verifyCode
                android.databinding.ObservableField<java.lang.String> viewModelVerifyCode = viewModel.verifyCode;

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {

                    viewModelVerifyCode.set(((java.lang.String) (viewModelVerifyCodeGet)));
                }
            }
        }
    };
    // runtime variables
    private long mDirtyFlags = -1L;


    /**
     * The constructor binds to an already inflated root whose views carry binding tags. The 9
     * passed to the superclass is the number of observable fields this binding can register,
     * matching local ids 0 to 8.
     */
    public ActivityRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 9);
        // mapBindings walks the view tree once and returns the views indexed by slot, which the
        // casts below rely on.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.contentLayout = (LinearLayout) bindings[10];
        this.mboundView0 = (ScrollView) bindings[0];
        // Each tag is cleared once the view has been looked up, so the binding tag used to locate
        // it no longer sits on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        this.passwordEdit = (ClearEditText) bindings[3];
        this.passwordEdit.setTag(null);
        this.phoneNoEdit = (ClearEditText) bindings[5];
        this.phoneNoEdit.setTag(null);
        this.verifyCodeEdit = (ClearEditText) bindings[7];
        this.verifyCodeEdit.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, which fills every view
        // and installs the text watchers.
        invalidateAll();
    }

    /**
     * Replaces the mask with just 0x400 instead of OR-ing it in. Every test in executeBindings
     * includes 0x400, so this bit alone reruns every section, and it is the only bit that installs
     * the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules the work, so views are not updated inside this call.
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is still set, that is, between a change and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 1 to setViewModel. Any other id is ignored and reported by returning
     * false, and a non-null object of another type passed for id 1 makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((RegisterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x200, which is part of every field mask from 0x601 to 0x700. The next pass
     * therefore re-reads all nine fields from the new view model and registers on them. With a
     * null view model every field reads as null, so views get null text, false flags and step 0.
     */
    public void setViewModel(@Nullable RegisterActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells outside observers of this binding that property 1, the view model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public RegisterActivity getViewModel() {
        return mViewModel;
    }

    /**
     * The runtime calls this when a registered field changes. localFieldId is the id passed to
     * updateRegistration in executeBindings, so the case order here must match those calls.
     * Returning true asks for a rebind, and an id outside 0 to 8 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegisterText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyCodeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCanClick((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCanSend((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelVerifyCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPasswordVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelRegisterStep((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelPhoneNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableField reports when its value changes, and any other id is
     * ignored and returns false. All nine handlers follow this pattern and differ only in their
     * bit, here 0x1 for registerText.
     */
    private boolean onChangeViewModelRegisterText(android.databinding.ObservableField<java.lang.String> ViewModelRegisterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 marks verifyCodeText.
     */
    private boolean onChangeViewModelVerifyCodeText(android.databinding.ObservableField<java.lang.String> ViewModelVerifyCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 marks canClick.
     */
    private boolean onChangeViewModelCanClick(android.databinding.ObservableField<java.lang.Boolean> ViewModelCanClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 marks canSend.
     */
    private boolean onChangeViewModelCanSend(android.databinding.ObservableField<java.lang.Boolean> ViewModelCanSend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 marks verifyCode.
     */
    private boolean onChangeViewModelVerifyCode(android.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 marks passwordVisible.
     */
    private boolean onChangeViewModelPasswordVisible(android.databinding.ObservableField<java.lang.Boolean> ViewModelPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 marks password.
     */
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 marks registerStep.
     */
    private boolean onChangeViewModelRegisterStep(android.databinding.ObservableField<java.lang.Integer> ViewModelRegisterStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 marks phoneNo.
     */
    private boolean onChangeViewModelPhoneNo(android.databinding.ObservableField<java.lang.String> ViewModelPhoneNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelRegisterText = null;
        com.weldemex.yunketang.ui.login.RegisterActivity viewModel = mViewModel;
        java.lang.Boolean viewModelCanClickGet = null;
        java.lang.Boolean viewModelPasswordVisibleGet = null;
        ObservableField<java.lang.String> viewModelVerifyCodeText = null;
        ObservableField<java.lang.Integer> viewModelRegisterStep = null;
        java.lang.Integer viewModelRegisterStepGet = null;
        ObservableField<java.lang.String> viewModelPhoneNo = null;
        ObservableField<java.lang.Boolean> viewModelCanClick = null;
        ObservableField<java.lang.Boolean> viewModelPasswordVisible = null;
        ObservableField<java.lang.String> viewModelPassword = null;
        boolean viewModelRegisterStepInt1 = false;
        boolean viewModelCanClickSafeUnbox = false;
        java.lang.Boolean viewModelCanSendGet = null;
        boolean viewModelCanSendSafeUnbox = false;
        Drawable viewModelPasswordVisibleIconDrawable = null;
        boolean viewModelRegisterStepInt2 = false;
        Drawable viewModelCanClickBackgroundDrawable = null;
        boolean viewModelPasswordVisibleSafeUnbox = false;
        ObservableField<java.lang.Boolean> viewModelCanSend = null;
        java.lang.String viewModelRegisterTextGet = null;
        int viewModelRegisterStepInt1Int0Int8 = 0;
        java.lang.String viewModelPhoneNoGet = null;
        java.lang.String viewModelVerifyCodeGet = null;
        ObservableField<java.lang.String> viewModelVerifyCode = null;
        int viewModelRegisterStepInt2Int0Int8 = 0;
        int viewModelRegisterStepInt2Int0Int4 = 0;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelVerifyCodeTextGet = null;

        // 0x7ff covers every bit that callers set. When none of them is set, every later test also
        // fails and no view is touched.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each section is guarded by its own field bit together with 0x200 and 0x400. A field
            // is therefore re-read when it changed, when the view model changed, or on a full
            // invalidate. For example, a phoneNo change sets only 0x100, so only the 0x700 section
            // runs.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerText
                        viewModelRegisterText = viewModel.registerText;
                    }
                    // updateRegistration moves the change listener onto whichever field object is
                    // current, including null, so fields of a replaced view model no longer mark
                    // this binding dirty.
                    updateRegistration(0, viewModelRegisterText);


                    if (viewModelRegisterText != null) {
                        // read viewModel.registerText.get()
                        viewModelRegisterTextGet = viewModelRegisterText.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCodeText
                        viewModelVerifyCodeText = viewModel.verifyCodeText;
                    }
                    updateRegistration(1, viewModelVerifyCodeText);


                    if (viewModelVerifyCodeText != null) {
                        // read viewModel.verifyCodeText.get()
                        viewModelVerifyCodeTextGet = viewModelVerifyCodeText.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canClick
                        viewModelCanClick = viewModel.canClick;
                    }
                    updateRegistration(2, viewModelCanClick);


                    if (viewModelCanClick != null) {
                        // read viewModel.canClick.get()
                        viewModelCanClickGet = viewModelCanClick.get();
                    }


                    // read safeUnbox(viewModel.canClick.get())
                    viewModelCanClickSafeUnbox = ViewDataBinding.safeUnbox(viewModelCanClickGet);
                // The bits 0x800 and 0x1000 record which branch of the ternary was taken, only in
                // the local copy, and nothing later in this method reads them. safeUnbox turns a
                // null canClick into false, which picks the light green background.
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelCanClickSafeUnbox) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }



                    // read safeUnbox(viewModel.canClick.get()) ? @drawable/bg_dark_green_corner_23 : @drawable/bg_light_green_corner_23
                    viewModelCanClickBackgroundDrawable = ((viewModelCanClickSafeUnbox) ? (getDrawableFromResource(mboundView9, R.drawable.bg_dark_green_corner_23)) : (getDrawableFromResource(mboundView9, R.drawable.bg_light_green_corner_23)));
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canSend
                        viewModelCanSend = viewModel.canSend;
                    }
                    // canSend decides only whether mboundView8 is clickable, and a null value
                    // unboxes to false.
                    updateRegistration(3, viewModelCanSend);


                    if (viewModelCanSend != null) {
                        // read viewModel.canSend.get()
                        viewModelCanSendGet = viewModelCanSend.get();
                    }


                    // read safeUnbox(viewModel.canSend.get())
                    viewModelCanSendSafeUnbox = ViewDataBinding.safeUnbox(viewModelCanSendGet);
            }
            // verifyCode holds the code text, which goes into verifyCodeEdit further down.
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
            // passwordVisible selects the drawable for mboundView2, and null unboxes to false,
            // which picks the hint icon. The bits 0x20000 and 0x40000 set below stay local and are
            // not read.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordVisible
                        viewModelPasswordVisible = viewModel.passwordVisible;
                    }
                    updateRegistration(5, viewModelPasswordVisible);


                    if (viewModelPasswordVisible != null) {
                        // read viewModel.passwordVisible.get()
                        viewModelPasswordVisibleGet = viewModelPasswordVisible.get();
                    }


                    // read safeUnbox(viewModel.passwordVisible.get())
                    viewModelPasswordVisibleSafeUnbox = ViewDataBinding.safeUnbox(viewModelPasswordVisibleGet);
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelPasswordVisibleSafeUnbox) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }



                    // read safeUnbox(viewModel.passwordVisible.get()) ? @drawable/icon_password_visible : @drawable/icon_password_hint
                    viewModelPasswordVisibleIconDrawable = ((viewModelPasswordVisibleSafeUnbox) ? (getDrawableFromResource(mboundView2, R.drawable.icon_password_visible)) : (getDrawableFromResource(mboundView2, R.drawable.icon_password_hint)));
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(6, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            // safeUnbox maps a null registerStep to 0, which matches neither 1 nor 2.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerStep
                        viewModelRegisterStep = viewModel.registerStep;
                    }
                    updateRegistration(7, viewModelRegisterStep);


                    if (viewModelRegisterStep != null) {
                        // read viewModel.registerStep.get()
                        viewModelRegisterStepGet = viewModelRegisterStep.get();
                    }


                    // read safeUnbox(viewModel.registerStep.get()) == 1
                    viewModelRegisterStepInt1 = ViewDataBinding.safeUnbox(viewModelRegisterStepGet) == 1;
                    // read safeUnbox(viewModel.registerStep.get()) == 2
                    viewModelRegisterStepInt2 = ViewDataBinding.safeUnbox(viewModelRegisterStepGet) == 2;
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelRegisterStepInt1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read safeUnbox(viewModel.registerStep.get()) == 1 ?  0 : 8
                    viewModelRegisterStepInt1Int0Int8 = (viewModelRegisterStepInt1) ? (0) : (8);
                // The visibility values are View constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is
                // GONE. Step 1 gives phoneNoEdit 0 and the step-2 views 8 or 4. Step 2 gives
                // phoneNoEdit 8 and the others 0. Any other step hides all of them.
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelRegisterStepInt2) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read safeUnbox(viewModel.registerStep.get()) == 2 ?  0 : 8
                    viewModelRegisterStepInt2Int0Int8 = (viewModelRegisterStepInt2) ? (0) : (8);
                    // read safeUnbox(viewModel.registerStep.get()) == 2 ?  0 : 4
                    viewModelRegisterStepInt2Int0Int4 = (viewModelRegisterStepInt2) ? (0) : (4);
            }
            // phoneNo feeds the text of phoneNoEdit.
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
        // Worked case for step 2: mboundView1, mboundView4, mboundView6 and verifyCodeEdit become
        // VISIBLE and phoneNoEdit GONE. For step 1, mboundView1 and mboundView4 are INVISIBLE and
        // still take up space, while mboundView6 and verifyCodeEdit are GONE.
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView1.setVisibility(viewModelRegisterStepInt2Int0Int4);
            this.mboundView4.setVisibility(viewModelRegisterStepInt2Int0Int4);
            this.mboundView6.setVisibility(viewModelRegisterStepInt2Int0Int8);
            this.phoneNoEdit.setVisibility(viewModelRegisterStepInt1Int0Int8);
            this.verifyCodeEdit.setVisibility(viewModelRegisterStepInt2Int0Int8);
        }
        // Sets the password visibility icon on mboundView2; the input type of passwordEdit is not
        // touched here.
        if ((dirtyFlags & 0x620L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelPasswordVisibleIconDrawable);
        }
        // canSend sets clickability only, and the button's background is left as it is.
        if ((dirtyFlags & 0x608L) != 0) {

            this.mboundView8.setClickable(viewModelCanSendSafeUnbox);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelVerifyCodeTextGet);
        }
        // Background and clickability of mboundView9 both come from the same canClick value, so
        // they always change together.
        if ((dirtyFlags & 0x604L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView9, viewModelCanClickBackgroundDrawable);
            this.mboundView9.setClickable(viewModelCanClickSafeUnbox);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelRegisterTextGet);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current text. This keeps the echo from the inverse listener from firing another text
        // change.
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        // Watchers are attached only on a full invalidate, normally the first pass after the
        // constructor. setViewModel does not set 0x400, so they are not added a second time.
        if ((dirtyFlags & 0x400L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneNoEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneNoEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.verifyCodeEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, verifyCodeEditandroidTextAttrChanged);
        }
        // Writes phoneNo into phoneNoEdit; the same equality check keeps this from echoing back.
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.phoneNoEdit, viewModelPhoneNoGet);
        }
        // Writes verifyCode into verifyCodeEdit; a null value comes from a missing view model or
        // field.
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.verifyCodeEdit, viewModelVerifyCodeGet);
        }
    }


    /**
     * Uses the app's default DataBindingComponent.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates R.layout.activity_register against the optional parent and returns
     * this binding, adding the view to root when attachToRoot is true.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding)DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so no container layout params apply, then passes through bind's
     * tag check.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    /**
     * Uses the default component for an already inflated view.
     */
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry the layout tag the binding compiler assigns to activity_register. Any
     * other view, including one with no tag, throws a RuntimeException that names the tag found.
     */
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
}
