/*
 * Keeps three text views in step with the price, balance and isPrice observable fields of an
 * IngotPayActivity. Field changes and setViewModel set bits in mDirtyFlags and ask for a rebind;
 * executeBindings takes the bits and refreshes only the views whose mask they hit. The 3 given to
 * the superclass is the number of observed field slots, 0 to 2, shared by updateRegistration and
 * onFieldChange. tvFinish is only looked up, never bound. inflate and bind are the ways to create
 * the binding from outside.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.common.IngotPayActivity;

/**
 * Binds activity_ingot_pay to an IngotPayActivity: mboundView1 shows price, mboundView2 balance, and
 * mboundView3 (the short-balance tip) is shown while isPrice is false. Dirty bits: 0x1 price, 0x2
 * balance, 0x4 isPrice, 0x8 the view model, 0x10 a full refresh.
 */
public class ActivityIngotPayBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_finish is the only view found by id; slots 1 to 3 are views without an id that
        // receive bound values.
        sViewsWithIds.put(R.id.tv_finish, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView tvFinish;
    @Nullable
    private IngotPayActivity mViewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityIngotPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvFinish = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in each mask in executeBindings (0x19, 0x1a, 0x1c), so a full refresh
            // updates all three views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set by a field change is seen.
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
        // Id 1 is the viewModel; any other id returns false.
        if (1 == variableId) {
            setViewModel((IngotPayActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable IngotPayActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in every mask, so a new view model refreshes all three views and moves the
            // field observations to it.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that the viewModel property (id 1) changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public IngotPayActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole observable changed; only slots 0 to 2 are observed, so
        // anything else is ignored and no rebind is asked for.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // Slot n sets bit 1 << n: price in slot 0 gives 0x1, isPrice in slot 2 gives 0x4.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together means a change that arrives during this pass
            // marks the binding dirty for the next one rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IngotPayActivity viewModel = mViewModel;
        // 0x19 is price (0x1), view model (0x8) and full refresh (0x10); a change to balance alone
        // (0x2) skips this block.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> viewModelPrice = viewModel != null ? viewModel.price : null;
            // Moves observation of slot 0 to the current field, or drops it when there is no view
            // model.
            updateRegistration(0, viewModelPrice);
            // With no view model or field the text is set from null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPrice != null ? viewModelPrice.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> viewModelBalance = viewModel != null ? viewModel.balance : null;
            // Slot 1 must be balance so that its changes set bit 0x2, which mask 0x1a covers.
            updateRegistration(1, viewModelBalance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBalance != null ? viewModelBalance.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<Boolean> viewModelIsPrice = viewModel != null ? viewModel.isPrice : null;
            updateRegistration(2, viewModelIsPrice);
            // safeUnbox turns null into false, so a missing view model or value shows the tip.
            boolean viewModelIsPriceGet = safeUnbox(viewModelIsPrice != null ? viewModelIsPrice.get() : null);
            // GONE rather than INVISIBLE, so the tip takes no space while hidden.
            this.mboundView3.setVisibility(viewModelIsPriceGet ? View.GONE : View.VISIBLE);
        }
    }

    @NonNull
    public static ActivityIngotPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIngotPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_ingot_pay and returns the binding created for it,
        // which runs the constructor above.
        return DataBindingUtil.<ActivityIngotPayBinding>inflate(inflater, R.layout.activity_ingot_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityIngotPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIngotPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of activity_ingot_pay still carrying its layout tag; any other
        // view, or one already bound, throws instead of being wrapped.
        if (!"layout/activity_ingot_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIngotPayBinding(bindingComponent, view);
    }
}
