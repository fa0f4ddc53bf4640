/*
 * Holds typed references to the views of the fragment_study layout and attaches click handlers
 * from a StudyFragment to its message and scan image views. The static sViewsWithIds table maps
 * layout ids to slots in the array that mapBindings fills from the root. The constructor then
 * casts each slot into a field and calls invalidateAll so that a first executeBindings pass runs.
 * The mDirtyFlags bitmask, guarded by synchronized(this), is the only state shared between the
 * setters and executeBindings: setViewModel sets 0x1 and invalidateAll sets 0x2. executeBindings
 * takes a snapshot of the bits, clears them and reapplies both click handlers when either bit is
 * set. Callers get instances through inflate or bind, and bind rejects a root whose tag does not
 * name this layout.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.base.mvvm.view.ViewBindingAdapter;
import com.weldemex.yunketang.ui.study.StudyFragment;
import com.weldemex.yunketang.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Only one variable, the StudyFragment, is bound, and no observable fields are watched, so
 * rebinding depends only on setViewModel and invalidateAll.
 */
public class FragmentStudyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a layout id to its index in the bindings array, starting at 3 because
        // slots 0 to 2 hold the root and the two clickable image views. The highest index, 26, is
        // why mapBindings is asked for 27 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.tv_live_course, 4);
        sViewsWithIds.put(R.id.tv_course_work, 5);
        sViewsWithIds.put(R.id.tv_schedule_tosee, 6);
        sViewsWithIds.put(R.id.emptyView, 7);
        sViewsWithIds.put(R.id.ll_today_course, 8);
        sViewsWithIds.put(R.id.rv_course_class, 9);
        sViewsWithIds.put(R.id.ll_course_unfold, 10);
        sViewsWithIds.put(R.id.tv_course_unfold, 11);
        sViewsWithIds.put(R.id.iv_course_unfold, 12);
        sViewsWithIds.put(R.id.ll_class_task, 13);
        sViewsWithIds.put(R.id.rv_study_class, 14);
        sViewsWithIds.put(R.id.ll_class_unfold, 15);
        sViewsWithIds.put(R.id.tv_class_unfold, 16);
        sViewsWithIds.put(R.id.iv_class_unfold, 17);
        sViewsWithIds.put(R.id.ll_empty, 18);
        sViewsWithIds.put(R.id.emptyViewRelativeLayout, 19);
        sViewsWithIds.put(R.id.emptyStateImageView, 20);
        sViewsWithIds.put(R.id.errorStateTitleTextView, 21);
        sViewsWithIds.put(R.id.errorStateButton, 22);
        sViewsWithIds.put(R.id.rv_study_video, 23);
        sViewsWithIds.put(R.id.ll_video_unfold, 24);
        sViewsWithIds.put(R.id.tv_video_unfold, 25);
        sViewsWithIds.put(R.id.iv_video_unfold, 26);
    }
    // views
    @NonNull
    public final ImageView emptyStateImageView;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final LinearLayout emptyViewRelativeLayout;
    @NonNull
    public final TextView errorStateButton;
    @NonNull
    public final TextView errorStateTitleTextView;
    @NonNull
    public final ImageView ivClassUnfold;
    @NonNull
    public final ImageView ivCourseUnfold;
    @NonNull
    public final ImageView ivVideoUnfold;
    @NonNull
    public final LinearLayout llClassTask;
    @NonNull
    public final LinearLayout llClassUnfold;
    @NonNull
    public final LinearLayout llCourseUnfold;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final LinearLayout llTodayCourse;
    @NonNull
    public final LinearLayout llVideoUnfold;
    /**
     * Slot 0 of the bindings array, the layout's outer view; it is kept private because nothing is
     * bound to it directly.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Private because its only behaviour, the click handler, is set inside executeBindings from
     * the view model.
     */
    @NonNull
    private final ImageView messageImageView;
    @NonNull
    private final ImageView scanImageView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvCourseClass;
    @NonNull
    public final RecyclerView rvStudyClass;
    @NonNull
    public final RecyclerView rvStudyVideo;
    @NonNull
    public final TextView tvClassUnfold;
    @NonNull
    public final TextView tvCourseUnfold;
    @NonNull
    public final TextView tvCourseWork;
    @NonNull
    public final TextView tvLiveCourse;
    @NonNull
    public final TextView tvScheduleTosee;
    @NonNull
    public final TextView tvVideoUnfold;
    // variables
    @Nullable
    private StudyFragment mViewModel;

    /**
     * The 0 passed to the superclass is the number of observable fields this binding registers,
     * which is why onFieldChange never has a case to handle.
     */
    public FragmentStudyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree under root once and returns 27 slots; every cast below depends on
        // the index matching the table above or the fixed slots 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.emptyStateImageView = (ImageView) bindings[20];
        this.emptyView = (EmptyView) bindings[7];
        this.emptyViewRelativeLayout = (LinearLayout) bindings[19];
        this.errorStateButton = (TextView) bindings[22];
        this.errorStateTitleTextView = (TextView) bindings[21];
        this.ivClassUnfold = (ImageView) bindings[17];
        this.ivCourseUnfold = (ImageView) bindings[12];
        this.ivVideoUnfold = (ImageView) bindings[26];
        this.llClassTask = (LinearLayout) bindings[13];
        this.llClassUnfold = (LinearLayout) bindings[15];
        this.llCourseUnfold = (LinearLayout) bindings[10];
        this.llEmpty = (LinearLayout) bindings[18];
        this.llTodayCourse = (LinearLayout) bindings[8];
        this.llVideoUnfold = (LinearLayout) bindings[24];
        this.rootLayout = (LinearLayout) bindings[0];
        // Slots 0 to 2 are found without the id table, and each one's tag is cleared once the view
        // has been captured.
        this.rootLayout.setTag(null);
        this.messageImageView = (ImageView) bindings[1];
        this.messageImageView.setTag(null);
        this.scanImageView = (ImageView) bindings[2];
        this.scanImageView.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.rvCourseClass = (RecyclerView) bindings[9];
        this.rvStudyClass = (RecyclerView) bindings[14];
        this.rvStudyVideo = (RecyclerView) bindings[23];
        this.tvClassUnfold = (TextView) bindings[16];
        this.tvCourseUnfold = (TextView) bindings[11];
        this.tvCourseWork = (TextView) bindings[5];
        this.tvLiveCourse = (TextView) bindings[4];
        this.tvScheduleTosee = (TextView) bindings[6];
        this.tvVideoUnfold = (TextView) bindings[25];
        // Stores this binding on the root view so that DataBindingUtil can later return it for
        // that view.
        setRootTag(root);
        // Sets the 0x2 bit so that the first executeBindings attaches click handlers even if
        // setViewModel is never called; in that case they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x2. That bit alone is
                // inside the 0x3 mask, so every expression is reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so pending work is exactly a non-zero dirty mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and leaves the binding
        // untouched, so the caller can tell the variable was not used.
        if (1 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // for id 1.
            setViewModel((StudyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable StudyFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as replaced, and it falls inside the 0x3 mask tested in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is reported so that listeners on this binding see the variable change.
        notifyPropertyChanged(1);
        // Schedules a rebind instead of applying now, so several setter calls before the next pass
        // collapse into a single executeBindings.
        super.requestRebind();
    }
    @Nullable
    public StudyFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and zeroed under the lock, so a setter running during the apply
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that both handlers come from the same view model even if setViewModel runs
        // concurrently.
        StudyFragment viewModel = mViewModel;

        // The 0x3 mask covers both bits. For example, after setViewModel alone the flags are 0x1,
        // and 0x1 & 0x3 = 1, so both handlers are reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model both views receive a null handler, and what that does is left
            // to clickCommand.
            ViewBindingAdapter.clickCommand(this.messageImageView, viewModel != null ? viewModel.onMessageClicked : null);
            ViewBindingAdapter.clickCommand(this.scanImageView, viewModel != null ? viewModel.onScanClicked : null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_study under the given parent, using that parent's
        // layout params, and creates the binding through the supplied component.
        return DataBindingUtil.<FragmentStudyBinding>inflate(inflater, R.layout.fragment_study, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, and then goes through
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_study, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentStudyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStudyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout, or an untagged one,
        // throws here with the actual tag in the message.
        if (!"layout/fragment_study_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStudyBinding(bindingComponent, view);
    }
}
