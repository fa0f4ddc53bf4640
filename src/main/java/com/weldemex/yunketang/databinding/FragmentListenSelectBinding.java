/*
 * Binds a listening-question exercise screen to a ListenSelectFragment view model: the question
 * text, a play button and its icon, current-time and duration labels, a list of choices, and an
 * answer-analysis section with correct and user answers. The constructor locates the views once
 * from the inflated tree. After that, setViewModel and each observed ObservableField set bits in
 * the shared mDirtyFlags mask under the object lock and request a rebind. executeBindings later
 * takes that mask, re-reads only the fields whose bits are set, refreshes their listener
 * registrations and pushes the values into the views. Instances come from the static inflate and
 * bind factories, which require the root view to carry this layout's tag.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.adapter.SYBaseAdapter;
import com.weldemex.yunketang.base.mvvm.listview.ListViewBindingAdapter;
import com.weldemex.yunketang.base.mvvm.textview.TextViewBindingAdapter;
import com.weldemex.yunketang.ui.exercise.ListenSelectFragment;

/**
 * Dirty bits 0x1 to 0x100 match observable slots 0 to 8 in this order: audioDuration,
 * audioCurrentTime, userAnswer, isShowAnswerAnalysis, isPlaying, isUserAnswerCorrect,
 * correctAnswer, questionTopic, answerAnalysis. Bit 0x200 means the view model was replaced and
 * 0x400 means invalidateAll. Every test in executeBindings includes 0x600, so either of those last
 * two bits refreshes everything.
 */
