/*
 * Keeps the views of the activity_my_ingot layout in step with a MyIngotActivity view model. Two
 * text views show its ingot and ingotTypeName strings. Six tiles, each a LinearLayout paired with
 * the ImageView after it, highlight the one tile whose value matches the integer in rechargeIngot.
 * Changes reach the views through a bit mask in mDirtyFlags: setViewModel, invalidateAll and the
 * three onChange handlers only set bits and ask for a rebind. executeBindings later takes the
 * whole mask under the lock, reads the view model and writes only the views whose bits are set.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.me.MyIngotActivity;

public class ActivityMyIngotBinding extends ViewDataBinding {
    /**
     * With no included layouts and no id map, mapBindings finds every bound view through its
     * binding tag alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root LinearLayout, slot 0 of the mapped views; its binding tag is cleared in the constructor
     * and no expression writes to it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 1; like the root, only its tag is cleared and nothing is bound to it.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Tile for the value 128: its background is the dark-theme stroke drawable while rechargeIngot
     * holds 128 and the gray stroke drawable otherwise, and mboundView11 follows the same test for
     * its visibility.
     */
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * VISIBLE only while rechargeIngot equals 128, otherwise INVISIBLE, so the image keeps its
     * space in the layout when hidden.
     */
    @NonNull
    private final ImageView mboundView11;
    /**
     * Tile for the value 268, paired with the image mboundView13.
     */
    @NonNull
    private final LinearLayout mboundView12;
    /**
     * Visible only for 268, INVISIBLE otherwise.
     */
    @NonNull
    private final ImageView mboundView13;
    /**
     * Tile for the value 618, paired with the image mboundView15.
     */
    @NonNull
    private final LinearLayout mboundView14;
    /**
     * Visible only for 618, INVISIBLE otherwise.
     */
    @NonNull
    private final ImageView mboundView15;
    /**
     * Shows the string from viewModel.ingot and is written only when bit 0x4, 0x8 or 0x10 is
     * pending.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Shows the string from viewModel.ingotTypeName and is written only when bit 0x1, 0x8 or 0x10
     * is pending.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Tile for the value 6, paired with the image mboundView5.
     */
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final ImageView mboundView5;
    /**
     * Tile for the value 18, paired with the image mboundView7.
     */
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final ImageView mboundView7;
    /**
     * Tile for the value 68, paired with the image mboundView9.
     */
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final ImageView mboundView9;
    /**
     * Read into a local at the start of each executeBindings and may be null; with no model both
     * texts are set to null and every tile gets the gray drawable with its image hidden.
     */
    @Nullable
    private MyIngotActivity mViewModel;
    /**
     * Pending-change mask: 0x1 ingotTypeName, 0x2 rechargeIngot, 0x4 ingot, 0x8 view model
     * replaced, 0x10 full refresh. It starts with every bit set until the constructor's
     * invalidateAll narrows it to 0x10, and every read and write of it happens inside synchronized
     * (this).
     */
    private long mDirtyFlags = -1L;

    public ActivityMyIngotBinding(@NonNull DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // The 3 is the number of observable slots, matching the local ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Gathers the 16 views into an array indexed by the number in each field name, so
        // bindings[10] becomes mboundView10; each cast below must match that view's type in the
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        // Unlike the image views, each tile keeps a string tag equal to the value it is
        // highlighted for, here "128" against the == 128 test in executeBindings, so the tag and
        // the comparison have to be changed together.
        this.mboundView10.setTag("128");
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag("268");
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag("618");
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag("6");
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag("18");
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag("68");
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first full pass; no view is written until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; executeBindings copies the mask and zeroes it at the
            // start of its pass.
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
            setViewModel((MyIngotActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model without comparing it to the old one, so setting the same instance again
     * still sets bit 0x8 and forces all three fields to be read again.
     */
    public void setViewModel(@Nullable MyIngotActivity viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that variable 1 changed, then queues the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public MyIngotActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIngotTypeName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelRechargeIngot((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelIngot((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIngotTypeName(ObservableField<String> ViewModelIngotTypeName, int fieldId) {
        // Only field id 0, the id an ObservableField reports when its value is set, marks the text
        // dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRechargeIngot(ObservableField<Integer> ViewModelRechargeIngot, int fieldId) {
        // Same rule as for the type name, marking bit 0x2, which feeds all six tiles.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIngot(ObservableField<String> ViewModelIngot, int fieldId) {
        // Same rule, marking bit 0x4 for the ingot text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a change that arrives while views are being
        // written sets a fresh bit and queues another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelRechargeIngotJavaLangIntegerGet = null;
        ObservableField<String> viewModelIngotTypeName = null;
        ObservableField<Integer> viewModelRechargeIngot = null;
        ObservableField<String> viewModelIngot = null;
        java.lang.String viewModelIngotTypeNameGet = null;
        java.lang.String viewModelIngotGet = null;
        Drawable mboundView4AndroidDrawableBgWhiteStrokeDarkThemeCorner4mboundView4AndroidDrawableBgWhiteStrokeGrayCorner4 = null;
        Drawable mboundView6AndroidDrawableBgWhiteStrokeDarkThemeCorner4mboundView6AndroidDrawableBgWhiteStrokeGrayCorner4 = null;
        Drawable mboundView8AndroidDrawableBgWhiteStrokeDarkThemeCorner4mboundView8AndroidDrawableBgWhiteStrokeGrayCorner4 = null;
        Drawable mboundView10AndroidDrawableBgWhiteStrokeDarkThemeCorner4mboundView10AndroidDrawableBgWhiteStrokeGrayCorner4 = null;
        Drawable mboundView12AndroidDrawableBgWhiteStrokeDarkThemeCorner4mboundView12AndroidDrawableBgWhiteStrokeGrayCorner4 = null;
        Drawable mboundView14AndroidDrawableBgWhiteStrokeDarkThemeCorner4mboundView14AndroidDrawableBgWhiteStrokeGrayCorner4 = null;
        int mboundView4AndroidVisibilityVISIBLEMboundView4AndroidVisibilityINVISIBLE = 0;
        int mboundView6AndroidVisibilityVISIBLEMboundView6AndroidVisibilityINVISIBLE = 0;
        int mboundView8AndroidVisibilityVISIBLEMboundView8AndroidVisibilityINVISIBLE = 0;
        int mboundView10AndroidVisibilityVISIBLEMboundView10AndroidVisibilityINVISIBLE = 0;
        int mboundView12AndroidVisibilityVISIBLEMboundView12AndroidVisibilityINVISIBLE = 0;
        int mboundView14AndroidVisibilityVISIBLEMboundView14AndroidVisibilityINVISIBLE = 0;
        boolean viewModelRechargeIngotInt618 = false;
        boolean viewModelRechargeIngotInt128 = false;
        boolean viewModelRechargeIngotInt6 = false;
        boolean viewModelRechargeIngotInt68 = false;
        boolean viewModelRechargeIngotInt18 = false;
        boolean viewModelRechargeIngotInt268 = false;
        // A single local keeps the whole pass on the same model even if setViewModel runs
        // meanwhile.
        MyIngotActivity viewModel = mViewModel;

        // 0x1f is the union of all five bits; with none set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 | 0x8 | 0x10: the type name is read again when its field changed, the
            // model was replaced or everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ingotTypeName
                        viewModelIngotTypeName = viewModel.ingotTypeName;
                    }
                    // Points slot 0's listener at whichever field the model holds now, or at null
                    // with no model, so later set() calls on that field reach onFieldChange.
                    updateRegistration(0, viewModelIngotTypeName);

                    if (viewModelIngotTypeName != null) {
                        // read viewModel.ingotTypeName.get()
                        viewModelIngotTypeNameGet = viewModelIngotTypeName.get();
                    }
            }
            // 0x1a is 0x2 | 0x8 | 0x10, the condition for recomputing all six tiles.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rechargeIngot
                        viewModelRechargeIngot = viewModel.rechargeIngot;
                    }
                    // Slot 1 follows the rechargeIngot field the same way slot 0 follows the type
                    // name.
                    updateRegistration(1, viewModelRechargeIngot);

                if((dirtyFlags & 0x1aL) != 0) {
                    // A null field leaves the Integer null; safeUnbox below turns null into 0,
                    // which matches none of the six tile values, so every tile shows as
                    // unselected.
                    if(viewModelRechargeIngot != null) {
                        // read viewModel.rechargeIngot.get()
                        viewModelRechargeIngotJavaLangIntegerGet = viewModelRechargeIngot.get();
                    }
                }
                // read ViewModel.rechargeIngot.get() == 618
                viewModelRechargeIngotInt618 = ViewDataBinding.safeUnbox(viewModelRechargeIngotJavaLangIntegerGet) == 618;
                // read ViewModel.rechargeIngot.get() == 18
                viewModelRechargeIngotInt18 = ViewDataBinding.safeUnbox(viewModelRechargeIngotJavaLangIntegerGet) == 18;
                // read ViewModel.rechargeIngot.get() == 128
                viewModelRechargeIngotInt128 = ViewDataBinding.safeUnbox(viewModelRechargeIngotJavaLangIntegerGet) == 128;
                // read ViewModel.rechargeIngot.get() == 6
                viewModelRechargeIngotInt6 = ViewDataBinding.safeUnbox(viewModelRechargeIngotJavaLangIntegerGet) == 6;
                // read ViewModel.rechargeIngot.get() == 268
                viewModelRechargeIngotInt268 = ViewDataBinding.safeUnbox(viewModelRechargeIngotJavaLangIntegerGet) == 268;
                // read ViewModel.rechargeIngot.get() == 68
                viewModelRechargeIngotInt68 = ViewDataBinding.safeUnbox(viewModelRechargeIngotJavaLangIntegerGet) == 68;

                    // Each of the six blocks below sets one tile's image visibility and background
                    // from its boolean. At most one boolean can be true, since all compare the
                    // same number against different values. For example 68 makes only
                    // viewModelRechargeIngotInt68 true, so mboundView8 gets the dark-theme
                    // drawable and mboundView9 turns VISIBLE, while the other five tiles get the
                    // gray drawable and an INVISIBLE image.
                    if((dirtyFlags & 0x1aL) != 0) {
                        // Both branches evaluate the same ternaries, so only the boolean decides
                        // the result: VISIBLE with the dark-theme drawable here, INVISIBLE with
                        // the gray one in the else branch.
                        if(viewModelRechargeIngotInt618) {
                                dirtyFlags |= 0x100L;
                                // read viewModel.rechargeIngot == 618 ? View.VISIBLE : View.INVISIBLE
                                mboundView14AndroidVisibilityVISIBLEMboundView14AndroidVisibilityINVISIBLE = ((viewModelRechargeIngotInt618) ? (View.VISIBLE) : (View.INVISIBLE));
                                dirtyFlags |= 0x10000L;
                                // read viewModel.rechargeIngot == 618 ? @drawable/bg_white_stroke_dark_theme_corner_4 : @drawable/bg_white_stroke_gray_corner_4
                                mboundView14AndroidDrawableBgWhiteStrokeDarkThemeCorner4mboundView14AndroidDrawableBgWhiteStrokeGrayCorner4 = ((viewModelRechargeIngotInt618) ? (getDrawableFromResource(mboundView14, R.drawable.bg_white_stroke_dark_theme_corner_4)) : (getDrawableFromResource(mboundView14, R.drawable.bg_white_stroke_gray_corner_4)));
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                // read viewModel.rechargeIngot == 618 ? View.VISIBLE : View.INVISIBLE
                                mboundView14AndroidVisibilityVISIBLEMboundView14AndroidVisibilityINVISIBLE = ((viewModelRechargeIngotInt618) ? (View.VISIBLE) : (View.INVISIBLE));
                                dirtyFlags |= 0x8000L;
                                // read viewModel.rechargeIngot == 618 ? @drawable/bg_white_stroke_dark_theme_corner_4 : @drawable/bg_white_stroke_gray_corner_4
                                mboundView14AndroidDrawableBgWhiteStrokeDarkThemeCorner4mboundView14AndroidDrawableBgWhiteStrokeGrayCorner4 = ((viewModelRechargeIngotInt618) ? (getDrawableFromResource(mboundView14, R.drawable.bg_white_stroke_dark_theme_corner_4)) : (getDrawableFromResource(mboundView14, R.drawable.bg_white_stroke_gray_corner_4)));
                        }
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        // Tile 18: background of mboundView6, visibility of mboundView7.
                        if(viewModelRechargeIngotInt18) {
                                dirtyFlags |= 0x40L;
                                // read viewModel.rechargeIngot == 18 ? View.VISIBLE : View.INVISIBLE
                                mboundView6AndroidVisibilityVISIBLEMboundView6AndroidVisibilityINVISIBLE = ((viewModelRechargeIngotInt18) ? (View.VISIBLE) : (View.INVISIBLE));
                                dirtyFlags |= 0x400L;
                                // read viewModel.rechargeIngot == 18 ? @drawable/bg_white_stroke_dark_theme_corner_4 : @drawable/bg_white_stroke_gray_corner_4
                                mboundView6AndroidDrawableBgWhiteStrokeDarkThemeCorner4mboundView6AndroidDrawableBgWhiteStrokeGrayCorner4 = ((viewModelRechargeIngotInt18) ? (getDrawableFromResource(mboundView6, R.drawable.bg_white_stroke_dark_theme_corner_4)) : (getDrawableFromResource(mboundView6, R.drawable.bg_white_stroke_gray_corner_4)));
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                // read viewModel.rechargeIngot == 18 ? View.VISIBLE : View.INVISIBLE
                                mboundView6AndroidVisibilityVISIBLEMboundView6AndroidVisibilityINVISIBLE = ((viewModelRechargeIngotInt18) ? (View.VISIBLE) : (View.INVISIBLE));
                                dirtyFlags |= 0x200L;
                                // read viewModel.rechargeIngot == 18 ? @drawable/bg_white_stroke_dark_theme_corner_4 : @drawable/bg_white_stroke_gray_corner_4
                                mboundView6AndroidDrawableBgWhiteStrokeDarkThemeCorner4mboundView6AndroidDrawableBgWhiteStrokeGrayCorner4 = ((viewModelRechargeIngotInt18) ? (getDrawableFromResource(mboundView6, R.drawable.bg_white_stroke_dark_theme_corner_4)) : (getDrawableFromResource(mboundView6, R.drawable.bg_white_stroke_gray_corner_4)));
                        }
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        // Tile 128: background of mboundView10, visibility of mboundView11.
                        if(viewModelRechargeIngotInt128) {
                                dirtyFlags |= 0x1000L;
                                // read viewModel.rechargeIngot == 128 ? View.VISIBLE : View.INVISIBLE
                                mboundView10AndroidVisibilityVISIBLEMboundView10AndroidVisibilityINVISIBLE = ((viewModelRechargeIngotInt128) ? (View.VISIBLE) : (View.INVISIBLE));
                                dirtyFlags |= 0x4000L;
                                // read viewModel.rechargeIngot == 128 ? @drawable/bg_white_stroke_dark_theme_corner_4 : @drawable/bg_white_stroke_gray_corner_4
                                mboundView10AndroidDrawableBgWhiteStrokeDarkThemeCorner4mboundView10AndroidDrawableBgWhiteStrokeGrayCorner4 = ((viewModelRechargeIngotInt128) ? (getDrawableFromResource(mboundView10, R.drawable.bg_white_stroke_dark_theme_corner_4)) : (getDrawableFromResource(mboundView10, R.drawable.bg_white_stroke_gray_corner_4)));
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                // read viewModel.rechargeIngot == 128 ? View.VISIBLE : View.INVISIBLE
                                mboundView10AndroidVisibilityVISIBLEMboundView10AndroidVisibilityINVISIBLE = ((viewModelRechargeIngotInt128) ? (View.VISIBLE) : (View.INVISIBLE));
                                dirtyFlags |= 0x2000L;
                                // read viewModel.rechargeIngot == 128 ? @drawable/bg_white_stroke_dark_theme_corner_4 : @drawable/bg_white_stroke_gray_corner_4
                                mboundView10AndroidDrawableBgWhiteStrokeDarkThemeCorner4mboundView10AndroidDrawableBgWhiteStrokeGrayCorner4 = ((viewModelRechargeIngotInt128) ? (getDrawableFromResource(mboundView10, R.drawable.bg_white_stroke_dark_theme_corner_4)) : (getDrawableFromResource(mboundView10, R.drawable.bg_white_stroke_gray_corner_4)));
                        }
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        // Tile 6: background of mboundView4, visibility of mboundView5.
                        if(viewModelRechargeIngotInt6) {
                                dirtyFlags |= 0x100000L;
                                // read viewModel.rechargeIngot == 6 ? View.VISIBLE : View.INVISIBLE
                                mboundView4AndroidVisibilityVISIBLEMboundView4AndroidVisibilityINVISIBLE = ((viewModelRechargeIngotInt6) ? (View.VISIBLE) : (View.INVISIBLE));
                                dirtyFlags |= 0x10000000L;
                                // read viewModel.rechargeIngot == 6 ? @drawable/bg_white_stroke_dark_theme_corner_4 : @drawable/bg_white_stroke_gray_corner_4
                                mboundView4AndroidDrawableBgWhiteStrokeDarkThemeCorner4mboundView4AndroidDrawableBgWhiteStrokeGrayCorner4 = ((viewModelRechargeIngotInt6) ? (getDrawableFromResource(mboundView4, R.drawable.bg_white_stroke_dark_theme_corner_4)) : (getDrawableFromResource(mboundView4, R.drawable.bg_white_stroke_gray_corner_4)));
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                // read viewModel.rechargeIngot == 6 ? View.VISIBLE : View.INVISIBLE
                                mboundView4AndroidVisibilityVISIBLEMboundView4AndroidVisibilityINVISIBLE = ((viewModelRechargeIngotInt6) ? (View.VISIBLE) : (View.INVISIBLE));
                                dirtyFlags |= 0x8000000L;
                                // read viewModel.rechargeIngot == 6 ? @drawable/bg_white_stroke_dark_theme_corner_4 : @drawable/bg_white_stroke_gray_corner_4
                                mboundView4AndroidDrawableBgWhiteStrokeDarkThemeCorner4mboundView4AndroidDrawableBgWhiteStrokeGrayCorner4 = ((viewModelRechargeIngotInt6) ? (getDrawableFromResource(mboundView4, R.drawable.bg_white_stroke_dark_theme_corner_4)) : (getDrawableFromResource(mboundView4, R.drawable.bg_white_stroke_gray_corner_4)));
                        }
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        // Tile 268: background of mboundView12, visibility of mboundView13.
                        if(viewModelRechargeIngotInt268) {
                                dirtyFlags |= 0x1000000L;
                                // read viewModel.rechargeIngot == 268 ? View.VISIBLE : View.INVISIBLE
                                mboundView12AndroidVisibilityVISIBLEMboundView12AndroidVisibilityINVISIBLE = ((viewModelRechargeIngotInt268) ? (View.VISIBLE) : (View.INVISIBLE));
                                dirtyFlags |= 0x4000000L;
                                // read viewModel.rechargeIngot == 268 ? @drawable/bg_white_stroke_dark_theme_corner_4 : @drawable/bg_white_stroke_gray_corner_4
                                mboundView12AndroidDrawableBgWhiteStrokeDarkThemeCorner4mboundView12AndroidDrawableBgWhiteStrokeGrayCorner4 = ((viewModelRechargeIngotInt268) ? (getDrawableFromResource(mboundView12, R.drawable.bg_white_stroke_dark_theme_corner_4)) : (getDrawableFromResource(mboundView12, R.drawable.bg_white_stroke_gray_corner_4)));
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                                // read viewModel.rechargeIngot == 268 ? View.VISIBLE : View.INVISIBLE
                                mboundView12AndroidVisibilityVISIBLEMboundView12AndroidVisibilityINVISIBLE = ((viewModelRechargeIngotInt268) ? (View.VISIBLE) : (View.INVISIBLE));
                                dirtyFlags |= 0x2000000L;
                                // read viewModel.rechargeIngot == 268 ? @drawable/bg_white_stroke_dark_theme_corner_4 : @drawable/bg_white_stroke_gray_corner_4
                                mboundView12AndroidDrawableBgWhiteStrokeDarkThemeCorner4mboundView12AndroidDrawableBgWhiteStrokeGrayCorner4 = ((viewModelRechargeIngotInt268) ? (getDrawableFromResource(mboundView12, R.drawable.bg_white_stroke_dark_theme_corner_4)) : (getDrawableFromResource(mboundView12, R.drawable.bg_white_stroke_gray_corner_4)));
                        }
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        // Tile 68: background of mboundView8, visibility of mboundView9.
                        if(viewModelRechargeIngotInt68) {
                                dirtyFlags |= 0x40000L;
                                // read viewModel.rechargeIngot == 68 ? View.VISIBLE : View.INVISIBLE
                                mboundView8AndroidVisibilityVISIBLEMboundView8AndroidVisibilityINVISIBLE = ((viewModelRechargeIngotInt68) ? (View.VISIBLE) : (View.INVISIBLE));
                                dirtyFlags |= 0x400000L;
                                // read viewModel.rechargeIngot == 68 ? @drawable/bg_white_stroke_dark_theme_corner_4 : @drawable/bg_white_stroke_gray_corner_4
                                mboundView8AndroidDrawableBgWhiteStrokeDarkThemeCorner4mboundView8AndroidDrawableBgWhiteStrokeGrayCorner4 = ((viewModelRechargeIngotInt68) ? (getDrawableFromResource(mboundView8, R.drawable.bg_white_stroke_dark_theme_corner_4)) : (getDrawableFromResource(mboundView8, R.drawable.bg_white_stroke_gray_corner_4)));
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                // read viewModel.rechargeIngot == 68 ? View.VISIBLE : View.INVISIBLE
                                mboundView8AndroidVisibilityVISIBLEMboundView8AndroidVisibilityINVISIBLE = ((viewModelRechargeIngotInt68) ? (View.VISIBLE) : (View.INVISIBLE));
                                dirtyFlags |= 0x200000L;
                                // read viewModel.rechargeIngot == 68 ? @drawable/bg_white_stroke_dark_theme_corner_4 : @drawable/bg_white_stroke_gray_corner_4
                                mboundView8AndroidDrawableBgWhiteStrokeDarkThemeCorner4mboundView8AndroidDrawableBgWhiteStrokeGrayCorner4 = ((viewModelRechargeIngotInt68) ? (getDrawableFromResource(mboundView8, R.drawable.bg_white_stroke_dark_theme_corner_4)) : (getDrawableFromResource(mboundView8, R.drawable.bg_white_stroke_gray_corner_4)));
                        }
                    }
            }
            // 0x1c is 0x4 | 0x8 | 0x10; the ingot string is read the same way as the type name,
            // through slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ingot
                        viewModelIngot = viewModel.ingot;
                    }
                    // Keeps slot 2's listener on the current ingot field so its later changes
                    // raise bit 0x4.
                    updateRegistration(2, viewModelIngot);

                    if (viewModelIngot != null) {
                        // read viewModel.ingot.get()
                        viewModelIngotGet = viewModelIngot.get();
                    }
            }
        }
        // All six tiles are written together whenever their group was recomputed; each local holds
        // a real value here because it was set under the same 0x1a test above.
        if ((dirtyFlags & 0x1aL) != 0) {

                ViewBindingAdapter.setBackground(this.mboundView10, mboundView10AndroidDrawableBgWhiteStrokeDarkThemeCorner4mboundView10AndroidDrawableBgWhiteStrokeGrayCorner4);
                this.mboundView11.setVisibility(mboundView10AndroidVisibilityVISIBLEMboundView10AndroidVisibilityINVISIBLE);
                ViewBindingAdapter.setBackground(this.mboundView12, mboundView12AndroidDrawableBgWhiteStrokeDarkThemeCorner4mboundView12AndroidDrawableBgWhiteStrokeGrayCorner4);
                this.mboundView13.setVisibility(mboundView12AndroidVisibilityVISIBLEMboundView12AndroidVisibilityINVISIBLE);
                ViewBindingAdapter.setBackground(this.mboundView14, mboundView14AndroidDrawableBgWhiteStrokeDarkThemeCorner4mboundView14AndroidDrawableBgWhiteStrokeGrayCorner4);
                this.mboundView15.setVisibility(mboundView14AndroidVisibilityVISIBLEMboundView14AndroidVisibilityINVISIBLE);
                ViewBindingAdapter.setBackground(this.mboundView4, mboundView4AndroidDrawableBgWhiteStrokeDarkThemeCorner4mboundView4AndroidDrawableBgWhiteStrokeGrayCorner4);
                this.mboundView5.setVisibility(mboundView4AndroidVisibilityVISIBLEMboundView4AndroidVisibilityINVISIBLE);
                ViewBindingAdapter.setBackground(this.mboundView6, mboundView6AndroidDrawableBgWhiteStrokeDarkThemeCorner4mboundView6AndroidDrawableBgWhiteStrokeGrayCorner4);
                this.mboundView7.setVisibility(mboundView6AndroidVisibilityVISIBLEMboundView6AndroidVisibilityINVISIBLE);
                ViewBindingAdapter.setBackground(this.mboundView8, mboundView8AndroidDrawableBgWhiteStrokeDarkThemeCorner4mboundView8AndroidDrawableBgWhiteStrokeGrayCorner4);
                this.mboundView9.setVisibility(mboundView8AndroidVisibilityVISIBLEMboundView8AndroidVisibilityINVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A missing model or field leaves viewModelIngotGet null, and that null is passed to
            // the text view.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelIngotGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Same for the type name, written only for bits 0x1, 0x8 or 0x10.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelIngotTypeNameGet);
        }
    }
    @NonNull
    public static ActivityMyIngotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyIngotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_my_ingot under root, attaching it only when attachToRoot is true, and
        // returns the binding created for it.
        return (ActivityMyIngotBinding)DataBindingUtil.<ActivityMyIngotBinding>inflate(inflater, R.layout.activity_my_ingot, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyIngotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyIngotBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root's tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.activity_my_ingot, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyIngotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyIngotBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be this layout's marker string; a view from any other layout throws
        // instead of being bound.
        if (!"layout/activity_my_ingot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyIngotBinding(bindingComponent, view);
    }
}
