/*
 * Connects the fragment_guide layout to a GuideFragment view model. The root frame's background
 * follows guidePagerColor and the image follows imageResource. The txtvGo text is visible only
 * while lastGuidePager is true, and it runs goPlayCommand when clicked. Each observable change,
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings
 * later consumes those bits, rereads and re-registers only the affected values, then pushes them
 * into the views. Instances come from the static inflate and bind methods, which check the root
 * view's layout tag before constructing.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.launcher.GuideFragment;

/**
 * Bits of mDirtyFlags follow the flag mapping at the end: bits 0x1, 0x2 and 0x4 are the three
 * observables, 0x8 is the view model itself and 0x10 is a full invalidation.
 */
public class FragmentGuideBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView imgvGuideContent;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView txtvGo;
    // variables
    @Nullable
    private GuideFragment mViewModel;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentGuideBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observables this binding can listen to, matching local field ids
        // 0-2 in onFieldChange; mapBindings returns the three tagged views at indexes 0-2, whose
        // binding tags are then cleared.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imgvGuideContent = (ImageView) bindings[1];
        this.imgvGuideContent.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtvGo = (TextView) bindings[2];
        this.txtvGo.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x10 and schedules the first bind of every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and that is enough because 0x10 is in every mask
                // executeBindings checks (0x19, 0x1a, 0x18, 0x1c), so the next pass rereads and
                // reapplies everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the view-model or invalidation bit, means
            // executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1, the view model, is the only variable accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((GuideFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GuideFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every mask in executeBindings, so a new view model refreshes all
            // views and registers its observables in place of the old ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public GuideFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings: 0 color, 1
        // lastGuidePager, 2 image.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGuidePagerColor((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLastGuidePager((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelImageResource((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGuidePagerColor(ObservableField<Integer> ViewModelGuidePagerColor, int fieldId) {
        // fieldId 0 is the whole-value notification an observable sends when it is set; other
        // field ids return false and mark nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastGuidePager(ObservableBoolean ViewModelLastGuidePager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageResource(ObservableField<Drawable> ViewModelImageResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // new bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelGuidePagerColorGet = null;
        int viewModelLastGuidePagerViewGone = 0;
        boolean viewModelLastGuidePagerGet = false;
        GuideFragment viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoPlayCommand = null;
        android.graphics.drawable.Drawable viewModelImageResourceGet = null;
        ObservableField<Integer> viewModelGuidePagerColor = null;
        ObservableBoolean viewModelLastGuidePager = null;
        ObservableField<Drawable> viewModelImageResource = null;

        // The mask 0x19 combines 0x10, 0x8 and 0x1: invalidation, a new view model or a color
        // change. After only the image changes, dirtyFlags is 0x4, so this block and the
        // background update are skipped.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.guidePagerColor
                    viewModelGuidePagerColor = viewModel.guidePagerColor;
                }
                // Moves the change listener to the current color observable, or drops it when that
                // is null, so later sets reach onFieldChange as local id 0.
                updateRegistration(0, viewModelGuidePagerColor);


                if (viewModelGuidePagerColor != null) {
                    // read viewModel.guidePagerColor.get()
                    viewModelGuidePagerColorGet = viewModelGuidePagerColor.get();
                }
        }
        // The mask 0x1a covers invalidation, the view model and lastGuidePager; with no view model
        // or no field the value stays false, so txtvGo becomes GONE.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.lastGuidePager
                    viewModelLastGuidePager = viewModel.lastGuidePager;
                }
                updateRegistration(1, viewModelLastGuidePager);


                if (viewModelLastGuidePager != null) {
                    // read viewModel.lastGuidePager.get()
                    viewModelLastGuidePagerGet = viewModelLastGuidePager.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelLastGuidePagerGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModelLastGuidePager.get() ? View.VISIBLE : View.GONE
                viewModelLastGuidePagerViewGone = ((viewModelLastGuidePagerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // goPlayCommand is a plain field with no change notification, so it is reread only when
        // the view model changes or everything is invalidated (0x18).
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                // read viewModel.goPlayCommand
                viewModelGoPlayCommand = viewModel.goPlayCommand;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.imageResource
                    viewModelImageResource = viewModel.imageResource;
                }
                updateRegistration(2, viewModelImageResource);


                if (viewModelImageResource != null) {
                    // read viewModel.imageResource.get()
                    viewModelImageResourceGet = viewModelImageResource.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null drawable from a missing view model or empty field is passed straight to the
            // image adapter.
            ImageViewBindingAdapter.setImageDrawable(this.imgvGuideContent, viewModelImageResourceGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null color becomes 0 before conversion, so without a view model the background is
            // the drawable for color 0.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(viewModelGuidePagerColorGet == null ? 0 : viewModelGuidePagerColorGet));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.txtvGo.setVisibility(viewModelLastGuidePagerViewGone);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // goPlayCommand may be null here when no view model is set.
            com.weldemex.yunketang.base.mvvm.view.ViewBindingAdapter.clickCommand(this.txtvGo, viewModelGoPlayCommand);
        }
    }
    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_guide through DataBindingUtil, attaching to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentGuideBinding>inflate(inflater, R.layout.fragment_guide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates and binds the new root through
        // bind.
        return bind(inflater.inflate(R.layout.fragment_guide, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentGuideBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGuideBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of fragment_guide carries this tag; any other view fails here with a
        // RuntimeException before a binding is built.
        if (!"layout/fragment_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGuideBinding(bindingComponent, view);
    }
	/* flag mapping
        flag 0 (0x1L): viewModel.guidePagerColor
        flag 1 (0x2L): viewModel.lastGuidePager
        flag 2 (0x4L): viewModel.imageResource
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
