/*
 * Binds the class schedule layout to a ClassScheduleActivity view model: it shows one of two views
 * according to the view model's hasCourse flag, and it hands the view model's refresh listener to
 * the swipe layout. The constructor finds eleven views with mapBindings, then calls invalidateAll,
 * which marks everything dirty and schedules a rebind. Setting the view model, or a change in the
 * observed hasCourse field, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose bits are set. The static
 * inflate and bind methods build instances, and bind rejects a view whose tag does not name this
 * layout.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.widget.CustomScrollView;
import com.weldemex.yunketang.widget.VerticalSwipeRefreshLayout;
import com.weldemex.yunketang.widget.materialcalendarview.MaterialCalendarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityClassScheduleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have an id but no binding expression get array slots 4 to 10. Slots 0 to 3
        // hold the bound views, which mapBindings finds by their tags instead.
        sViewsWithIds.put(R.id.containerLayout, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.calendarView, 6);
        sViewsWithIds.put(R.id.mainTabIndicator, 7);
        sViewsWithIds.put(R.id.vpMain, 8);
        sViewsWithIds.put(R.id.titleIndicator, 9);
        sViewsWithIds.put(R.id.tabIndicator, 10);
    }

    @NonNull
    public final MaterialCalendarView calendarView;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final MagicIndicator mainTabIndicator;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final CustomScrollView scrollView;
    @NonNull
    public final VerticalSwipeRefreshLayout swipeView;
    @NonNull
    public final MagicIndicator tabIndicator;
    @NonNull
    public final LinearLayout titleIndicator;
    @NonNull
    public final ViewPager vpMain;
    /**
     * Bit 1 means hasCourse changed, bit 2 means the view model was replaced, and bit 4 means
     * everything is invalid. Starting at -1 reports pending work until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityClassScheduleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which hasCourse uses as slot 0.
        super(bindingComponent, root, 1);
        // Returns 11 views indexed by the numbering in sViewsWithIds and the bound-view tags, so
        // each cast below depends on that numbering matching the layout.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.calendarView = (MaterialCalendarView) bindings[6];
        this.containerLayout = (FrameLayout) bindings[4];
        this.mainTabIndicator = (MagicIndicator) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.scrollView = (CustomScrollView) bindings[5];
        this.swipeView = (VerticalSwipeRefreshLayout) bindings[1];
        this.swipeView.setTag(null);
        this.tabIndicator = (MagicIndicator) bindings[10];
        this.titleIndicator = (LinearLayout) bindings[9];
        this.vpMain = (ViewPager) bindings[8];
        this.setRootTag(root);

        // Sets the full-invalidation bit, so the first rebind fills every bound view even before a
        // view model is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 falls inside both masks checked in executeBindings, 7 and 6, so every
            // branch runs. Assigning instead of ORing loses nothing, because 4 already triggers
            // everything bits 1 and 2 would.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the view model variable. Any other id leaves the state unchanged and returns
        // false, which tells the caller the variable does not belong to this layout.
        if (1 == variableId) {
            this.setViewModel((com.weldemex.yunketang.ui.classes.ClassScheduleActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.weldemex.yunketang.ui.classes.ClassScheduleActivity ViewModel) {
        // The field is assigned before the dirty bit is set, so the next executeBindings reads the
        // new view model. Bit 2 re-reads both hasCourse and the refresh listener.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public com.weldemex.yunketang.ui.classes.ClassScheduleActivity getViewModel() {
        return this.mViewModel;
    }

    @Nullable
    private com.weldemex.yunketang.ui.classes.ClassScheduleActivity mViewModel;

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the hasCourse field registered in executeBindings. No other slot
                // exists, so any other id returns false.
                return this.onChangeViewModelHasCourse((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHasCourse(ObservableField<Boolean> ViewModelHasCourse, int fieldId) {
        // Only a change reported with id 0 marks bit 1. Returning true tells the base class to
        // request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelHasCourse = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        int viewModelHasCourseViewVISIBLEViewGONE = 0;
        com.weldemex.yunketang.ui.classes.ClassScheduleActivity viewModel = mViewModel;
        int viewModelHasCourseViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasCourseGet0 = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasCourseGet = null;

        if ((dirtyFlags & 7) != 0) {


            // The refresh listener is read only for bits 2 or 4, because a hasCourse change alone
            // cannot alter it.
            if ((dirtyFlags & 6) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                }
            }
            if (viewModel != null) {
                // read viewModel.hasCourse
                viewModelHasCourse = viewModel.hasCourse;
            }
            // Points slot 0 at the current hasCourse field, so after a view model swap only the
            // new field's changes reach onFieldChange.
            this.updateRegistration(0, viewModelHasCourse);


            if (viewModelHasCourse != null) {
                // read viewModel.hasCourse.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasCourseGet = viewModelHasCourse.get();
            }
            // A missing view model, field or value unboxes to false.
            androidxDatabindingViewDataBindingSafeUnboxViewModelHasCourseGet0 = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelHasCourseGet);
            if ((dirtyFlags & 7) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelHasCourseGet0) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


            // read viewModel.hasCourse ? View.VISIBLE : View.GONE
            viewModelHasCourseViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasCourseGet0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.hasCourse ? View.GONE : View.VISIBLE
            viewModelHasCourseViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasCourseGet0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 7) != 0) {

            // Example: hasCourse true makes the layout at index 2 VISIBLE and the text at index 3
            // GONE. False or null does the reverse, so exactly one of the two shows.
            this.mboundView2.setVisibility(viewModelHasCourseViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelHasCourseViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 6) != 0) {

            // Runs only for bits 2 or 4. It passes null when no view model is set and leaves the
            // handling of that to the adapter.
            com.weldemex.yunketang.base.mvvm.swipeRefreshLayout.SwipeRefreshLayoutBindingAdapter.onRefreshListener(this.swipeView, viewModelOnRefreshListener);
        }
    }

    @NonNull
    public static ActivityClassScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClassScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class by layout id, so this cast holds only while this
        // layout maps to this class.
        return (com.weldemex.yunketang.databinding.ActivityClassScheduleBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_class_schedule, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityClassScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClassScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_class_schedule, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityClassScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClassScheduleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout fails here, and its actual tag goes into the exception
        // message.
        if (!"layout/activity_class_schedule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.weldemex.yunketang.databinding.ActivityClassScheduleBinding(bindingComponent, view);
    }
}
