/*
 * Connects the video catalogue screen's layout to a VideoCatalogueActivity acting as view model.
 * Its three ObservableField<Boolean> values drive the visibility, text, drawable and colour of
 * seven views, and four more views are exposed by ID for direct use. The views are wired once in
 * the constructor. After that, setViewModel and changes to the observed fields only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and updates
 * just the affected views. mDirtyFlags is guarded by synchronized(this), and instances come from
 * the static inflate and bind methods, which require the root view to carry this layout's tag.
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.study.VideoCatalogueActivity;
import com.weldemex.yunketang.widget.VideoView;

public class ActivityVideoCatalogueBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four views that have IDs but no bound expression to slots 7–10 of the array
     * mapBindings returns; slots 0–6 are found by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    public final VideoView player;
    @NonNull
    public final RecyclerView rvVideoCat;
    @NonNull
    public final TextView tvCourseName;
    @NonNull
    public final TextView tvStudentNum;
    /**
     * Bit set of pending work: 0x1 isEvaluate changed, 0x2 isJoined changed, 0x4 isCollected
     * changed, 0x8 view model replaced, 0x10 full rebind. It starts at -1, with every bit pending,
     * until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private VideoCatalogueActivity mViewModel;

    static {
        sViewsWithIds.put(R.id.player, 7);
        sViewsWithIds.put(R.id.tv_course_name, 8);
        sViewsWithIds.put(R.id.tv_student_num, 9);
        sViewsWithIds.put(R.id.rv_video_cat, 10);
    }

    public ActivityVideoCatalogueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable slots (local field IDs 0–2) that updateRegistration and
        // onFieldChange use for isEvaluate, isJoined and isCollected.
        super(bindingComponent, root, 3);
        // 11 views in all: indices 0–6 come from binding tags and 7–10 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.llMain = (LinearLayout) bindings[2];
        // Clears the lookup tag now that the view is held in a field.
        this.llMain.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.player = (VideoView) bindings[7];
        this.rvVideoCat = (RecyclerView) bindings[10];
        this.tvCourseName = (TextView) bindings[8];
        this.tvStudentNum = (TextView) bindings[9];
        // Stores this binding on the root, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 alone falls inside all three block masks (0x19, 0x1a,
            // 0x1c), so the next executeBindings refreshes every bound view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has work left to do.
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
            setViewModel((VideoCatalogueActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A new view model, null included, sets bit 0x8, which every block mask contains. The next
     * pass therefore rereads all three fields from it and moves the observer registrations to
     * those fields. notifyPropertyChanged(1) tells listeners on this binding that the viewModel
     * property changed.
     */
    public void setViewModel(@Nullable VideoCatalogueActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public VideoCatalogueActivity getViewModel() {
        return mViewModel;
    }

    /**
     * Called when a registered ObservableField fires, with localFieldId being the slot given to
     * updateRegistration. Returning true makes the base class schedule a rebind; unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsEvaluate((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsJoined((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelIsCollected((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsEvaluate(ObservableField<Boolean> ViewModelIsEvaluate, int fieldId) {
        // 0 means the whole field changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // True asks for a rebind; a notification with any other fieldId is ignored.
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsJoined(ObservableField<Boolean> ViewModelIsJoined, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsCollected(ObservableField<Boolean> ViewModelIsCollected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a change arriving mid-pass sets fresh
     * bits and triggers another pass instead of being lost. Each block runs when its own field
     * bit, 0x8 or 0x10 is set. Example: flags 0x2 from an isJoined change give 0x2 & 0x1a = 0x2,
     * while 0x19 and 0x1c give 0, so only mboundView1 and mboundView5 are updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEvaluate = false;
        Drawable collectDrawable = null;
        String collectText = null;
        boolean viewModelIsCollected = false;
        String joinText = null;
        int collectTextColor = 0;
        VideoCatalogueActivity viewModel = mViewModel;
        boolean viewModelIsJoined = false;
        int joinedVisibility = 0;
        int mainVisibility = 0;
        int evaluatedVisibility = 0;

        // 0x1f covers all five bits; with none set, no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.isEvaluate
                ObservableField<Boolean> isEvaluateField = viewModel != null ? viewModel.isEvaluate : null;
                // Re-registering on each read moves the listener to whichever field the current
                // view model holds; a null field drops this slot's registration.
                updateRegistration(0, isEvaluateField);
                // safeUnbox turns a null Boolean into false. A missing view model or unset value
                // therefore counts as not evaluated: llMain is shown and mboundView6 is hidden.
                viewModelIsEvaluate = ViewDataBinding.safeUnbox(isEvaluateField != null ? isEvaluateField.get() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelIsEvaluate) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                    }
                }
                // read viewModel.isEvaluate ? View.GONE : View.VISIBLE
                mainVisibility = viewModelIsEvaluate ? View.GONE : View.VISIBLE;
                // read viewModel.isEvaluate ? View.VISIBLE : View.GONE
                evaluatedVisibility = viewModelIsEvaluate ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.isJoined
                ObservableField<Boolean> isJoinedField = viewModel != null ? viewModel.isJoined : null;
                updateRegistration(1, isJoinedField);
                // A null view model or value reads as false: mboundView1 is hidden and mboundView5
                // shows the join_learn string.
                viewModelIsJoined = ViewDataBinding.safeUnbox(isJoinedField != null ? isJoinedField.get() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelIsJoined) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                    }
                }
                // read viewModel.isJoined ? View.VISIBLE : View.GONE
                joinedVisibility = viewModelIsJoined ? View.VISIBLE : View.GONE;
                // read viewModel.isJoined ? @string/yet_learn : @string/join_learn
                joinText = viewModelIsJoined ? mboundView5.getResources().getString(R.string.yet_learn) : mboundView5.getResources().getString(R.string.join_learn);
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.isCollected
                ObservableField<Boolean> isCollectedField = viewModel != null ? viewModel.isCollected : null;
                updateRegistration(2, isCollectedField);
                // Null reads as false, which selects the collect text, the icon_not_collect
                // drawable and the text_black colour for mboundView4.
                viewModelIsCollected = ViewDataBinding.safeUnbox(isCollectedField != null ? isCollectedField.get() : null);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelIsCollected) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                }
                // read viewModel.isCollected ? @string/collected : @string/collect
                collectText = viewModelIsCollected ? mboundView4.getResources().getString(R.string.collected) : mboundView4.getResources().getString(R.string.collect);
                // read viewModel.isCollected ? @drawable/icon_collected : @drawable/icon_not_collect
                collectDrawable = viewModelIsCollected ? getDrawableFromResource(mboundView4, R.drawable.icon_collected) : getDrawableFromResource(mboundView4, R.drawable.icon_not_collect);
                // read viewModel.isCollected ? @color/theme_color : @color/text_black
                collectTextColor = viewModelIsCollected ? getColorFromResource(mboundView4, R.color.theme_color) : getColorFromResource(mboundView4, R.color.text_black);
            }
        }
        // Setters run only for blocks whose mask matched and reuse the values computed above;
        // views of unmatched blocks keep what they last showed.
        if ((dirtyFlags & 0x19L) != 0) {
            this.llMain.setVisibility(mainVisibility);
            this.mboundView6.setVisibility(evaluatedVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView1.setVisibility(joinedVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, joinText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.mboundView4, collectDrawable);
            TextViewBindingAdapter.setText(this.mboundView4, collectText);
            this.mboundView4.setTextColor(collectTextColor);
        }
    }

    /**
     * Lets DataBindingUtil inflate the layout into root and build the binding, using the default
     * DataBindingComponent.
     */
    @NonNull
    public static ActivityVideoCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityVideoCatalogueBinding) DataBindingUtil.inflate(inflater, R.layout.activity_video_catalogue,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVideoCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoCatalogueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root gets no layout params from a container, then
        // checks the tag and binds.
        return bind(inflater.inflate(R.layout.activity_video_catalogue, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVideoCatalogueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoCatalogueBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any view whose tag is not this layout's marker, such as a
        // view inflated from another layout.
        if (!"layout/activity_video_catalogue_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoCatalogueBinding(bindingComponent, view);
    }
}
