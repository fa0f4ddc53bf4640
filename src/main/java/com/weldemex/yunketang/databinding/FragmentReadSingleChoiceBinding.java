/*
 * Binds the fragment_read_single_choice layout to a ReadSingleChoiceFragment view model. Four
 * observable fields drive the audio view's visibility, the analysis block's visibility, the
 * answer-parse label's visibility and the correct-result text. The observables are registered
 * under local ids 0–3, and a change sets one bit in mDirtyFlags through onFieldChange and queues
 * executeBindings. That method takes and clears the bits under the lock and rewrites only the
 * views whose masks match. The RecyclerView, both SubjectView fields and tvMyAnswer are only
 * located here and never written.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.question.fragment.ReadSingleChoiceFragment;
import com.weldemex.yunketang.widget.AudioView;
import com.weldemex.yunketang.widget.subject.SubjectView;

public class FragmentReadSingleChoiceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives the views that need a field but no expression their slots 5–8 in the mapBindings
     * array; slot 0 is the root and slots 1–4 are bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sv_content, 5);
        sViewsWithIds.put(R.id.rv_single, 6);
        sViewsWithIds.put(R.id.tv_my_answer, 7);
        sViewsWithIds.put(R.id.sv_resolve, 8);
    }
    // views
    @NonNull
    public final AudioView avAudio;
    @NonNull
    public final LinearLayout llAnalysis;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final RecyclerView rvSingle;
    @NonNull
    public final SubjectView svContent;
    @NonNull
    public final SubjectView svResolve;
    @NonNull
    public final TextView tvAnswerParseClick;
    @NonNull
    public final TextView tvMyAnswer;
    // variables
    @Nullable
    private ReadSingleChoiceFragment mViewModel;
    /**
     * Pending-work bits: 0x1 isAnswerAnalysisTagShowed, 0x2 correctResult, 0x4 hasAudio, 0x8
     * isAnswerAnalysis, 0x10 view model replaced, 0x20 full invalidation. The initial -1 keeps
     * every bit set until invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentReadSingleChoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of observable slots, matching local ids 0–3 handled in onFieldChange.
        super(bindingComponent, root, 4);
        // 9 is the total view count, and each cast below depends on the view type at that slot in
        // the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.avAudio = (AudioView) bindings[1];
        this.avAudio.setTag(null);
        this.llAnalysis = (LinearLayout) bindings[2];
        this.llAnalysis.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvSingle = (RecyclerView) bindings[6];
        this.svContent = (SubjectView) bindings[5];
        this.svResolve = (SubjectView) bindings[8];
        this.tvAnswerParseClick = (TextView) bindings[4];
        this.tvAnswerParseClick.setTag(null);
        this.tvMyAnswer = (TextView) bindings[7];
        setRootTag(root);
        // Queues the first pass so the views start from the view model's state, or with every
        // optional view GONE and the text null if none is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 appears in every mask tested in executeBindings, so the next pass rereads all
            // four observables and rewrites all four bound views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than the view-model id return false and change nothing.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ReadSingleChoiceFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 makes the next pass re-read every field from the new object and move each
     * registration to it. Passing null hides avAudio, llAnalysis and tvAnswerParseClick and clears
     * the result text.
     */
    public void setViewModel(@Nullable ReadSingleChoiceFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 1 changed, then queues executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ReadSingleChoiceFragment getViewModel() {
        return mViewModel;
    }

    /**
     * Case numbers are the slots passed to updateRegistration in executeBindings and must stay in
     * step with them; true schedules a rebind, unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelIsAnswerAnalysisTagShowed((ObservableField<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelCorrectResult((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelHasAudio((ObservableField<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelIsAnswerAnalysis((ObservableField<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsAnswerAnalysisTagShowed(ObservableField<Boolean> ViewModelIsAnswerAnalysisTagShowed, int fieldId) {
        // fieldId 0 is what an ObservableField reports when set() replaces its value; other
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCorrectResult(ObservableField<String> ViewModelCorrectResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasAudio(ObservableField<Boolean> ViewModelHasAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsAnswerAnalysis(ObservableField<Boolean> ViewModelIsAnswerAnalysis, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: setting correctResult raises 0x2. Only the 0x32 group matches, so only
     * mboundView3's text is rewritten. By contrast, setViewModel raises 0x10, which all four masks
     * share, so every group runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a change arriving during the view
        // writes starts a new pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.Boolean> ViewModelIsAnswerAnalysisTagShowed = null;
        boolean ViewModelIsAnswerAnalysisTagShowedGet = false;
        int ViewModelIsAnswerAnalysisTagShowedViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> ViewModelCorrectResult = null;
        java.lang.String ViewModelCorrectResultGet = null;
        android.databinding.ObservableField<java.lang.Boolean> ViewModelHasAudio = null;
        boolean ViewModelHasAudioGet = false;
        int ViewModelHasAudioViewVISIBLEViewGONE = 0;
        int ViewModelIsAnswerAnalysisViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> ViewModelIsAnswerAnalysis = null;
        boolean ViewModelIsAnswerAnalysisGet = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Each group mask is the field's own bit plus 0x30, so the field is re-read when it
            // fires, when the view model changes, or on full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.isAnswerAnalysisTagShowed
                        ViewModelIsAnswerAnalysisTagShowed = mViewModel.isAnswerAnalysisTagShowed;
                    }
                    // Re-registering each pass keeps the listener on the field the current view
                    // model holds; null is registered when there is no view model.
                    updateRegistration(0, ViewModelIsAnswerAnalysisTagShowed);


                // read ViewModel.isAnswerAnalysisTagShowed.get()
                ViewModelIsAnswerAnalysisTagShowedGet = ViewDataBinding.safeUnbox(ViewModelIsAnswerAnalysisTagShowed != null ? ViewModelIsAnswerAnalysisTagShowed.get() : null);
                // safeUnbox above maps a missing field or null value to false, so
                // tvAnswerParseClick is GONE in that case.
                if((dirtyFlags & 0x31L) != 0) {
                    if(ViewModelIsAnswerAnalysisTagShowedGet) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewModel.isAnswerAnalysisTagShowed.get() ? View.VISIBLE : View.GONE
                    ViewModelIsAnswerAnalysisTagShowedViewVISIBLEViewGONE = ((ViewModelIsAnswerAnalysisTagShowedGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.correctResult
                        ViewModelCorrectResult = mViewModel.correctResult;
                    }
                    updateRegistration(1, ViewModelCorrectResult);


                // With no view model or a null field, the result text stays null.
                if (ViewModelCorrectResult != null) {
                    // read ViewModel.correctResult.get()
                    ViewModelCorrectResultGet = ViewModelCorrectResult.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.hasAudio
                        ViewModelHasAudio = mViewModel.hasAudio;
                    }
                    updateRegistration(2, ViewModelHasAudio);


                // read ViewModel.hasAudio.get()
                ViewModelHasAudioGet = ViewDataBinding.safeUnbox(ViewModelHasAudio != null ? ViewModelHasAudio.get() : null);
                // hasAudio null or false leaves avAudio GONE; only a true value makes it VISIBLE.
                if((dirtyFlags & 0x34L) != 0) {
                    if(ViewModelHasAudioGet) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ViewModel.hasAudio.get() ? View.VISIBLE : View.GONE
                    ViewModelHasAudioViewVISIBLEViewGONE = ((ViewModelHasAudioGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.isAnswerAnalysis
                        ViewModelIsAnswerAnalysis = mViewModel.isAnswerAnalysis;
                    }
                    updateRegistration(3, ViewModelIsAnswerAnalysis);


                // read ViewModel.isAnswerAnalysis.get()
                ViewModelIsAnswerAnalysisGet = ViewDataBinding.safeUnbox(ViewModelIsAnswerAnalysis != null ? ViewModelIsAnswerAnalysis.get() : null);
                // isAnswerAnalysis controls the whole llAnalysis block, separately from the parse
                // label governed by isAnswerAnalysisTagShowed.
                if((dirtyFlags & 0x38L) != 0) {
                    if(ViewModelIsAnswerAnalysisGet) {
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ViewModel.isAnswerAnalysis.get() ? View.VISIBLE : View.GONE
                    ViewModelIsAnswerAnalysisViewVISIBLEViewGONE = ((ViewModelIsAnswerAnalysisGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Views are written only after all reads and only for groups that ran, so an unchanged
        // field leaves its view untouched.
        if ((dirtyFlags & 0x34L) != 0) {

            this.avAudio.setVisibility(ViewModelHasAudioViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.llAnalysis.setVisibility(ViewModelIsAnswerAnalysisViewVISIBLEViewGONE);
        }
        // The library setText adapter receives the correct-result string, which may be null when
        // no view model is bound.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, ViewModelCorrectResultGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvAnswerParseClick.setVisibility(ViewModelIsAnswerAnalysisTagShowedViewVISIBLEViewGONE);
        }
    }

    /**
     * The attachable overloads inflate through DataBindingUtil with the layout id; the root-less
     * pair inflates directly and then goes through bind, which checks the root tag.
     */
    @NonNull
    public static FragmentReadSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReadSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentReadSingleChoiceBinding>inflate(inflater, R.layout.fragment_read_single_choice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentReadSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReadSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_read_single_choice, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentReadSingleChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReadSingleChoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_read_single_choice_0"; any other view is
        // rejected before the constructor casts its children.
        if (!"layout/fragment_read_single_choice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReadSingleChoiceBinding(bindingComponent, view);
    }
}
