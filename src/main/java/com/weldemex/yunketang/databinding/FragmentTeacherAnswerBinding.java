/*
 * Keeps two views of the fragment_teacher_answer layout in step with a TeacherAnswerFragment: its
 * hasAudio field shows or hides avAudio, and its quesCategoryName field supplies
 * categoryNameTextView's text. executeBindings reads both observable fields and registers them in
 * local slots 0 and 1 through updateRegistration. Later changes to either field come back through
 * onFieldChange, which sets bit 0x1 or 0x2 and requests another pass. setViewModel sets 0x4 and
 * invalidateAll sets 0x8, and two masks decide which half of executeBindings reruns: 0xd for
 * visibility and 0xe for text. The mDirtyFlags bitmask is guarded by synchronized(this), and
 * instances come from inflate or bind, which check the root's layout tag.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.classes.TeacherAnswerFragment;
import com.weldemex.yunketang.widget.AudioView;
import com.weldemex.yunketang.widget.subject.SubjectView;

public class FragmentTeacherAnswerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The five SubjectViews occupy slots 3 to 7. Slots 0 to 2 are the scroll view, the
        // category text and the audio view, so mapBindings needs 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 3);
        sViewsWithIds.put(R.id.sv_chile_content, 4);
        sViewsWithIds.put(R.id.sv_correct_result, 5);
        sViewsWithIds.put(R.id.sv_user_answer, 6);
        sViewsWithIds.put(R.id.sv_result, 7);
    }

    // views
    @NonNull
    public final AudioView avAudio;
    /**
     * Slot 0, the layout's outer view; it takes part in no expression.
     */
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    public final SubjectView svChileContent;
    @NonNull
    public final SubjectView svContent;
    @NonNull
    public final SubjectView svCorrectResult;
    @NonNull
    public final SubjectView svResult;
    @NonNull
    public final SubjectView svUserAnswer;
    /**
     * Slot 1; its text comes from quesCategoryName in executeBindings.
     */
    @NonNull
    private final TextView categoryNameTextView;
    // variables
    @Nullable
    private TeacherAnswerFragment mViewModel;
    // dirty flag
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasAudio
        flag 1 (0x2L): viewModel.quesCategoryName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.hasAudio.get() is false
        flag 5 (0x20L): viewModel.hasAudio.get() is true
    flag mapping end*/

    public FragmentTeacherAnswerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots used by updateRegistration: 0 for hasAudio and 1
        // for quesCategoryName.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.avAudio = (AudioView) bindings[2];
        this.avAudio.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.categoryNameTextView = (TextView) bindings[1];
        this.categoryNameTextView.setTag(null);
        this.svChileContent = (SubjectView) bindings[4];
        this.svContent = (SubjectView) bindings[3];
        this.svCorrectResult = (SubjectView) bindings[5];
        this.svResult = (SubjectView) bindings[7];
        this.svUserAnswer = (SubjectView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is part of both the 0xd and the 0xe mask, so setting only this bit reruns
            // visibility and text together.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Only variable id 1 is handled. Other ids return false, and a wrong object type for id 1
        // throws ClassCastException in the cast.
        if (1 == variableId) {
            setViewModel((TeacherAnswerFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TeacherAnswerFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in both masks because a new view model changes both the hasAudio field
            // and the quesCategoryName field being read.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that property 1, the view model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public TeacherAnswerFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is hasAudio and 1 is
        // quesCategoryName. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHasAudio((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelQuesCategoryName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHasAudio(ObservableField<Boolean> object, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is what an ObservableField reports when its value is set. Any other id is
            // ignored and returns false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class this binding is now dirty, so a rebind is
                // scheduled.
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelQuesCategoryName(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelHasAudioGet = false;
        int avAudioAndroidDatabindingViewDataBindingSafeUnboxViewModelHasAudioGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelQuesCategoryNameGet = null;
        ObservableField<java.lang.Boolean> viewModelHasAudio = null;
        ObservableField<java.lang.String> viewModelQuesCategoryName = null;
        java.lang.Boolean viewModelHasAudioGet1 = null;
        synchronized (this) {
            // The bits are read and cleared under the lock; a field change during the apply sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldemex.yunketang.ui.classes.TeacherAnswerFragment viewModel = mViewModel;

        // 0xf tests all four tracked bits, so nothing is read or registered when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: hasAudio changed, a new model, or a full invalidate. A
            // change to quesCategoryName alone (0x2) skips this branch. A null model or null field
            // yields null, which safeUnbox turns into false and so GONE; a field holding true
            // gives VISIBLE.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasAudio
                    viewModelHasAudio = viewModel.hasAudio;
                }
                // Points slot 0 at the hasAudio field currently in use, so its later sets arrive
                // at onFieldChange case 0. With no model, null is passed.
                updateRegistration(0, viewModelHasAudio);


                if ((dirtyFlags & 0xdL) != 0) {

                    // read ViewModel.hasAudio.get()
                    viewModelHasAudioGet1 = viewModelHasAudio != null ? viewModelHasAudio.get() : null;

                    // read android.databinding.ViewDataBinding.safeUnbox(ViewModel.hasAudio.get())
                    viewModelHasAudioGet = ViewDataBinding.safeUnbox(viewModelHasAudioGet1);
                    // Bits 0x10 and 0x20 record which branch the boolean took, and they are set
                    // only in the local copy.
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModelHasAudioGet) {
                            dirtyFlags |= 0x20L;
                        } else {
                            dirtyFlags |= 0x10L;
                        }
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(ViewModelHasAudioGet) ? View.VISIBLE : View.GONE
                    avAudioAndroidDatabindingViewDataBindingSafeUnboxViewModelHasAudioGetViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(viewModelHasAudioGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, so a hasAudio change alone (0x1) leaves the text alone.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.quesCategoryName
                    viewModelQuesCategoryName = viewModel.quesCategoryName;
                }
                // Slot 1 follows the current quesCategoryName field, so setting it calls
                // onChangeViewModelQuesCategoryName.
                updateRegistration(1, viewModelQuesCategoryName);


                if ((dirtyFlags & 0xeL) != 0) {

                    // A null model or field leaves the text value null.
                    if (viewModelQuesCategoryName != null) {
                        // read ViewModel.quesCategoryName.get()
                        viewModelQuesCategoryNameGet = viewModelQuesCategoryName.get();
                    }
                }
            }
        }
        // The computed visibility is applied only when a 0xd bit was set. For example, flags of
        // 0x2 give 0x2 & 0xd = 0, so the audio view keeps its current visibility.
        if ((dirtyFlags & 0xdL) != 0) {
            this.avAudio.setVisibility(avAudioAndroidDatabindingViewDataBindingSafeUnboxViewModelHasAudioGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Hands the string, possibly null, to the standard TextView adapter.
            TextViewBindingAdapter.setText(this.categoryNameTextView, viewModelQuesCategoryNameGet);
        }
    }

    @NonNull
    public static FragmentTeacherAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTeacherAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_teacher_answer under the parent and builds the binding
        // with the given component.
        return DataBindingUtil.<FragmentTeacherAnswerBinding>inflate(inflater, R.layout.fragment_teacher_answer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTeacherAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTeacherAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then reuses bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_teacher_answer, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTeacherAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTeacherAnswerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root not tagged for this layout throws, reporting the tag it did carry.
        if (!"layout/fragment_teacher_answer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTeacherAnswerBinding(bindingComponent, view);
    }
}
