/*
 * Ties the fragment_question_bank layout to a QuestionBankFragment object. The constructor pulls
 * seventeen views out of the inflated tree. executeBindings then copies four observable strings
 * into text views and attaches three click listeners. Every change source (setViewModel,
 * invalidateAll and the four onChange handlers) sets its own bit in mDirtyFlags under the instance
 * lock and a rebind follows. executeBindings takes and clears those bits and touches only the
 * views whose masks match. Instances are created through the static inflate and bind factories,
 * which check the root tag before the constructor runs.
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

import com.weldemex.yunketang.R;

public class FragmentQuestionBankBinding extends ViewDataBinding {
    /**
     * Null, so mapBindings is told that this layout contains no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 16 of the bindings array so those views can be found by id.
     * Slots 0 to 6 are not listed here; the constructor reads them from the same array and clears
     * their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.rv_biz_model, 9);
        sViewsWithIds.put(R.id.layout, 10);
        sViewsWithIds.put(R.id.courseLayout, 11);
        sViewsWithIds.put(R.id.tagLayout1, 12);
        sViewsWithIds.put(R.id.tagLayout2, 13);
        sViewsWithIds.put(R.id.tagLayout3, 14);
        sViewsWithIds.put(R.id.llBusiness, 15);
        sViewsWithIds.put(R.id.rv_business, 16);
    }

    /**
     * Slot 5; executeBindings gives it the onBgClicked listener.
     */
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout bgLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView courseLayout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llBusiness;
    /**
     * One bit per change source, as the mapping at the bottom lists. The initial -1 sets every bit
     * until the constructor's invalidateAll overwrites it with 0x20. Every write and the
     * read-and-clear in executeBindings happen inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    /**
     * Slot 0, the root view; only its tag is cleared and nothing is bound to it.
     */
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 gets two bindings: the levelName text and the onCoursePickClicked listener.
     */
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 2 shows moduleRank, slot 3 progressPercent and slot 4 beatPercent.
     */
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView3;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 6 gets only the onCoursePickFinishClicked listener and no text.
     */
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView6;
    /**
     * May be null; executeBindings then writes null text and null listeners to every bound view.
     */
    @android.support.annotation.Nullable
    private com.weldemex.yunketang.ui.question.fragment.QuestionBankFragment mViewModel;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvBizModel;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvBusiness;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @android.support.annotation.NonNull
    public final com.weldemex.yunketang.widget.TagLayout tagLayout1;
    @android.support.annotation.NonNull
    public final com.weldemex.yunketang.widget.TagLayout tagLayout2;
    @android.support.annotation.NonNull
    public final com.weldemex.yunketang.widget.TagLayout tagLayout3;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout titleLayout;

    /**
     * The 4 passed to the superclass is the number of observable slots, ids 0 to 3, which match
     * the cases in onFieldChange. The 17 must exceed the highest slot index used below, which is
     * 16.
     */
    public FragmentQuestionBankBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.bgLayout = (android.widget.RelativeLayout) bindings[5];
        // Only the views in slots 0 to 6 have their tags cleared; the views found by id keep
        // theirs.
        this.bgLayout.setTag(null);
        this.courseLayout = (android.widget.TextView) bindings[11];
        this.layout = (android.widget.LinearLayout) bindings[10];
        this.llBusiness = (android.widget.LinearLayout) bindings[15];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvBizModel = (android.support.v7.widget.RecyclerView) bindings[9];
        this.rvBusiness = (android.support.v7.widget.RecyclerView) bindings[16];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[8];
        this.tagLayout1 = (com.weldemex.yunketang.widget.TagLayout) bindings[12];
        this.tagLayout2 = (com.weldemex.yunketang.widget.TagLayout) bindings[13];
        this.tagLayout3 = (com.weldemex.yunketang.widget.TagLayout) bindings[14];
        this.titleLayout = (android.widget.LinearLayout) bindings[7];
        // invalidateAll runs last so that the first executeBindings pass sees 0x20 and evaluates
        // every branch.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (1 == variableId) {
            setViewModel((com.weldemex.yunketang.ui.question.fragment.QuestionBankFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which every section mask contains, so the next pass re-reads all four fields,
     * re-registers them and reapplies all three listeners. The lock covers only the flag write.
     * notifyPropertyChanged(1) tells anything observing this binding that variable 1 changed.
     */
    public void setViewModel(@Nullable com.weldemex.yunketang.ui.question.fragment.QuestionBankFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.weldemex.yunketang.ui.question.fragment.QuestionBankFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressPercent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBeatPercent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelModuleRank((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLevelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, the id an ObservableField reports when its whole value is
     * set; any other id is ignored and no bit is set. The three handlers below follow the same
     * rule for bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelProgressPercent(android.databinding.ObservableField<java.lang.String> ViewModelProgressPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBeatPercent(android.databinding.ObservableField<java.lang.String> ViewModelBeatPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModuleRank(android.databinding.ObservableField<java.lang.String> ViewModelModuleRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevelName(android.databinding.ObservableField<java.lang.String> ViewModelLevelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLevelNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelModuleRank = null;
        com.weldemex.yunketang.ui.question.fragment.QuestionBankFragment viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelBeatPercent = null;
        java.lang.String viewModelBeatPercentGet = null;
        java.lang.String viewModelProgressPercentGet = null;
        java.lang.String viewModelModuleRankGet = null;
        android.view.View.OnClickListener viewModelOnBgClicked = null;
        android.view.View.OnClickListener viewModelOnCoursePickFinishClicked = null;
        android.databinding.ObservableField<java.lang.String> viewModelLevelName = null;
        android.view.View.OnClickListener viewModelOnCoursePickClicked = null;
        android.databinding.ObservableField<java.lang.String> viewModelProgressPercent = null;

        // 0x3f covers all six bits, so this block runs whenever any source changed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Worked case: only beatPercent changed, so dirtyFlags is 0x2. Then 0x2 & 0x30 is 0
            // and the listeners are skipped, while 0x2 & 0x32 is 0x2 and beatPercent is read. The
            // masks 0x31, 0x34 and 0x38 all give 0, so the other fields are left untouched.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onBgClicked
                        viewModelOnBgClicked = viewModel.onBgClicked;
                        // read viewModel.onCoursePickFinishClicked
                        viewModelOnCoursePickFinishClicked = viewModel.onCoursePickFinishClicked;
                        // read viewModel.onCoursePickClicked
                        viewModelOnCoursePickClicked = viewModel.onCoursePickClicked;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressPercent
                        viewModelProgressPercent = viewModel.progressPercent;
                    }
                    // Binds slot 0 to whatever field object the view model holds now, so a later
                    // set on it reaches onFieldChange. When the view model is null, null is passed
                    // and nothing stays watched in that slot.
                    updateRegistration(0, viewModelProgressPercent);


                    // A null field leaves the text null, so mboundView3 is cleared rather than
                    // keeping its old value.
                    if (viewModelProgressPercent != null) {
                        // read viewModel.progressPercent.get()
                        viewModelProgressPercentGet = viewModelProgressPercent.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.beatPercent
                        viewModelBeatPercent = viewModel.beatPercent;
                    }
                    updateRegistration(1, viewModelBeatPercent);


                    if (viewModelBeatPercent != null) {
                        // read viewModel.beatPercent.get()
                        viewModelBeatPercentGet = viewModelBeatPercent.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moduleRank
                        viewModelModuleRank = viewModel.moduleRank;
                    }
                    updateRegistration(2, viewModelModuleRank);


                    if (viewModelModuleRank != null) {
                        // read viewModel.moduleRank.get()
                        viewModelModuleRankGet = viewModelModuleRank.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.levelName
                        viewModelLevelName = viewModel.levelName;
                    }
                    updateRegistration(3, viewModelLevelName);


                    if (viewModelLevelName != null) {
                        // read viewModel.levelName.get()
                        viewModelLevelNameGet = viewModelLevelName.get();
                    }
            }
        }
        // The listeners are plain fields with no change notification, so they are reapplied only
        // when the view model is swapped or after invalidateAll.
        if ((dirtyFlags & 0x30L) != 0) {

            com.weldemex.yunketang.base.mvvm.view.ViewBindingAdapter.clickCommand(this.bgLayout, viewModelOnBgClicked);
            com.weldemex.yunketang.base.mvvm.view.ViewBindingAdapter.clickCommand(this.mboundView1, viewModelOnCoursePickClicked);
            com.weldemex.yunketang.base.mvvm.view.ViewBindingAdapter.clickCommand(this.mboundView6, viewModelOnCoursePickFinishClicked);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // mboundView1 was also given the course-pick listener above; its text refreshes only
            // on bit 0x8 or 0x30.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLevelNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelModuleRankGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelProgressPercentGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBeatPercentGet);
        }
    }

    @NonNull
    public static FragmentQuestionBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQuestionBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout resource. The cast assumes
        // fragment_question_bank resolves to this class.
        return (FragmentQuestionBankBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_question_bank, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQuestionBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.fragment_question_bank, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentQuestionBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQuestionBankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the one this layout's root carries; a null tag also
        // fails because equals is called on the literal.
        if (!"layout/fragment_question_bank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentQuestionBankBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.progressPercent
        flag 1 (0x2L): viewModel.beatPercent
        flag 2 (0x4L): viewModel.moduleRank
        flag 3 (0x8L): viewModel.levelName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
