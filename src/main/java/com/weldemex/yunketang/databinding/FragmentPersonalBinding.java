/*
 * Binds the personal-page layout to a PersonalFragment that acts as its view model. The
 * constructor finds fourteen views once and clears their markers. Four observable fields (login
 * state, nickname, signature, avatar) and a set of click listeners are then pushed into those
 * views. Changes arrive through setViewModel or through onFieldChange callbacks from registered
 * observables, and each of these only sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and reapplies only the
 * views whose bits are set, so a nickname change rewrites the nickname text and nothing else.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.me.PersonalFragment;

public class FragmentPersonalBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array; only statusView
     * is found this way, at slot 13.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusView, 13);
    }

    @NonNull
    public final com.weldemex.yunketang.widget.CircleImageView headImage;

    /**
     * Bit set of pending work, guarded by synchronized(this): bits 0-3 are the four observables,
     * 0x10 the view model reference and 0x20 a full refresh, as the flag mapping at the end lists.
     * It starts as all ones until the constructor's invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView loginOrRegisterText;
    @NonNull
    private final android.widget.LinearLayout sykjGoldLayout;
    @NonNull
    private final android.widget.LinearLayout syzxGoldLayout;
    @NonNull
    private final android.widget.LinearLayout setLayout;
    @NonNull
    private final android.widget.TextView nicknameText;
    @NonNull
    private final android.widget.TextView personSignText;
    @NonNull
    private final android.widget.LinearLayout myCollectionLayout;
    @NonNull
    private final LinearLayout myStudyLayout;
    @NonNull
    private final LinearLayout buyVideoLayout;
    @NonNull
    public final android.widget.ImageView rightArrow;
    @NonNull
    public final View statusView;

    @NonNull
    private final LinearLayout buyPaperLayout;
    /**
     * Stays null until setViewModel runs; while it is null every listener and text pushed to views
     * is null and the login flag reads as false.
     */
    @Nullable
    private PersonalFragment mViewModel;

    public FragmentPersonalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots this binding can register, matching local ids
        // 0-3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // Fills a 14-slot array with the root and its marked descendants; slot numbers come from
        // the layout's tags, except statusView, which is found by id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.headImage = (com.weldemex.yunketang.widget.CircleImageView) bindings[4];
        // Clearing the tag removes the binding marker the layout put on the view; the same step
        // follows each bound view below, but statusView keeps its tag since it was found by id.
        this.headImage.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.loginOrRegisterText = (android.widget.TextView) bindings[1];
        this.loginOrRegisterText.setTag(null);
        this.syzxGoldLayout = (android.widget.LinearLayout) bindings[10];
        this.syzxGoldLayout.setTag(null);
        this.sykjGoldLayout = (android.widget.LinearLayout) bindings[11];
        this.sykjGoldLayout.setTag(null);
        this.setLayout = (android.widget.LinearLayout) bindings[12];
        this.setLayout.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.personSignText = (android.widget.TextView) bindings[3];
        this.personSignText.setTag(null);
        this.myCollectionLayout = (android.widget.LinearLayout) bindings[6];
        this.myCollectionLayout.setTag(null);
        this.myStudyLayout = (android.widget.LinearLayout) bindings[7];
        this.myStudyLayout.setTag(null);
        this.buyVideoLayout = (android.widget.LinearLayout) bindings[8];
        this.buyVideoLayout.setTag(null);
        this.buyPaperLayout = (android.widget.LinearLayout) bindings[9];
        this.buyPaperLayout.setTag(null);
        this.rightArrow = (android.widget.ImageView) bindings[5];
        this.rightArrow.setTag(null);
        this.statusView = (android.view.View) bindings[13];
        // Stores this binding on the root so DataBindingUtil can return it later for the same
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so views get initial
        // values even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x20 lies inside every mask
                // executeBindings tests (0x30, 0x31, 0x32, 0x34, 0x38), so this one bit refreshes
                // all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read takes the same lock that the setters and onChange handlers use when they
            // set bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "viewModel" variable
        if (1 == variableId) {
            setViewModel((PersonalFragment) variable);
        }
        else {
            // Returning false tells the caller that this id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PersonalFragment ViewModel) {
        // The field is stored before the bit is set, so any pass that sees 0x10 reads the new
        // object from mViewModel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 sits in every mask, so the next pass re-reads every observable and listener
            // from the new view model.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own property 1, the viewModel variable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public PersonalFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 isLogin, 1
        // nickname, 2 personSign, 3 avatar. Returning true asks the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLogin((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNickname((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPersonSign((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // No other slot is registered by this binding, so any other id causes no work.
        return false;
    }
    private boolean onChangeViewModelIsLogin(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsLogin, int fieldId) {
        switch (fieldId) {
            // 0: the whole observable changed
            case 0: {
                synchronized(this) {
                        // Bit 0x1 limits the next pass to the login visibility block (mask 0x31);
                        // listeners under 0x30 and the texts under 0x32 and 0x34 are left alone.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        // Only a whole-field change (id 0) marks work; any other property id returns false and
        // triggers no rebind.
        return false;
    }
    private boolean onChangeViewModelNickname(android.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 reruns only the nickname read and its setText, both under mask
                        // 0x32.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }

        }
        return false;
    }
    private boolean onChangeViewModelPersonSign(android.databinding.ObservableField<java.lang.String> ViewModelPersonSign, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 rebinds just the signature text under mask 0x34.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }

        }
        return false;
    }
    private boolean onChangeViewModelAvatar(android.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 reloads only the avatar image under mask 0x38.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }

        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives during this pass sets a fresh
        // bit and gets its own rebind, instead of being wiped by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoginViewVISIBLEViewVISIBLEGONE = 0;
        String viewModelAvatarGet = null;
        android.view.View.OnClickListener viewModelSYKJGoldClickedAndroidViewViewOnClickListenerNull = null;
        java.lang.Boolean viewModelIsLoginBoxed = null;
        boolean viewModelIsLoginGet = false;
        java.lang.String viewModelNicknameGet = null;
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.weldemex.yunketang.ui.me.PersonalFragment viewModel = mViewModel;
        android.view.View.OnClickListener viewModelHeadImageClickedAndroidViewViewOnClickListenerNull = null;
        java.lang.String viewModelPersonSignGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLogin = null;
        android.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        android.view.View.OnClickListener viewModelMyStudyClickedAndroidViewViewOnClickListenerNull = null;
        android.databinding.ObservableField<java.lang.String> viewModelPersonSign = null;
        android.view.View.OnClickListener viewModelSetClickedAndroidViewViewOnClickListenerNull = null;
        android.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        int viewModelIsLoginViewVISIBLEViewVISIBLEVISIBLE = 0;
        android.view.View.OnClickListener viewModelBuyVideoClickedAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener viewModelSYZXGoldClickedAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener viewModelMyCollectionClickedAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener viewModelLoginOrRegisterClickedAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener viewModelBuyPaperClickedAndroidViewViewOnClickListenerNull = null;

        // 0x3f covers bits 0-5; when none of them is set, no value is read and every apply step
        // below is skipped too.
        if ((dirtyFlags & 0x3fL) != 0) {


            // This block runs for a login change (0x1), a new view model (0x10) or a full refresh
            // (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                        // read viewModel.isLogin
                        viewModelIsLogin = viewModel.isLogin;
                }
                // Re-points slot 0 at the current field, or clears it when the field is null, so
                // later set calls on isLogin reach onFieldChange; without this the old view
                // model's field would stay observed.
                updateRegistration(0, viewModelIsLogin);

                // A null field or null value falls through to safeUnbox, which turns a null
                // Boolean into false, so a missing view model shows loginOrRegisterText VISIBLE
                // and nicknameText GONE.
                if (viewModelIsLogin != null) {
                        // read android.databinding.ObservableField.get()
                        viewModelIsLoginBoxed = viewModelIsLogin.get();
                }


                        // read android.databinding.ViewDataBinding.safeUnbox(android.databinding.ObservableField.get())
                        viewModelIsLoginGet = ViewDataBinding.safeUnbox(viewModelIsLoginBoxed);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsLoginGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                        // read android.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.get())
                        viewModelIsLoginViewVISIBLEViewVISIBLEGONE = ((viewModelIsLoginGet) ? (View.VISIBLE) : (View.GONE));
                        // read android.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.get())
                        viewModelIsLoginViewVISIBLEViewVISIBLEVISIBLE = ((viewModelIsLoginGet) ? (View.GONE) : (View.VISIBLE));
            }
            // Listeners are read only when the view model changed or on a full refresh (0x30);
            // while viewModel is null they stay null and clickCommand receives null.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {

                        // read viewModel.onSYKJGoldClicked
                        viewModelSYKJGoldClickedAndroidViewViewOnClickListenerNull = viewModel.onSYKJGoldClicked;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.nickname;
                }
                // Slot 1 watches nickname, matching case 1 in onFieldChange.
                updateRegistration(1, viewModelNickname);


                if (viewModelNickname != null) {
                        // read android.databinding.ObservableField.get()
                        viewModelNicknameGet = viewModelNickname.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                }
                // Avatar is registered in slot 3 though it is read third here; the slot numbers,
                // not this order, must match the cases in onFieldChange.
                updateRegistration(3, viewModelAvatar);


                if (viewModelAvatar != null) {
                        // read android.databinding.ObservableField.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                }
            }
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {

                        // read viewModel.onHeadImageClicked
                        viewModelHeadImageClickedAndroidViewViewOnClickListenerNull = viewModel.onHeadImageClicked;
            }
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {

                        // read viewModel.onMyStudyClicked
                        viewModelMyStudyClickedAndroidViewViewOnClickListenerNull = viewModel.onMyStudyClicked;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                        // read viewModel.personSign
                        viewModelPersonSign = viewModel.personSign;
                }
                // Slot 2 watches personSign, matching case 2 in onFieldChange.
                updateRegistration(2, viewModelPersonSign);


                if (viewModelPersonSign != null) {
                        // read android.databinding.ObservableField.get()
                        viewModelPersonSignGet = viewModelPersonSign.get();
                }
            }
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {

                        // read viewModel.onSetClicked
                        viewModelSetClickedAndroidViewViewOnClickListenerNull = viewModel.onSetClicked;
            }
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {

                        // read viewModel.onBuyVideoClicked
                        viewModelBuyVideoClickedAndroidViewViewOnClickListenerNull = viewModel.onBuyVideoClicked;
            }
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {

                        // read viewModel.onSYZXGoldClicked
                        viewModelSYZXGoldClickedAndroidViewViewOnClickListenerNull = viewModel.onSYZXGoldClicked;
            }
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {

                        // read viewModel.onMyCollectionClicked
                        viewModelMyCollectionClickedAndroidViewViewOnClickListenerNull = viewModel.onMyCollectionClicked;
            }
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {

                        // read viewModel.onLoginOrRegisterClicked
                        viewModelLoginOrRegisterClickedAndroidViewViewOnClickListenerNull = viewModel.onLoginOrRegisterClicked;
            }
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {

                        // read viewModel.onBuyPaperClicked
                        viewModelBuyPaperClickedAndroidViewViewOnClickListenerNull = viewModel.onBuyPaperClicked;
            }
        }
        // Click handlers are reapplied only when the view model itself changed or on a full
        // refresh; a change in any observable never rebinds them.
        if ((dirtyFlags & 0x30L) != 0) {

            com.weldemex.yunketang.base.mvvm.view.ViewBindingAdapter.clickCommand(this.headImage, viewModelHeadImageClickedAndroidViewViewOnClickListenerNull);
            com.weldemex.yunketang.base.mvvm.view.ViewBindingAdapter.clickCommand(this.loginOrRegisterText, viewModelLoginOrRegisterClickedAndroidViewViewOnClickListenerNull);
            com.weldemex.yunketang.base.mvvm.view.ViewBindingAdapter.clickCommand(this.syzxGoldLayout, viewModelSYZXGoldClickedAndroidViewViewOnClickListenerNull);
            com.weldemex.yunketang.base.mvvm.view.ViewBindingAdapter.clickCommand(this.sykjGoldLayout, viewModelSYKJGoldClickedAndroidViewViewOnClickListenerNull);
            com.weldemex.yunketang.base.mvvm.view.ViewBindingAdapter.clickCommand(this.setLayout, viewModelSetClickedAndroidViewViewOnClickListenerNull);
            com.weldemex.yunketang.base.mvvm.view.ViewBindingAdapter.clickCommand(this.myCollectionLayout, viewModelMyCollectionClickedAndroidViewViewOnClickListenerNull);
            com.weldemex.yunketang.base.mvvm.view.ViewBindingAdapter.clickCommand(this.myStudyLayout, viewModelMyStudyClickedAndroidViewViewOnClickListenerNull);
            com.weldemex.yunketang.base.mvvm.view.ViewBindingAdapter.clickCommand(this.buyVideoLayout, viewModelBuyVideoClickedAndroidViewViewOnClickListenerNull);
            com.weldemex.yunketang.base.mvvm.view.ViewBindingAdapter.clickCommand(this.buyPaperLayout, viewModelBuyPaperClickedAndroidViewViewOnClickListenerNull);
            // The arrow gets the head image's listener, so tapping either one runs
            // onHeadImageClicked.
            com.weldemex.yunketang.base.mvvm.view.ViewBindingAdapter.clickCommand(this.rightArrow, viewModelHeadImageClickedAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The avatar string, possibly null, goes to the project's image adapter for headImage
            // whenever the avatar, the view model or a full refresh is dirty.
            com.weldemex.yunketang.base.mvvm.imageview.ViewBindingAdapter.url(this.headImage, viewModelAvatarGet);
        }
        // Example: isLogin set to true marks 0x1; 0x1 & 0x31 is non-zero, so loginOrRegisterText
        // becomes GONE and nicknameText VISIBLE, while 0x1 & 0x32 is zero, so the nickname text is
        // not rewritten.
        if ((dirtyFlags & 0x31L) != 0) {

            this.loginOrRegisterText.setVisibility(viewModelIsLoginViewVISIBLEViewVISIBLEVISIBLE);
            this.nicknameText.setVisibility(viewModelIsLoginViewVISIBLEViewVISIBLEGONE);
        }
        // The nickname text is written even while nicknameText is GONE, so it is already current
        // when the login state shows it.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.personSignText, viewModelPersonSignGet);
        }
    }

    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component; the inflated view is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up and builds the binding registered for this layout; the cast
        // relies on that lookup yielding this class.
        return (FragmentPersonalBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_personal, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then passes
        // through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_personal, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPersonalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fragment_personal_0 is accepted; any other view, including one
        // with no tag, throws a RuntimeException that shows the tag found.
        if (!"layout/fragment_personal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPersonalBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLogin
        flag 1 (0x2L): viewModel.nickname
        flag 2 (0x4L): viewModel.personSign
        flag 3 (0x8L): viewModel.avatar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L), flag 8 (0x100L): set when viewModel.isLogin is false
        flag 7 (0x80L), flag 9 (0x200L): set when viewModel.isLogin is true
    flag mapping end*/
}
