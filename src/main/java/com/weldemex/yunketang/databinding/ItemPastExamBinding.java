/*
 * Binds the item_past_exam row to an Examination: its name, time, completed-person text and start
 * text go into four TextViews, and its charge mode, payment state and finish state choose the
 * cover image and the status background. executeBindings first reads the examination and decides
 * free versus paid from chargeMode, then sets local bits 0x10 and 0x40 for paid items so the pay
 * and finish lookups run only then, and finally writes every view at once. setViewModel sets bit
 * 0x1 and invalidateAll sets bit 0x2; either one triggers the full pass through the 0x3 mask.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.bean.Examination;

public class ItemPastExamBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =null;
    // views
    @NonNull
    private final com.weldemex.yunketang.widget.RoundedImageView coverImage;
    @NonNull
    private final android.widget.TextView completePersonView;
    @NonNull
    private final android.widget.TextView examinationNameView;
    @NonNull
    private final android.widget.TextView examinationTimeView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView statusView;
    // variables
    @Nullable
    private Examination mViewModel;

    public ItemPastExamBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: root at 0, then the cover, name, time, completed-person and status views at 1
        // to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (com.weldemex.yunketang.widget.RoundedImageView) bindings[1];
        this.coverImage.setTag(null);
        this.examinationNameView = (android.widget.TextView) bindings[2];
        this.examinationNameView.setTag(null);
        this.examinationTimeView = (android.widget.TextView) bindings[3];
        this.examinationTimeView.setTag(null);
        this.completePersonView = (android.widget.TextView) bindings[4];
        this.completePersonView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[5];
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 1 is the id of the "viewModel" variable
        if (1 == variableId) {
            setViewModel((Examination) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable Examination ViewModel) {
        this.mViewModel = ViewModel;
        // Sets bit 0x1 under the shared lock before requesting the rebind, so the scheduled pass
        // sees the change.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public Examination getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelCompletePerson = null;
        boolean viewModelIsPay = false;
        java.lang.String viewModelStartText = null;
        boolean viewModelIsFree = false;
        boolean viewModelFinished = false;
        java.lang.String viewModelExaminationTime = null;
        java.lang.String viewModelExaminationName = null;
        Drawable payStateDrawable = null;
        Drawable finishStateDrawable = null;
        Drawable coverDrawable = null;
        Drawable statusBackground = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field; every later block uses this local.
        Examination viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // Defaults to 0, so a null examination counts as free and shows the free cover and the
            // theme-colored status background.
            int viewModelChargeMode = 0;
            if(viewModel!=null) {
                viewModelStartText = viewModel.getStartText();
                viewModelCompletePerson = viewModel.getCompletePerson();
                viewModelExaminationTime = viewModel.getExaminationTime();
                viewModelExaminationName = viewModel.examinationName;
                viewModelChargeMode = viewModel.chargeMode;
            }
            // Only chargeMode 0 is free; any other value, such as 1 or -1, is treated as paid.
            viewModelIsFree = viewModelChargeMode == 0;
            // free items skip the pay state (0x10) and finish state (0x40) lookups
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsFree) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        // Paid items set 0x10 and 0x40 in the local flags only; these bits live
                        // just within this pass and are not stored back to mDirtyFlags.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // This block must follow the free/paid decision above, because within this pass 0x40 is
        // set only there.
        if ((dirtyFlags & 0x40L) != 0) {
            // Only finishState 2 counts as finished; 0, 1 or any other value falls to the yellow2
            // background.
            viewModelFinished = (viewModel != null ? viewModel.finishState : 0) == 2;
            if ((dirtyFlags & 0x40L) != 0) {
                if (viewModelFinished) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: a paid item with finishState 2 gets bg_light_yellow_corner_25, and one with
            // finishState 1 gets bg_light_yellow2_corner_25.
            finishStateDrawable = viewModelFinished?getDrawableFromResource(statusView, R.drawable.bg_light_yellow_corner_25):getDrawableFromResource(statusView, R.drawable.bg_light_yellow2_corner_25);
        }

        if ((dirtyFlags & 0x10L) != 0) {
            if (viewModel != null) {
                viewModelIsPay = viewModel.isPay;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (viewModelIsPay) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // A paid item that was bought shows bg_bought_test on the cover; a paid item not yet
            // bought shows bg_pay_money_test.
            payStateDrawable = viewModelIsPay?getDrawableFromResource(coverImage, R.drawable.bg_bought_test):getDrawableFromResource(coverImage, R.drawable.bg_pay_money_test);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Free items use fixed drawables; paid items take the drawables computed above, so
            // those blocks must run first. Example: chargeMode 1, isPay false and finishState 2
            // yield cover bg_pay_money_test and status bg_light_yellow_corner_25.
            coverDrawable = viewModelIsFree?getDrawableFromResource(coverImage, R.drawable.bg_free_test):payStateDrawable;
            statusBackground = viewModelIsFree?getDrawableFromResource(statusView, R.drawable.bg_theme_color_corner_25):finishStateDrawable;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All six views are written in one block, so the cover, the texts and the status
            // background always reflect the same examination.
            ImageViewBindingAdapter.setImageDrawable(this.coverImage, coverDrawable);
            TextViewBindingAdapter.setText(this.completePersonView, viewModelCompletePerson);
            TextViewBindingAdapter.setText(this.examinationNameView, viewModelExaminationName);
            TextViewBindingAdapter.setText(this.examinationTimeView, viewModelExaminationTime);
            // statusView receives both a background and text; the text comes from getStartText
            // whether the item is free or paid.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.statusView, statusBackground);
            TextViewBindingAdapter.setText(this.statusView, viewModelStartText);
        }
    }

    @NonNull
    public static ItemPastExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPastExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPastExamBinding) DataBindingUtil.inflate(inflater, R.layout.item_past_exam, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPastExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPastExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_past_exam, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPastExamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPastExamBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose root tag names this layout passes; anything else throws with the tag
        // that was found.
        if (!"layout/item_past_exam_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPastExamBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
