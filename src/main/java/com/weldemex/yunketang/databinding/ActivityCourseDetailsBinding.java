/*
 * Binds the course details layout to a CourseDetailsActivity view model. The view model supplies a
 * cover image from coverUrl, a collect label whose text, colour and right-hand icon follow
 * isCollected, and a join label whose text follows isJoined. Each of the three observable fields
 * has its own listener slot and dirty bit. Setting the view model or invalidating sets bits that
 * cover all three fields. executeBindings tests each field's mask separately, so a change to one
 * field re-reads and rewrites only the views that field drives. The static inflate and bind
 * methods build instances, and bind rejects a view whose tag does not name this layout.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.widget.ChildViewPager;
import com.weldemex.yunketang.widget.RectangleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityCourseDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have ids but no binding get slots 5 to 7. Slots 0 to 4 are the bound views,
        // which are found by their tags.
        sViewsWithIds.put(R.id.mainTabIndicator, 5);
        sViewsWithIds.put(R.id.vpMain, 6);
        sViewsWithIds.put(R.id.llMain, 7);
    }

    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final MagicIndicator mainTabIndicator;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RectangleImageView mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final ChildViewPager vpMain;
    /**
     * Bits: 1 is coverUrl, 2 is isCollected, 4 is isJoined, 8 means the view model was replaced
     * and 16 means everything is invalid. Starting at -1 shows pending work until the first pass
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityCourseDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed-field slots: 0 is coverUrl, 1 is isCollected and 2 is isJoined.
        super(bindingComponent, root, 3);
        // Eight views are mapped, and the casts below rely on the indices matching sViewsWithIds
        // and the bound-view tags.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llMain = (LinearLayout) bindings[7];
        this.mainTabIndicator = (MagicIndicator) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RectangleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.vpMain = (ChildViewPager) bindings[6];
        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 16 lies in every per-field mask checked in executeBindings (0x19, 0x1a and
            // 0x1c), so a full pass refreshes all three bound groups.
            this.mDirtyFlags = 16;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the view model. Any other id changes nothing and returns false.
        if (1 == variableId) {
            this.setViewModel((com.weldemex.yunketang.ui.course.CourseDetailsActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.weldemex.yunketang.ui.course.CourseDetailsActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 is in all three per-field masks, so a new view model re-reads and re-registers
            // every observed field.
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public com.weldemex.yunketang.ui.course.CourseDetailsActivity getViewModel() {
        return this.mViewModel;
    }

    @Nullable
    private com.weldemex.yunketang.ui.course.CourseDetailsActivity mViewModel;

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings. Each handler
        // sets its own bit, so only the views that field drives are refreshed.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelCoverUrl((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeViewModelIsCollected((ObservableField<Boolean>) object, fieldId);
            case 2:
                return this.onChangeViewModelIsJoined((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCoverUrl(ObservableField<String> ViewModelCoverUrl, int fieldId) {
        // A change reported with id 0 sets bit 1. That bit falls only in mask 0x19, so only the
        // cover image is rebound. Other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsCollected(ObservableField<Boolean> ViewModelIsCollected, int fieldId) {
        // Bit 2 falls only in mask 0x1a, which covers the collect label's text, colour and icon.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsJoined(ObservableField<Boolean> ViewModelIsJoined, int fieldId) {
        // Bit 4 falls only in mask 0x1c, which covers the join label's text.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a field change during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.weldemex.yunketang.ui.course.CourseDetailsActivity viewModel = mViewModel;
        ObservableField<String> viewModelCoverUrl = null;
        ObservableField<Boolean> viewModelIsCollected = null;
        ObservableField<Boolean> viewModelIsJoined = null;
        java.lang.String viewModelCoverUrlGet = null;
        java.lang.Boolean viewModelIsCollectedGet = null;
        boolean viewModelIsCollectedGetUnboxed = false;
        java.lang.Boolean viewModelIsJoinedGet = null;
        boolean viewModelIsJoinedGetUnboxed = false;
        int viewModelIsCollectedTextColor = 0;
        java.lang.String viewModelIsCollectedText = null;
        Drawable viewModelIsCollectedDrawableRight = null;
        java.lang.String viewModelIsJoinedText = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 means coverUrl, view model or all. Example: if only isJoined changed, the
            // flags are 4 and 4 & 0x19 is 0, so this block is skipped and slot 0 keeps its
            // existing listener.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.coverUrl
                    viewModelCoverUrl = viewModel.coverUrl;
                }
                // Re-points slot 0 at the current coverUrl field. A null field, as when no view
                // model is set, leaves the slot observing nothing.
                this.updateRegistration(0, viewModelCoverUrl);

                if (viewModelCoverUrl != null) {
                    // read viewModel.coverUrl.get()
                    viewModelCoverUrlGet = viewModelCoverUrl.get();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCollected
                    viewModelIsCollected = viewModel.isCollected;
                }
                this.updateRegistration(1, viewModelIsCollected);


                if (viewModelIsCollected != null) {
                    // read viewModel.isCollected.get()
                    viewModelIsCollectedGet = viewModelIsCollected.get();
                }
                // A null view model, field or value counts as not collected.
                viewModelIsCollectedGetUnboxed = ViewDataBinding.safeUnbox(viewModelIsCollectedGet);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelIsCollectedGetUnboxed) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }


                // read isCollected ? @color/theme_color : @color/text_black
                viewModelIsCollectedTextColor = ((viewModelIsCollectedGetUnboxed) ? (getColorFromResource(mboundView3, R.color.theme_color)) : (getColorFromResource(mboundView3, R.color.text_black)));
                // read isCollected ? @string/collected : @string/collect
                viewModelIsCollectedText = ((viewModelIsCollectedGetUnboxed) ? (mboundView3.getResources().getString(R.string.collected)) : (mboundView3.getResources().getString(R.string.collect)));
                // read isCollected ? @drawable/icon_collected : @drawable/icon_not_collect
                viewModelIsCollectedDrawableRight = ((viewModelIsCollectedGetUnboxed) ? (getDrawableFromResource(mboundView3, R.drawable.icon_collected)) : (getDrawableFromResource(mboundView3, R.drawable.icon_not_collect)));
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isJoined
                    viewModelIsJoined = viewModel.isJoined;
                }
                this.updateRegistration(2, viewModelIsJoined);


                if (viewModelIsJoined != null) {
                    // read viewModel.isJoined.get()
                    viewModelIsJoinedGet = viewModelIsJoined.get();
                }
                // A null isJoined counts as not joined, so the label shows the join_learn string
                // rather than to_learn.
                viewModelIsJoinedGetUnboxed = ViewDataBinding.safeUnbox(viewModelIsJoinedGet);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelIsJoinedGetUnboxed) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read isJoined ? @string/to_learn : @string/join_learn
                viewModelIsJoinedText = ((viewModelIsJoinedGetUnboxed) ? (mboundView4.getResources().getString(R.string.to_learn)) : (mboundView4.getResources().getString(R.string.join_learn)));
            }
        }
        // Views are written only after all values are computed. Each write is guarded by the same
        // mask as its value, so a view whose inputs did not change is not touched.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelIsJoinedText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the string even when it is null, which leaves the handling of a missing cover
            // to the image adapter.
            com.weldemex.yunketang.base.mvvm.imageview.ViewBindingAdapter.url(this.mboundView1, viewModelCoverUrlGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: isCollected true gives theme_color text, the collected string and the
            // icon_collected drawable. False or null gives text_black, the collect string and
            // icon_not_collect. All three are written together because they come from the same
            // bit.
            TextViewBindingAdapter.setDrawableRight(this.mboundView3, viewModelIsCollectedDrawableRight);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelIsCollectedText);
            this.mboundView3.setTextColor(viewModelIsCollectedTextColor);
        }
    }

    @NonNull
    public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, so this cast holds only
        // while this layout maps to this class.
        return (com.weldemex.yunketang.databinding.ActivityCourseDetailsBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_course_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the root tag is still checked.
        return bind(inflater.inflate(R.layout.activity_course_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCourseDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCourseDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout. Any other view fails, and the tag it
        // actually had goes into the message.
        if (!"layout/activity_course_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.weldemex.yunketang.databinding.ActivityCourseDetailsBinding(bindingComponent, view);
    }
}
