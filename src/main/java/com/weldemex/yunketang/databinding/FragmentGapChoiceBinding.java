/*
 * Binds the gap-choice question layout to a GapChoiceFragment view model through four observable
 * fields. hasAudio shows or hides the audio view, isAnswerAnalysis the analysis block and
 * isAnswerAnalysisTagShowed the answer-parse text, while correctResult supplies the text of
 * mboundView3. Each field has its own local id and dirty bit (0x1 to 0x8), so a change to one
 * field redoes only the block whose mask contains that bit. The view-model bit 0x10 and the
 * invalidate bit 0x20 lie in every mask and redo all four blocks. Four more views are captured by
 * id only and carry no bound expressions.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.question.fragment.GapChoiceFragment;

public class FragmentGapChoiceBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps plain view ids to slots 5 to 8 of the bindings array, after the tagged views in slots 0
     * to 4; these views have no expressions and are only exposed as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 5);
        sViewsWithIds.put(R.id.rv_single, 6);
        sViewsWithIds.put(R.id.tv_user_answer, 7);
        sViewsWithIds.put(R.id.sv_result, 8);
    }
    // views
    @NonNull
    public final com.weldemex.yunketang.widget.AudioView avAudio;
    @NonNull
    public final android.widget.LinearLayout llAnalysis;
    /**
     * Root of the layout at slot 0; nothing is bound to it, so it stays private.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shows viewModel.correctResult.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvSingle;
    @NonNull
    public final com.weldemex.yunketang.widget.subject.SubjectView svContent;
    @NonNull
    public final com.weldemex.yunketang.widget.subject.SubjectView svResult;
    @NonNull
    public final android.widget.TextView tvAnswerParseClick;
    @NonNull
    public final android.widget.TextView tvUserAnswer;
    // variables
    @Nullable
    private GapChoiceFragment mViewModel;

    public FragmentGapChoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves observable slots 0 to 3, one for each field read in executeBindings, in
        // the order onFieldChange dispatches them.
        super(bindingComponent, root, 4);
        // Nine slots: 0 to 4 come from binding tags and 5 to 8 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.avAudio = (com.weldemex.yunketang.widget.AudioView) bindings[1];
        this.avAudio.setTag(null);
        this.llAnalysis = (android.widget.LinearLayout) bindings[2];
        this.llAnalysis.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Unlike the tagged views, the id-only views in slots 5 to 8 keep whatever tag they
        // already have.
        this.rvSingle = (android.support.v7.widget.RecyclerView) bindings[6];
        this.svContent = (com.weldemex.yunketang.widget.subject.SubjectView) bindings[5];
        this.svResult = (com.weldemex.yunketang.widget.subject.SubjectView) bindings[8];
        this.tvAnswerParseClick = (android.widget.TextView) bindings[4];
        this.tvAnswerParseClick.setTag(null);
        this.tvUserAnswer = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x20 so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies in each of the masks 0x31, 0x32, 0x34 and 0x38.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means some change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted, the id setViewModel passes to notifyPropertyChanged; other ids
        // return false.
        if (1 == variableId) {
            setViewModel((GapChoiceFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GapChoiceFragment ViewModel) {
        // Flag 0x10 lies in all four masks, so a new model, or null, re-registers all four fields
        // and recomputes every view. With null, each Boolean becomes false and the text becomes
        // null.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public GapChoiceFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 match the updateRegistration calls in executeBindings, and each case sets
        // only its own bit. For example, a correctResult change (id 1) yields 0x2, and only the
        // text is rebound.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsAnswerAnalysisTagShowed((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelCorrectResult((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelHasAudio((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelIsAnswerAnalysis((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsAnswerAnalysisTagShowed(android.databinding.ObservableField<Boolean> ViewModelIsAnswerAnalysisTagShowed, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set; other ids return
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCorrectResult(android.databinding.ObservableField<java.lang.String> ViewModelCorrectResult, int fieldId) {
        // Bit 0x2 lies only in the 0x32 mask, so only mboundView3's text is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasAudio(android.databinding.ObservableField<Boolean> ViewModelHasAudio, int fieldId) {
        // Bit 0x4 selects only the 0x34 block, which sets avAudio's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsAnswerAnalysis(android.databinding.ObservableField<Boolean> ViewModelIsAnswerAnalysis, int fieldId) {
        // Bit 0x8 selects only the 0x38 block, which sets llAnalysis's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a change during this pass set fresh
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCorrectResultGet = null;
        boolean viewModelHasAudioGet = false;
        int viewModelIsAnswerAnalysisTagShowedGetViewBooleanViewVISIBLEViewGONE = 0;
        int viewModelHasAudioGetViewBooleanViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<Boolean> viewModelIsAnswerAnalysisTagShowed = null;
        android.databinding.ObservableField<java.lang.String> viewModelCorrectResult = null;
        boolean viewModelIsAnswerAnalysisTagShowedGet = false;
        android.databinding.ObservableField<Boolean> viewModelHasAudio = null;
        android.databinding.ObservableField<Boolean> viewModelIsAnswerAnalysis = null;
        boolean viewModelIsAnswerAnalysisGet = false;
        GapChoiceFragment viewModel = mViewModel;
        int viewModelIsAnswerAnalysisGetViewVISIBLEViewGONE = 0;

        // 0x3f covers bits 0 to 5, the bits the setters and callbacks set; when none is set,
        // nothing is read or applied.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: flags 0x1 enter this block but skip the other three reads, because 0x1 &
            // 0x32, 0x1 & 0x34 and 0x1 & 0x38 are all zero.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAnswerAnalysisTagShowed
                        viewModelIsAnswerAnalysisTagShowed = viewModel.isAnswerAnalysisTagShowed;
                    }
                    // Re-registering on each pass moves slot 0's listener onto the current model's
                    // field, or removes it when the model or the field is null.
                    updateRegistration(0, viewModelIsAnswerAnalysisTagShowed);


                    if (viewModelIsAnswerAnalysisTagShowed != null) {
                        // read viewModel.isAnswerAnalysisTagShowed.get()
                        viewModelIsAnswerAnalysisTagShowedGet = ViewDataBinding.safeUnbox(viewModelIsAnswerAnalysisTagShowed.get());
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsAnswerAnalysisTagShowedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isAnswerAnalysisTagShowed.get() ? View.VISIBLE : View.GONE
                    viewModelIsAnswerAnalysisTagShowedGetViewBooleanViewVISIBLEViewGONE = viewModelIsAnswerAnalysisTagShowedGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.correctResult
                        viewModelCorrectResult = viewModel.correctResult;
                    }
                    // Slot 1 holds a String field, so no unboxing is needed and a null value goes
                    // straight to setText.
                    updateRegistration(1, viewModelCorrectResult);


                    if (viewModelCorrectResult != null) {
                        // read viewModel.correctResult.get()
                        viewModelCorrectResultGet = viewModelCorrectResult.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasAudio
                        viewModelHasAudio = viewModel.hasAudio;
                    }
                    // Slot 2 follows hasAudio, so setting it on the model lands in
                    // onChangeViewModelHasAudio.
                    updateRegistration(2, viewModelHasAudio);


                    if (viewModelHasAudio != null) {
                        // read viewModel.hasAudio.get()
                        viewModelHasAudioGet = ViewDataBinding.safeUnbox(viewModelHasAudio.get());
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelHasAudioGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.hasAudio.get() ? View.VISIBLE : View.GONE
                    viewModelHasAudioGetViewBooleanViewVISIBLEViewGONE = viewModelHasAudioGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAnswerAnalysis
                        viewModelIsAnswerAnalysis = viewModel.isAnswerAnalysis;
                    }
                    // Slot 3 follows isAnswerAnalysis, so setting it lands in
                    // onChangeViewModelIsAnswerAnalysis.
                    updateRegistration(3, viewModelIsAnswerAnalysis);


                    if (viewModelIsAnswerAnalysis != null) {
                        // read viewModel.isAnswerAnalysis.get()
                        viewModelIsAnswerAnalysisGet = ViewDataBinding.safeUnbox(viewModelIsAnswerAnalysis.get());
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsAnswerAnalysisGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isAnswerAnalysis.get() ? View.VISIBLE : View.GONE
                    viewModelIsAnswerAnalysisGetViewVISIBLEViewGONE = viewModelIsAnswerAnalysisGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Each apply step reuses the mask of its read step, so a view is touched only when its
        // value was recomputed, and the default 0 of an unread value is never applied.
        if ((dirtyFlags & 0x34L) != 0) {

            this.avAudio.setVisibility(viewModelHasAudioGetViewBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.llAnalysis.setVisibility(viewModelIsAnswerAnalysisGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The text is reapplied only under the 0x32 mask; a null correctResult is passed
            // through as null.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCorrectResultGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Visible only while isAnswerAnalysisTagShowed holds true; null or false hides it.
            this.tvAnswerParseClick.setVisibility(viewModelIsAnswerAnalysisTagShowedGetViewBooleanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAnswerAnalysisTagShowed
        flag 1 (0x2L): viewModel.correctResult
        flag 2 (0x4L): viewModel.hasAudio
        flag 3 (0x8L): viewModel.isAnswerAnalysis
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isAnswerAnalysisTagShowed.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isAnswerAnalysisTagShowed.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.hasAudio.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.hasAudio.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isAnswerAnalysis.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isAnswerAnalysis.get() ? View.VISIBLE : View.GONE
    flag mapping end*/

    @NonNull
    public static FragmentGapChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGapChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentGapChoiceBinding>inflate(inflater, R.layout.fragment_gap_choice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGapChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGapChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.fragment_gap_choice, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGapChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGapChoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws before
        // construction.
        if (!"layout/fragment_gap_choice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGapChoiceBinding(bindingComponent, view);
    }

    

}
