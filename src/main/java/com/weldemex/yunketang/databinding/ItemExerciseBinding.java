/*
 * Binds one exam list item: a name, a status text, a background strip and three action views, of
 * which at most one is visible, chosen by the exam's finishState. setViewModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings takes those bits under a lock,
 * derives three flags from finishState (equal to 0, 1 or 2) and applies visibility, background and
 * texts in one step. The static inflate and bind methods create the binding over the item_exercise
 * layout and check its root tag.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.bean.Examination;

public class ItemExerciseBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // container is the only view found by its id, in slot 7. The other views come from binding
        // tags in slots 0 to 6.
        sViewsWithIds.put(R.id.container, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    /**
     * continueView, finishView and startView are public so callers can attach click handling.
     * Their visibility is set by executeBindings, so a visibility set by the caller is overwritten
     * on the next pass.
     */
    @NonNull
    public final android.widget.TextView continueView;
    @NonNull
    public final android.widget.TextView finishView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView startView;
    // variables
    @Nullable
    private Examination mViewModel;

    /**
     * Resolves all eight views once into the final fields, and then schedules the first bind
     * through invalidateAll.
     */
    public ItemExerciseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 8 slots matching the indices used below. Slot 7 is filled through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // container has no expression and keeps its tag. Only the tag-found views have their tags
        // cleared.
        this.container = (android.widget.LinearLayout) bindings[7];
        this.continueView = (android.widget.TextView) bindings[5];
        this.continueView.setTag(null);
        this.finishView = (android.widget.TextView) bindings[4];
        this.finishView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.startView = (android.widget.TextView) bindings[6];
        this.startView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The binding observes no fields, so it returns false for every id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Overwrites the flags with 0b10 and drops other pending bits. The next pass still recomputes
     * everything because 0b10 is inside the 0b11 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0b10L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set, including the all-ones starting value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is handled, and its value must be an Examination or null. Other ids return false
     * with no side effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((Examination) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is allowed. Bit 0b1 makes the next executeBindings recompute, and
     * notifyPropertyChanged(1) informs listeners on this binding.
     */
    public void setViewModel(@Nullable Examination viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public Examination getViewModel() {
        return mViewModel;
    }

    /**
     * Snapshots and clears the flags under the lock. Updates that arrive during the pass set new
     * bits for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelFinishState = 0;
        boolean viewModelFinishStateEqualsFINISHED = false;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableBgThemeColorCorner5MboundView1AndroidDrawableBgGrayCorner5 = null;
        boolean viewModelFinishStateEqualsUNDERWAY = false;
        // Read once, so every value in this pass comes from the same object.
        Examination viewModel = mViewModel;
        boolean viewModelFinishStateEqualsNOTSTARTED = false;
        java.lang.String viewModelExamStatus = null;
        java.lang.String viewModelStartText = null;
        int viewModelFinishStateEqualsNOTSTARTEDViewVISIBLEViewGONE = 0;
        int viewModelFinishStateEqualsUNDERWAYViewVISIBLEViewGONE = 0;
        java.lang.String viewModelExaminationName = null;
        int viewModelFinishStateEqualsFINISHEDViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0b11L) != 0) {


            // A null model leaves finishState at 0. That matches the "not started" case, so
            // startView becomes visible and the texts are cleared.
            if (viewModel != null) {
                // read viewModel.finishState
                viewModelFinishState = viewModel.finishState;
                // read viewModel.startText
                viewModelStartText = viewModel.getStartText();
                // read viewModel.examinationName
                viewModelExaminationName = viewModel.examinationName;
                // read viewModel.examStatus
                viewModelExamStatus = viewModel.getExamStatus();
            }


            // finishState values are compared only against 0, 1 and 2. Any other value, for
            // example 3, makes all three flags false, hides all three action views and uses the
            // gray background.
            if ((dirtyFlags & 0b11L) != 0) {
                // read viewModel.finishState == 2
                viewModelFinishStateEqualsFINISHED = (viewModelFinishState) == (2);
                // read viewModel.finishState == 1
                viewModelFinishStateEqualsUNDERWAY = (viewModelFinishState) == (1);
                // read viewModel.finishState == 0
                viewModelFinishStateEqualsNOTSTARTED = (viewModelFinishState) == (0);
                if ((dirtyFlags & 0b11L) != 0) {
                    if (viewModelFinishStateEqualsFINISHED) {
                            dirtyFlags |= 0b10000000L;
                            dirtyFlags |= 0b1000000000L;
                    }
                    else {
                            dirtyFlags |= 0b1000000L;
                            dirtyFlags |= 0b100000000L;
                    }
                }
                if ((dirtyFlags & 0b11L) != 0) {
                    if (viewModelFinishStateEqualsUNDERWAY) {
                            dirtyFlags |= 0b1000L;
                    }
                    else {
                            dirtyFlags |= 0b100L;
                    }
                }
                if ((dirtyFlags & 0b11L) != 0) {
                    if (viewModelFinishStateEqualsNOTSTARTED) {
                            dirtyFlags |= 0b100000L;
                    }
                    else {
                            dirtyFlags |= 0b10000L;
                    }
                }

                // Only finishState 2 gives mboundView1 the theme-color background. States 0, 1 and
                // any other value get bg_gray_corner_5.
                mboundView1AndroidDrawableBgThemeColorCorner5MboundView1AndroidDrawableBgGrayCorner5 = viewModelFinishStateEqualsFINISHED ? getDrawableFromResource(mboundView1, R.drawable.bg_theme_color_corner_5) : getDrawableFromResource(mboundView1, R.drawable.bg_gray_corner_5);
                // For each state exactly one view is VISIBLE: 0 shows startView, 1 shows
                // continueView, 2 shows finishView. GONE also removes the hidden views from
                // layout.
                viewModelFinishStateEqualsNOTSTARTEDViewVISIBLEViewGONE = viewModelFinishStateEqualsNOTSTARTED ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelFinishStateEqualsUNDERWAYViewVISIBLEViewGONE = viewModelFinishStateEqualsUNDERWAY ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelFinishStateEqualsFINISHEDViewVISIBLEViewGONE = viewModelFinishStateEqualsFINISHED ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Applied only when bit 0b1 or 0b10 was set, with all views updated together from the same
        // snapshot.
        if ((dirtyFlags & 0b11L) != 0) {

            this.continueView.setVisibility(viewModelFinishStateEqualsUNDERWAYViewVISIBLEViewGONE);
            this.finishView.setVisibility(viewModelFinishStateEqualsFINISHEDViewVISIBLEViewGONE);
            // The background is set on a plain View, which is why ViewBindingAdapter handles it
            // rather than setImageDrawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableBgThemeColorCorner5MboundView1AndroidDrawableBgGrayCorner5);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelExaminationName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelExamStatus);
            // startView gets its text from getStartText() even when it is hidden.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startView, viewModelStartText);
            this.startView.setVisibility(viewModelFinishStateEqualsNOTSTARTEDViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ItemExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_exercise through DataBindingUtil, which builds this binding. attachToRoot
        // decides whether the root is added to root.
        return (ItemExerciseBinding) DataBindingUtil.inflate(inflater, R.layout.item_exercise, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent gives the root view no layout params from a container.
        return bind(inflater.inflate(R.layout.item_exercise, null, false), bindingComponent);
    }

    @NonNull
    public static ItemExerciseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExerciseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying the layout/item_exercise_0 tag is accepted. Otherwise a
        // RuntimeException is thrown and shows the tag that was found.
        if (!"layout/item_exercise_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemExerciseBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
