/*
 * Binds the fragment_read_select layout to a ReadSelectedFragment view model. The binding locates
 * twelve views and copies five observable fields into the bound ones: audio duration, current
 * time, has-audio flag, playing flag and question topic. Each observable is registered under a
 * local id 0–4, and a change sets one bit in mDirtyFlags through onFieldChange, after which
 * requestRebind schedules executeBindings. executeBindings reads and clears those bits under the
 * object lock and rewrites only the views whose masks match. Replacing the view model or calling
 * invalidateAll raises a bit that every mask contains, so every bound view is rewritten.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.base.mvvm.view.ViewBindingAdapter;
import com.weldemex.yunketang.ui.exercise.ReadSelectedFragment;
import com.weldemex.yunketang.widget.ChildViewPagers;
import com.weldemex.yunketang.widget.DragFrameLayout;

public class FragmentReadSelectBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that need a field but no expression to their slots 6–11 in the array
     * returned by mapBindings; slots 0–5 hold the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dragLayout, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.containerLayout, 8);
        sViewsWithIds.put(R.id.seekBar, 9);
        sViewsWithIds.put(R.id.dragView, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
    }
    // views
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final DragFrameLayout dragLayout;
    @NonNull
    public final ImageView dragView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final ChildViewPagers viewPager;
    @Nullable
    private ReadSelectedFragment mViewModel;
    /**
     * Pending-work bits: 0x1 audioDuration, 0x2 audioCurrentTime, 0x4 hasAudio, 0x8 isPlaying,
     * 0x10 questionTopic, 0x20 view model replaced, 0x40 full invalidation. Starting at -1 keeps
     * every bit set until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentReadSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of observable slots updateRegistration may use, matching local ids 0–4
        // handled in onFieldChange.
        super(bindingComponent, root, 5);
        // 12 is the total number of mapped views, and each cast below relies on the view type at
        // that slot, so changing a view's type in the layout breaks the matching cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.containerLayout = (LinearLayout) bindings[8];
        this.dragLayout = (DragFrameLayout) bindings[6];
        this.dragView = (ImageView) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.scrollView = (ScrollView) bindings[7];
        this.seekBar = (SeekBar) bindings[9];
        this.viewPager = (ChildViewPagers) bindings[11];
        setRootTag(root);
        // Queues the first executeBindings so the views show view-model state, or the null/false
        // defaults when no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask tested in executeBindings, so the next pass rereads all
            // five observables and rewrites every bound view.
            mDirtyFlags = 0x40L;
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

    /**
     * Any id other than the view-model id is rejected with false, leaving the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ReadSelectedFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting bit 0x20 makes the next pass re-read every field from the new object and move each
     * registration to it. Passing null resets the texts to null, hides the audio row and shows the
     * pause icon.
     */
    public void setViewModel(@Nullable ReadSelectedFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that variable 1 changed, then queues executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ReadSelectedFragment getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, so these cases
     * must stay in step with those calls. Returning true schedules a rebind, and ids outside 0–4
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelAudioDuration((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelAudioCurrentTime((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelHasAudio((ObservableField<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelIsPlaying((ObservableField<Boolean>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelQuestionTopic((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelAudioDuration(ObservableField<String> ViewModelAudioDuration, int fieldId) {
        // fieldId 0 is what an ObservableField reports when set() replaces its value; any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAudioCurrentTime(ObservableField<String> ViewModelAudioCurrentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasAudio(ObservableField<Boolean> ViewModelHasAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsPlaying(ObservableField<Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQuestionTopic(ObservableField<String> ViewModelQuestionTopic, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: setting audioCurrentTime raises 0x2. The 0x7f check passes, but only the 0x62 group
     * matches, so only mboundView3's text is rewritten and the other views are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // written lands in a fresh mDirtyFlags and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelAudioDurationGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelAudioDuration = null;
        java.lang.String ViewModelAudioCurrentTimeGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelAudioCurrentTime = null;
        android.databinding.ObservableField<java.lang.Boolean> ViewModelHasAudio = null;
        boolean ViewModelHasAudioGet = false;
        android.databinding.ObservableField<java.lang.Boolean> ViewModelIsPlaying = null;
        boolean ViewModelIsPlayingGet = false;
        int ViewModelHasAudioViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable mboundView2AndroidDrawableIconPlayGreenMboundView2AndroidDrawableIconPauseGreen = null;
        android.databinding.ObservableField<java.lang.String> ViewModelQuestionTopic = null;
        java.lang.String ViewModelQuestionTopicGet = null;
        android.view.View.OnClickListener ViewModelOnPlayAudioClicked = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Each group mask is the field's own bit plus 0x60, so the field is re-read when it
            // fires, when the view model is replaced, or on full invalidation.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.audioDuration
                        ViewModelAudioDuration = mViewModel.audioDuration;
                    }
                    // Registration is redone on each pass so the listener follows whatever object
                    // the view model holds now; with no view model, null is registered and slot 0
                    // observes nothing.
                    updateRegistration(0, ViewModelAudioDuration);


                // With no view model or a null field, the duration text stays null.
                if (ViewModelAudioDuration != null) {
                    // read ViewModel.audioDuration.get()
                    ViewModelAudioDurationGet = ViewModelAudioDuration.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.audioCurrentTime
                        ViewModelAudioCurrentTime = mViewModel.audioCurrentTime;
                    }
                    updateRegistration(1, ViewModelAudioCurrentTime);


                if (ViewModelAudioCurrentTime != null) {
                    // read ViewModel.audioCurrentTime.get()
                    ViewModelAudioCurrentTimeGet = ViewModelAudioCurrentTime.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.hasAudio
                        ViewModelHasAudio = mViewModel.hasAudio;
                    }
                    updateRegistration(2, ViewModelHasAudio);


                // read ViewModel.hasAudio.get()
                ViewModelHasAudioGet = ViewDataBinding.safeUnbox(ViewModelHasAudio != null ? ViewModelHasAudio.get() : null);
                // safeUnbox above turns a missing field or null value into false, so in that case
                // the audio row ends up GONE.
                if((dirtyFlags & 0x64L) != 0) {
                    if(ViewModelHasAudioGet) {
                            dirtyFlags |= 0x400L;
                    } else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewModel.hasAudio.get() ? View.VISIBLE : View.GONE
                    ViewModelHasAudioViewVISIBLEViewGONE = ((ViewModelHasAudioGet) ? (View.VISIBLE) : (View.GONE));
            }
            // isPlaying true selects icon_play_green and false selects icon_pause_green. A null
            // field or value unboxes to false, giving icon_pause_green. The drawable is reloaded
            // from mboundView2's resources each time this group runs.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.isPlaying
                        ViewModelIsPlaying = mViewModel.isPlaying;
                    }
                    updateRegistration(3, ViewModelIsPlaying);


                // read ViewModel.isPlaying.get()
                ViewModelIsPlayingGet = ViewDataBinding.safeUnbox(ViewModelIsPlaying != null ? ViewModelIsPlaying.get() : null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(ViewModelIsPlayingGet) {
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewModel.isPlaying.get() ? @drawable/icon_play_green : @drawable/icon_pause_green
                    mboundView2AndroidDrawableIconPlayGreenMboundView2AndroidDrawableIconPauseGreen = ViewModelIsPlayingGet ? getDrawableFromResource(mboundView2, R.drawable.icon_play_green) : getDrawableFromResource(mboundView2, R.drawable.icon_pause_green);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.questionTopic
                        ViewModelQuestionTopic = mViewModel.questionTopic;
                    }
                    updateRegistration(4, ViewModelQuestionTopic);


                if (ViewModelQuestionTopic != null) {
                    // read ViewModel.questionTopic.get()
                    ViewModelQuestionTopicGet = ViewModelQuestionTopic.get();
                }
            }
            // onPlayAudioClicked is a plain field with no registration, so it is only picked up
            // when the view model is set or everything is invalidated. Reassigning it later does
            // not reach the view until one of those happens.
            if ((dirtyFlags & 0x60L) != 0) {

                        if (mViewModel != null) {
                            // read ViewModel::onPlayAudioClicked
                            ViewModelOnPlayAudioClicked = (mViewModel).onPlayAudioClicked;
                        }
            }
        }
        // Views are written only after all reads, using the same masks, so a view is touched only
        // when one of its inputs was flagged; here the mboundView1 row's visibility follows
        // hasAudio.
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView1.setVisibility(ViewModelHasAudioViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2AndroidDrawableIconPlayGreenMboundView2AndroidDrawableIconPauseGreen);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The project's clickCommand adapter attaches the listener to the play/pause image;
            // with no view model it receives null.
            ViewBindingAdapter.clickCommand(this.mboundView2, ViewModelOnPlayAudioClicked);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, ViewModelAudioCurrentTimeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, ViewModelAudioDurationGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The topic goes through the project's htmlText adapter, not the library setText that
            // the two time labels use.
            com.weldemex.yunketang.base.mvvm.textview.TextViewBindingAdapter.htmlText(this.mboundView5, ViewModelQuestionTopicGet);
        }
    }

    /**
     * The attachable overloads go through DataBindingUtil with the layout id; the root-less pair
     * inflates directly and then passes through bind, which checks the root tag.
     */
    @NonNull
    public static FragmentReadSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReadSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentReadSelectBinding>inflate(inflater, R.layout.fragment_read_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentReadSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReadSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_read_select, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentReadSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReadSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root must carry the tag "layout/fragment_read_select_0"; any other view is
        // rejected before the constructor casts its children.
        if (!"layout/fragment_read_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReadSelectBinding(bindingComponent, view);
    }
}
