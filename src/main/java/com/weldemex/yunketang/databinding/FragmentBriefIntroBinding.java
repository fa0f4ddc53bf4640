/*
 * Holds the views of the course brief-intro layout and copies values from a BriefIntroFragment
 * view model's observable fields into them. Each observable field, the view model itself and a
 * full refresh each own one bit of mDirtyFlags. Change callbacks and setters set these bits.
 * executeBindings then takes and clears the bits under the object lock, re-reads only the affected
 * fields, moves listener registrations onto them and writes only the affected views. The
 * constructor maps the views and calls invalidateAll, so the first pass fills every view, and the
 * static inflate and bind methods are how instances are created from the layout.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.base.mvvm.imageview.ViewBindingAdapter;
import com.weldemex.yunketang.ui.course.BriefIntroFragment;
import com.weldemex.yunketang.widget.CircleImageView;
import com.weldemex.yunketang.widget.FlowLayout;

public class FragmentBriefIntroBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Only flowLayout is found by id;
     * slots 0 to 13 are found through binding tags in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Public so callers can fill it; no expression in executeBindings writes to it.
     */
    @NonNull
    public final FlowLayout flowLayout;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final CircleImageView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * Bits 1 through 512 mark hasService, teacherAvatar, isFree, priceText, studentNum,
     * courseTitle, teacherName, teacherInfo, starNum and briefText, in that order. Bit 1024 marks
     * a new view model and bit 2048 a full refresh. Each view's mask is its field bit plus 1024
     * and 2048; for example, 3073 = 1 + 1024 + 2048 for hasService.
     */
    private long mDirtyFlags;
    @Nullable
    private BriefIntroFragment mViewModel;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flowLayout, 14);
    }

    public FragmentBriefIntroBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the number of observable slots, 0 through 9, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 10);
        this.mDirtyFlags = -1;
        // 15 slots: indices 0 to 13 are the tagged views, and index 14 is flowLayout, found
        // through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.flowLayout = (FlowLayout) bindings[14];
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the binding tag on each view once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (CircleImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Overwrites the -1 set above with bit 2048, which every view mask includes, so the first
        // executeBindings writes all views.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 2048 alone already satisfies every mask check in
            // executeBindings.
            this.mDirtyFlags = 2048;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits set by field changes that have not
            // been applied yet.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 1 is handled, the same id that setViewModel reports through
        // notifyPropertyChanged. Other ids return false so the caller knows this layout has no
        // such variable. A value of the wrong type fails the cast with ClassCastException.
        if (1 != variableId) {
            return false;
        }
        setViewModel((BriefIntroFragment) variable);
        return true;
    }

    public void setViewModel(@Nullable BriefIntroFragment ViewModel) {
        // The field write happens outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1024 is in every mask, so the next pass re-reads all ten fields from the new
            // model and moves every listener to them. A null model leaves the texts null,
            // hasService and isFree false, and starNum 0.
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public BriefIntroFragment getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so slot
        // 3 always means priceText. The return value tells the base class whether to schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHasService((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelTeacherAvatar((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelIsFree((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelPriceText((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelStudentNum((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelCourseTitle((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelTeacherName((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelTeacherInfo((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelStarNum((ObservableField) object, fieldId);
            case 9:
                return onChangeViewModelBriefText((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelHasService(ObservableField<Boolean> ObservableField, int fieldId) {
        // fieldId 0 is the id an ObservableField sends when its value is set. Any other id is
        // ignored, and no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Marks only the hasService views (mask 3073) for the next pass.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelTeacherAvatar(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelIsFree(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelPriceText(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelStudentNum(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelCourseTitle(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelTeacherName(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelTeacherInfo(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeViewModelStarNum(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeViewModelBriefText(ObservableField<CharSequence> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock. A field that changes while views are being
            // written sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelCourseTitle = null;
        String viewModelTeacherAvatar = null;
        CharSequence viewModelBriefText = null;
        // Read once, so the whole pass uses one model even if setViewModel runs in the meantime.
        BriefIntroFragment viewModel = this.mViewModel;
        int viewModelIsFreeViewColorTextGray = 0;
        String viewModelTeacherInfo = null;
        String viewModelStudentNum = null;
        String viewModelPriceText = null;
        String viewModelTeacherName = null;
        // 0 is View.VISIBLE; it stays 0 unless hasService turns out false.
        int viewModelHasServiceVisibleGone = 0;
        // one drawable per star, green when starNum exceeds the star's index
        Drawable viewModelStarNumInt0 = null;
        Drawable viewModelStarNumInt1 = null;
        Drawable viewModelStarNumInt2 = null;
        Drawable viewModelStarNumInt3 = null;
        Drawable viewModelStarNumInt4 = null;
        // 4095 covers all twelve bits from 1 to 2048. Inside, each field is only read when its own
        // bit, 1024 or 2048 is set.
        if ((dirtyFlags & 4095) != 0) {
            long hasServiceDirty = dirtyFlags & 3073;
            if (hasServiceDirty != 0) {
                ObservableField<Boolean> viewModelHasService = viewModel != null ? viewModel.hasService : null;
                // Moves the listener in slot 0 to this field, or drops it when the model or field
                // is null, so later set calls on the field reach onFieldChange.
                updateRegistration(0, viewModelHasService);
                // safeUnbox turns a null field or a null value into false.
                boolean viewModelHasServiceGetBoolean = ViewDataBinding.safeUnbox(viewModelHasService != null ? viewModelHasService.get() : null);
                if (hasServiceDirty != 0) {
                    if (viewModelHasServiceGetBoolean) {
                        dirtyFlags |= 33554432;
                    } else {
                        dirtyFlags |= 16777216;
                    }
                }
                if (!viewModelHasServiceGetBoolean) {
                    // 8 is View.GONE, so with hasService false or null the LinearLayout disappears
                    // and takes no space.
                    viewModelHasServiceVisibleGone = 8;
                }
            }
            if ((dirtyFlags & 3074) != 0) {
                ObservableField<String> viewModelTeacherAvatarField = viewModel != null ? viewModel.teacherAvatar : null;
                // Slot 1 listens to teacherAvatar. Passing null when the model is null drops the
                // old registration.
                updateRegistration(1, viewModelTeacherAvatarField);
                if (viewModelTeacherAvatarField != null) {
                    viewModelTeacherAvatar = viewModelTeacherAvatarField.get();
                }
            }
            long isFreeDirty = dirtyFlags & 3076;
            if (isFreeDirty != 0) {
                ObservableField<Boolean> viewModelIsFree = viewModel != null ? viewModel.isFree : null;
                updateRegistration(2, viewModelIsFree);
                boolean viewModelIsFreeGetBoolean = ViewDataBinding.safeUnbox(viewModelIsFree != null ? viewModelIsFree.get() : null);
                if (isFreeDirty != 0) {
                    if (viewModelIsFreeGetBoolean) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
                // Colour for the price text: isFree true gives theme_color, and false or null
                // gives text_gray. The int is applied by setTextColor in the apply phase.
                viewModelIsFreeViewColorTextGray = getColorFromResource(this.mboundView8, viewModelIsFreeGetBoolean ? R.color.theme_color : R.color.text_gray);
            }
            if ((dirtyFlags & 3080) != 0) {
                ObservableField<String> viewModelPriceTextField = viewModel != null ? viewModel.priceText : null;
                updateRegistration(3, viewModelPriceTextField);
                if (viewModelPriceTextField != null) {
                    viewModelPriceText = viewModelPriceTextField.get();
                }
            }
            if ((dirtyFlags & 3088) != 0) {
                ObservableField<String> viewModelStudentNumField = viewModel != null ? viewModel.studentNum : null;
                updateRegistration(4, viewModelStudentNumField);
                if (viewModelStudentNumField != null) {
                    viewModelStudentNum = viewModelStudentNumField.get();
                }
            }
            if ((dirtyFlags & 3104) != 0) {
                ObservableField<String> viewModelCourseTitleField = viewModel != null ? viewModel.courseTitle : null;
                updateRegistration(5, viewModelCourseTitleField);
                if (viewModelCourseTitleField != null) {
                    viewModelCourseTitle = viewModelCourseTitleField.get();
                }
            }
            if ((dirtyFlags & 3136) != 0) {
                ObservableField<String> viewModelTeacherNameField = viewModel != null ? viewModel.teacherName : null;
                updateRegistration(6, viewModelTeacherNameField);
                if (viewModelTeacherNameField != null) {
                    viewModelTeacherName = viewModelTeacherNameField.get();
                }
            }
            if ((dirtyFlags & 3200) != 0) {
                ObservableField<String> viewModelTeacherInfoField = viewModel != null ? viewModel.teacherInfo : null;
                updateRegistration(7, viewModelTeacherInfoField);
                if (viewModelTeacherInfoField != null) {
                    viewModelTeacherInfo = viewModelTeacherInfoField.get();
                }
            }
            long starNumDirty = dirtyFlags & 3328;
            if (starNumDirty != 0) {
                ObservableField<Integer> viewModelStarNum = viewModel != null ? viewModel.starNum : null;
                updateRegistration(8, viewModelStarNum);
                // safeUnbox turns a missing value into 0, which leaves all five stars white.
                int starNum = ViewDataBinding.safeUnbox(viewModelStarNum != null ? viewModelStarNum.get() : null);
                // With starNum 3, the above-zero, above-one and above-two tests are true, so stars
                // 0 to 2 turn green and stars 3 and 4 stay white. Any value of 5 or more fills all
                // five, and negative values fill none.
                boolean aboveTwo = starNum > 2;
                boolean aboveFour = starNum > 4;
                boolean aboveOne = starNum > 1;
                boolean aboveZero = starNum > 0;
                boolean aboveThree = starNum > 3;
                if (starNumDirty != 0) {
                    if (aboveTwo) {
                        dirtyFlags |= 8388608;
                    } else {
                        dirtyFlags |= 4194304;
                    }
                }
                if ((dirtyFlags & 3328) != 0) {
                    if (aboveFour) {
                        dirtyFlags |= 524288;
                    } else {
                        dirtyFlags |= 262144;
                    }
                }
                if ((dirtyFlags & 3328) != 0) {
                    if (aboveOne) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                if ((dirtyFlags & 3328) != 0) {
                    if (aboveZero) {
                        dirtyFlags |= 2097152;
                    } else {
                        dirtyFlags |= 1048576;
                    }
                }
                if ((dirtyFlags & 3328) != 0) {
                    if (aboveThree) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
                // Each drawable is looked up through its own star ImageView, once for every pass
                // in which the starNum mask is set.
                viewModelStarNumInt2 = aboveTwo ? getDrawableFromResource(this.mboundView5, R.drawable.icon_star_green) : getDrawableFromResource(this.mboundView5, R.drawable.icon_star_white);
                viewModelStarNumInt4 = aboveFour ? getDrawableFromResource(this.mboundView7, R.drawable.icon_star_green) : getDrawableFromResource(this.mboundView7, R.drawable.icon_star_white);
                viewModelStarNumInt1 = aboveOne ? getDrawableFromResource(this.mboundView4, R.drawable.icon_star_green) : getDrawableFromResource(this.mboundView4, R.drawable.icon_star_white);
                viewModelStarNumInt0 = aboveZero ? getDrawableFromResource(this.mboundView3, R.drawable.icon_star_green) : getDrawableFromResource(this.mboundView3, R.drawable.icon_star_white);
                viewModelStarNumInt3 = aboveThree ? getDrawableFromResource(this.mboundView6, R.drawable.icon_star_green) : getDrawableFromResource(this.mboundView6, R.drawable.icon_star_white);
            }
            if ((dirtyFlags & 3584) != 0) {
                ObservableField<CharSequence> viewModelBriefTextField = viewModel != null ? viewModel.briefText : null;
                // Slot 9 listens to briefText. It holds a CharSequence rather than a String, so
                // styled text reaches the TextView as it is.
                updateRegistration(9, viewModelBriefTextField);
                if (viewModelBriefTextField != null) {
                    viewModelBriefText = viewModelBriefTextField.get();
                }
            }
        }
        // Apply phase: each view is written only when its mask matched, so a change to one field
        // leaves the other views as they are.
        if ((dirtyFlags & 3104) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelCourseTitle);
        }
        if ((dirtyFlags & 3584) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelBriefText);
        }
        if ((dirtyFlags & 3074) != 0) {
            // The avatar string goes to the project's ViewBindingAdapter.url for the circle image,
            // not to a stock adapter.
            ViewBindingAdapter.url(this.mboundView11, viewModelTeacherAvatar);
        }
        if ((dirtyFlags & 3136) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelTeacherName);
        }
        if ((dirtyFlags & 3200) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, viewModelTeacherInfo);
        }
        if ((dirtyFlags & 3088) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelStudentNum);
        }
        // All five stars share the starNum mask, so they are always written together.
        if ((dirtyFlags & 3328) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelStarNumInt0);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelStarNumInt1);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelStarNumInt2);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, viewModelStarNumInt3);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, viewModelStarNumInt4);
        }
        if ((dirtyFlags & 3080) != 0) {
            // Price text and price colour on mboundView8 use separate masks, so a priceText change
            // keeps the current colour.
            TextViewBindingAdapter.setText(this.mboundView8, viewModelPriceText);
        }
        if ((3076 & dirtyFlags) != 0) {
            // Runs only for an isFree change, a new model or a full refresh, so an isFree change
            // keeps the current text.
            this.mboundView8.setTextColor(viewModelIsFreeViewColorTextGray);
        }
        if ((dirtyFlags & 3073) != 0) {
            // Shows or hides the service row with the 0 or 8 computed above.
            this.mboundView9.setVisibility(viewModelHasServiceVisibleGone);
        }
    }

    @NonNull
    public static FragmentBriefIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBriefIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, attaching the result to
        // root only when attachToRoot is true.
        return (FragmentBriefIntroBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_brief_intro, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBriefIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBriefIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then passes the root to
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_brief_intro, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBriefIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBriefIntroBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The data-binding tooling puts this tag on the layout's root. A view whose tag differs,
        // such as the root of another layout, fails with a RuntimeException.
        if ("layout/fragment_brief_intro_0".equals(view.getTag())) {
            return new FragmentBriefIntroBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