public class FragmentListenSelectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.seekBar, 11);
        sViewsWithIds.put(R.id.answerAnalysisPicContainer, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout answerAnalysisPicContainer;
    @NonNull
    public final com.weldemex.yunketang.widget.NoScrollListView listView;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.SeekBar seekBar;
    // variables
    @Nullable
    private com.weldemex.yunketang.ui.exercise.ListenSelectFragment mViewModel;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    // General Methods
    public FragmentListenSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of observable slots used by updateRegistration and onFieldChange,
        // numbered 0 to 8.
        super(bindingComponent, root, 9);
        // The array has 13 slots: indices 0 to 10 hold views with bindings, and 11 and 12 hold the
        // id-only views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.answerAnalysisPicContainer = (android.widget.LinearLayout) bindings[12];
        this.listView = (com.weldemex.yunketang.widget.NoScrollListView) bindings[5];
        // Each bound view has its lookup tag cleared once it is mapped; seekBar and
        // answerAnalysisPicContainer were found by id, so their tags are left alone.
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.seekBar = (android.widget.SeekBar) bindings[11];
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first pass so every view is filled, with null-model defaults, even before
        // a view model is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so pending field bits are replaced.
                // Nothing is lost, because 0x400 alone satisfies every 0x600-based test in
                // executeBindings.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the view model's variable id. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setViewModel((com.weldemex.yunketang.ui.exercise.ListenSelectFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.weldemex.yunketang.ui.exercise.ListenSelectFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 makes every block in executeBindings run, re-reading each field from the
            // new model and moving the listener registrations off the old model's fields.
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners under property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.weldemex.yunketang.ui.exercise.ListenSelectFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, and
        // each case maps slot n to bit 1 << n; for example, slot 3 maps to 0x8. A true result lets
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAudioDuration((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAudioCurrentTime((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserAnswer((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowAnswerAnalysis((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPlaying((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsUserAnswerCorrect((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCorrectAnswer((android.databinding.ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelQuestionTopic((android.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelAnswerAnalysis((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAudioDuration(android.databinding.ObservableField<String> ViewModelAudioDuration, int fieldId) {
        // Only fieldId 0 marks the bit; a change reported under any other property id returns
        // false and schedules nothing. The eight handlers below follow the same pattern, each with
        // its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAudioCurrentTime(android.databinding.ObservableField<String> ViewModelAudioCurrentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAnswer(android.databinding.ObservableField<String> ViewModelUserAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowAnswerAnalysis(ObservableField<Boolean> ViewModelIsShowAnswerAnalysis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(ObservableField<Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserAnswerCorrect(ObservableField<Boolean> ViewModelIsUserAnswerCorrect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCorrectAnswer(android.databinding.ObservableField<String> ViewModelCorrectAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionTopic(android.databinding.ObservableField<String> ViewModelQuestionTopic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswerAnalysis(android.databinding.ObservableField<String> ViewModelAnswerAnalysis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock, so a change that arrives while the
            // views are being updated sets a fresh bit and gets its own pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ListenSelectFragment viewModel = mViewModel;
        java.lang.String viewModelAudioDurationGet = null;
        java.lang.String viewModelAudioCurrentTimeGet = null;
        java.lang.String viewModelUserAnswerGet = null;
        java.lang.String viewModelCorrectAnswerGet = null;
        java.lang.String viewModelQuestionTopicGet = null;
        java.lang.String viewModelAnswerAnalysisGet = null;
        java.lang.String viewModelIsUserAnswerCorrectAnswerLabel = null;
        // These defaults apply when the model or the field is null: the analysis view is GONE, the
        // user-answer text is VISIBLE with the user_answer label, and the pause icon is chosen.
        boolean viewModelIsShowAnswerAnalysisGet = false;
        boolean viewModelIsPlayingGet = false;
        boolean viewModelIsUserAnswerCorrectGet = false;
        int viewModelIsShowAnswerAnalysisVisibility = 0;
        int viewModelIsUserAnswerCorrectVisibility = 0;
        Drawable viewModelIsPlayingDrawable = null;
        SYBaseAdapter viewModelAdapter = null;
        android.view.View.OnClickListener viewModelOnPlayAudioClicked = null;
        android.databinding.ObservableField<java.lang.String> viewModelAudioDuration = null;
        android.databinding.ObservableField<java.lang.String> viewModelAudioCurrentTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserAnswer = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsShowAnswerAnalysis = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsPlaying = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsUserAnswerCorrect = null;
        android.databinding.ObservableField<java.lang.String> viewModelCorrectAnswer = null;
        android.databinding.ObservableField<java.lang.String> viewModelQuestionTopic = null;
        android.databinding.ObservableField<java.lang.String> viewModelAnswerAnalysis = null;

        // 0x7ff covers all eleven dirty bits. The adapter and click listener are handled further
        // down, because they are plain fields rather than observables.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Worked example: after audioDuration.set, only 0x1 is pending, so this block and the
            // duration label update run while every other view is left as it was. After
            // setViewModel, bit 0x200 makes all of these blocks run.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.audioDuration
                        viewModelAudioDuration = viewModel.audioDuration;
                    }
                    // This runs even when the field is null, so a listener on a previous model's
                    // field is dropped and slot 0 follows the current model.
                    updateRegistration(0, viewModelAudioDuration);


                    if (viewModelAudioDuration != null) {
                        // read viewModel.audioDuration.get()
                        viewModelAudioDurationGet = viewModelAudioDuration.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.audioCurrentTime
                        viewModelAudioCurrentTime = viewModel.audioCurrentTime;
                    }
                    // Slot 1 is paired with bit 0x2 in onFieldChange, so registering the field
                    // here is what lets a later audioCurrentTime.set reach this block again.
                    updateRegistration(1, viewModelAudioCurrentTime);


                    if (viewModelAudioCurrentTime != null) {
                        // read viewModel.audioCurrentTime.get()
                        viewModelAudioCurrentTimeGet = viewModelAudioCurrentTime.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userAnswer
                        viewModelUserAnswer = viewModel.userAnswer;
                    }
                    // Slot 2 keeps userAnswer observed; its value feeds only mboundView9's text.
                    updateRegistration(2, viewModelUserAnswer);


                    if (viewModelUserAnswer != null) {
                        // read viewModel.userAnswer.get()
                        viewModelUserAnswerGet = viewModelUserAnswer.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowAnswerAnalysis
                        viewModelIsShowAnswerAnalysis = viewModel.isShowAnswerAnalysis;
                    }
                    updateRegistration(3, viewModelIsShowAnswerAnalysis);


                    if (viewModelIsShowAnswerAnalysis != null) {
                        // read viewModel.isShowAnswerAnalysis.get()
                        viewModelIsShowAnswerAnalysisGet = ViewDataBinding.safeUnbox(viewModelIsShowAnswerAnalysis.get());
                    }
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelIsShowAnswerAnalysisGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewModel.isShowAnswerAnalysis.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowAnswerAnalysisVisibility = ((viewModelIsShowAnswerAnalysisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPlaying
                        viewModelIsPlaying = viewModel.isPlaying;
                    }
                    updateRegistration(4, viewModelIsPlaying);


                    if (viewModelIsPlaying != null) {
                        // read viewModel.isPlaying.get()
                        viewModelIsPlayingGet = ViewDataBinding.safeUnbox(viewModelIsPlaying.get());
                    }
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelIsPlayingGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.isPlaying.get() ? @drawable/icon_play_green : @drawable/icon_pause_green
                    viewModelIsPlayingDrawable = viewModelIsPlayingGet ? getDrawableFromResource(mboundView2, R.drawable.icon_play_green) : getDrawableFromResource(mboundView2, R.drawable.icon_pause_green);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUserAnswerCorrect
                        viewModelIsUserAnswerCorrect = viewModel.isUserAnswerCorrect;
                    }
                    updateRegistration(5, viewModelIsUserAnswerCorrect);


                    if (viewModelIsUserAnswerCorrect != null) {
                        // read viewModel.isUserAnswerCorrect.get()
                        viewModelIsUserAnswerCorrectGet = ViewDataBinding.safeUnbox(viewModelIsUserAnswerCorrect.get());
                    }
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelIsUserAnswerCorrectGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.isUserAnswerCorrect.get() ? @string/answer_right : @string/user_answer
                    viewModelIsUserAnswerCorrectAnswerLabel = ((viewModelIsUserAnswerCorrectGet) ? (mboundView8.getResources().getString(R.string.answer_right)) : (mboundView8.getResources().getString(R.string.user_answer)));
                    // read viewModel.isUserAnswerCorrect.get() ? View.GONE : View.VISIBLE
                    viewModelIsUserAnswerCorrectVisibility = ((viewModelIsUserAnswerCorrectGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.correctAnswer
                        viewModelCorrectAnswer = viewModel.correctAnswer;
                    }
                    // Slot 6 is paired with bit 0x40, so a correctAnswer change updates only
                    // mboundView7's text.
                    updateRegistration(6, viewModelCorrectAnswer);


                    if (viewModelCorrectAnswer != null) {
                        // read viewModel.correctAnswer.get()
                        viewModelCorrectAnswerGet = viewModelCorrectAnswer.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionTopic
                        viewModelQuestionTopic = viewModel.questionTopic;
                    }
                    // Slot 7 keeps questionTopic observed; its value is rendered as HTML into
                    // mboundView1.
                    updateRegistration(7, viewModelQuestionTopic);


                    if (viewModelQuestionTopic != null) {
                        // read viewModel.questionTopic.get()
                        viewModelQuestionTopicGet = viewModelQuestionTopic.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answerAnalysis
                        viewModelAnswerAnalysis = viewModel.answerAnalysis;
                    }
                    // Slot 8 keeps answerAnalysis observed; its value is rendered as HTML into
                    // mboundView10.
                    updateRegistration(8, viewModelAnswerAnalysis);


                    if (viewModelAnswerAnalysis != null) {
                        // read viewModel.answerAnalysis.get()
                        viewModelAnswerAnalysisGet = viewModelAnswerAnalysis.get();
                    }
            }
        }
        // adapter and onPlayAudioClicked are plain fields, so they are re-read only when the model
        // is replaced or everything is invalidated. Reassigning them on the same model does not
        // reach the views until one of those happens.
        if ((dirtyFlags & 0x600L) != 0) {
            // read viewModel != null ? viewModel.adapter : null
            viewModelAdapter = ((viewModel != null) ? (viewModel.adapter) : (null));
            // read viewModel != null ? viewModel.onPlayAudioClicked : null
            viewModelOnPlayAudioClicked = ((viewModel != null) ? (viewModel.onPlayAudioClicked) : (null));

            // When there is no view model the list receives a null adapter.
            ListViewBindingAdapter.adapter(this.listView, viewModelAdapter);
            // The project's click adapter attaches the play listener to the icon view, which also
            // receives a null listener when there is no model.
            com.weldemex.yunketang.base.mvvm.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelOnPlayAudioClicked);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // htmlText is the project's adapter for the topic and the analysis, whereas the time
            // and answer labels use the platform setText.
            TextViewBindingAdapter.htmlText(this.mboundView1, viewModelQuestionTopicGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.htmlText(this.mboundView10, viewModelAnswerAnalysisGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The icon is refreshed only on isPlaying changes, which map to bit 0x10.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelIsPlayingDrawable);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // mboundView3 shows the current playback time; a null value is passed on unchanged to
            // setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAudioCurrentTimeGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // mboundView4 shows the audio duration from slot 0.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAudioDurationGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // mboundView6 follows isShowAnswerAnalysis: it is VISIBLE when the value is true and
            // GONE when it is false or null.
            this.mboundView6.setVisibility(viewModelIsShowAnswerAnalysisVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The correct answer text goes to mboundView7 unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCorrectAnswerGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelIsUserAnswerCorrectAnswerLabel);
            // mboundView9 is driven by two bits: its visibility by 0x620 here and its text by
            // 0x604 below. A change to either field updates only its own attribute.
            this.mboundView9.setVisibility(viewModelIsUserAnswerCorrectVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The user's answer text, shown only when isUserAnswerCorrect is false.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelUserAnswerGet);
        }
    }
    @NonNull
    public static FragmentListenSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentListenSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_listen_select under the given parent and returns the
        // binding it created, cast to this type.
        return (FragmentListenSelectBinding) DataBindingUtil.inflate(
            inflater, com.weldemex.yunketang.R.layout.fragment_listen_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentListenSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent this overload delegates to the component variant below, which goes
        // through bind.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentListenSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(
            inflater.inflate(com.weldemex.yunketang.R.layout.fragment_listen_select, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentListenSelectBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentListenSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. Any other view, including one whose tag is null,
        // gets a RuntimeException whose message includes the tag found.
        if ("layout/fragment_listen_select_0".equals(view.getTag())) {
            return new FragmentListenSelectBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
