/*
 * Connects the fragment_materials_child layout to a MaterialsChildFragment so that three of its
 * Boolean ObservableFields control visibility: isAnswerAnalysisTagShowed for tvAnswerParseClick,
 * hasAudio for avAudio and isAnswerAnalysis for llAnalysis. The constructor maps the inflated
 * views into fields, marks everything dirty and requests a rebind. A change to a registered field
 * goes through onFieldChange and sets that field's bit in mDirtyFlags, while setViewModel sets one
 * bit shared by all three fields. executeBindings takes and clears those bits under the lock,
 * re-reads only the affected fields, re-registers their listeners and sets VISIBLE or GONE on the
 * matching views.
 */
package com.weldemex.yunketang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.question.fragment.MaterialsChildFragment;

public class FragmentMaterialsChildBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are bound here. The id table maps each view id to its slot in the array
     * that mapBindings fills; slots 4 to 9 are reached through it, while slots 0 to 3 are absent
     * and are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 4);
        sViewsWithIds.put(R.id.et_answer_content, 5);
        sViewsWithIds.put(R.id.rv_select_img, 6);
        sViewsWithIds.put(R.id.sv_correct_result, 7);
        sViewsWithIds.put(R.id.sv_user_answer, 8);
        sViewsWithIds.put(R.id.sv_result, 9);
    }
    // views
    @NonNull
    public final com.weldemex.yunketang.widget.AudioView avAudio;
    @NonNull
    public final com.weldemex.yunketang.widget.edit.EditTextWithScrollView etAnswerContent;
    /**
     * Visible only while viewModel.isAnswerAnalysis holds true.
     */
    @NonNull
    public final android.widget.LinearLayout llAnalysis;
    /**
     * Root FrameLayout of the layout, taken from slot 0.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvSelectImg;
    @NonNull
    public final com.weldemex.yunketang.widget.subject.SubjectView svContent;
    @NonNull
    public final com.weldemex.yunketang.widget.subject.SubjectView svCorrectResult;
    @NonNull
    public final com.weldemex.yunketang.widget.subject.SubjectView svResult;
    @NonNull
    public final com.weldemex.yunketang.widget.subject.SubjectView svUserAnswer;
    /**
     * Visible only while viewModel.isAnswerAnalysisTagShowed holds true.
     */
    @NonNull
    public final android.widget.TextView tvAnswerParseClick;
    // variables
    @Nullable
    private MaterialsChildFragment mViewModel;

    public FragmentMaterialsChildBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable listener slots, matching local ids 0 to 2 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // 10 is the slot count, 0 through 9, which covers every index read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.avAudio = (com.weldemex.yunketang.widget.AudioView) bindings[1];
        // Each view that takes part in a binding has its tag cleared after mapping; slots 2, 0 and
        // 3 get the same treatment below.
        this.avAudio.setTag(null);
        this.etAnswerContent = (com.weldemex.yunketang.widget.edit.EditTextWithScrollView) bindings[5];
        this.llAnalysis = (android.widget.LinearLayout) bindings[2];
        this.llAnalysis.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSelectImg = (android.support.v7.widget.RecyclerView) bindings[6];
        this.svContent = (com.weldemex.yunketang.widget.subject.SubjectView) bindings[4];
        this.svCorrectResult = (com.weldemex.yunketang.widget.subject.SubjectView) bindings[7];
        this.svResult = (com.weldemex.yunketang.widget.subject.SubjectView) bindings[9];
        this.svUserAnswer = (com.weldemex.yunketang.widget.subject.SubjectView) bindings[8];
        this.tvAnswerParseClick = (android.widget.TextView) bindings[3];
        this.tvAnswerParseClick.setTag(null);
        // Stores this binding on root so it can be found from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass sets the visibility of all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone is enough because it sits in each field
                // mask (0x19, 0x1a, 0x1c), so every branch of executeBindings runs. It also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the view-model bit, counts as pending; there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the id reported by setViewModel, is accepted; any other id returns false. A
        // non-null value of another type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setViewModel((MaterialsChildFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MaterialsChildFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every field mask, so replacing the view model makes the next pass
            // re-read and re-register all three fields. With a null view model each field reads as
            // null, and all three views become GONE.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that variable 1 changed, then schedules the rebind that
        // applies it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public MaterialsChildFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 is isAnswerAnalysisTagShowed, 1
        // hasAudio and 2 isAnswerAnalysis. Other slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAnswerAnalysisTagShowed((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasAudio((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAnswerAnalysis((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which an ObservableField sends when its value changes, sets the bit and
     * returns true so the base class schedules a rebind. Each of the three handlers marks only its
     * own bit.
     */
    private boolean onChangeViewModelIsAnswerAnalysisTagShowed(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsAnswerAnalysisTagShowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAudio(android.databinding.ObservableField<java.lang.Boolean> ViewModelHasAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAnswerAnalysis(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsAnswerAnalysis, int fieldId) {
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
            // Reading and clearing the bits together under the lock means a change arriving
            // mid-pass sets new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsAnswerAnalysisTagShowedGet = false;
        com.weldemex.yunketang.ui.question.fragment.MaterialsChildFragment viewModel = mViewModel;
        int viewModelHasAudioViewVISIBLEViewGONE = 0;
        boolean viewModelHasAudioGet = false;
        boolean viewModelIsAnswerAnalysisGet = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsAnswerAnalysisTagShowed = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelHasAudio = null;
        int viewModelIsAnswerAnalysisViewVISIBLEViewGONE = 0;
        int viewModelIsAnswerAnalysisTagShowedViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsAnswerAnalysis = null;

        // 0x1f covers bits 0 to 4, the only ones set outside this method.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 combines isAnswerAnalysisTagShowed (0x1), the view model (0x8) and
            // invalidateAll (0x10). For example, after invalidateAll, 0x10 & 0x19 is non-zero, so
            // this branch runs.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAnswerAnalysisTagShowed
                    viewModelIsAnswerAnalysisTagShowed = viewModel.isAnswerAnalysisTagShowed;
                }
                // Points listener slot 0 at the current field, or releases it when the field is
                // null, so a replaced view model's field stops triggering rebinds.
                updateRegistration(0, viewModelIsAnswerAnalysisTagShowed);
                // read viewModel.isAnswerAnalysisTagShowed.get()
                viewModelIsAnswerAnalysisTagShowedGet = safeUnbox(viewModelIsAnswerAnalysisTagShowed != null ? viewModelIsAnswerAnalysisTagShowed.get() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsAnswerAnalysisTagShowedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.isAnswerAnalysisTagShowed.get() ? View.VISIBLE : View.GONE
                viewModelIsAnswerAnalysisTagShowedViewVISIBLEViewGONE = ((viewModelIsAnswerAnalysisTagShowedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a adds hasAudio (0x2) to the view-model and invalidate bits; null again yields
            // GONE.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasAudio
                    viewModelHasAudio = viewModel.hasAudio;
                }
                updateRegistration(1, viewModelHasAudio);
                // read viewModel.hasAudio.get()
                viewModelHasAudioGet = safeUnbox(viewModelHasAudio != null ? viewModelHasAudio.get() : null);
                // read viewModel.hasAudio.get() ? View.VISIBLE : View.GONE
                viewModelHasAudioViewVISIBLEViewGONE = ((viewModelHasAudioGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelHasAudioGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x1c handles isAnswerAnalysis (0x4). For example, setting it to true alone leaves
            // 0x4, which matches only this mask, so llAnalysis turns VISIBLE on that pass.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAnswerAnalysis
                    viewModelIsAnswerAnalysis = viewModel.isAnswerAnalysis;
                }
                updateRegistration(2, viewModelIsAnswerAnalysis);
                // read viewModel.isAnswerAnalysis.get()
                viewModelIsAnswerAnalysisGet = safeUnbox(viewModelIsAnswerAnalysis != null ? viewModelIsAnswerAnalysis.get() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsAnswerAnalysisGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read viewModel.isAnswerAnalysis.get() ? View.VISIBLE : View.GONE
                viewModelIsAnswerAnalysisViewVISIBLEViewGONE = ((viewModelIsAnswerAnalysisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only when its own mask matched, so a change to one field leaves the
        // other two views untouched.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.avAudio.setVisibility(viewModelHasAudioViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.llAnalysis.setVisibility(viewModelIsAnswerAnalysisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.tvAnswerParseClick.setVisibility(viewModelIsAnswerAnalysisTagShowedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAnswerAnalysisTagShowed
        flag 1 (0x2L): viewModel.hasAudio
        flag 2 (0x4L): viewModel.isAnswerAnalysis
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isAnswerAnalysisTagShowed.get() is false
        flag 6 (0x40L): viewModel.isAnswerAnalysisTagShowed.get() is true
        flag 7 (0x80L): viewModel.hasAudio.get() is false
        flag 8 (0x100L): viewModel.hasAudio.get() is true
        flag 9 (0x200L): viewModel.isAnswerAnalysis.get() is false
        flag 10 (0x400L): viewModel.isAnswerAnalysis.get() is true
    */
    @NonNull
    public static FragmentMaterialsChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component and forward to
        // the variants that take one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMaterialsChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the result to root when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<FragmentMaterialsChildBinding>inflate(inflater, com.weldemex.yunketang.R.layout.fragment_materials_child, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMaterialsChildBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMaterialsChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes through bind and its tag
        // check.
        return bind(inflater.inflate(com.weldemex.yunketang.R.layout.fragment_materials_child, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMaterialsChildBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMaterialsChildBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view's tag must equal "layout/fragment_materials_child_0". A null or different tag
        // throws a RuntimeException before any binding is built.
        if (!"layout/fragment_materials_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMaterialsChildBinding(bindingComponent, view);
    }

}
