/*
 * Connects the views of the fragment_single_choice layout to a SingleChoiceFragment view model
 * through four observable fields. hasAudio, isAnswerAnalysis and isAnswerAnalysisTagShowed switch
 * avAudio, llAnalysis and tvAnswerParseClick between VISIBLE and GONE, and correctResult supplies
 * the text of tvCorrectResult. setViewModel and onFieldChange only set bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings later takes and clears all bits at once, re-reads
 * just the fields whose group is dirty and applies the results. Slots 0 to 3 tie each field's
 * registration to its onFieldChange case and its dirty bit.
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
import com.weldemex.yunketang.ui.question.fragment.SingleChoiceFragment;

public class FragmentSingleChoiceBinding extends android.databinding.ViewDataBinding  {

    /**
     * This layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of the views found by id, at bindings slots 5 to 8. Slots 0 to 4 hold flRoot, avAudio,
     * llAnalysis, tvCorrectResult and tvAnswerParseClick, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sv_content, 5);
        sViewsWithIds.put(R.id.rv_single, 6);
        sViewsWithIds.put(R.id.tv_my_answer, 7);
        sViewsWithIds.put(R.id.sv_resolve, 8);
    }
    // views
    @NonNull
    public final com.weldemex.yunketang.widget.AudioView avAudio;
    @NonNull
    public final android.widget.LinearLayout llAnalysis;
    @NonNull
    private final android.widget.FrameLayout flRoot;
    /**
     * Private, and written only by executeBindings from viewModel.correctResult.
     */
    @NonNull
    private final android.widget.TextView tvCorrectResult;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvSingle;
    @NonNull
    public final com.weldemex.yunketang.widget.subject.SubjectView svContent;
    @NonNull
    public final com.weldemex.yunketang.widget.subject.SubjectView svResolve;
    @NonNull
    public final android.widget.TextView tvAnswerParseClick;
    @NonNull
    public final android.widget.TextView tvMyAnswer;
    // variables
    @Nullable
    private SingleChoiceFragment mViewModel;

    /**
     * The 4 passed to super counts the observable slots 0 to 3. The 9 for mapBindings is the
     * highest bindings slot, 8, plus one. Adding a field or view means changing these counts along
     * with the slot numbers.
     */
    public FragmentSingleChoiceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Views bound by expression lose their tag once mapped. Those found through sViewsWithIds,
        // such as rvSingle and tvMyAnswer, keep theirs.
        this.avAudio = (com.weldemex.yunketang.widget.AudioView) bindings[1];
        this.avAudio.setTag(null);
        this.llAnalysis = (android.widget.LinearLayout) bindings[2];
        this.llAnalysis.setTag(null);
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.tvCorrectResult = (android.widget.TextView) bindings[3];
        this.tvCorrectResult.setTag(null);
        this.rvSingle = (android.support.v7.widget.RecyclerView) bindings[6];
        this.svContent = (com.weldemex.yunketang.widget.subject.SubjectView) bindings[5];
        this.svResolve = (com.weldemex.yunketang.widget.subject.SubjectView) bindings[8];
        this.tvAnswerParseClick = (android.widget.TextView) bindings[4];
        this.tvAnswerParseClick.setTag(null);
        this.tvMyAnswer = (android.widget.TextView) bindings[7];
        // Stores this binding on the root view so that DataBindingUtil.getBinding can return it
        // later.
        setRootTag(root);
        // Field initializers have already run, leaving mDirtyFlags all ones. This call replaces
        // that with 0x20, which every group mask contains, so the first pass computes all four
        // outputs.
        invalidateAll();
    }

    /**
     * The invalidateAll bit 0x20 alone suffices because the masks 0x31, 0x32, 0x34 and 0x38 each
     * include it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one left by onFieldChange since the last pass, means a bind is
        // still pending.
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
        // Only variable id 1 is accepted; other ids return false. A value that is not a
        // SingleChoiceFragment makes the cast throw ClassCastException.
        if (1 == variableId) {
            setViewModel((SingleChoiceFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every group mask, so all four fields are re-read and re-registered. With
     * null, the three views become GONE and tvCorrectResult receives null text.
     */
    public void setViewModel(@Nullable SingleChoiceFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public SingleChoiceFragment getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot used with updateRegistration: 0 isAnswerAnalysisTagShowed, 1
     * correctResult, 2 hasAudio, 3 isAnswerAnalysis. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAnswerAnalysisTagShowed((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCorrectResult((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasAudio((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsAnswerAnalysis((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField reports when set. It maps to bit 0x1, and true lets the
     * base class schedule a rebind. Other ids change nothing.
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
    /**
     * Same rule for the String field correctResult, using bit 0x2.
     */
    private boolean onChangeViewModelCorrectResult(android.databinding.ObservableField<java.lang.String> ViewModelCorrectResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for hasAudio, using bit 0x4.
     */
    private boolean onChangeViewModelHasAudio(android.databinding.ObservableField<java.lang.Boolean> ViewModelHasAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for isAnswerAnalysis, using bit 0x8.
     */
    private boolean onChangeViewModelIsAnswerAnalysis(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsAnswerAnalysis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking and zeroing mDirtyFlags under one lock lets a change that arrives during the pass set
     * a new bit for the next pass. Example: correctResult.set("B") sets only 0x2. Of the group
     * masks, only 0x32 matches, so correctResult alone is read and only tvCorrectResult gets "B".
     * setViewModel instead sets 0x10, which matches all four groups, so every view is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Unlike the Boolean locals, the String result starts as null and is never unboxed, so a
        // missing view model or field passes null text on.
        java.lang.String viewModelCorrectResultGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCorrectResult = null;
        SingleChoiceFragment viewModel = mViewModel;
        java.lang.Boolean viewModelHasAudioGet = false;
        java.lang.Boolean viewModelIsAnswerAnalysisGet = false;
        int viewModelIsAnswerAnalysisViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsAnswerAnalysisTagShowed = null;
        int viewModelHasAudioViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsAnswerAnalysisTagShowedGet = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelHasAudio = null;
        int viewModelIsAnswerAnalysisTagShowedViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsAnswerAnalysis = null;

        // 0x3f is the union of the six input bits; with none set nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is invalidateAll 0x20, viewModel 0x10 and isAnswerAnalysisTagShowed 0x1.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.isAnswerAnalysisTagShowed
                    viewModelIsAnswerAnalysisTagShowed = null;
                if ((dirtyFlags & 0x31L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.isAnswerAnalysisTagShowed
                        viewModelIsAnswerAnalysisTagShowed = viewModel.isAnswerAnalysisTagShowed;
                    }
                    // Moves slot 0's listener onto the field the view model holds now; a null
                    // field leaves the slot without a listener.
                    updateRegistration(0, viewModelIsAnswerAnalysisTagShowed);


                    if (viewModelIsAnswerAnalysisTagShowed != null) {
                        // read viewModel.isAnswerAnalysisTagShowed.get(), null counts as false
                        viewModelIsAnswerAnalysisTagShowedGet = ViewDataBinding.safeUnbox(viewModelIsAnswerAnalysisTagShowed.get());
                    }
                }
                // The outcome bits (0x80 true, 0x40 false, per the flag mapping) go only into the
                // local copy, not mDirtyFlags.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsAnswerAnalysisTagShowedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // visible only when viewModel.isAnswerAnalysisTagShowed.get() is true
                    viewModelIsAnswerAnalysisTagShowedViewGONEViewVISIBLE = ((viewModelIsAnswerAnalysisTagShowedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 is invalidateAll, viewModel and correctResult 0x2; slot 1 tracks correctResult.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.correctResult
                    viewModelCorrectResult = null;
                if ((dirtyFlags & 0x32L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.correctResult
                        viewModelCorrectResult = viewModel.correctResult;
                    }
                    updateRegistration(1, viewModelCorrectResult);


                    if (viewModelCorrectResult != null) {
                        // read viewModel.correctResult.get()
                        viewModelCorrectResultGet = viewModelCorrectResult.get();
                    }
                }
            }
            // 0x34 is invalidateAll, viewModel and hasAudio 0x4; slot 2 tracks hasAudio.
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.hasAudio
                    viewModelHasAudio = null;
                if ((dirtyFlags & 0x34L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.hasAudio
                        viewModelHasAudio = viewModel.hasAudio;
                    }
                    updateRegistration(2, viewModelHasAudio);


                    if (viewModelHasAudio != null) {
                        // read viewModel.hasAudio.get(), null counts as false
                        viewModelHasAudioGet = ViewDataBinding.safeUnbox(viewModelHasAudio.get());
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelHasAudioGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // visible only when viewModel.hasAudio.get() is true
                    viewModelHasAudioViewGONEViewVISIBLE = ((viewModelHasAudioGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x38 is invalidateAll, viewModel and isAnswerAnalysis 0x8; slot 3 tracks
            // isAnswerAnalysis.
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.isAnswerAnalysis
                    viewModelIsAnswerAnalysis = null;
                if ((dirtyFlags & 0x38L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.isAnswerAnalysis
                        viewModelIsAnswerAnalysis = viewModel.isAnswerAnalysis;
                    }
                    updateRegistration(3, viewModelIsAnswerAnalysis);


                    if (viewModelIsAnswerAnalysis != null) {
                        // read viewModel.isAnswerAnalysis.get(), null counts as false
                        viewModelIsAnswerAnalysisGet = ViewDataBinding.safeUnbox(viewModelIsAnswerAnalysis.get());
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsAnswerAnalysisGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // visible only when viewModel.isAnswerAnalysis.get() is true
                    viewModelIsAnswerAnalysisViewGONEViewVISIBLE = ((viewModelIsAnswerAnalysisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each output uses the same mask as its read, so views whose group stayed clean keep their
        // last state.
        if ((dirtyFlags & 0x34L) != 0) {

            this.avAudio.setVisibility(viewModelHasAudioViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.llAnalysis.setVisibility(viewModelIsAnswerAnalysisViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The binding adapter skips the update when the text is unchanged; a null result
            // leaves the view with empty text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCorrectResult, viewModelCorrectResultGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvAnswerParseClick.setVisibility(viewModelIsAnswerAnalysisTagShowedViewGONEViewVISIBLE);
        }
    }

    @NonNull
    public static FragmentSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSingleChoiceBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_single_choice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_single_choice, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSingleChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSingleChoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry the tag layout/fragment_single_choice_0. Any other view fails here
        // with a RuntimeException naming the tag found, before the constructor casts the mapped
        // slots.
        if (!"layout/fragment_single_choice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSingleChoiceBinding(bindingComponent, view);
    }
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAnswerAnalysisTagShowed
        flag 1 (0x2L): viewModel.correctResult
        flag 2 (0x4L): viewModel.hasAudio
        flag 3 (0x8L): viewModel.isAnswerAnalysis
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewModel.isAnswerAnalysisTagShowed.get() is false
        flag 7 (0x80L): viewModel.isAnswerAnalysisTagShowed.get() is true
        flag 8 (0x100L): viewModel.hasAudio.get() is false
        flag 9 (0x200L): viewModel.hasAudio.get() is true
        flag 10 (0x400L): viewModel.isAnswerAnalysis.get() is false
        flag 11 (0x800L): viewModel.isAnswerAnalysis.get() is true
    flag mapping end*/
}
