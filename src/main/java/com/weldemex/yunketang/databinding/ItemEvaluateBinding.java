/*
 * Binds one review item to a layout, showing a nickname, five star images, a time and the review
 * text. The constructor locates the views through mapBindings and then calls invalidateAll.
 * setViewModel and invalidateAll mark bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings then takes and clears those bits and, if bit 0b1 or 0b10 is set, reads the
 * Evaluate object once and writes every bound view. The static inflate and bind methods are the
 * entry points that create the binding over the item_evaluate layout.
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
import com.weldemex.yunketang.bean.EvaluateData;

public class ItemEvaluateBinding extends ViewDataBinding {

    /**
     * No included layouts are used, so mapBindings receives null and looks only at this layout's
     * own views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, for views that mapBindings finds by id
     * rather than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // headImage goes into slot 9 through its id, after the tagged views in slots 0 to 8, so
        // the array needs 10 slots.
        sViewsWithIds.put(R.id.headImage, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * headImage is the only public view and has no expression, so executeBindings never touches it
     * and callers set its image themselves.
     */
    @NonNull
    public final com.weldemex.yunketang.widget.CircleImageView headImage;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    @Nullable
    private EvaluateData.Evaluate mViewModel;

    /**
     * Resolves every view once into the final fields, so executeBindings never has to search the
     * view tree.
     */
    public ItemEvaluateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root and returns an array of 10 slots, one per view, indexed as
        // described for sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.headImage = (com.weldemex.yunketang.widget.CircleImageView) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view found by its binding tag has the tag cleared here, which leaves the tag free
        // for the app's own use. headImage, found by id, keeps its tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so that later lookups from the view can find it.
        setRootTag(root);
        // Puts the flags in the invalidated state and schedules the first pass. Until
        // executeBindings runs, the views keep their layout defaults.
        invalidateAll();
    }

    /**
     * The binding observes no fields, so every change id gets false and never leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Assigns 0b10 rather than OR-ing it in, so any other pending bits are replaced. Because 0b10
     * falls inside the 0b11 mask, the next executeBindings still rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0b10L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any bit is set, including the all-ones starting value that is present
     * before the constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted and cast to Evaluate. A value of another type under id 1
     * throws ClassCastException, and any other id returns false and leaves state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.weldemex.yunketang.bean.EvaluateData.Evaluate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null. The flag bit and the rebind request make the views refresh on the next pass,
     * and notifyPropertyChanged(1) tells listeners registered on this binding.
     */
    public void setViewModel(@Nullable com.weldemex.yunketang.bean.EvaluateData.Evaluate viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public com.weldemex.yunketang.bean.EvaluateData.Evaluate getViewModel() {
        return mViewModel;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a setViewModel arriving mid-pass sets a
     * fresh bit and gets a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNickname = null;
        java.lang.String viewModelTime = null;
        boolean viewModelRatingGt2 = false;
        boolean viewModelRatingGt1 = false;
        android.graphics.drawable.Drawable mboundView4AndroidDrawableIconStarGreenMboundView4AndroidDrawableIconStarWhite = null;
        boolean viewModelRatingGt4 = false;
        com.weldemex.yunketang.bean.User viewModelUser = null;
        android.graphics.drawable.Drawable mboundView3AndroidDrawableIconStarGreenMboundView3AndroidDrawableIconStarWhite = null;
        // Reads the field once, so the whole pass uses one object even if setViewModel runs
        // meanwhile.
        com.weldemex.yunketang.bean.EvaluateData.Evaluate viewModel = mViewModel;
        boolean viewModelRatingGt3 = false;
        boolean viewModelRatingGt0 = false;
        android.graphics.drawable.Drawable mboundView6AndroidDrawableIconStarGreenMboundView6AndroidDrawableIconStarWhite = null;
        android.graphics.drawable.Drawable mboundView5AndroidDrawableIconStarGreenMboundView5AndroidDrawableIconStarWhite = null;
        int viewModelRating = 0;
        java.lang.String viewModelContent = null;
        android.graphics.drawable.Drawable mboundView2AndroidDrawableIconStarGreenMboundView2AndroidDrawableIconStarWhite = null;

        // Bit 0b1 (set by setViewModel) or 0b10 (set by invalidateAll) triggers a full recompute.
        // With neither bit set, nothing below runs and the views stay untouched.
        if ((dirtyFlags & 0b11L) != 0) {


            // With a null model, the texts stay null and the rating stays 0, so the pass clears
            // the texts and shows five white stars.
            if (viewModel != null) {
                // read viewModel.time
                viewModelTime = viewModel.getTime();
                // read viewModel.user
                viewModelUser = viewModel.user;
                // read viewModel.rating
                viewModelRating = viewModel.rating;
                // read viewModel.content
                viewModelContent = viewModel.content;
            }


            // The name shown is user.getOtherUser().nickname, not a field of user itself. A null
            // user or otherUser leaves the name null.
            if (viewModelUser != null) {
                // read viewModel.user.otherUser
                com.weldemex.yunketang.bean.User viewModelUserOtherUser = viewModelUser.getOtherUser();

                if ((dirtyFlags & 0b11L) != 0) {
                    if (viewModelUserOtherUser != null) {
                        // read viewModel.user.otherUser.nickname
                        viewModelUserNickname = viewModelUserOtherUser.nickname;
                    }
                }
            }


            // Each star k (k from 1 to 5) is lit when the rating is greater than k-1, so the
            // number of green stars equals the rating clamped to the range 0 to 5.
            if ((dirtyFlags & 0b11L) != 0) {
                // read viewModel.rating > 2
                viewModelRatingGt2 = (viewModelRating) > (2);
                // read viewModel.rating > 1
                viewModelRatingGt1 = (viewModelRating) > (1);
                // read viewModel.rating > 4
                viewModelRatingGt4 = (viewModelRating) > (4);
                // read viewModel.rating > 3
                viewModelRatingGt3 = (viewModelRating) > (3);
                // read viewModel.rating > 0
                viewModelRatingGt0 = (viewModelRating) > (0);
                if ((dirtyFlags & 0b11L) != 0) {
                    if (viewModelRatingGt2) {
                            dirtyFlags |= 0b1000000000L;
                    }
                    else {
                            dirtyFlags |= 0b100000000L;
                    }
                }
                if ((dirtyFlags & 0b11L) != 0) {
                    if (viewModelRatingGt1) {
                            dirtyFlags |= 0b100000L;
                    }
                    else {
                            dirtyFlags |= 0b10000L;
                    }
                }
                if ((dirtyFlags & 0b11L) != 0) {
                    if (viewModelRatingGt4) {
                            dirtyFlags |= 0b100000000000L;
                    }
                    else {
                            dirtyFlags |= 0b10000000000L;
                    }
                }
                if ((dirtyFlags & 0b11L) != 0) {
                    if (viewModelRatingGt3) {
                            dirtyFlags |= 0b1000L;
                    }
                    else {
                            dirtyFlags |= 0b100L;
                    }
                }
                if ((dirtyFlags & 0b11L) != 0) {
                    if (viewModelRatingGt0) {
                            dirtyFlags |= 0b10000000L;
                    }
                    else {
                            dirtyFlags |= 0b1000000L;
                    }
                }

                // Worked example for rating 3: the checks >0, >1 and >2 pass, so mboundView2, 3
                // and 4 get icon_star_green, while mboundView5 and 6 (>3, >4) get icon_star_white.
                // A rating of 7 lights all five stars, and -1 lights none.
                mboundView4AndroidDrawableIconStarGreenMboundView4AndroidDrawableIconStarWhite = viewModelRatingGt2 ? getDrawableFromResource(mboundView4, R.drawable.icon_star_green) : getDrawableFromResource(mboundView4, R.drawable.icon_star_white);
                mboundView3AndroidDrawableIconStarGreenMboundView3AndroidDrawableIconStarWhite = viewModelRatingGt1 ? getDrawableFromResource(mboundView3, R.drawable.icon_star_green) : getDrawableFromResource(mboundView3, R.drawable.icon_star_white);
                mboundView6AndroidDrawableIconStarGreenMboundView6AndroidDrawableIconStarWhite = viewModelRatingGt4 ? getDrawableFromResource(mboundView6, R.drawable.icon_star_green) : getDrawableFromResource(mboundView6, R.drawable.icon_star_white);
                mboundView5AndroidDrawableIconStarGreenMboundView5AndroidDrawableIconStarWhite = viewModelRatingGt3 ? getDrawableFromResource(mboundView5, R.drawable.icon_star_green) : getDrawableFromResource(mboundView5, R.drawable.icon_star_white);
                mboundView2AndroidDrawableIconStarGreenMboundView2AndroidDrawableIconStarWhite = viewModelRatingGt0 ? getDrawableFromResource(mboundView2, R.drawable.icon_star_green) : getDrawableFromResource(mboundView2, R.drawable.icon_star_white);
            }
        }
        // Writes all views together in one step, so they show one consistent snapshot of the
        // model.
        if ((dirtyFlags & 0b11L) != 0) {

            // Passing a null nickname, time or content clears that TextView.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserNickname);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2AndroidDrawableIconStarGreenMboundView2AndroidDrawableIconStarWhite);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3AndroidDrawableIconStarGreenMboundView3AndroidDrawableIconStarWhite);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4AndroidDrawableIconStarGreenMboundView4AndroidDrawableIconStarWhite);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mboundView5AndroidDrawableIconStarGreenMboundView5AndroidDrawableIconStarWhite);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, mboundView6AndroidDrawableIconStarGreenMboundView6AndroidDrawableIconStarWhite);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelContent);
        }
    }

    /**
     * Uses the default DataBindingComponent. Passing attachToRoot as true adds the inflated layout
     * to root.
     */
    @NonNull
    public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_evaluate and returns its binding, which is cast to this
        // class.
        return (ItemEvaluateBinding) DataBindingUtil.inflate(inflater, R.layout.item_evaluate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a container, and
        // then checks it through bind.
        return bind(inflater.inflate(R.layout.item_evaluate, null, false), bindingComponent);
    }

    @NonNull
    public static ItemEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEvaluateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of item_evaluate carries the tag layout/item_evaluate_0. Any other view, such
        // as the root of a different layout, is rejected before the constructor casts its
        // children.
        if (!"layout/item_evaluate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEvaluateBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
