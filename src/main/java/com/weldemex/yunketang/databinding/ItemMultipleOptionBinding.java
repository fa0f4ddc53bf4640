/*
 * Binds the item_multiple_option layout to a Question.QuestionDetails.Option: the option's
 * optionType becomes the text of optionView and its isPicked flag picks the text color.
 * setViewModel sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings later takes both bits under the lock and, if either is set, reads the option
 * once and writes text and color together. optionLayout and optionContainer are found by ID and
 * exposed publicly, while optionView is located through its binding tag.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.bean.Question;

public class ItemMultipleOptionBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =new android.util.SparseIntArray();
    static {
        // optionLayout goes to slot 2 and optionContainer to slot 3; optionView at slot 1 is found
        // by its binding tag instead, since it carries expressions.
        sViewsWithIds.put(R.id.optionLayout, 2);
        sViewsWithIds.put(R.id.optionContainer, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout optionContainer;
    @NonNull
    public final android.widget.FrameLayout optionLayout;
    @NonNull
    public final android.widget.TextView optionView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private Question.QuestionDetails.Option mViewModel;

    public ItemMultipleOptionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 4-slot array: 0 is the root, 1 is optionView, and 2 and 3 come from the ID
        // table.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionContainer = (android.widget.LinearLayout) bindings[3];
        this.optionLayout = (android.widget.FrameLayout) bindings[2];
        this.optionView = (android.widget.TextView) bindings[1];
        // Only views that were located by tag have it cleared; the two ID-mapped views keep
        // whatever tag they already have.
        this.optionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit; executeBindings tests it together with the
                // viewModel bit 0x1 through the mask 0x3.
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
            setViewModel((Question.QuestionDetails.Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable Question.QuestionDetails.Option ViewModel) {
        // The field is written before the dirty bit is set and the rebind requested, so the
        // pending pass reads the new option.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1, the same id that setVariable maps to viewModel.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public Question.QuestionDetails.Option getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelOptionTypeTextColor = 0;
        boolean viewModelIsPicked = false;
        java.lang.String viewModelOptionType = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one synchronized step means a setViewModel arriving
            // during this pass marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so every view in this pass uses the same option.
        Question.QuestionDetails.Option viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null option the text stays null and isPicked stays false, so the view shows
            // no text in the unpicked color.
            if(viewModel!=null) {
                viewModelIsPicked = viewModel.isPicked;
                viewModelOptionType = viewModel.optionType;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsPicked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: isPicked true gives text_white and false gives text_light_black; the color
            // is resolved from optionView's resources on each pass.
            viewModelOptionTypeTextColor = viewModelIsPicked?getColorFromResource(optionView, R.color.text_white):getColorFromResource(optionView, R.color.text_light_black);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Text and color are applied in the same block, so a picked option never shows stale
            // text with the new color.
            TextViewBindingAdapter.setText(this.optionView, viewModelOptionType);
            this.optionView.setTextColor(viewModelOptionTypeTextColor);
        }
    }

    @NonNull
    public static ItemMultipleOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMultipleOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMultipleOptionBinding) DataBindingUtil.inflate(inflater, R.layout.item_multiple_option, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMultipleOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMultipleOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_multiple_option, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMultipleOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMultipleOptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose root tag names this layout passes; anything else throws with the tag
        // that was found.
        if (!"layout/item_multiple_option_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMultipleOptionBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
