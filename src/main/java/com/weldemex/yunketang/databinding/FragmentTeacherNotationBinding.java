/*
 * Links the fragment_teacher_notation layout to a TeacherNotationFragment: its observable score
 * string fills scoreTextView, and two click handlers go to scoreView (show) and scoreLayout
 * (hide). executeBindings registers score in local slot 0, so a later set arrives at onFieldChange
 * and marks bit 0x1. setViewModel sets 0x2 and invalidateAll sets 0x4. The handlers are plain
 * fields rather than observables, so they are reread only under the 0x6 mask, while the score text
 * reruns on any bit. The mDirtyFlags bitmask is guarded by synchronized(this), and instances come
 * from inflate or bind, which check the root's layout tag.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.base.mvvm.view.ViewBindingAdapter;
import com.weldemex.yunketang.ui.classes.TeacherNotationFragment;
import com.weldemex.yunketang.widget.subject.SubjectView;

public class FragmentTeacherNotationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only sv_content needs the id table, at slot 4. Slots 0 to 3 are the bound views found
        // separately, so mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.sv_content, 4);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView scoreTextView;
    @NonNull
    public final FrameLayout scoreLayout;
    @NonNull
    public final ImageView scoreView;
    @NonNull
    public final SubjectView svContent;
    // variables
    @Nullable
    private TeacherNotationFragment mViewModel;
    // dirty flag
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel.score
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public FragmentTeacherNotationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the single observable slot, used for the score field.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreTextView = (TextView) bindings[3];
        this.scoreTextView.setTag(null);
        this.scoreLayout = (FrameLayout) bindings[2];
        this.scoreLayout.setTag(null);
        this.scoreView = (ImageView) bindings[1];
        this.scoreView.setTag(null);
        this.svContent = (SubjectView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, which lies inside both the 0x7 and the 0x6 mask,
            // so text and handlers are all reapplied.
            mDirtyFlags = 0x4L;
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
        // Only variable id 1 is handled; other ids return false and leave the binding unchanged.
        if (1 == variableId) {
            setViewModel((TeacherNotationFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TeacherNotationFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 marks a new model and falls inside both masks, so the score field and both
            // handlers are reread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public TeacherNotationFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, namely the score field as passed to
        // updateRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelScore((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelScore(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change an ObservableField reports when set. It marks
            // bit 0x1, which only the 0x7 text branch checks.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelScoreGet = null;
        View.OnClickListener viewModelOnShowScoreClicked = null;
        ObservableField<java.lang.String> viewModelScore = null;
        View.OnClickListener viewModelOnHideScoreClicked = null;
        synchronized (this) {
            // The bits are read and zeroed under the lock so that changes made during the apply
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldemex.yunketang.ui.classes.TeacherNotationFragment viewModel = mViewModel;

        // 0x7 covers every bit, so the score text is reread after a score change, a new model or a
        // full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.score
                viewModelScore = viewModel.score;
            }
            // Moves slot 0 onto the current score field, or onto null when there is no model, so
            // later sets trigger onChangeViewModelScore.
            updateRegistration(0, viewModelScore);

            if (viewModelScore != null) {
                // read ViewModel.score.get()
                viewModelScoreGet = viewModelScore.get();
            }

            // 0x6 is a new model or a full invalidate. A score change alone gives 0x1 & 0x6 = 0,
            // so the current listeners stay in place.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onShowScoreClicked
                    viewModelOnShowScoreClicked = viewModel.onShowScoreClicked;
                    // read viewModel.onHideScoreClicked
                    viewModelOnHideScoreClicked = viewModel.onHideScoreClicked;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Applies the score string, which is null when the model or field is null.
            TextViewBindingAdapter.setText(this.scoreTextView, viewModelScoreGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // scoreLayout receives the hide handler and scoreView the show handler. With no model
            // both are given null, and clickCommand decides the effect.
            ViewBindingAdapter.clickCommand(this.scoreLayout, viewModelOnHideScoreClicked);
            ViewBindingAdapter.clickCommand(this.scoreView, viewModelOnShowScoreClicked);
        }
    }

    @NonNull
    public static FragmentTeacherNotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTeacherNotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_teacher_notation under the parent and creates the
        // binding with the supplied component.
        return DataBindingUtil.<FragmentTeacherNotationBinding>inflate(inflater, R.layout.fragment_teacher_notation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTeacherNotationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTeacherNotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates through bind.
        return bind(inflater.inflate(R.layout.fragment_teacher_notation, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTeacherNotationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTeacherNotationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException reports the tag it had.
        if (!"layout/fragment_teacher_notation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTeacherNotationBinding(bindingComponent, view);
    }
}
