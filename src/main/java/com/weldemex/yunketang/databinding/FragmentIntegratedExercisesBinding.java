/*
 * Connects the fragment_integrated_exercises layout to an IntegratedExercisesFragment view model.
 * A container is shown only when hasAudio is true, and an icon follows isPlaying and runs
 * onPlayAudioClicked. Two texts show audioCurrentTime and audioDuration, and the question topic
 * goes through an HTML text adapter. Each of the five observables owns one bit of mDirtyFlags,
 * setViewModel sets 0x20 and invalidateAll sets 0x40; each change requests a rebind, and
 * executeBindings consumes the bits, rereads and re-registers only the affected observables, then
 * updates the matching views. Six more views are located by id only and exposed as public fields
 * with no bound values.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.ObservableField;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.exercise.IntegratedExercisesFragment;
import com.weldemex.yunketang.widget.ChildViewPagers;
import com.weldemex.yunketang.widget.DragFrameLayout;

public class FragmentIntegratedExercisesBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no binding expressions to indexes 6-11 of the
     * bindings array, after the six tagged views at 0-5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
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
    // variables
    @Nullable
    private IntegratedExercisesFragment mViewModel;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentIntegratedExercisesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observables (local ids 0-4), while mapBindings gets 12, the total
        // number of views it collects.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.containerLayout = (LinearLayout) bindings[8];
        this.dragLayout = (DragFrameLayout) bindings[6];
        this.dragView = (ImageView) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the tagged views at indexes 0-5 have their binding tags cleared; the views found by
        // id at 6-11 are left untouched.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask checked in executeBindings, so the first pass after
                // construction binds every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1, the view model, is the only variable accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((IntegratedExercisesFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable IntegratedExercisesFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every group mask (0x61, 0x62, 0x64, 0x68, 0x70 and 0x60), so a new view
            // model rereads all five observables and the click listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public IntegratedExercisesFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings: 0 duration, 1 current time, 2
        // hasAudio, 3 isPlaying, 4 topic.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAudioDuration((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAudioCurrentTime((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasAudio((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPlaying((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelQuestionTopic((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAudioDuration(ObservableField<String> ViewModelAudioDuration, int fieldId) {
        // Only whole-value notifications (fieldId 0, sent when the observable is set) mark the
        // field dirty; each handler sets its own bit from the flag mapping and returns false
        // otherwise.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAudioCurrentTime(ObservableField<String> ViewModelAudioCurrentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAudio(ObservableField<Boolean> ViewModelHasAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(ObservableField<Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionTopic(ObservableField<String> ViewModelQuestionTopic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a set arriving mid-pass marks a fresh bit and
        // triggers another pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHasAudioViewVisible = 0;
        Boolean viewModelHasAudioGet = null;
        boolean safeUnboxViewModelHasAudioGet = false;
        String viewModelAudioDurationGet = null;
        Drawable viewModelIsPlayingViewMboundView2AndroidDrawableIconPlayGreenViewMboundView2AndroidDrawableIconPauseGreen = null;
        Boolean viewModelIsPlayingGet = null;
        boolean safeUnboxViewModelIsPlayingGet = false;
        String viewModelAudioCurrentTimeGet = null;
        android.view.View.OnClickListener viewModelOnPlayAudioClicked = null;
        IntegratedExercisesFragment viewModel = mViewModel;
        String viewModelQuestionTopicGet = null;
        ObservableField<Boolean> viewModelHasAudio = null;
        ObservableField<Boolean> viewModelIsPlaying = null;
        ObservableField<String> viewModelAudioDuration = null;
        ObservableField<String> viewModelAudioCurrentTime = null;
        ObservableField<String> viewModelQuestionTopic = null;

        // 0x7f is all seven flag bits, so any pending change enters this block; the inner masks
        // then choose which observables to reread.
        if ((dirtyFlags & 0x7fL) != 0) {

                // The listener is read on any change but applied to the icon only under 0x60
                // below, because it is a plain field with no change notification.
                if (viewModel != null) {
                    // read viewModel.onPlayAudioClicked
                    viewModelOnPlayAudioClicked = viewModel.onPlayAudioClicked;
                }


            // The mask 0x61 covers a new view model, invalidation or a duration change. A
            // duration-only change gives dirtyFlags 0x1, so only this group and the duration text
            // run.
            if((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.audioDuration
                        viewModelAudioDuration = viewModel.audioDuration;
                    }
                    // Moves the change listener to the current observable, or removes it when the
                    // view model or field is null, so later sets arrive in onFieldChange as local
                    // id 0.
                    updateRegistration(0, viewModelAudioDuration);


                    if (viewModelAudioDuration != null) {
                        // read viewModel.audioDuration.get()
                        viewModelAudioDurationGet = viewModelAudioDuration.get();
                    }
            }
            if((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.audioCurrentTime
                        viewModelAudioCurrentTime = viewModel.audioCurrentTime;
                    }
                    updateRegistration(1, viewModelAudioCurrentTime);


                    if (viewModelAudioCurrentTime != null) {
                        // read viewModel.audioCurrentTime.get()
                        viewModelAudioCurrentTimeGet = viewModelAudioCurrentTime.get();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing view model, field or value
            // hides the container with GONE.
            if((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasAudio
                        viewModelHasAudio = viewModel.hasAudio;
                    }
                    updateRegistration(2, viewModelHasAudio);


                    if (viewModelHasAudio != null) {
                        // read viewModel.hasAudio.get()
                        viewModelHasAudioGet = viewModelHasAudio.get();
                    }
                // read safeUnbox(viewModelHasAudio.get())
                safeUnboxViewModelHasAudioGet = android.databinding.ViewDataBinding.safeUnbox(viewModelHasAudioGet);
                if((dirtyFlags & 0x64L) != 0) {
                    if(safeUnboxViewModelHasAudioGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read viewModelHasAudio.get() ? View.VISIBLE : View.GONE
                viewModelHasAudioViewVisible = ((safeUnboxViewModelHasAudioGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isPlaying true selects icon_play_green and false or null selects icon_pause_green,
            // both loaded through mboundView2's resources.
            if((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isPlaying
                        viewModelIsPlaying = viewModel.isPlaying;
                    }
                    updateRegistration(3, viewModelIsPlaying);


                    if (viewModelIsPlaying != null) {
                        // read viewModel.isPlaying.get()
                        viewModelIsPlayingGet = viewModelIsPlaying.get();
                    }
                // read safeUnbox(viewModelIsPlaying.get())
                safeUnboxViewModelIsPlayingGet = android.databinding.ViewDataBinding.safeUnbox(viewModelIsPlayingGet);
                if((dirtyFlags & 0x68L) != 0) {
                    if(safeUnboxViewModelIsPlayingGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewModelIsPlaying.get() ? @drawable/icon_play_green : @drawable/icon_pause_green
                    //noinspection PointlessBooleanExpression,ConstantConditions
                    viewModelIsPlayingViewMboundView2AndroidDrawableIconPlayGreenViewMboundView2AndroidDrawableIconPauseGreen = ((safeUnboxViewModelIsPlayingGet) ? (getDrawableFromResource(mboundView2, R.drawable.icon_play_green)) : (getDrawableFromResource(mboundView2, R.drawable.icon_pause_green)));
            }
            // The topic is reread under 0x70: a topic change, a new view model or invalidation.
            if((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.questionTopic
                        viewModelQuestionTopic = viewModel.questionTopic;
                    }
                    updateRegistration(4, viewModelQuestionTopic);


                    if (viewModelQuestionTopic != null) {
                        // read viewModel.questionTopic.get()
                        viewModelQuestionTopicGet = viewModelQuestionTopic.get();
                    }
            }
        }

        // The icon is reset only when isPlaying, the view model or the invalidation bit is dirty,
        // so text-only changes leave it alone.
        if ((dirtyFlags & 0x68L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelIsPlayingViewMboundView2AndroidDrawableIconPlayGreenViewMboundView2AndroidDrawableIconPauseGreen);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The topic goes through the app's htmlText adapter rather than a plain setText, and
            // may be null when no view model or value is set.
            com.weldemex.yunketang.base.mvvm.textview.TextViewBindingAdapter.htmlText(mboundView5, viewModelQuestionTopicGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The visibility was computed above as VISIBLE or GONE from the unboxed hasAudio
            // value.
            this.mboundView1.setVisibility(viewModelHasAudioViewVisible);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAudioCurrentTimeGet);
        }
        // 0x60 holds no observable bit, so audio-state changes never reinstall the click command;
        // only a new view model or a full invalidation does.
        if ((dirtyFlags & 0x60L) != 0) {

            com.weldemex.yunketang.base.mvvm.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelOnPlayAudioClicked);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Duration and current time are set as strings unchanged, and a null value from a
            // missing field is passed to the text adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAudioDurationGet);
        }
    }
    @NonNull
    public static FragmentIntegratedExercisesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIntegratedExercisesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_integrated_exercises through DataBindingUtil, attaching to root only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentIntegratedExercisesBinding>inflate(inflater, R.layout.fragment_integrated_exercises, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentIntegratedExercisesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIntegratedExercisesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then validates the root through bind.
        return bind(inflater.inflate(R.layout.fragment_integrated_exercises, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentIntegratedExercisesBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIntegratedExercisesBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of fragment_integrated_exercises carries this tag; any other view throws
        // before a binding is made.
        if (!"layout/fragment_integrated_exercises_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentIntegratedExercisesBinding(bindingComponent, view);
    }
	/* flag mapping
        flag 0 (0x1L): viewModel.audioDuration
        flag 1 (0x2L): viewModel.audioCurrentTime
        flag 2 (0x4L): viewModel.hasAudio
        flag 3 (0x8L): viewModel.isPlaying
        flag 4 (0x10L): viewModel.questionTopic
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
