/*
 * Binds the multiple-choice question layout to a MultipleChoiceFragment, whose four observable
 * fields drive three visibility toggles and one text view. setViewModel and invalidateAll set bits
 * in a shared dirty mask and ask for a rebind, and observable fields report their changes through
 * onFieldChange, which sets their own bit. executeBindings then takes and clears the mask under
 * the object lock. It rereads only the fields whose bits are set, re-registers listeners on them
 * and writes the results into the views. Instances come from the static inflate and bind methods,
 * which check that the root view carries this layout's tag.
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
import com.weldemex.yunketang.ui.question.fragment.MultipleChoiceFragment;

/**
 * Dirty mask bits are 0x1 for isAnswerAnalysisTagShowed, 0x2 for correctResult, 0x4 for hasAudio,
 * 0x8 for isAnswerAnalysis, 0x10 for the view model itself and 0x20 for a full invalidation; 0x3f
 * covers all six.
 */
public class FragmentMultipleChoiceBinding extends android.databinding.ViewDataBinding  {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions go to slots 5 to 8 of the bindings array;
     * slots 0 to 4 hold the views that carry binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sv_content, 5);
        sViewsWithIds.put(R.id.rv_multiple, 6);
        sViewsWithIds.put(R.id.tv_my_answer, 7);
        sViewsWithIds.put(R.id.sv_resolve, 8);
    }
    // views
    @NonNull
    public final com.weldemex.yunketang.widget.AudioView avAudio;
    @NonNull
    public final android.widget.LinearLayout llAnalysis;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvMultiple;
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
    private MultipleChoiceFragment mViewModel;

    public FragmentMultipleChoiceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable fields this binding can listen to, matching
        // registration slots 0 to 3 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 4);
        // Walks the inflated tree and fills a 9-slot array, one slot per view index in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.avAudio = (com.weldemex.yunketang.widget.AudioView) bindings[1];
        // Each tagged view has its binding tag cleared once mapped; the id-only views in slots 5
        // to 8 carry no such tag and are left as they are.
        this.avAudio.setTag(null);
        this.llAnalysis = (android.widget.LinearLayout) bindings[2];
        this.llAnalysis.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.rvMultiple = (android.support.v7.widget.RecyclerView) bindings[6];
        this.svContent = (com.weldemex.yunketang.widget.subject.SubjectView) bindings[5];
        this.svResolve = (com.weldemex.yunketang.widget.subject.SubjectView) bindings[8];
        this.tvAnswerParseClick = (android.widget.TextView) bindings[4];
        this.tvAnswerParseClick.setTag(null);
        this.tvMyAnswer = (android.widget.TextView) bindings[7];
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Must come after every field assignment, because it schedules the first executeBindings,
        // which writes into these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask. Bit 0x20 lies inside every group mask (0x34,
                // 0x38, 0x31, 0x32), so the next pass rereads everything. The field starts as all
                // ones, so a binding that has not yet been invalidated also counts as dirty.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the starting all-ones value, means executeBindings still has
        // work to do.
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
        // Id 1 is the only variable this binding accepts. Any other id leaves the state untouched
        // and returns false, so the caller can tell that the variable was not set.
        if (1 == variableId) {
            setViewModel((MultipleChoiceFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MultipleChoiceFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in every group mask, so swapping the model rereads all four fields.
            // With a null model every field reads as null, each flagged view becomes GONE and the
            // text becomes null.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that property id 1 changed, the same id that setVariable
        // accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public MultipleChoiceFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the tag-shown flag, 1 the
        // correct result, 2 the audio flag and 3 the analysis flag. Any other slot reports no
        // change.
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
    private boolean onChangeViewModelIsAnswerAnalysisTagShowed(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsAnswerAnalysisTagShowed, int fieldId) {
        switch (fieldId) {
            // ObservableField reports field id 0 when its value is set, so a set marks bit 0x1 and
            // returns true to ask for a rebind; other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCorrectResult(android.databinding.ObservableField<java.lang.String> ViewModelCorrectResult, int fieldId) {
        switch (fieldId) {
            // Same rule as the tag-shown handler, but a set of correctResult marks bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHasAudio(android.databinding.ObservableField<java.lang.Boolean> ViewModelHasAudio, int fieldId) {
        switch (fieldId) {
            // A set of hasAudio marks bit 0x4, which only the audio group mask 0x34 and the
            // any-change test 0x3f pick up.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsAnswerAnalysis(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsAnswerAnalysis, int fieldId) {
        switch (fieldId) {
            // A set of isAnswerAnalysis marks bit 0x8, which reaches only the analysis group mask
            // 0x38.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locals start as null, false or 0. Each view write below is guarded by the same mask as
        // the read that fills its value, so a skipped group's default is never written.
        long dirtyFlags = 0;
        int viewModelIsAnswerAnalysisTagShowedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCorrectResultGet = null;
        int viewModelHasAudioViewVISIBLEViewGONE = 0;
        int viewModelIsAnswerAnalysisViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsAnswerAnalysisTagShowedGet = null;
        java.lang.Boolean viewModelHasAudioGet = null;
        java.lang.Boolean viewModelIsAnswerAnalysisGet = null;
        com.weldemex.yunketang.ui.question.fragment.MultipleChoiceFragment viewModel = mViewModel;
        boolean viewModelHasAudioGetBoolean = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsAnswerAnalysisTagShowed = null;
        java.lang.String viewModelCorrectResult = null;
        boolean viewModelIsAnswerAnalysisGetBoolean = false;
        android.databinding.ObservableField<java.lang.String> viewModelCorrectResult1 = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelHasAudio = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsAnswerAnalysis = null;
        boolean viewModelIsAnswerAnalysisTagShowedGetBoolean = false;

        // The mask is copied and zeroed in one locked step, so a field change during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }



            // 0x3f tests whether any of the six source bits is set; the bits OR-ed in below (0x40
            // and up) exist only in this local copy.
            if (((dirtyFlags & 0x3fL) != 0)) {
                        // read viewModel.hasAudio
                        if ((dirtyFlags & 0x34L) != 0) {
                        // A null model leaves the field reference null, and updateRegistration
                        // with null then drops any listener held in slot 2.
                        if (viewModel != null) {
                            // read viewModel.hasAudio
                            viewModelHasAudio = viewModel.hasAudio;
                        }
                        // Registering in slot 2 routes later sets of hasAudio to
                        // onChangeViewModelHasAudio through onFieldChange.
                        updateRegistration(2, viewModelHasAudio);


                        if (viewModelHasAudio != null) {
                            // read viewModel.hasAudio.get()
                            viewModelHasAudioGet = viewModelHasAudio.get();
                        }


                        // safeUnbox turns a null Boolean into false. A field holding TRUE gives
                        // VISIBLE, while a null field or a null model gives GONE.
                        viewModelHasAudioGetBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelHasAudioGet);
                        if((dirtyFlags & 0x34L) != 0) {
                            if(viewModelHasAudioGetBoolean) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                            // read safeUnbox(viewModel.hasAudio.get())
                            viewModelHasAudioGetBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelHasAudioGet);
                        // read safeUnbox(viewModel.hasAudio.get()) ? View.VISIBLE : View.GONE
                        viewModelHasAudioViewVISIBLEViewGONE = ((viewModelHasAudioGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                        // read viewModel.isAnswerAnalysis
                        if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isAnswerAnalysis
                            viewModelIsAnswerAnalysis = viewModel.isAnswerAnalysis;
                        }
                        // Slot 3 links isAnswerAnalysis to its change handler. Mask 0x38 makes
                        // this group run for bit 0x8, a new model or a full invalidation.
                        updateRegistration(3, viewModelIsAnswerAnalysis);


                        if (viewModelIsAnswerAnalysis != null) {
                            // read viewModel.isAnswerAnalysis.get()
                            viewModelIsAnswerAnalysisGet = viewModelIsAnswerAnalysis.get();
                        }


                        // Same null-to-false rule: the analysis layout is shown only when the
                        // field holds TRUE.
                        viewModelIsAnswerAnalysisGetBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelIsAnswerAnalysisGet);
                        if((dirtyFlags & 0x38L) != 0) {
                            if(viewModelIsAnswerAnalysisGetBoolean) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                            // read safeUnbox(viewModel.isAnswerAnalysis.get())
                            viewModelIsAnswerAnalysisGetBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelIsAnswerAnalysisGet);
                        // read safeUnbox(viewModel.isAnswerAnalysis.get()) ? View.VISIBLE : View.GONE
                        viewModelIsAnswerAnalysisViewVISIBLEViewGONE = ((viewModelIsAnswerAnalysisGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                        // read viewModel.isAnswerAnalysisTagShowed
                        if ((dirtyFlags & 0x31L) != 0) {
                        // Mask 0x31 combines bits 0x1, 0x10 and 0x20; this flag controls the
                        // visibility of the answer-parse click view.
                        if (viewModel != null) {
                            // read viewModel.isAnswerAnalysisTagShowed
                            viewModelIsAnswerAnalysisTagShowed = viewModel.isAnswerAnalysisTagShowed;
                        }
                        // Slot 0 links isAnswerAnalysisTagShowed to
                        // onChangeViewModelIsAnswerAnalysisTagShowed.
                        updateRegistration(0, viewModelIsAnswerAnalysisTagShowed);


                        if (viewModelIsAnswerAnalysisTagShowed != null) {
                            // read viewModel.isAnswerAnalysisTagShowed.get()
                            viewModelIsAnswerAnalysisTagShowedGet = viewModelIsAnswerAnalysisTagShowed.get();
                        }


                        viewModelIsAnswerAnalysisTagShowedGetBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelIsAnswerAnalysisTagShowedGet);
                        if((dirtyFlags & 0x31L) != 0) {
                            if(viewModelIsAnswerAnalysisTagShowedGetBoolean) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                            // read safeUnbox(viewModel.isAnswerAnalysisTagShowed.get())
                            viewModelIsAnswerAnalysisTagShowedGetBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelIsAnswerAnalysisTagShowedGet);
                        // read safeUnbox(viewModel.isAnswerAnalysisTagShowed.get()) ? View.VISIBLE : View.GONE
                        viewModelIsAnswerAnalysisTagShowedViewVISIBLEViewGONE = ((viewModelIsAnswerAnalysisTagShowedGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                        // read viewModel.correctResult
                        if ((dirtyFlags & 0x32L) != 0) {
                        // Unlike the three flags, the string is passed on unchanged, so a null
                        // model or a null value reaches setText as null.
                        if (viewModel != null) {
                            // read viewModel.correctResult
                            viewModelCorrectResult1 = viewModel.correctResult;
                        }
                        // Slot 1 links correctResult to onChangeViewModelCorrectResult.
                        updateRegistration(1, viewModelCorrectResult1);


                        if (viewModelCorrectResult1 != null) {
                            // read viewModel.correctResult.get()
                            viewModelCorrectResult = viewModelCorrectResult1.get();
                        }
                    }
            }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // If only correctResult changed, the mask is 0x2. Since 0x2 & 0x34, 0x2 & 0x38 and 0x2
            // & 0x31 are all 0, only the text write under mask 0x32 runs and the three
            // visibilities are untouched.
            this.avAudio.setVisibility(viewModelHasAudioViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.llAnalysis.setVisibility(viewModelIsAnswerAnalysisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // mboundView1 is private, so its text is written only here, from correctResult.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCorrectResult);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // tvAnswerParseClick is public and callers can reach it, but its visibility is
            // rewritten here whenever bit 0x1, 0x10 or 0x20 is set.
            this.tvAnswerParseClick.setVisibility(viewModelIsAnswerAnalysisTagShowedViewVISIBLEViewGONE);
        }
    }

    /**
     * Uses the default binding component. With a parent given, DataBindingUtil inflates the layout
     * and returns this binding for it.
     */
    @NonNull
    public static FragmentMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMultipleChoiceBinding>inflate(inflater, R.layout.fragment_multiple_choice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes through bind, which checks
        // the root tag.
        return bind(inflater.inflate(R.layout.fragment_multiple_choice, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMultipleChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMultipleChoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // the root view must carry the tag of this layout
        if (!"layout/fragment_multiple_choice_0".equals(view.getTag())) {
            // A root without this layout's tag, such as the root of another layout, fails here
            // instead of being mapped into the wrong slots.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMultipleChoiceBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
