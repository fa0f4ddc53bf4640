/*
 * Binds the read-question layout to a ReadFragment. Two observable Booleans switch the audio view
 * and the LinearLayout in slot 3 between VISIBLE and GONE, and two observable strings fill the
 * TextView in slot 4 and the numbering label. The remaining views are exposed as public fields for
 * the fragment to drive directly. The dirty bits are 0x1 isRightSelect, 0x2 hasAudio, 0x4
 * respondence, 0x8 numSize, 0x10 a new view model and 0x20 full invalidation. Change notices,
 * setViewModel and invalidateAll set these bits, and executeBindings consumes them so only the
 * affected views are refreshed.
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
import com.weldemex.yunketang.ui.question.fragment.ReadFragment;

public class FragmentReadBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by id take slots 5 to 11, after the tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 5);
        sViewsWithIds.put(R.id.ff_ques_lyt, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.v_view, 8);
        sViewsWithIds.put(R.id.vp_answer_child, 9);
        sViewsWithIds.put(R.id.rv_answer_child_catalog, 10);
        sViewsWithIds.put(R.id.ll_respondence, 11);
    }

    @NonNull
    public final com.weldemex.yunketang.widget.AudioView avAudio;
    @NonNull
    public final android.widget.LinearLayout ffQuesLyt;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final com.weldemex.yunketang.widget.shadowlayoutlib.ShadowLinearLayout llRespondence;

    @Nullable
    private ReadFragment mViewModel;
    // bit set of bindings that still have to be executed
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvAnswerChildCatalog;
    @NonNull
    public final com.weldemex.yunketang.widget.subject.SubjectView svContent;
    @NonNull
    public final android.widget.TextView tvNumerical;
    @NonNull
    public final android.view.View vView;
    @NonNull
    public final com.weldemex.yunketang.widget.GalleryViewPager vpAnswerChild;

    public FragmentReadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves one listener slot for each observable field registered in
        // executeBindings.
        super(bindingComponent, root, 4);
        // Returns 12 views. Slots 0 to 4 hold the tagged views, whose tags are cleared below, and
        // slots 5 to 11 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.avAudio = (com.weldemex.yunketang.widget.AudioView) bindings[1];
        this.avAudio.setTag(null);
        this.ffQuesLyt = (android.widget.LinearLayout) bindings[6];
        this.ivClose = (android.widget.ImageView) bindings[7];
        this.llRespondence = (com.weldemex.yunketang.widget.shadowlayoutlib.ShadowLinearLayout) bindings[11];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvAnswerChildCatalog = (android.support.v7.widget.RecyclerView) bindings[10];
        this.svContent = (com.weldemex.yunketang.widget.subject.SubjectView) bindings[5];
        this.tvNumerical = (android.widget.TextView) bindings[2];
        this.tvNumerical.setTag(null);
        this.vView = (android.view.View) bindings[8];
        this.vpAnswerChild = (com.weldemex.yunketang.widget.GalleryViewPager) bindings[9];
        // Records this binding on the root view so the library can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone passes every mask, which forces all four fields to be read and all four
            // views to be updated on the next pass.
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
        // Variable id 1 is the only one accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (1 == variableId) {
            setViewModel((ReadFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting 0x10 makes the next pass re-read all four fields from the new model and move the
     * listeners off the old model's fields.
     */
    public void setViewModel(@Nullable ReadFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of variable 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ReadFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 map to bits 0x1, 0x2, 0x4 and 0x8. The slot numbers must match the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsRightSelect((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelHasAudio((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelRespondence((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelNumSize((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsRightSelect(ObservableField<Boolean> ViewModelIsRightSelect, int fieldId) {
        // Only fieldId 0, a whole-value change, is handled. Returning true asks the base class for
        // a rebind, and other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasAudio(ObservableField<Boolean> ViewModelHasAudio, int fieldId) {
        // Sets 0x2, which executeBindings tests through the 0x32 mask for both the read and the
        // audio view update.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRespondence(ObservableField<String> ViewModelRespondence, int fieldId) {
        // Sets 0x4, the bit behind the 0x34 mask that refreshes the text in slot 4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNumSize(ObservableField<String> ViewModelNumSize, int fieldId) {
        // Sets 0x8, which drives the 0x38 mask and the tvNumerical text.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and resetting under the lock means a change during the pass sets new bits
            // and triggers another rebind instead of being dropped.
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelRespondence = null;
        java.lang.String viewModelRespondenceGet = null;
        ObservableField<Boolean> viewModelIsRightSelect = null;
        boolean viewModelIsRightSelectGet = false;
        com.weldemex.yunketang.ui.question.fragment.ReadFragment viewModel = mViewModel;
        int viewModelIsRightSelectViewVISIBLEViewGONE = 0;
        int viewModelHasAuidoViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelNumSize = null;
        java.lang.String viewModelNumSizeGet = null;
        ObservableField<Boolean> viewModelHasAudio = null;
        boolean viewModelHasAudioGet = false;

        // 0x3f covers all six bits, so every field read sits inside this block. With no bits set,
        // nothing is read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines the isRightSelect bit, the new-model bit and the full-invalidation
            // bit.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRightSelect
                    viewModelIsRightSelect = viewModel.isRightSelect;
                }
                // Registers slot 0 on the current field, replacing any listener on a field from a
                // previous model. A null field just removes it.
                updateRegistration(0, viewModelIsRightSelect);

                // a missing field or value counts as false
                viewModelIsRightSelectGet = safeUnbox(viewModelIsRightSelect != null ? viewModelIsRightSelect.get() : null);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if(viewModelIsRightSelectGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 0x32 selects the hasAudio read. For example, if only hasAudio flipped to true, the
            // flags are 0x2, so this block reads true, and the avAudio visibility below becomes
            // VISIBLE.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasAudio
                    viewModelHasAudio = viewModel.hasAudio;
                }
                updateRegistration(1, viewModelHasAudio);

                // safeUnbox maps a null field or a null value to false, so a missing audio flag
                // hides the audio view.
                viewModelHasAudioGet = safeUnbox(viewModelHasAudio != null ? viewModelHasAudio.get() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelHasAudioGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
                // read viewModel.isRightSelect.get() ? View.VISIBLE : View.GONE
                viewModelIsRightSelectViewVISIBLEViewGONE = ((viewModelIsRightSelectGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Reads the respondence field when bit 0x4 is set, or when a new model or full
            // invalidation is pending.
            if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.respondence
                    viewModelRespondence = viewModel.respondence;
                }
                // Slot 2 must line up with case 2 in onFieldChange, which sets 0x4.
                updateRegistration(2, viewModelRespondence);

                if (viewModelRespondence != null) {
                    viewModelRespondenceGet = viewModelRespondence.get();
                }
            }
                // read viewModel.hasAudio.get() ? View.VISIBLE : View.GONE
                viewModelHasAuidoViewVISIBLEViewGONE = ((viewModelHasAudioGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // 0x38 covers the numSize bit together with the model and invalidation bits.
            if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.numSize
                    viewModelNumSize = viewModel.numSize;
                }
                // Slot 3 pairs with onChangeViewModelNumSize and bit 0x8.
                updateRegistration(3, viewModelNumSize);

                if (viewModelNumSize != null) {
                    viewModelNumSizeGet = viewModelNumSize.get();
                }
            }
        }
        // Both visibility values are computed whenever the outer block runs, even when their own
        // bits are clear, in which case the Boolean is still false and the result is GONE. They
        // are only applied under the matching mask. For example, if only respondence changed, the
        // flags are 0x4 and the audio value is GONE, but 0x32 fails, so avAudio keeps its current
        // visibility.
        if ((dirtyFlags & 0x32L) != 0) {

            this.avAudio.setVisibility(viewModelHasAuidoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The slot 3 LinearLayout is shown only when isRightSelect is true, and otherwise
            // removed from layout with GONE.
            this.mboundView3.setVisibility(viewModelIsRightSelectViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null field or value sets null text on the slot 4 TextView.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRespondenceGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The numbering label is written only when numSize, the model or a full invalidation
            // changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumerical, viewModelNumSizeGet);
        }
    }

    @NonNull
    public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable DataBindingComponent bindingComponent) {
        return (FragmentReadBinding) DataBindingUtil.<FragmentReadBinding>inflate(inflater,
                R.layout.fragment_read, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_read, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentReadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check rejects views not inflated from this layout, so a wrong view throws
        // instead of being cast.
        if (!"layout/fragment_read_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReadBinding(bindingComponent, view);
    }

}
