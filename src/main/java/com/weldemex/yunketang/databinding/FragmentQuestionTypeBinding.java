/*
 * Connects the four text views of the question-type layout to four observable string fields on a
 * QuestionTypeFragment. Each field has its own dirty bit: 0x1 point info, 0x2 sort, 0x4 name and
 * 0x8 explain, plus 0x10 for a new view model and 0x20 for a full invalidation. A change notice
 * from a registered field, a call to setViewModel or invalidateAll sets bits and asks for a
 * rebind. executeBindings then takes and clears the bits under the lock, re-reads only the fields
 * whose mask matches, re-registers listeners on them and writes the values to the views. A null
 * view model or field yields null text.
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
import com.weldemex.yunketang.ui.exercise.QuestionTypeFragment;

public class FragmentQuestionTypeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view needs an id-based lookup. All five views are collected through their binding
        // tags.
        sViewsWithIds = null;
    }

    @Nullable
    private QuestionTypeFragment mViewModel;
    // bit set of bindings that still have to be executed
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public FragmentQuestionTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves listener slots 0 to 3, one per observable field, matching the ids later
        // passed to updateRegistration.
        super(bindingComponent, root, 4);
        // Slot 0 is the root LinearLayout and slots 1 to 4 are the text views, in the order their
        // binding tags assign.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x20 bit. Every mask in executeBindings includes 0x20, so all four
            // fields are re-read and all four views are set.
            mDirtyFlags = 0x20L;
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
            setViewModel((QuestionTypeFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x10, which every read mask contains. The next pass therefore re-reads all fields from
     * the new model and moves the listeners off the old model's fields.
     */
    public void setViewModel(@Nullable QuestionTypeFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 1 changed, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public QuestionTypeFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot assigned in executeBindings, and each slot maps to
        // one dirty bit. Unknown slots return false and trigger nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelQuestionPointInfo((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelQuestionTypeSort((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelQuestionTypeName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelQuestionExplain((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelQuestionPointInfo(ObservableField<String> ViewModelQuestionPointInfo, int fieldId) {
        // fieldId 0 means the whole observable changed, and it is the only case handled. Returning
        // true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQuestionTypeSort(ObservableField<String> ViewModelQuestionTypeSort, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQuestionTypeName(ObservableField<String> ViewModelQuestionTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQuestionExplain(ObservableField<String> ViewModelQuestionExplain, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelQuestionPointInfo = null;
        java.lang.String viewModelQuestionPointInfoGet = null;
        ObservableField<String> viewModelQuestionTypeSort = null;
        java.lang.String viewModelQuestionTypeSortGet = null;
        com.weldemex.yunketang.ui.exercise.QuestionTypeFragment viewModel = mViewModel;
        ObservableField<String> viewModelQuestionTypeName = null;
        java.lang.String viewModelQuestionTypeNameGet = null;
        ObservableField<String> viewModelQuestionExplain = null;
        java.lang.String viewModelQuestionExplainGet = null;

        // 0x31 combines the point-info bit, the view-model bit and the invalidate bit. For
        // example, if only questionPointInfo changed, the flags are 0x1, so this block and the
        // mboundView3 update run and the other three fields are skipped.
        if ((dirtyFlags & 0x31L) != 0) {


                // With a null view model the local stays null, so the registration below is
                // dropped and the text becomes null.
                if (viewModel != null) {
                    // read viewModel.questionPointInfo
                    viewModelQuestionPointInfo = viewModel.questionPointInfo;
                }
                // Registers slot 0 on the current field and replaces any listener on a previous
                // field. Passing null just removes the listener.
                updateRegistration(0, viewModelQuestionPointInfo);

                if (viewModelQuestionPointInfo != null) {
                    viewModelQuestionPointInfoGet = viewModelQuestionPointInfo.get();
                }
        }
        // 0x32 selects the sort field. For example, after a setViewModel call the flags are 0x10,
        // which matches this mask and all the others.
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.questionTypeSort
                    viewModelQuestionTypeSort = viewModel.questionTypeSort;
                }
                // Slot 1 must match case 1 in onFieldChange, or the sort field's changes would
                // mark the wrong bit.
                updateRegistration(1, viewModelQuestionTypeSort);

                if (viewModelQuestionTypeSort != null) {
                    viewModelQuestionTypeSortGet = viewModelQuestionTypeSort.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.questionTypeName
                    viewModelQuestionTypeName = viewModel.questionTypeName;
                }
                // Slot 2 pairs with onChangeViewModelQuestionTypeName, which sets 0x4, the bit
                // this block tests.
                updateRegistration(2, viewModelQuestionTypeName);

                if (viewModelQuestionTypeName != null) {
                    viewModelQuestionTypeNameGet = viewModelQuestionTypeName.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.questionExplain
                    viewModelQuestionExplain = viewModel.questionExplain;
                }
                // Slot 3 pairs with the explain handler and bit 0x8.
                updateRegistration(3, viewModelQuestionExplain);

                if (viewModelQuestionExplain != null) {
                    viewModelQuestionExplainGet = viewModelQuestionExplain.get();
                }
        }
        // Views are written only after all reads, and each write sits behind the same mask as its
        // read. A view is therefore only set from a value loaded in this pass.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelQuestionTypeSortGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelQuestionTypeNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelQuestionPointInfoGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The explanation goes through the app's own htmlText adapter instead of the plain
            // setText used for the other three views.
            com.weldemex.yunketang.base.mvvm.textview.TextViewBindingAdapter.htmlText(this.mboundView4, viewModelQuestionExplainGet);
        }
    }

    @NonNull
    public static FragmentQuestionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQuestionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable DataBindingComponent bindingComponent) {
        return (FragmentQuestionTypeBinding) DataBindingUtil.<FragmentQuestionTypeBinding>inflate(inflater,
                R.layout.fragment_question_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQuestionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.fragment_question_type, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentQuestionTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQuestionTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's, so a view from another layout
        // throws instead of being cast.
        if (!"layout/fragment_question_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentQuestionTypeBinding(bindingComponent, view);
    }

}
