/*
 * Connects the fragment_materials layout to a MaterialsFragment so that four of its
 * ObservableFields drive the views: isRightSelect shows or hides one container, hasAudio shows or
 * hides the audio view, and respondence and numSize supply two texts. The constructor maps the
 * inflated views into fields, marks everything dirty and requests a rebind. A change to a
 * registered field reaches onFieldChange, which sets that field's bit in mDirtyFlags, while
 * setViewModel sets one bit that covers all four fields. executeBindings then takes and clears the
 * bits under the lock, reads only the fields whose bits are set, re-registers listeners on them
 * and updates only the matching views.
 */
package com.weldemex.yunketang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.question.fragment.MaterialsFragment;

public class FragmentMaterialsBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are bound here. The id table maps each view id to its slot in the array
     * that mapBindings fills; slots 5 to 10 are reached through this table, while slots 0 to 4 are
     * absent from it and are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 5);
        sViewsWithIds.put(R.id.ff_ques_lyt, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.vp_answer_child, 8);
        sViewsWithIds.put(R.id.rv_answer_child_catalog, 9);
        sViewsWithIds.put(R.id.ll_respondence, 10);
    }
    // views
    @NonNull
    public final com.weldemex.yunketang.widget.AudioView avAudio;
    @NonNull
    public final android.widget.LinearLayout ffQuesLyt;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final com.weldemex.yunketang.widget.shadowlayoutlib.ShadowLinearLayout llRespondence;
    /**
     * Root FrameLayout of the layout, taken from slot 0.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Container whose visibility follows viewModel.isRightSelect.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows the text of viewModel.respondence.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvAnswerChildCatalog;
    @NonNull
    public final com.weldemex.yunketang.widget.subject.SubjectView svContent;
    /**
     * Shows the text of viewModel.numSize.
     */
    @NonNull
    public final android.widget.TextView tvNumerical;
    @NonNull
    public final com.weldemex.yunketang.widget.GalleryViewPager vpAnswerChild;
    // variables
    @Nullable
    private MaterialsFragment mViewModel;

    public FragmentMaterialsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable listener slots, matching local ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // 11 is the slot count, 0 through 10, which covers every index read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.avAudio = (com.weldemex.yunketang.widget.AudioView) bindings[1];
        // Each view that takes part in a binding has its tag cleared once it is mapped; slots 0,
        // 3, 4 and 2 get the same treatment below.
        this.avAudio.setTag(null);
        this.ffQuesLyt = (android.widget.LinearLayout) bindings[6];
        this.ivClose = (android.widget.ImageView) bindings[7];
        this.llRespondence = (com.weldemex.yunketang.widget.shadowlayoutlib.ShadowLinearLayout) bindings[10];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvAnswerChildCatalog = (android.support.v7.widget.RecyclerView) bindings[9];
        this.svContent = (com.weldemex.yunketang.widget.subject.SubjectView) bindings[5];
        this.tvNumerical = (android.widget.TextView) bindings[2];
        this.tvNumerical.setTag(null);
        this.vpAnswerChild = (com.weldemex.yunketang.widget.GalleryViewPager) bindings[8];
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 alone is enough because each of the four
                // masks in executeBindings (0x31, 0x32, 0x34, 0x38) contains it, so every branch
                // runs. The assignment also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the view-model bit, counts as pending; there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled, the same id that setViewModel passes to notifyPropertyChanged; any
        // other id returns false. A non-null value that is not a MaterialsFragment makes the cast
        // throw ClassCastException.
        if (1 == variableId) {
            setViewModel((MaterialsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MaterialsFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every field mask, so a new view model, or null, makes the next
            // pass re-read and re-register all four fields. With null, each field reads as null,
            // so the container and the audio view become GONE and both texts are set to null.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that variable 1 changed, then schedules the rebind that
        // applies it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public MaterialsFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // isRightSelect, 1 hasAudio, 2 respondence and 3 numSize. An unknown slot returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRightSelect((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasAudio((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRespondence((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNumSize((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports a change of its own value with fieldId 0. Only then is the bit
     * set and true returned, which lets the base class schedule a rebind. Each of the four
     * handlers sets just its own bit, so only the matching view is refreshed.
     */
    private boolean onChangeViewModelIsRightSelect(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsRightSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAudio(android.databinding.ObservableField<java.lang.Boolean> ViewModelHasAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRespondence(android.databinding.ObservableField<java.lang.String> ViewModelRespondence, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumSize(android.databinding.ObservableField<java.lang.String> ViewModelNumSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change that lands during
            // this pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsRightSelectGet = false;
        java.lang.String viewModelRespondenceGet = null;
        java.lang.String viewModelNumSizeGet = null;
        int viewModelIsRightSelectViewVISIBLEViewGONE = 0;
        boolean viewModelHasAudioGet = false;
        com.weldemex.yunketang.ui.question.fragment.MaterialsFragment viewModel = mViewModel;
        int viewModelHasAudioViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRightSelect = null;
        android.databinding.ObservableField<java.lang.String> viewModelRespondence = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelHasAudio = null;
        android.databinding.ObservableField<java.lang.String> viewModelNumSize = null;

        // 0x3f covers bits 0 to 5, the only ones set outside this method.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 combines isRightSelect (0x1), the view model (0x10) and invalidateAll (0x20).
            // For example, a setViewModel call leaves 0x10, and 0x10 & 0x31 is non-zero, so this
            // branch runs.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRightSelect
                    viewModelIsRightSelect = viewModel.isRightSelect;
                }
                // Moves listener slot 0 to the current field, or releases it when the field is
                // null, so that a replaced view model's field no longer triggers rebinds.
                updateRegistration(0, viewModelIsRightSelect);
                // read viewModel.isRightSelect.get()
                viewModelIsRightSelectGet = safeUnbox(viewModelIsRightSelect != null ? viewModelIsRightSelect.get() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsRightSelectGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.isRightSelect.get() ? View.VISIBLE : View.GONE
                viewModelIsRightSelectViewVISIBLEViewGONE = ((viewModelIsRightSelectGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 adds hasAudio (0x2) to the view-model and invalidate bits; the audio view
            // follows the same null-to-GONE rule.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasAudio
                    viewModelHasAudio = viewModel.hasAudio;
                }
                updateRegistration(1, viewModelHasAudio);
                // read viewModel.hasAudio.get()
                viewModelHasAudioGet = safeUnbox(viewModelHasAudio != null ? viewModelHasAudio.get() : null);
                // read viewModel.hasAudio.get() ? View.VISIBLE : View.GONE
                viewModelHasAudioViewVISIBLEViewGONE = ((viewModelHasAudioGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelHasAudioGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0x34 handles respondence (0x4). When there is no field the text stays null and is
            // still pushed to the view.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.respondence
                    viewModelRespondence = viewModel.respondence;
                }
                updateRegistration(2, viewModelRespondence);
                if (viewModelRespondence != null) {
                    // read viewModel.respondence.get()
                    viewModelRespondenceGet = viewModelRespondence.get();
                }
            }
            // 0x38 handles numSize (0x8) the same way for tvNumerical.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.numSize
                    viewModelNumSize = viewModel.numSize;
                }
                updateRegistration(3, viewModelNumSize);
                if (viewModelNumSize != null) {
                    // read viewModel.numSize.get()
                    viewModelNumSizeGet = viewModelNumSize.get();
                }
            }
        }
        // Each view is written only when its own mask matched. For example, a numSize change alone
        // sets 0x8, so only tvNumerical is updated and the other three views are left as they are.
        if ((dirtyFlags & 0x32L) != 0) {
            this.avAudio.setVisibility(viewModelHasAudioViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView3.setVisibility(viewModelIsRightSelectViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // TextViewBindingAdapter.setText compares the new value with the current text first
            // and skips the write when they match.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRespondenceGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumerical, viewModelNumSizeGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRightSelect
        flag 1 (0x2L): viewModel.hasAudio
        flag 2 (0x4L): viewModel.respondence
        flag 3 (0x8L): viewModel.numSize
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isRightSelect.get() is false
        flag 7 (0x80L): viewModel.isRightSelect.get() is true
        flag 8 (0x100L): viewModel.hasAudio.get() is false
        flag 9 (0x200L): viewModel.hasAudio.get() is true
    */
    @NonNull
    public static FragmentMaterialsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component and forward to
        // the variants that take one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMaterialsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the result to root when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<FragmentMaterialsBinding>inflate(inflater, com.weldemex.yunketang.R.layout.fragment_materials, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMaterialsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMaterialsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind and its tag check.
        return bind(inflater.inflate(com.weldemex.yunketang.R.layout.fragment_materials, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMaterialsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMaterialsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view's tag must equal "layout/fragment_materials_0". A null or different tag throws
        // a RuntimeException instead of building a binding over a view from some other layout.
        if (!"layout/fragment_materials_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMaterialsBinding(bindingComponent, view);
    }

}
