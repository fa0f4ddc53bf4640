/*
 * Binds the practice screen layout to a PracticeActivity used as the view model and keeps its
 * views in step with that model. The constructor maps nine views, then invalidateAll schedules the
 * first bind. The observable fields searchType, hasData and isShowMenu are registered under local
 * ids 0, 1 and 2, and a change to any of them sets a bit in mDirtyFlags. setViewModel sets bit 0x8
 * in the same way. executeBindings takes and clears those bits, recomputes only the values whose
 * bits are set, and pushes them to the list, the swipe layout, two visibilities and four text
 * colors. Every access to mDirtyFlags is guarded by synchronized(this).
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.adapter.SYBaseAdapter;
import com.weldemex.yunketang.ui.testlib.PracticeActivity;
import com.weldemex.yunketang.widget.LoadMoreListView;

/**
 * Keeps the mapped views of the activity_practice layout and the current view model; only listView
 * and swipeView are exposed publicly.
 */
public class ActivityPracticeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit set of pending work, with bit meanings in the flag mapping at the end of the class; it
     * starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private PracticeActivity mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LoadMoreListView listView;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final FrameLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final SwipeRefreshLayout swipeView;

    public ActivityPracticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots this binding can hold, matching the local ids 0
        // to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings walks the view tree and fills nine slots, one per bound view; with both
        // tables null there are no included layouts and no views found by id alone.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.listView = (LoadMoreListView) bindings[3];
        // Clears the tag that mapBindings used to locate this view, so that tag is not left behind
        // on the view.
        this.listView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        // The four text views are tagged "3", "2", "1" and "0", which match the searchType value
        // that turns each one theme-colored; for example, mboundView5 holds "3" and is highlighted
        // when searchType is 3.
        this.mboundView5.setTag("3");
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag("2");
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag("1");
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag("0");
        this.swipeView = (SwipeRefreshLayout) bindings[2];
        this.swipeView.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Runs before any view model is set, so the first executeBindings binds every view from a
        // null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 alone is enough: the masks 0x1f, 0x19, 0x18, 0x1a and 0x1c all contain it,
                // so every block in executeBindings runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True as soon as any bit is set, whether it came from a field change, a new view
            // model or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 is the only variable this binding accepts; any other id returns false and leaves the
     * binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 1 :
                // Throws ClassCastException if a non-null variable is not a PracticeActivity.
                setViewModel((PracticeActivity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PracticeActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in every mask of executeBindings, so all values are read again from the
            // new model, and the observers move to its fields.
            mDirtyFlags |= 0x8L;
        }
        // Tells any listeners on this binding that property 1 has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public PracticeActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateRegistration when the field was
        // read.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelSearchType((ObservableField<Integer>) object, fieldId);
        case 1 :
            return onChangeViewModelHasData((ObservableField<Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelIsShowMenu((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchType(ObservableField<Integer> ViewModelSearchType, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when its value is replaced, marks the
        // binding dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x1 matches only the 0x19 mask, so only the four text colors are
                    // recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasData(ObservableField<Boolean> ViewModelHasData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x2 matches only the 0x1a mask, so only mboundView1's visibility is
                    // recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowMenu(ObservableField<Boolean> ViewModelIsShowMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x4 matches only the 0x1c mask, so only mboundView4's visibility is
                    // recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once; if setViewModel runs meanwhile, it sets bit 0x8 and requests
        // another pass.
        PracticeActivity viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Integer> viewModelSearchType = null;
        java.lang.Integer viewModelSearchTypeGet = null;
        boolean viewModelSearchTypeInt3 = false;
        int viewModelSearchTypeInt3ColorMboundView5AndroidColorThemeColorColorMboundView5AndroidColorTextDarkGray = 0;
        boolean viewModelSearchTypeInt0 = false;
        int viewModelSearchTypeInt0ColorMboundView8AndroidColorThemeColorColorMboundView8AndroidColorTextDarkGray = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelHasData = null;
        int viewModelIsShowMenuViewVISIBLEInt0 = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsShowMenu = null;
        boolean viewModelSearchTypeInt1 = false;
        java.lang.Boolean viewModelHasDataGet = null;
        boolean safeUnboxViewModelHasDataGet = false;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        SYBaseAdapter viewModelAdapter = null;
        AdapterView.OnItemClickListener viewModelOnItemClick = null;
        boolean viewModelSearchTypeInt2 = false;
        int viewModelHasDataViewVISIBLEInt8Int4 = 0;
        java.lang.Boolean viewModelIsShowMenuGet = null;
        boolean safeUnboxViewModelIsShowMenuGet = false;
        int viewModelSearchTypeInt2ColorMboundView6AndroidColorThemeColorColorMboundView6AndroidColorTextDarkGray = 0;
        int viewModelSearchTypeInt1ColorMboundView7AndroidColorThemeColorColorMboundView7AndroidColorTextDarkGray = 0;

        // 0x1f covers all five mapped bits, so the whole compute phase is skipped when none of
        // them is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is searchType (0x1) plus view model (0x8) plus invalidate-all (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchType
                    viewModelSearchType = viewModel.searchType;
                }
                // Moves the slot-0 observer to the current field object, which is null when there
                // is no view model, so changes on a field from a previous model no longer reach
                // this binding.
                updateRegistration(0, viewModelSearchType);

                // read ViewModel.searchType.get()
                viewModelSearchTypeGet = viewModelSearchType != null ? viewModelSearchType.get() : null;

                // read safeUnbox(ViewModel.searchType.get()) == 3
                viewModelSearchTypeInt3 = (ViewDataBinding.safeUnbox(viewModelSearchTypeGet)) == (3);
                // read safeUnbox(ViewModel.searchType.get()) == 0
                viewModelSearchTypeInt0 = (ViewDataBinding.safeUnbox(viewModelSearchTypeGet)) == (0);
                // read safeUnbox(ViewModel.searchType.get()) == 2
                viewModelSearchTypeInt2 = (ViewDataBinding.safeUnbox(viewModelSearchTypeGet)) == (2);
                // read safeUnbox(ViewModel.searchType.get()) == 1
                viewModelSearchTypeInt1 = (ViewDataBinding.safeUnbox(viewModelSearchTypeGet)) == (1);
            // safeUnbox turns a null value into 0, so a missing model or value highlights
            // mboundView8. A value of 2 turns mboundView6 theme-colored and the other three
            // text_dark_gray, while a value outside 0 to 3 leaves all four gray.
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelSearchTypeInt3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelSearchTypeInt0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelSearchTypeInt2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelSearchTypeInt1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read safeUnbox(ViewModel.searchType.get()) == 3 ? @color/theme_color : @color/text_dark_gray
                viewModelSearchTypeInt3ColorMboundView5AndroidColorThemeColorColorMboundView5AndroidColorTextDarkGray = ((viewModelSearchTypeInt3) ? (getColorFromResource(mboundView5, R.color.theme_color)) : (getColorFromResource(mboundView5, R.color.text_dark_gray)));
                // read safeUnbox(ViewModel.searchType.get()) == 0 ? @color/theme_color : @color/text_dark_gray
                viewModelSearchTypeInt0ColorMboundView8AndroidColorThemeColorColorMboundView8AndroidColorTextDarkGray = ((viewModelSearchTypeInt0) ? (getColorFromResource(mboundView8, R.color.theme_color)) : (getColorFromResource(mboundView8, R.color.text_dark_gray)));
                // read safeUnbox(ViewModel.searchType.get()) == 2 ? @color/theme_color : @color/text_dark_gray
                viewModelSearchTypeInt2ColorMboundView6AndroidColorThemeColorColorMboundView6AndroidColorTextDarkGray = ((viewModelSearchTypeInt2) ? (getColorFromResource(mboundView6, R.color.theme_color)) : (getColorFromResource(mboundView6, R.color.text_dark_gray)));
                // read safeUnbox(ViewModel.searchType.get()) == 1 ? @color/theme_color : @color/text_dark_gray
                viewModelSearchTypeInt1ColorMboundView7AndroidColorThemeColorColorMboundView7AndroidColorTextDarkGray = ((viewModelSearchTypeInt1) ? (getColorFromResource(mboundView7, R.color.theme_color)) : (getColorFromResource(mboundView7, R.color.text_dark_gray)));
            }
            // onRefreshListener, adapter and onItemClick are plain fields, so they are read again
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                // With no view model all three stay null, and the binding adapters receive them as
                // null.
                if (viewModel != null) {
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
                }
            }
            // 0x1a is hasData (0x2) plus view model plus invalidate-all.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.hasData
                    viewModelHasData = viewModel.hasData;
                }
                updateRegistration(1, viewModelHasData);

                // read ViewModel.hasData.get()
                viewModelHasDataGet = viewModelHasData != null ? viewModelHasData.get() : null;
                // A null field or null value unboxes to false, so mboundView1 becomes VISIBLE.
                safeUnboxViewModelHasDataGet = ViewDataBinding.safeUnbox(viewModelHasDataGet);
            if((dirtyFlags & 0x1aL) != 0) {
                if(safeUnboxViewModelHasDataGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read safeUnbox(ViewModel.hasData.get()) ? GONE : VISIBLE
                viewModelHasDataViewVISIBLEInt8Int4 = ((safeUnboxViewModelHasDataGet) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x1c is isShowMenu (0x4) plus view model plus invalidate-all.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isShowMenu
                    viewModelIsShowMenu = viewModel.isShowMenu;
                }
                updateRegistration(2, viewModelIsShowMenu);

                // read ViewModel.isShowMenu.get()
                viewModelIsShowMenuGet = viewModelIsShowMenu != null ? viewModelIsShowMenu.get() : null;
                // A null field or value unboxes to false, so the menu frame mboundView4 is GONE.
                safeUnboxViewModelIsShowMenuGet = ViewDataBinding.safeUnbox(viewModelIsShowMenuGet);
            if((dirtyFlags & 0x1cL) != 0) {
                if(safeUnboxViewModelIsShowMenuGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read safeUnbox(ViewModel.isShowMenu.get()) ? VISIBLE : GONE
                viewModelIsShowMenuViewVISIBLEInt0 = ((safeUnboxViewModelIsShowMenuGet) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Each view is updated only when one of its inputs' bits is set, so an unrelated field
        // change leaves it untouched.
        if ((dirtyFlags & 0x18L) != 0) {

            // These are static binding adapters from the project's base.mvvm package, called
            // directly with the values read from the model.
            com.weldemex.yunketang.base.mvvm.listview.ListViewBindingAdapter.adapter(this.listView, viewModelAdapter);
            com.weldemex.yunketang.base.mvvm.listview.ListViewBindingAdapter.onItemClick(this.listView, viewModelOnItemClick);
            com.weldemex.yunketang.base.mvvm.swipeRefreshLayout.SwipeRefreshLayoutBindingAdapter.onRefreshListener(this.swipeView, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView1 is GONE while hasData is true and VISIBLE when it is false or null.
            this.mboundView1.setVisibility(viewModelHasDataViewVISIBLEInt8Int4);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView4.setVisibility(viewModelIsShowMenuViewVISIBLEInt0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Each text view takes the color from its own comparison against searchType, so at
            // most one of the four shows theme_color.
            this.mboundView5.setTextColor(viewModelSearchTypeInt3ColorMboundView5AndroidColorThemeColorColorMboundView5AndroidColorTextDarkGray);
            this.mboundView6.setTextColor(viewModelSearchTypeInt2ColorMboundView6AndroidColorThemeColorColorMboundView6AndroidColorTextDarkGray);
            this.mboundView7.setTextColor(viewModelSearchTypeInt1ColorMboundView7AndroidColorThemeColorColorMboundView7AndroidColorTextDarkGray);
            this.mboundView8.setTextColor(viewModelSearchTypeInt0ColorMboundView8AndroidColorThemeColorColorMboundView8AndroidColorTextDarkGray);
        }
    }
    @NonNull
    public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component that DataBindingUtil holds for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the activity_practice layout and returns the binding created
        // for its root.
        return (ActivityPracticeBinding)DataBindingUtil.<ActivityPracticeBinding>inflate(inflater, R.layout.activity_practice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_practice, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPracticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPracticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/activity_practice_0"; any other view,
        // such as the root of a different layout, is rejected with a RuntimeException.
        if (!"layout/activity_practice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first bind.
        return new ActivityPracticeBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): viewModel.searchType
    flag 1 (0x2L): viewModel.hasData
    flag 2 (0x4L): viewModel.isShowMenu
    flag 3 (0x8L): viewModel
    flag 4 (0x10L): null
flag mapping end*/
}
