/*
 * Connects the answer-parse layout to an AnswerParseActivity held as viewModel, with one bound
 * value: the correctAnswers text shown in tvCorrectAnswers. setViewModel and changes to that
 * observable field set bits in the shared mDirtyFlags under a lock and schedule a rebind.
 * executeBindings takes and clears the bits, moves the listener to the current field and sets the
 * text. The remaining views are held as fields with no expressions. Instances come from the static
 * inflate and bind methods, which reject a root view whose tag is not this layout's.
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

public class ActivityAnswerParseBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2–5 are found by resource id. Slot 0 (the root llRoot) and slot 1
        // (tvCorrectAnswers), which carry expressions, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldemex.yunketang.R.id.contentLayout, 2);
        sViewsWithIds.put(com.weldemex.yunketang.R.id.tv_close_click, 3);
        sViewsWithIds.put(com.weldemex.yunketang.R.id.sv_answer, 4);
        sViewsWithIds.put(com.weldemex.yunketang.R.id.sv_result, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout contentLayout;
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvCorrectAnswers;
    @NonNull
    public final com.weldemex.yunketang.widget.subject.SubjectView svAnswer;
    @NonNull
    public final com.weldemex.yunketang.widget.subject.SubjectView svResult;
    @NonNull
    public final android.widget.ImageView tvCloseClick;
    // variables
    @Nullable
    private com.weldemex.yunketang.ui.question.activity.AnswerParseActivity mViewModel;

    public ActivityAnswerParseBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable field can be listened to, local id 0, which is used for correctAnswers.
        super(bindingComponent, root, 1);
        // Six slots: 0 is llRoot, 1 is tvCorrectAnswers, and 2–5 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.contentLayout = (android.widget.FrameLayout) bindings[2];
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Tags are reset to null on the two views that carry expressions; the id-found views are
        // only referenced.
        this.llRoot.setTag(null);
        this.tvCorrectAnswers = (android.widget.TextView) bindings[1];
        this.tvCorrectAnswers.setTag(null);
        this.svAnswer = (com.weldemex.yunketang.widget.subject.SubjectView) bindings[4];
        this.svResult = (com.weldemex.yunketang.widget.subject.SubjectView) bindings[5];
        this.tvCloseClick = (android.widget.ImageView) bindings[3];
        setRootTag(root);
        // Replaces the all-ones initial flags with flag 2 (0x4), which lies inside the 0x7 mask,
        // so the first pass sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits collapse into flag 2, which still
                // passes the 0x7 test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id used for viewModel, the same one passed to notifyPropertyChanged. Other ids
        // return false, so the caller can tell this binding does not hold them.
        if (1 == variableId) {
            setViewModel((com.weldemex.yunketang.ui.question.activity.AnswerParseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.weldemex.yunketang.ui.question.activity.AnswerParseActivity ViewModel) {
        // Null is accepted; the text then becomes null on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) makes executeBindings re-read correctAnswers from the new view model
            // and move the listener to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.weldemex.yunketang.ui.question.activity.AnswerParseActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCorrectAnswers((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCorrectAnswers(android.databinding.ObservableField<java.lang.String> ViewModelCorrectAnswers, int fieldId) {
        switch (fieldId) {
            // Only BR._all, which ObservableField.set reports, marks the text dirty. Returning
            // true makes the library request a rebind.
            case com.weldemex.yunketang.BR._all: {
                synchronized(this) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the update
            // sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCorrectAnswersGet = null;
        com.weldemex.yunketang.ui.question.activity.AnswerParseActivity viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelCorrectAnswers = null;

        // 0x7 covers all three flags, so a correctAnswers change, a new view model or
        // invalidateAll each lead to the same read and setText. For example, setViewModel(null)
        // gives 0x2: viewModelCorrectAnswers stays null, listener slot 0 is dropped, and
        // tvCorrectAnswers is given null text.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.correctAnswers
                    viewModelCorrectAnswers = (viewModel != null) ? viewModel.correctAnswers : null;
                    // Moves listener slot 0 to the current field, or drops it when that is null,
                    // so that later set calls reach onFieldChange.
                    updateRegistration(0, viewModelCorrectAnswers);
                if((dirtyFlags & 0x7L) != 0) {
                        if (viewModelCorrectAnswers != null) {
                            // read viewModel.correctAnswers.get()
                            viewModelCorrectAnswersGet = viewModelCorrectAnswers.get();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask as the read above, so the text is set only after it has been
            // computed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCorrectAnswers, viewModelCorrectAnswersGet);
        }
    }

    @NonNull
    public static ActivityAnswerParseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAnswerParseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so that root and attachToRoot apply to the inflation.
        return (ActivityAnswerParseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_answer_parse, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAnswerParseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAnswerParseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds the resulting view directly.
        return bind(inflater.inflate(R.layout.activity_answer_parse, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAnswerParseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAnswerParseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. A view from another layout, for example one
        // tagged layout/activity_answer_0, throws RuntimeException here.
        if (!"layout/activity_answer_parse_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAnswerParseBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.correctAnswers
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
