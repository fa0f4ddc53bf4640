/*
 * Connects the answer screen's layout to an AnswerActivity held as viewModel, through the Android
 * data binding library. Construction locates nine views and marks everything dirty. setViewModel
 * and the view model's three observable fields (leftTime, isCollect, isCalculatorShowed) each OR a
 * bit into the shared mDirtyFlags under a lock and schedule a rebind. executeBindings later takes
 * and clears those bits, moves its listeners to the current observables, and updates only the
 * views whose masks match: the remaining-time text, the collect icon and the calculator icon.
 * Instances come from the static inflate and bind methods, which check the root view's layout tag.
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

public class ActivityAnswerBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of views that carry no expression to their slots in the bindings
        // array (4–8). Slots 0–3, the root and the three bound views, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldemex.yunketang.R.id.iv_back, 4);
        sViewsWithIds.put(com.weldemex.yunketang.R.id.ll_title, 5);
        sViewsWithIds.put(com.weldemex.yunketang.R.id.iv_commit_answer, 6);
        sViewsWithIds.put(com.weldemex.yunketang.R.id.iv_answer_card, 7);
        sViewsWithIds.put(com.weldemex.yunketang.R.id.vp_answer, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout examTitleLayout;
    @NonNull
    public final android.widget.ImageView ivAnswerCard;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivCommitAnswer;
    @NonNull
    public final android.widget.ImageView ivIsCalculator;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    @NonNull
    private final android.widget.TextView tvLeftTime;
    @NonNull
    private final android.widget.ImageView ivCollect;
    @NonNull
    public final com.weldemex.yunketang.widget.GalleryViewPager vpAnswer;
    // variables
    @Nullable
    private com.weldemex.yunketang.ui.question.activity.AnswerActivity mViewModel;

    public ActivityAnswerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable fields this binding can listen to. It matches local ids
        // 0–2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Nine slots: 0 is the root layout, 1–3 are the views driven by expressions (tvLeftTime,
        // ivCollect, ivIsCalculator), and 4–8 are looked up by id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.examTitleLayout = (android.widget.LinearLayout) bindings[0];
        // The tag is reset to null on each view that carries a binding expression, here and for
        // slots 1–3. The id-found views in slots 4–8 are only referenced.
        this.examTitleLayout.setTag(null);
        this.ivAnswerCard = (android.widget.ImageView) bindings[7];
        this.ivBack = (android.widget.ImageView) bindings[4];
        this.ivCommitAnswer = (android.widget.ImageView) bindings[6];
        this.ivIsCalculator = (android.widget.ImageView) bindings[3];
        this.ivIsCalculator.setTag(null);
        this.llTitle = (android.widget.LinearLayout) bindings[5];
        this.tvLeftTime = (android.widget.TextView) bindings[1];
        this.tvLeftTime.setTag(null);
        this.ivCollect = (android.widget.ImageView) bindings[2];
        this.ivCollect.setTag(null);
        this.vpAnswer = (com.weldemex.yunketang.widget.GalleryViewPager) bindings[8];
        // Attaches this binding to the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with flag 4 (0x10) alone. Every view
        // mask in executeBindings contains that bit, so the first pass fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits. Flag 4 by itself is enough,
                // because 0x19, 0x1a and 0x1c all contain 0x10.
                mDirtyFlags = 0x10L;
        }
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including flag 4 from invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id this class uses for viewModel, the same one passed to notifyPropertyChanged.
        // Any other id returns false, so the caller can tell the variable is not held here.
        if (1 == variableId) {
            setViewModel((com.weldemex.yunketang.ui.question.activity.AnswerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.weldemex.yunketang.ui.question.activity.AnswerActivity ViewModel) {
        // Null is accepted. executeBindings then reads every observable as null, which gives null
        // text, the not-collected icon and the calculator-hide icon.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in all three masks, so a new view model refreshes every bound view
            // and moves all three listeners to its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.weldemex.yunketang.ui.question.activity.AnswerActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is leftTime, 1 is isCollect and
        // 2 is isCalculatorShowed. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLeftTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCollect((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCalculatorShowed((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLeftTime(android.databinding.ObservableField<java.lang.String> ViewModelLeftTime, int fieldId) {
        switch (fieldId) {
            // ObservableField.set reports BR._all, so only that id marks the text dirty. Returning
            // true makes the library request a rebind; any other id returns false and nothing is
            // redrawn.
            case com.weldemex.yunketang.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsCollect(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsCollect, int fieldId) {
        switch (fieldId) {
            // Same rule as for leftTime, but this sets flag 1 (0x2), so only the collect icon is
            // rebuilt.
            case com.weldemex.yunketang.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsCalculatorShowed(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsCalculatorShowed, int fieldId) {
        switch (fieldId) {
            // Same rule again, setting flag 2 (0x4), so only the calculator icon is rebuilt.
            case com.weldemex.yunketang.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated then sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLeftTimeGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsCollect = null;
        android.graphics.drawable.Drawable viewModelIsCalculatorShowedViewIvIsCalculatorShowDrawableViewIvIsCalculatorHideDrawable = null;
        android.graphics.drawable.Drawable viewModelIsCalculatorShowedViewIvIsCalculatorShowViewIvIsCalculatorHideDrawable = null;
        android.graphics.drawable.Drawable viewModelIsCollectViewIvCheckCollectedDrawableViewIvCheckUnCollectDrawable = null;
        android.databinding.ObservableField<java.lang.String> viewModelLeftTime = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsCalculatorShowed = null;
        boolean viewModelIsCalculatorShowedViewIvIsCalculatorShowboolean = false;
        android.graphics.drawable.Drawable viewModelIsCalculatorShowedViewIvIsCalculatorShowViewIvIsCalculatorHideDrawablevModelIsCalculatorShowed = null;
        boolean viewModelIsCollectboolean = false;
        java.lang.Boolean viewModelIsCollectGet = null;
        android.graphics.drawable.Drawable viewModelIsCollectViewIvCheckCollectedDrawableViewIvCheckUnCollectDrawablevModelIsCollect = null;
        java.lang.Boolean viewModelIsCalculatorShowedGet = null;

        // Read once, so every branch below works from the same view model reference.
        com.weldemex.yunketang.ui.question.activity.AnswerActivity viewModel = mViewModel;

        // 0x1f covers flags 0–4, the only bits the methods above set after construction.
        if ((dirtyFlags & 0x1fL) != 0) {



            // 0x19 is leftTime (0x1), viewModel (0x8) and invalidate-all (0x10) together. For
            // example, a leftTime change alone gives dirtyFlags 0x1, which passes this test but
            // not 0x1a or 0x1c, so only tvLeftTime is touched.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.leftTime
                    viewModelLeftTime = (viewModel != null) ? viewModel.leftTime : null;
                    // Moves listener slot 0 to the current observable, or drops it when that is
                    // null, so that later set calls on it reach onFieldChange.
                    updateRegistration(0, viewModelLeftTime);
                if((dirtyFlags & 0x19L) != 0) {
                        if (viewModelLeftTime != null) {
                            // read viewModel.leftTime.get()
                            viewModelLeftTimeGet = viewModelLeftTime.get();
                        }
                }
            }
            // 0x1a is isCollect (0x2), viewModel (0x8) and invalidate-all (0x10) together.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.isCollect
                    viewModelIsCollect = (viewModel != null) ? viewModel.isCollect : null;
                    // Moves listener slot 1 to the current isCollect field.
                    updateRegistration(1, viewModelIsCollect);
                if((dirtyFlags & 0x1aL) != 0) {
                        if (viewModelIsCollect != null) {
                            // read viewModel.isCollect.get()
                            viewModelIsCollectGet = viewModelIsCollect.get();
                        }


                        // read viewModel.isCollect.get() ? @drawable/icon_question_collected : @drawable/icon_question_not_collect
                        viewModelIsCollectboolean = android.databinding.ViewDataBinding.safeUnbox(viewModelIsCollectGet);
                    // The safeUnbox above turns a null Boolean into false. A missing view model, a
                    // missing field or a null value therefore all select
                    // icon_question_not_collect.
                    if((dirtyFlags & 0x1aL) != 0) {
                        // Records in the local copy which icon branch was taken: 0x100 for
                        // collected, 0x80 for not collected, as in the flag mapping.
                        if(viewModelIsCollectboolean) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read (viewModel.isCollect.get()) ? (@drawable/icon_question_collected) : (@drawable/icon_question_not_collect)
                        viewModelIsCollectViewIvCheckCollectedDrawableViewIvCheckUnCollectDrawablevModelIsCollect = ((viewModelIsCollectboolean) ? (getDrawableFromResource(ivCollect, R.drawable.icon_question_collected)) : (getDrawableFromResource(ivCollect, R.drawable.icon_question_not_collect)));
                }
            }
            // 0x1c is isCalculatorShowed (0x4), viewModel (0x8) and invalidate-all (0x10)
            // together. As with isCollect, a null value unboxes to false and selects
            // icon_calculate_hide.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.isCalculatorShowed
                    viewModelIsCalculatorShowed = (viewModel != null) ? viewModel.isCalculatorShowed : null;
                    // Moves listener slot 2 to the current isCalculatorShowed field.
                    updateRegistration(2, viewModelIsCalculatorShowed);
                if((dirtyFlags & 0x1cL) != 0) {
                        if (viewModelIsCalculatorShowed != null) {
                            // read viewModel.isCalculatorShowed.get()
                            viewModelIsCalculatorShowedGet = viewModelIsCalculatorShowed.get();
                        }


                        // read viewModel.isCalculatorShowed.get() ? @drawable/icon_calculate_show : @drawable/icon_calculate_hide
                        viewModelIsCalculatorShowedViewIvIsCalculatorShowboolean = android.databinding.ViewDataBinding.safeUnbox(viewModelIsCalculatorShowedGet);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelIsCalculatorShowedViewIvIsCalculatorShowboolean) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read (viewModel.isCalculatorShowed.get()) ? (@drawable/icon_calculate_show) : (@drawable/icon_calculate_hide)
                        viewModelIsCalculatorShowedViewIvIsCalculatorShowViewIvIsCalculatorHideDrawablevModelIsCalculatorShowed = ((viewModelIsCalculatorShowedViewIvIsCalculatorShowboolean) ? (getDrawableFromResource(ivIsCalculator, R.drawable.icon_calculate_show)) : (getDrawableFromResource(ivIsCalculator, R.drawable.icon_calculate_hide)));
                }
            }

            // Copies the branch results out of the inner blocks. When a mask did not match, the
            // value stays null, but the matching setter below is skipped as well.
            viewModelIsCalculatorShowedViewIvIsCalculatorShowViewIvIsCalculatorHideDrawable = viewModelIsCalculatorShowedViewIvIsCalculatorShowViewIvIsCalculatorHideDrawablevModelIsCalculatorShowed;
            viewModelIsCollectViewIvCheckCollectedDrawableViewIvCheckUnCollectDrawable = viewModelIsCollectViewIvCheckCollectedDrawableViewIvCheckUnCollectDrawablevModelIsCollect;
            viewModelIsCalculatorShowedViewIvIsCalculatorShowDrawableViewIvIsCalculatorHideDrawable = viewModelIsCalculatorShowedViewIvIsCalculatorShowViewIvIsCalculatorHideDrawable;
        }
        // Views are written only after all reads, each under the same mask that computed its
        // value, so a null left by a skipped branch is never applied to a view.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIsCalculator, viewModelIsCalculatorShowedViewIvIsCalculatorShowDrawableViewIvIsCalculatorHideDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftTime, viewModelLeftTimeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollect, viewModelIsCollectViewIvCheckCollectedDrawableViewIvCheckUnCollectDrawable);
        }
    }

    @NonNull
    public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so that root and attachToRoot apply to the inflation.
        return (ActivityAnswerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_answer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds the resulting view directly.
        return bind(inflater.inflate(R.layout.activity_answer, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAnswerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. A view from another layout, for example one
        // tagged layout/activity_answer_parse_0, throws RuntimeException here.
        if (!"layout/activity_answer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAnswerBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.leftTime
        flag 1 (0x2L): viewModel.isCollect
        flag 2 (0x4L): viewModel.isCalculatorShowed
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): @drawable/icon_calculate_hide
        flag 6 (0x40L): @drawable/icon_calculate_show
        flag 7 (0x80L): @drawable/icon_question_not_collect
        flag 8 (0x100L): @drawable/icon_question_collected
    flag mapping end*/
}
