/*
 * Binds the evaluation fragment's layout to an EvaluateFragment view model. The constructor
 * captures five views, and executeBindings copies the model's adapter, item-click, refresh and
 * click listeners onto the list, the swipe layout and a text view, then sets two views' visibility
 * from hasData. Setters and the ObservableField callback only OR bits into mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose mask they touch. A new view model (0x2) or a full invalidation (0x4)
 * reapplies everything, while a hasData change (0x1) touches only visibility.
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
import com.weldemex.yunketang.base.mvvm.listview.ListViewBindingAdapter;
import com.weldemex.yunketang.base.mvvm.swipeRefreshLayout.SwipeRefreshLayoutBindingAdapter;
import com.weldemex.yunketang.base.mvvm.view.ViewBindingAdapter;
import com.weldemex.yunketang.ui.course.EvaluateFragment;

public class FragmentEvaluateBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing to
     * resolve for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view this class keeps is found through its binding tag rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.weldemex.yunketang.widget.LoadMoreListView listView;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeView;
    /**
     * Every listener and the hasData field are read from this model only during executeBindings,
     * so reassigning one of the model's listener fields shows up only after another rebind.
     */
    @Nullable
    private EvaluateFragment mViewModel;

    public FragmentEvaluateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local id 0, which updateRegistration later ties to
        // viewModel.hasData.
        super(bindingComponent, root, 1);
        // Builds a five-entry array indexed by the numbers in the layout's binding tags; the casts
        // below rely on indices 0 to 4 holding exactly these view types.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.listView = (com.weldemex.yunketang.widget.LoadMoreListView) bindings[2];
        // The binding tag is needed only for lookup, so it is cleared once the view is captured.
        this.listView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.swipeView = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.swipeView.setTag(null);
        // Marks the root as belonging to this binding; invalidateAll then replaces the all-ones
        // initial flags with 0x4 so the first pass binds every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls in both the 0x6 listener mask and the 0x7 visibility mask, forcing a full
            // rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted, the same id setViewModel announces through notifyPropertyChanged;
        // any other id returns false so the caller knows this layout has no such variable.
        if (1 == variableId) {
            setViewModel((EvaluateFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EvaluateFragment ViewModel) {
        // Assigned before the flag is raised so the pending pass reads the new model. Flag 0x2
        // lies in both masks, so listeners and visibility are reapplied. A null model clears the
        // listeners and treats hasData as false.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public EvaluateFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only slot registered, and it always holds viewModel.hasData, which
        // makes the cast hold.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHasData((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHasData(android.databinding.ObservableField<Boolean> ViewModelHasData, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set. Returning true
        // lets the base class request a rebind, which then redoes only the 0x7 visibility work.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives mid-pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasDataBoolean0 = false;
        android.databinding.ObservableField<Boolean> viewModelHasData = null;
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        com.weldemex.yunketang.adapter.SYBaseAdapter viewModelAdapter = null;
        android.widget.AdapterView.OnItemClickListener viewModelOnItemClick = null;
        android.view.View.OnClickListener viewModelOnEvaluateClicked = null;
        int viewModelHasDataBooleanGetViewBooleanViewGONEViewVISIBLE = 0;
        int viewModelHasDataBooleanViewVISIBLEViewGONE = 0;
        EvaluateFragment viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



            // The listener fields are plain fields rather than observables, so they are reread
            // only when the model changed or everything was invalidated.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
                    // read viewModel.onEvaluateClicked
                    viewModelOnEvaluateClicked = viewModel.onEvaluateClicked;
                }
            }
            if (viewModel != null) {
                // read viewModel.hasData
                viewModelHasData = viewModel.hasData;
            }
            // Re-registering on each pass moves the hasData listener onto the current model's
            // field, or drops it when the model or the field is null.
            updateRegistration(0, viewModelHasData);


                if (viewModelHasData != null) {
                    // read viewModel.hasData.get()
                    viewModelHasDataBoolean0 = ViewDataBinding.safeUnbox(viewModelHasData.get());
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelHasDataBoolean0) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.hasData.get() ? View.GONE : View.VISIBLE
                    viewModelHasDataBooleanGetViewBooleanViewGONEViewVISIBLE = viewModelHasDataBoolean0 ? View.GONE : View.VISIBLE;
                    // read viewModel.hasData.get() ? View.VISIBLE : View.GONE
                    viewModelHasDataBooleanViewVISIBLEViewGONE = viewModelHasDataBoolean0 ? View.VISIBLE : View.GONE;
        }
        // Example: when only hasData changed, the flags are 0x1, which misses 0x6, so the adapter
        // and listeners are left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            ListViewBindingAdapter.adapter(this.listView, viewModelAdapter);
            ListViewBindingAdapter.onItemClick(this.listView, viewModelOnItemClick);
            ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnEvaluateClicked);
            SwipeRefreshLayoutBindingAdapter.onRefreshListener(this.swipeView, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two visibilities are always opposite: hasData true gives mboundView3 GONE and
            // swipeView VISIBLE, and false gives the reverse.
            this.mboundView3.setVisibility(viewModelHasDataBooleanGetViewBooleanViewGONEViewVISIBLE);
            this.swipeView.setVisibility(viewModelHasDataBooleanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentEvaluateBinding>inflate(inflater, R.layout.fragment_evaluate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.fragment_evaluate, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEvaluateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is rejected with an
        // exception before construction.
        if (!"layout/fragment_evaluate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEvaluateBinding(bindingComponent, view);
    }

    

}
