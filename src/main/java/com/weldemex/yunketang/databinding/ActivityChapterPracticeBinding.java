/*
 * Connects the chapter-practice screen to a ChapterPracticeActivity view model through two
 * observable fields. isShowMenu shows or hides a FrameLayout, and searchType picks which of four
 * TextViews is drawn in the theme color while the other three turn dark gray. Each input sets a
 * bit in mDirtyFlags and asks for a rebind; executeBindings takes and clears the bits, re-reads
 * only the fields whose masks match, and applies the results. The empty view, refresh layout and
 * RecyclerView are only found by id and exposed for the activity, and no expression here touches
 * them. bind accepts only a root with this layout's tag.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.question.activity.ChapterPracticeActivity;

public class ActivityChapterPracticeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids put emptyView, refreshLayout and rvCp at indexes 6 to 8 of the mapped array,
        // after the six views at 0 to 5 that are mapped by index.
        sViewsWithIds.put(R.id.emptyView, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.rv_cp, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    public final com.weldemex.yunketang.widget.EmptyView emptyView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvCp;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private ChapterPracticeActivity mViewModel;

    public ActivityChapterPracticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observables watched at once: local id 0 for searchType and 1 for
        // isShowMenu.
        super(bindingComponent, root, 2);
        // The 9 sizes the array for indexes 0 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.emptyView = (com.weldemex.yunketang.widget.EmptyView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Each option view gets as its tag the searchType value that highlights it: mboundView2 is
        // 3, mboundView3 is 1, mboundView4 is 2 and mboundView5 is 0. executeBindings uses the
        // same pairing for the colors.
        this.mboundView2.setTag("3");
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag("1");
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag("2");
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag("0");
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7];
        this.rvCp = (android.support.v7.widget.RecyclerView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) lies in both working masks, 0xd and 0xe, so this single bit
                // refreshes the colors and the menu visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((ChapterPracticeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChapterPracticeActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is also in both 0xd and 0xe, so a new view model, or null, re-reads and
            // re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ChapterPracticeActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateRegistration. A true result lets the
        // base class schedule a rebind, while an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchType((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowMenu((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchType(ObservableField<java.lang.Integer> ViewModelSearchType, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only flag 0, so the next pass recomputes the four colors but leaves the
                    // menu visibility alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowMenu(ObservableField<java.lang.Boolean> ViewModelIsShowMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only flag 1, so only the FrameLayout visibility is recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a change that lands during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.Integer> viewModelSearchType = null;
        ObservableField<java.lang.Boolean> viewModelIsShowMenu = null;
        int safeUnboxViewModelSearchType = 0;
        boolean viewModelSearchTypeInt3 = false;
        boolean viewModelSearchTypeInt0 = false;
        boolean viewModelSearchTypeInt2 = false;
        boolean viewModelSearchTypeInt1 = false;
        boolean safeUnboxViewModelIsShowMenu = false;
        int viewModelSearchTypeInt3TextViewColorThemeColorTextViewColorTextDarkGray = 0;
        int viewModelSearchTypeInt0TextViewColorThemeColorTextViewColorTextDarkGray = 0;
        int viewModelSearchTypeInt2TextViewColorThemeColorTextViewColorTextDarkGray = 0;
        int viewModelSearchTypeInt1TextViewColorThemeColorTextViewColorTextDarkGray = 0;
        int viewModelIsShowMenuViewVISIBLEViewGONE = 0;
        com.weldemex.yunketang.ui.question.activity.ChapterPracticeActivity viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is flags 0, 2 and 3 (searchType, view model, full invalidation). An isShowMenu
            // change alone gives 0x2, and 0x2 & 0xd = 0, so the colors are not recomputed.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchType
                    viewModelSearchType = viewModel.searchType;
                }
                // Moves watcher 0 onto the current searchType field and drops the old one, so
                // later changes arrive at onFieldChange case 0.
                updateRegistration(0, viewModelSearchType);


                // read ViewDataBinding.safeUnbox(viewModel.searchType.get())
                safeUnboxViewModelSearchType = ViewDataBinding.safeUnbox(viewModelSearchType != null ? viewModelSearchType.get() : null);
                // safeUnbox turns a null Integer into 0, so with no view model or a null
                // searchType the four tests treat the value as 0 and highlight mboundView5.
                viewModelSearchTypeInt3 = safeUnboxViewModelSearchType == 3;
                viewModelSearchTypeInt0 = safeUnboxViewModelSearchType == 0;
                viewModelSearchTypeInt2 = safeUnboxViewModelSearchType == 2;
                viewModelSearchTypeInt1 = safeUnboxViewModelSearchType == 1;
            if((dirtyFlags & 0xdL) != 0) {
                // At most one of the four tests is true. A value outside 0 to 3, such as 5, makes
                // all four false and paints all four views dark gray. Each test also records its
                // outcome as one of flags 6 to 13 on the local copy only.
                if(viewModelSearchTypeInt3) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSearchTypeInt0) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSearchTypeInt2) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSearchTypeInt1) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }

                // the selected search type is drawn in the theme color, the others in dark gray
                viewModelSearchTypeInt3TextViewColorThemeColorTextViewColorTextDarkGray = viewModelSearchTypeInt3 ? getColorFromResource(mboundView2, R.color.theme_color) : getColorFromResource(mboundView2, R.color.text_dark_gray);
                // Each color is resolved with getColorFromResource against its own view.
                // mboundView5 pairs with type 0, mboundView4 with 2 and mboundView3 with 1,
                // matching their tags.
                viewModelSearchTypeInt0TextViewColorThemeColorTextViewColorTextDarkGray = viewModelSearchTypeInt0 ? getColorFromResource(mboundView5, R.color.theme_color) : getColorFromResource(mboundView5, R.color.text_dark_gray);
                viewModelSearchTypeInt2TextViewColorThemeColorTextViewColorTextDarkGray = viewModelSearchTypeInt2 ? getColorFromResource(mboundView4, R.color.theme_color) : getColorFromResource(mboundView4, R.color.text_dark_gray);
                viewModelSearchTypeInt1TextViewColorThemeColorTextViewColorTextDarkGray = viewModelSearchTypeInt1 ? getColorFromResource(mboundView3, R.color.theme_color) : getColorFromResource(mboundView3, R.color.text_dark_gray);
            }
            // 0xe is flags 1, 2 and 3 (isShowMenu, view model, full invalidation), so a searchType
            // change alone, 0x1, skips this block.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowMenu
                    viewModelIsShowMenu = viewModel.isShowMenu;
                }
                // Watcher 1 follows the current isShowMenu field so its changes reach
                // onFieldChange case 1.
                updateRegistration(1, viewModelIsShowMenu);


                // read ViewDataBinding.safeUnbox(viewModel.isShowMenu.get())
                safeUnboxViewModelIsShowMenu = ViewDataBinding.safeUnbox(viewModelIsShowMenu != null ? viewModelIsShowMenu.get() : null);
            // A null Boolean unboxes to false, so with no view model the menu frame ends up GONE
            // and takes no space in the layout.
            if((dirtyFlags & 0xeL) != 0) {
                if(safeUnboxViewModelIsShowMenu) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewDataBinding.safeUnbox(viewModel.isShowMenu.get()) ? android.view.View.VISIBLE : android.view.View.GONE
                viewModelIsShowMenuViewVISIBLEViewGONE = ((safeUnboxViewModelIsShowMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Visibility is written only when a 0xe bit was set; otherwise the local still holds its
        // default 0, which is View.VISIBLE, and would show the menu.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(viewModelIsShowMenuViewVISIBLEViewGONE);
        }
        // The four colors are set together because one searchType decides all of them; outside
        // this mask the locals are still 0, a fully transparent color.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setTextColor(viewModelSearchTypeInt3TextViewColorThemeColorTextViewColorTextDarkGray);
            this.mboundView3.setTextColor(viewModelSearchTypeInt1TextViewColorThemeColorTextViewColorTextDarkGray);
            this.mboundView4.setTextColor(viewModelSearchTypeInt2TextViewColorThemeColorTextViewColorTextDarkGray);
            this.mboundView5.setTextColor(viewModelSearchTypeInt0TextViewColorThemeColorTextViewColorTextDarkGray);
        }
    }

    @NonNull
    public static ActivityChapterPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChapterPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityChapterPracticeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_chapter_practice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChapterPracticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChapterPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.activity_chapter_practice, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChapterPracticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChapterPracticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag fails here with a RuntimeException naming the tag it
        // found.
        if (!"layout/activity_chapter_practice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChapterPracticeBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchType
        flag 1 (0x2L): viewModel.isShowMenu
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isShowMenu is false
        flag 5 (0x20L): viewModel.isShowMenu is true
        flag 6 (0x40L): viewModel.searchType != 0
        flag 7 (0x80L): viewModel.searchType == 0
        flag 8 (0x100L): viewModel.searchType != 1
        flag 9 (0x200L): viewModel.searchType == 1
        flag 10 (0x400L): viewModel.searchType != 2
        flag 11 (0x800L): viewModel.searchType == 2
        flag 12 (0x1000L): viewModel.searchType != 3
        flag 13 (0x2000L): viewModel.searchType == 3
    flag mapping end*/
}
