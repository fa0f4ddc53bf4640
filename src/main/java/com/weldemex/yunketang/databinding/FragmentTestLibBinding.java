/*
 * Connects the views of the fragment_test_lib layout to a TestLibFragment view model. The
 * constructor pulls the views out of the inflated tree, keeps them in fields and marks everything
 * dirty, which schedules a first bind. Changes come in two ways: setViewModel swaps the whole
 * model, and the five observable fields (beatPercent, moduleRank, businessName, levelName,
 * isFirstSelect) report through onFieldChange. Each change ORs a bit into mDirtyFlags.
 * executeBindings then takes and clears those bits under the lock, reads only the groups whose
 * bits are set, and pushes text, visibility, click listeners and the grid adapter into the views.
 * The static inflate and bind factories are how instances are made, and bind rejects a root view
 * whose tag does not match this layout.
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
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.adapter.SYBaseAdapter;
import com.weldemex.yunketang.base.mvvm.listview.GridViewBindingAdapter;
import com.weldemex.yunketang.base.mvvm.view.ViewBindingAdapter;
import com.weldemex.yunketang.ui.testlib.TestLibFragment;
import com.weldemex.yunketang.widget.CircleBarView;
import com.weldemex.yunketang.widget.SquareFragment;
import com.weldemex.yunketang.widget.TagLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentTestLibBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps resource ids to slots 16 to 24 of the bindings array, for views that only need to
        // be found by id. Slots 0 to 15 hold the views that take binding values, so any new id
        // entry needs a slot index above 15 and within the count given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 16);
        sViewsWithIds.put(R.id.mainTabIndicator, 17);
        sViewsWithIds.put(R.id.circleView, 18);
        sViewsWithIds.put(R.id.progressText, 19);
        sViewsWithIds.put(R.id.layout, 20);
        sViewsWithIds.put(R.id.courseLayout, 21);
        sViewsWithIds.put(R.id.tagLayout1, 22);
        sViewsWithIds.put(R.id.tagLayout2, 23);
        sViewsWithIds.put(R.id.tagLayout3, 24);
    }
    @NonNull
    public final RelativeLayout bgLayout;
    @NonNull
    public final CircleBarView circleView;
    @NonNull
    public final TextView courseLayout;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final MagicIndicator mainTabIndicator;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final SquareFragment mboundView10;
    @NonNull
    private final SquareFragment mboundView11;
    @NonNull
    private final SquareFragment mboundView12;
    @NonNull
    private final SquareFragment mboundView13;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final GridView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final SquareFragment mboundView8;
    @NonNull
    private final SquareFragment mboundView9;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TagLayout tagLayout1;
    @NonNull
    public final TagLayout tagLayout2;
    @NonNull
    public final TagLayout tagLayout3;
    @NonNull
    public final LinearLayout titleLayout;
    /**
     * Stays null until setViewModel is called. While it is null, executeBindings leaves every read
     * at its default (null or false): texts are set to null, listeners and the adapter to null,
     * and the visibilities are computed from false.
     */
    @Nullable
    private TestLibFragment mViewModel;

    public FragmentTestLibBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots. It must match local field ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // 25 is the size of the bindings array, covering indices 0 to 24. Every cast below reads
        // one of those slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.bgLayout = (RelativeLayout) bindings[14];
        // Views that take binding values get their tag reset to null here. The six SquareFragment
        // views below instead get fixed string tags. All six share one click listener, so their
        // tags are what tell them apart.
        this.bgLayout.setTag(null);
        this.circleView = (CircleBarView) bindings[18];
        this.courseLayout = (TextView) bindings[21];
        this.layout = (LinearLayout) bindings[20];
        this.mainTabIndicator = (MagicIndicator) bindings[17];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (SquareFragment) bindings[10];
        this.mboundView10.setTag("2");
        this.mboundView11 = (SquareFragment) bindings[11];
        this.mboundView11.setTag("5");
        this.mboundView12 = (SquareFragment) bindings[12];
        this.mboundView12.setTag("6");
        this.mboundView13 = (SquareFragment) bindings[13];
        this.mboundView13.setTag("3");
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (GridView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (SquareFragment) bindings[8];
        this.mboundView8.setTag("1");
        this.mboundView9 = (SquareFragment) bindings[9];
        this.mboundView9.setTag("4");
        this.progressText = (TextView) bindings[19];
        this.tagLayout1 = (TagLayout) bindings[22];
        this.tagLayout2 = (TagLayout) bindings[23];
        this.tagLayout3 = (TagLayout) bindings[24];
        this.titleLayout = (LinearLayout) bindings[16];
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later
        // from that view.
        setRootTag(root);
        // Marks all groups dirty and schedules the first executeBindings, so the views are filled
        // before the fragment shows them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x40 lies inside every group mask (0x60, 0x61,
                // 0x62, 0x64, 0x68, 0x70), so every group is re-read and re-applied on the next
                // pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings takes the flags and resets them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the viewModel variable, the same id sent by notifyPropertyChanged. Any other id
        // returns false, meaning this layout has no such variable.
        if (1 == variableId) {
            setViewModel((TestLibFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TestLibFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every group mask. Replacing the model therefore re-reads all six
            // plain fields and all five observables, and re-registers the observers on the new
            // model's fields.
            mDirtyFlags |= 0x20L;
        }
        // Tells property-change listeners of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public TestLibFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 beatPercent,
        // 1 moduleRank, 2 businessName, 3 levelName, 4 isFirstSelect. A true result makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBeatPercent((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelModuleRank((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelBusinessName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelLevelName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFirstSelect((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBeatPercent(ObservableField<String> ViewModelBeatPercent, int fieldId) {
        // ObservableField.set notifies with field id 0, so a value change on beatPercent sets bit
        // 0x1 and asks for a rebind. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModuleRank(ObservableField<String> ViewModelModuleRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusinessName(ObservableField<String> ViewModelBusinessName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevelName(ObservableField<String> ViewModelLevelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstSelect(ObservableField<Boolean> ViewModelIsFirstSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and leads to another pass, rather than being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TestLibFragment viewModel = mViewModel;
        String viewModelModuleRankGet = null;
        String viewModelBusinessNameGet = null;
        View.OnClickListener viewModelOnCoursePickFinishClicked = null;
        View.OnClickListener viewModelOnBgClicked = null;
        String viewModelBeatPercentGet = null;
        SYBaseAdapter viewModelAdapter = null;
        AdapterView.OnItemClickListener viewModelOnItemClick = null;
        ObservableField<String> viewModelModuleRank = null;
        View.OnClickListener viewModelOnCoursePickClicked = null;
        boolean viewModelIsFirstSelectGet = false;
        String viewModelLevelNameGet = null;
        int mboundView1Visibility = 0;
        int mboundView7Visibility = 0;
        ObservableField<String> viewModelBeatPercent = null;
        ObservableField<Boolean> viewModelIsFirstSelect = null;
        View.OnClickListener viewModelOnCategoryClicked = null;
        ObservableField<String> viewModelBusinessName = null;
        ObservableField<String> viewModelLevelName = null;

        // 0x7f covers bits 0 to 6. If none of them is set, nothing is read, and the default locals
        // then fail every apply check below.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x60 means a new model or invalidateAll. The listeners and the adapter are plain
            // fields, not observables, so they are only re-read in those two cases.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onCoursePickFinishClicked
                        viewModelOnCoursePickFinishClicked = viewModel.onCoursePickFinishClicked;
                        // read viewModel.onBgClicked
                        viewModelOnBgClicked = viewModel.onBgClicked;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.onItemClick
                        viewModelOnItemClick = viewModel.onItemClick;
                        // read viewModel.onCoursePickClicked
                        viewModelOnCoursePickClicked = viewModel.onCoursePickClicked;
                        // read viewModel.onCategoryClicked
                        viewModelOnCategoryClicked = viewModel.onCategoryClicked;
                    }
            }
            // Worked case: beatPercent.set("x") sets bit 0x1, and 0x1 & 0x61 is nonzero. Only this
            // group and the mboundView5 text update run, while 0x1 & 0x60 is zero, so the
            // listeners are not touched.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.beatPercent
                        viewModelBeatPercent = viewModel.beatPercent;
                    }
                    // Moves the slot 0 observer onto the current beatPercent, or detaches it when
                    // the field is null. Its later set calls then reach onFieldChange as local id
                    // 0.
                    updateRegistration(0, viewModelBeatPercent);


                    if (viewModelBeatPercent != null) {
                        // read viewModel.beatPercent.get()
                        viewModelBeatPercentGet = viewModelBeatPercent.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moduleRank
                        viewModelModuleRank = viewModel.moduleRank;
                    }
                    updateRegistration(1, viewModelModuleRank);


                    if (viewModelModuleRank != null) {
                        // read viewModel.moduleRank.get()
                        viewModelModuleRankGet = viewModelModuleRank.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.businessName
                        viewModelBusinessName = viewModel.businessName;
                    }
                    // Slot 2 follows the same pattern as slot 0. If the model or its field is
                    // null, the text read stays null and mboundView2 is cleared.
                    updateRegistration(2, viewModelBusinessName);


                    if (viewModelBusinessName != null) {
                        // read viewModel.businessName.get()
                        viewModelBusinessNameGet = viewModelBusinessName.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.levelName
                        viewModelLevelName = viewModel.levelName;
                    }
                    updateRegistration(3, viewModelLevelName);


                    if (viewModelLevelName != null) {
                        // read viewModel.levelName.get()
                        viewModelLevelNameGet = viewModelLevelName.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFirstSelect
                        viewModelIsFirstSelect = viewModel.isFirstSelect;
                    }
                    // Slot 4 watches isFirstSelect. safeUnbox turns a missing field or a null
                    // value into false, which makes mboundView1 visible and hides mboundView7.
                    updateRegistration(4, viewModelIsFirstSelect);

                    // read viewModel.isFirstSelect.get()
                    viewModelIsFirstSelectGet = safeUnbox(viewModelIsFirstSelect != null ? viewModelIsFirstSelect.get() : null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsFirstSelectGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // mboundView1 is hidden while the first selection is active, mboundView7 only shown then
                    mboundView1Visibility = viewModelIsFirstSelectGet ? View.GONE : View.VISIBLE;
                    mboundView7Visibility = viewModelIsFirstSelectGet ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The five SquareFragment views and mboundView3 get the same set of listeners from the
            // model on each pass. With a null model every target here receives null.
            ViewBindingAdapter.clickCommand(this.bgLayout, viewModelOnBgClicked);
            ViewBindingAdapter.clickCommand(this.mboundView10, viewModelOnCategoryClicked);
            ViewBindingAdapter.clickCommand(this.mboundView11, viewModelOnCategoryClicked);
            ViewBindingAdapter.clickCommand(this.mboundView12, viewModelOnCategoryClicked);
            ViewBindingAdapter.clickCommand(this.mboundView13, viewModelOnCategoryClicked);
            ViewBindingAdapter.clickCommand(this.mboundView15, viewModelOnCoursePickFinishClicked);
            ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOnCoursePickClicked);
            // The adapter and the item-click listener go to the same GridView (mboundView6) in one
            // pass, so both always come from the same model.
            GridViewBindingAdapter.adapter(this.mboundView6, viewModelAdapter);
            GridViewBindingAdapter.onItemClick(this.mboundView6, viewModelOnItemClick);
            ViewBindingAdapter.clickCommand(this.mboundView8, viewModelOnCategoryClicked);
            ViewBindingAdapter.clickCommand(this.mboundView9, viewModelOnCategoryClicked);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Both visibilities come from the same boolean, so exactly one of mboundView1 and
            // mboundView7 is VISIBLE after this runs.
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        // Each text view follows its own bit: mboundView2 businessName (0x4), mboundView3
        // levelName (0x8), mboundView4 moduleRank (0x2), mboundView5 beatPercent (0x1). All of
        // them also follow 0x20 and 0x40.
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelBusinessNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelLevelNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelModuleRankGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelBeatPercentGet);
        }
    }

    @NonNull
    public static FragmentTestLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTestLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the optional parent and builds the binding for
        // it. The cast holds because this layout maps to this class.
        return (FragmentTestLibBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_test_lib, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static FragmentTestLibBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTestLibBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then passes through bind, so the root-tag check
        // below still applies.
        return bind(inflater.inflate(R.layout.fragment_test_lib, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTestLibBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTestLibBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag string. A view from any other layout, or
        // one with no tag, fails here with a RuntimeException showing the tag it found.
        if (!"layout/fragment_test_lib_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTestLibBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.beatPercent
        flag 1 (0x2L): viewModel.moduleRank
        flag 2 (0x4L): viewModel.businessName
        flag 3 (0x8L): viewModel.levelName
        flag 4 (0x10L): viewModel.isFirstSelect
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
        flags 7-10 (0x80L-0x400L): branches of viewModel.isFirstSelect
    flag mapping end*/
}
