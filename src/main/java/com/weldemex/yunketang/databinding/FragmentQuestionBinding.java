/*
 * Binds the fragment_question layout, whose root is a DrawerLayout, to a QuestionFragment object.
 * It fills four text views from observable strings and gives two of them click listeners. The
 * constructor pulls fifteen views from the inflated tree and then invalidates everything.
 * setViewModel, invalidateAll and the onChange handlers each OR a bit into mDirtyFlags under the
 * instance lock and then a rebind is requested. executeBindings consumes those bits and rewrites
 * only the views whose masks they hit. Construction goes through the static inflate and bind
 * factories, which verify the root tag first.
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

public class FragmentQuestionBinding extends ViewDataBinding {
    /**
     * Null: no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views with no binding expression to slots 6 to 14. The bound views take
     * slots 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.rv_biz_model, 8);
        sViewsWithIds.put(R.id.llBusiness, 9);
        sViewsWithIds.put(R.id.rv_business, 10);
        sViewsWithIds.put(R.id.screenin_ll, 11);
        sViewsWithIds.put(R.id.tl_industry, 12);
        sViewsWithIds.put(R.id.tl_profession, 13);
        sViewsWithIds.put(R.id.tl_course, 14);
    }

    /**
     * Slot 0, the root; its tag is cleared and no expression targets it.
     */
    @android.support.annotation.NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llBusiness;
    /**
     * Bit layout follows the mapping comment at the end. The -1 start is replaced by 0x20 when the
     * constructor calls invalidateAll. Every access is inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    /**
     * Slot 1 carries two bindings: the bizName text and the onCoursePickClicked listener.
     */
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slots 2, 3 and 4 show moduleRank, progressPercent and beatPercent respectively.
     */
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView3;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 5 receives only the onCoursePickFinishClicked listener.
     */
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Nullable; with no view model, executeBindings writes null text and null listeners.
     */
    @android.support.annotation.Nullable
    private com.weldemex.yunketang.ui.question.fragment.QuestionFragment mViewModel;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvBizModel;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvBusiness;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout screeninLl;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout titleLayout;
    @android.support.annotation.NonNull
    public final com.weldemex.yunketang.widget.TagLayout tlCourse;
    @android.support.annotation.NonNull
    public final com.weldemex.yunketang.widget.TagLayout tlIndustry;
    @android.support.annotation.NonNull
    public final com.weldemex.yunketang.widget.TagLayout tlProfession;

    /**
     * The 4 matches the observable slots 0 to 3 handled in onFieldChange. The array size of 15
     * must exceed the largest slot index used, which is 14.
     */
    public FragmentQuestionBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        // Tags are cleared for slots 0 to 5 only; the id-mapped views keep theirs.
        this.drawerLayout.setTag(null);
        this.llBusiness = (android.widget.LinearLayout) bindings[9];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvBizModel = (android.support.v7.widget.RecyclerView) bindings[8];
        this.rvBusiness = (android.support.v7.widget.RecyclerView) bindings[10];
        this.screeninLl = (android.widget.LinearLayout) bindings[11];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[7];
        this.titleLayout = (android.widget.LinearLayout) bindings[6];
        this.tlCourse = (com.weldemex.yunketang.widget.TagLayout) bindings[14];
        this.tlIndustry = (com.weldemex.yunketang.widget.TagLayout) bindings[12];
        this.tlProfession = (com.weldemex.yunketang.widget.TagLayout) bindings[13];
        setRootTag(root);
        // Ends construction with every view scheduled for its first full bind.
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
            setViewModel((com.weldemex.yunketang.ui.question.fragment.QuestionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of every section mask, so swapping the view model, even to null, re-reads
     * all four fields, moves their registrations and reapplies both listeners.
     * notifyPropertyChanged(1) then signals observers of this binding that variable 1 changed.
     */
    public void setViewModel(@Nullable com.weldemex.yunketang.ui.question.fragment.QuestionFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.weldemex.yunketang.ui.question.fragment.QuestionFragment getViewModel() {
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
                return onChangeViewModelBizName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, sent when an ObservableField's value is replaced, sets a bit and returns
     * true; the handlers for bits 0x2, 0x4 and 0x8 below apply the same rule.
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
    private boolean onChangeViewModelBizName(android.databinding.ObservableField<java.lang.String> ViewModelBizName, int fieldId) {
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
        java.lang.String viewModelBizNameGet = null;
        java.lang.String viewModelProgressPercentGet = null;
        android.view.View.OnClickListener viewModelOnCoursePickFinishClicked = null;
        java.lang.String viewModelBeatPercentGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBizName = null;
        android.databinding.ObservableField<java.lang.String> viewModelModuleRank = null;
        java.lang.String viewModelModuleRankGet = null;
        android.view.View.OnClickListener viewModelOnCoursePickClicked = null;
        com.weldemex.yunketang.ui.question.fragment.QuestionFragment viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelBeatPercent = null;
        android.databinding.ObservableField<java.lang.String> viewModelProgressPercent = null;

        // Everything below the reads needs at least one of the six bits; 0x3f is their union.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Worked case: a new view model gives dirtyFlags 0x10. Then 0x10 & 0x31, 0x32, 0x30,
            // 0x34 and 0x38 are all non-zero, so every field and listener is read. By contrast, a
            // lone moduleRank change, 0x4, matches only the 0x34 mask.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressPercent
                        viewModelProgressPercent = viewModel.progressPercent;
                    }
                    // Points slot 0 at the current progressPercent object so later set calls reach
                    // onFieldChange. Passing null when the view model is null leaves slot 0
                    // watching nothing.
                    updateRegistration(0, viewModelProgressPercent);


                    // With no field, the text stays null and mboundView3 is cleared.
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
            // The listener fields are read only on a view model swap or a full invalidation,
            // because they raise no change events of their own.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onCoursePickFinishClicked
                        viewModelOnCoursePickFinishClicked = viewModel.onCoursePickFinishClicked;
                        // read viewModel.onCoursePickClicked
                        viewModelOnCoursePickClicked = viewModel.onCoursePickClicked;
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
                        // read viewModel.bizName
                        viewModelBizName = viewModel.bizName;
                    }
                    updateRegistration(3, viewModelBizName);


                    if (viewModelBizName != null) {
                        // read viewModel.bizName.get()
                        viewModelBizNameGet = viewModelBizName.get();
                    }
            }
        }
        // Both the text and the listener of mboundView1 are set in this pass, but under separate
        // masks (0x38 and 0x30), so each refreshes on its own.
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBizNameGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.weldemex.yunketang.base.mvvm.view.ViewBindingAdapter.clickCommand(this.mboundView1, viewModelOnCoursePickClicked);
            com.weldemex.yunketang.base.mvvm.view.ViewBindingAdapter.clickCommand(this.mboundView5, viewModelOnCoursePickFinishClicked);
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
    public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The binding class is looked up from the layout resource, and the cast assumes it is this
        // class.
        return (FragmentQuestionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_question, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_question, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQuestionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws if the root tag is not the one expected for fragment_question, including when the
        // tag is null.
        if (!"layout/fragment_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentQuestionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.progressPercent
        flag 1 (0x2L): viewModel.beatPercent
        flag 2 (0x4L): viewModel.moduleRank
        flag 3 (0x8L): viewModel.bizName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
