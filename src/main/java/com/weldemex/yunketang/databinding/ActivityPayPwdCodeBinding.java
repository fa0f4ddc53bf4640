/*
 * Keeps one text view in step with the activity's observable phone number, while the password view
 * and send button are only looked up by id for the activity to wire. Field changes and view-model
 * swaps each OR a dirty bit under the lock and ask for a rebind. executeBindings then takes the
 * bits, re-registers slot 0 on the current phoneNo field and writes its text. Static inflate and
 * bind methods build the binding, and bind refuses a root whose tag does not name this layout.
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
import com.weldemex.yunketang.ui.me.PayPwdCodeActivity;
import com.weldemex.yunketang.widget.PasswordView;

/**
 * Binds activity_pay_pwd_code to a PayPwdCodeActivity: mboundView1 shows phoneNo. Dirty bits: 0x1
 * phoneNo, 0x2 the view model, 0x4 a full refresh.
 */
public class ActivityPayPwdCodeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 2 and 3 are registered by id, so slot 1, the phone text view, has no id
        // entry.
        sViewsWithIds.put(R.id.passwordView, 2);
        sViewsWithIds.put(R.id.tv_send, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final PasswordView passwordView;
    @NonNull
    public final TextView tvSend;
    @Nullable
    private PayPwdCodeActivity mViewModel;
    private long mDirtyFlags = -1L;

    public ActivityPayPwdCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observable slot, id 0, which executeBindings points at viewModel.phoneNo.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.passwordView = (PasswordView) bindings[2];
        this.tvSend = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not OR-ed. The constructor calls this, so the initial -1
            // becomes 0x4 before the first pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (1 == variableId) {
            setViewModel((PayPwdCodeActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PayPwdCodeActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 falls inside the 0x7 mask, so the next pass re-reads phoneNo from the new model.
            // A null model clears the text and unregisters slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public PayPwdCodeActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with fieldId 0, the whole value of the field, marks it dirty. Any other
        // notification returns false and leaves the flags alone.
        if (localFieldId == 0 && fieldId == 0) {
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
        // Flags are taken and cleared under one lock, so a change arriving during the pass sets a
        // new bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayPwdCodeActivity viewModel = mViewModel;
        String viewModelPhoneNoGet = null;
        // Any of the three bits triggers the whole path. For example, phoneNo.set(...) leads to
        // onFieldChange(0, field, 0) and bit 0x1, then this block sets the new text. A null field
        // shows null text.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelPhoneNo = null;
            if (viewModel != null) {
                viewModelPhoneNo = viewModel.phoneNo;
            }
            updateRegistration(0, viewModelPhoneNo);
            if (viewModelPhoneNo != null) {
                viewModelPhoneNoGet = viewModelPhoneNo.get();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneNoGet);
        }
    }

    @NonNull
    public static ActivityPayPwdCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayPwdCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPayPwdCodeBinding>inflate(inflater, R.layout.activity_pay_pwd_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPayPwdCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayPwdCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag from any other layout throws before a binding is built.
        if (!"layout/activity_pay_pwd_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayPwdCodeBinding(bindingComponent, view);
    }
}
