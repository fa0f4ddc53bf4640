/*
 * Binds the answer type fragment's layout to an AnswerTypeFragment view model. It copies three
 * ObservableField<String> values (alias, atCount and aliasNote) into three TextViews and exposes a
 * GalleryViewPager by ID. setViewModel and changes to any observed field only set bits in
 * mDirtyFlags under synchronized(this) and request a rebind. executeBindings then snapshots and
 * clears those bits and rewrites just the TextViews whose field or view model changed. The static
 * inflate and bind methods build instances, and bind requires the root view to carry this layout's
 * tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.question.fragment.AnswerTypeFragment;
import com.weldemex.yunketang.widget.GalleryViewPager;

public class FragmentAnswerTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only vp_answer_type is found by ID, into slot 4; slots 0–3 come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final GalleryViewPager vpAnswerType;
    /**
     * Bits: 0x1 aliasNote changed, 0x2 alias changed, 0x4 atCount changed, 0x8 view model
     * replaced, 0x10 full rebind. It holds -1, all pending, until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private AnswerTypeFragment mViewModel;

    static {
        sViewsWithIds.put(R.id.vp_answer_type, 4);
    }

    public FragmentAnswerTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 observable slots: 0 for aliasNote, 1 for alias and 2 for atCount, matching the switch
        // in onFieldChange.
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
        this.vpAnswerType = (GalleryViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in each text mask (0x19, 0x1a, 0x1c), so the next pass rewrites all three
            // TextViews.
            mDirtyFlags = 0x10L;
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((AnswerTypeFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting 0x8 makes every block reread its field from the new view model, null included, and
     * re-register the observers. notifyPropertyChanged(1) informs listeners on the binding.
     */
    public void setViewModel(@Nullable AnswerTypeFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public AnswerTypeFragment getViewModel() {
        return mViewModel;
    }

    /**
     * These slot numbers must match the ones passed to updateRegistration in executeBindings;
     * returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAliasNote((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelAlias((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelAtCount((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAliasNote(ObservableField<String> ViewModelAliasNote, int fieldId) {
        // 0 means the whole field changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // True schedules a rebind; notifications with any other fieldId are ignored.
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlias(ObservableField<String> ViewModelAlias, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAtCount(ObservableField<String> ViewModelAtCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works from a snapshot of mDirtyFlags taken and cleared under the lock. Example: after
     * atCount fires, the snapshot is 0x4. 0x4 & 0x1c is nonzero but 0x4 & 0x19 and 0x4 & 0x1a are
     * zero, so only atCount is read and only mboundView2 is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAliasNoteGet = null;
        String viewModelAtCountGet = null;
        AnswerTypeFragment viewModel = mViewModel;
        String viewModelAliasGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.aliasNote.get()
                ObservableField<String> viewModelAliasNote = (viewModel != null) ? viewModel.aliasNote : null;
                // With a null view model the field is null, which removes slot 0's registration
                // and leaves the text null.
                updateRegistration(0, viewModelAliasNote);
                viewModelAliasNoteGet = (viewModelAliasNote != null) ? viewModelAliasNote.get() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.alias.get()
                ObservableField<String> viewModelAlias = (viewModel != null) ? viewModel.alias : null;
                // Each read re-registers, so the listener follows the field held by the current
                // view model.
                updateRegistration(1, viewModelAlias);
                viewModelAliasGet = (viewModelAlias != null) ? viewModelAlias.get() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.atCount.get()
                ObservableField<String> viewModelAtCount = (viewModel != null) ? viewModel.atCount : null;
                updateRegistration(2, viewModelAtCount);
                viewModelAtCountGet = (viewModelAtCount != null) ? viewModelAtCount.get() : null;
            }
        }
        // The setters run in a different order than the reads, but each touches its own TextView:
        // alias goes to mboundView1, atCount to mboundView2 and aliasNote to mboundView3.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelAliasGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelAtCountGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelAliasNoteGet);
        }
    }

    @NonNull
    public static FragmentAnswerTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAnswerTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAnswerTypeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_answer_type, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAnswerTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAnswerTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout params come from a container, then checks the tag
        // and binds.
        return bind(inflater.inflate(R.layout.fragment_answer_type, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAnswerTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAnswerTypeBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException if the view was not inflated from this layout's tagged root.
        if (!"layout/fragment_answer_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAnswerTypeBinding(bindingComponent, view);
    }
}
