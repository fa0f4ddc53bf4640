/*
 * Connects the views of the fragment_short_answer layout to a ShortAnswerFragment view model. Its
 * three ObservableField<Boolean> members, isAnswerAnalysisTagShowed, hasAudio and
 * isAnswerAnalysis, decide whether tvAnswerParseClick, avAudio and llAnalysis are VISIBLE or GONE.
 * setViewModel and onFieldChange only set bits in mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later takes and clears all bits in one step, re-reads only the fields whose bit
 * group is dirty, moves listeners onto them and applies the matching visibilities. The static
 * inflate and bind methods build an instance from the layout or from an already inflated view.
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
import com.weldemex.yunketang.ui.question.fragment.ShortAnswerFragment;

public class FragmentShortAnswerBinding extends android.databinding.ViewDataBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the ids of views found by id, which land at bindings slots 4 to 9. Slots 0 to 3 are
     * the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
    @NonNull
    public final android.widget.LinearLayout llAnalysis;
    @NonNull
    private final android.widget.FrameLayout flRoot;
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
    @NonNull
    public final android.widget.TextView tvAnswerParseClick;
    // variables
    @Nullable
    private ShortAnswerFragment mViewModel;

    /**
     * The 3 passed to super is the number of observable slots (0, 1 and 2) shared by
     * updateRegistration and onFieldChange. The 10 is the size of the bindings array, the highest
     * slot 9 plus one. Adding a field or a view means changing these counts together with the slot
     * numbers.
     */
    public FragmentShortAnswerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.avAudio = (com.weldemex.yunketang.widget.AudioView) bindings[1];
        // Views bound by expression have their tag cleared once mapped. Views taken from
        // sViewsWithIds, such as etAnswerContent, are left as they are.
        this.avAudio.setTag(null);
        this.etAnswerContent = (com.weldemex.yunketang.widget.edit.EditTextWithScrollView) bindings[5];
        this.llAnalysis = (android.widget.LinearLayout) bindings[2];
        this.llAnalysis.setTag(null);
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.rvSelectImg = (android.support.v7.widget.RecyclerView) bindings[6];
        this.svContent = (com.weldemex.yunketang.widget.subject.SubjectView) bindings[4];
        this.svCorrectResult = (com.weldemex.yunketang.widget.subject.SubjectView) bindings[7];
        this.svResult = (com.weldemex.yunketang.widget.subject.SubjectView) bindings[9];
        this.svUserAnswer = (com.weldemex.yunketang.widget.subject.SubjectView) bindings[8];
        this.tvAnswerParseClick = (android.widget.TextView) bindings[3];
        this.tvAnswerParseClick.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Field initializers run right after super returns, so mDirtyFlags is all ones here. This
        // call narrows it to 0x10, which every group mask in executeBindings still contains, so
        // the first pass computes all three visibilities.
        invalidateAll();
    }

    /**
     * The single invalidateAll bit 0x10 is enough because the masks 0x19, 0x1a and 0x1c each
     * include it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one set by onFieldChange that no pass has
        // consumed yet.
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
        // Only variable id 1 is accepted; any other id returns false. A value that is not a
        // ShortAnswerFragment makes the cast throw ClassCastException.
        if (1 == variableId) {
            setViewModel((ShortAnswerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every group mask, so a new view model forces all three fields to be re-read
     * and re-registered. With null, every read is skipped, the Booleans stay false and all three
     * views become GONE.
     */
    public void setViewModel(@Nullable ShortAnswerFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ShortAnswerFragment getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot handed to updateRegistration: 0 for isAnswerAnalysisTagShowed, 1
     * for hasAudio and 2 for isAnswerAnalysis. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
     * An ObservableField reports fieldId 0 when its value is set. That sets bit 0x1, and returning
     * true lets the base class schedule a rebind. Other field ids leave the flags alone.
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
     * Same rule as above, marking hasAudio with bit 0x2.
     */
    private boolean onChangeViewModelHasAudio(android.databinding.ObservableField<java.lang.Boolean> ViewModelHasAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, marking isAnswerAnalysis with bit 0x4.
     */
    private boolean onChangeViewModelIsAnswerAnalysis(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsAnswerAnalysis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags inside one lock means a change arriving mid-pass sets a
     * fresh bit for the next pass instead of being lost. Example: hasAudio.set(true) sets only
     * 0x2, and 0x2 & 0x1f is nonzero. Of the group masks, 0x19 and 0x1c miss it and 0x1a matches,
     * so only hasAudio is read and only avAudio turns VISIBLE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The false defaults stay when the view model or a field is null, so the computed
        // visibility is GONE. The int defaults never reach a view, because each view is set only
        // when its group ran.
        java.lang.Boolean viewModelIsAnswerAnalysisGet = false;
        java.lang.Boolean viewModelHasAudioGet = false;
        int viewModelIsAnswerAnalysisViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsAnswerAnalysisTagShowed = null;
        int viewModelHasAudioViewGONEViewVISIBLE = 0;
        com.weldemex.yunketang.ui.question.fragment.ShortAnswerFragment viewModel = mViewModel;
        java.lang.Boolean viewModelIsAnswerAnalysisTagShowedGet = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelHasAudio = null;
        int viewModelIsAnswerAnalysisTagShowedViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsAnswerAnalysis = null;

        // 0x1f is the union of all five input bits; without any of them nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is invalidateAll 0x10, viewModel 0x8 and isAnswerAnalysisTagShowed 0x1.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.isAnswerAnalysisTagShowed
                    viewModelIsAnswerAnalysisTagShowed = null;
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.isAnswerAnalysisTagShowed
                        viewModelIsAnswerAnalysisTagShowed = viewModel.isAnswerAnalysisTagShowed;
                    }
                    // Points slot 0's listener at the field the view model holds now, so later set
                    // calls on it reach onFieldChange. A null field leaves the slot without a
                    // listener.
                    updateRegistration(0, viewModelIsAnswerAnalysisTagShowed);


                    if (viewModelIsAnswerAnalysisTagShowed != null) {
                        // read viewModel.isAnswerAnalysisTagShowed.get(), null counts as false
                        viewModelIsAnswerAnalysisTagShowedGet = ViewDataBinding.safeUnbox(viewModelIsAnswerAnalysisTagShowed.get());
                    }
                }
                // Records the outcome only in the local copy (0x40 for true, 0x20 for false, per
                // the flag mapping); mDirtyFlags is not touched.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsAnswerAnalysisTagShowedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // visible only when viewModel.isAnswerAnalysisTagShowed.get() is true
                    viewModelIsAnswerAnalysisTagShowedViewGONEViewVISIBLE = ((viewModelIsAnswerAnalysisTagShowedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is invalidateAll, viewModel and hasAudio 0x2; slot 1 tracks hasAudio.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.hasAudio
                    viewModelHasAudio = null;
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.hasAudio
                        viewModelHasAudio = viewModel.hasAudio;
                    }
                    updateRegistration(1, viewModelHasAudio);


                    if (viewModelHasAudio != null) {
                        // read viewModel.hasAudio.get(), null counts as false
                        viewModelHasAudioGet = ViewDataBinding.safeUnbox(viewModelHasAudio.get());
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelHasAudioGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // visible only when viewModel.hasAudio.get() is true
                    viewModelHasAudioViewGONEViewVISIBLE = ((viewModelHasAudioGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c is invalidateAll, viewModel and isAnswerAnalysis 0x4; slot 2 tracks
            // isAnswerAnalysis.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.isAnswerAnalysis
                    viewModelIsAnswerAnalysis = null;
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.isAnswerAnalysis
                        viewModelIsAnswerAnalysis = viewModel.isAnswerAnalysis;
                    }
                    updateRegistration(2, viewModelIsAnswerAnalysis);


                    if (viewModelIsAnswerAnalysis != null) {
                        // read viewModel.isAnswerAnalysis.get(), null counts as false
                        viewModelIsAnswerAnalysisGet = ViewDataBinding.safeUnbox(viewModelIsAnswerAnalysis.get());
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsAnswerAnalysisGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // visible only when viewModel.isAnswerAnalysis.get() is true
                    viewModelIsAnswerAnalysisViewGONEViewVISIBLE = ((viewModelIsAnswerAnalysisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is updated under the same mask as its read, so a view whose group was clean
        // keeps its last visibility.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.avAudio.setVisibility(viewModelHasAudioViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.llAnalysis.setVisibility(viewModelIsAnswerAnalysisViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.tvAnswerParseClick.setVisibility(viewModelIsAnswerAnalysisTagShowedViewGONEViewVISIBLE);
        }
    }

    @NonNull
    public static FragmentShortAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShortAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentShortAnswerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_short_answer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentShortAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShortAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply. The result then goes
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_short_answer, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentShortAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShortAnswerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry the tag layout/fragment_short_answer_0. A view from another layout
        // fails here with a RuntimeException naming the tag found, before the constructor casts
        // any slot.
        if (!"layout/fragment_short_answer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShortAnswerBinding(bindingComponent, view);
    }
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAnswerAnalysisTagShowed
        flag 1 (0x2L): viewModel.hasAudio
        flag 2 (0x4L): viewModel.isAnswerAnalysis
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): viewModel.isAnswerAnalysisTagShowed.get() is false
        flag 6 (0x40L): viewModel.isAnswerAnalysisTagShowed.get() is true
        flag 7 (0x80L): viewModel.hasAudio.get() is false
        flag 8 (0x100L): viewModel.hasAudio.get() is true
        flag 9 (0x200L): viewModel.isAnswerAnalysis.get() is false
        flag 10 (0x400L): viewModel.isAnswerAnalysis.get() is true
    flag mapping end*/
}
