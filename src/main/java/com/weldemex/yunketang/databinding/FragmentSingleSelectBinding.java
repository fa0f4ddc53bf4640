/*
 * Connects the views of the fragment_single_select layout to a SingleSelectFragment view model,
 * which supplies the question topic, the correct and user answers, the answer analysis, audio
 * playback state and an adapter for the option list. Changes are tracked in one bitmask,
 * mDirtyFlags. setViewModel, invalidateAll and each observable field's change handler set bits and
 * request a rebind. executeBindings then takes a snapshot of the mask and clears it, re-reads only
 * the sources whose bits are set, re-registers listeners on them and writes the results to the
 * matching views. The static inflate and bind methods are the only ways to create an instance, and
 * bind first checks the root view's tag.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldemex.yunketang.R;

/**
 * Holds direct references to the fifteen mapped views and to the current view model; all view
 * updates happen on the rebind pass in executeBindings.
 */
public class FragmentSingleSelectBinding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are found by their resource id rather than by a binding tag; the value is
     * the slot each one gets in the bindings array built in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 to 14 come after slots 0 to 11, which are used by views with binding
        // expressions, so the slot count of 15 passed to mapBindings must cover index 14.
        sViewsWithIds.put(R.id.seekBar, 12);
        sViewsWithIds.put(R.id.topicPicContainer, 13);
        sViewsWithIds.put(R.id.answerAnalysisPicContainer, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout answerAnalysisPicContainer;
    @NonNull
    public final com.weldemex.yunketang.widget.NoScrollListView listView;
    /**
     * The private views are written only inside executeBindings; the four public views
     * (answerAnalysisPicContainer, listView, seekBar, topicPicContainer) can also be reached from
     * outside.
     */
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout audioContainer;
    @NonNull
    private final android.widget.TextView userAnswerText;
    @NonNull
    private final android.widget.TextView answerAnalysisText;
    @NonNull
    private final android.widget.ImageView playButton;
    @NonNull
    private final android.widget.TextView audioCurrentTimeText;
    @NonNull
    private final android.widget.TextView audioDurationText;
    @NonNull
    private final android.widget.TextView questionTopicText;
    @NonNull
    private final android.widget.LinearLayout answerAnalysisContainer;
    @NonNull
    private final android.widget.TextView correctAnswerText;
    @NonNull
    private final android.widget.TextView userAnswerLabel;
    @NonNull
    public final android.widget.SeekBar seekBar;
    @NonNull
    public final android.widget.LinearLayout topicPicContainer;
    // variables
    @Nullable
    private com.weldemex.yunketang.ui.exercise.SingleSelectFragment mViewModel;

    /**
     * Bits 0x1 to 0x200 stand for the ten observable fields, in the order of local field ids 0 to
     * 9. Bit 0x400 means the view model was replaced, and 0x800 forces a full rebind. The starting
     * value of -1 has every bit set until the constructor's invalidateAll replaces it. It is read
     * and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    /**
     * The 10 passed to the base class is the number of observable slots, matching the cases 0 to 9
     * handled in onFieldChange and the ids passed to updateRegistration.
     */
    public FragmentSingleSelectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 10);
        // mapBindings walks the view tree under root and fills a 15-slot array, placing tagged
        // views by their tag index and the views listed in sViewsWithIds by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.answerAnalysisPicContainer = (android.widget.LinearLayout) bindings[14];
        this.listView = (com.weldemex.yunketang.widget.NoScrollListView) bindings[6];
        // Clears the binding tag that mapBindings used to locate this view, so the tag is free
        // once mapping is done; the same step is repeated for every tagged view below.
        this.listView.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.audioContainer = (android.widget.LinearLayout) bindings[1];
        this.audioContainer.setTag(null);
        this.userAnswerText = (android.widget.TextView) bindings[10];
        this.userAnswerText.setTag(null);
        this.answerAnalysisText = (android.widget.TextView) bindings[11];
        this.answerAnalysisText.setTag(null);
        this.playButton = (android.widget.ImageView) bindings[2];
        this.playButton.setTag(null);
        this.audioCurrentTimeText = (android.widget.TextView) bindings[3];
        this.audioCurrentTimeText.setTag(null);
        this.audioDurationText = (android.widget.TextView) bindings[4];
        this.audioDurationText.setTag(null);
        this.questionTopicText = (android.widget.TextView) bindings[5];
        this.questionTopicText.setTag(null);
        this.answerAnalysisContainer = (android.widget.LinearLayout) bindings[7];
        this.answerAnalysisContainer.setTag(null);
        this.correctAnswerText = (android.widget.TextView) bindings[8];
        this.correctAnswerText.setTag(null);
        this.userAnswerLabel = (android.widget.TextView) bindings[9];
        this.userAnswerLabel.setTag(null);
        // seekBar and topicPicContainer were located by id, so they have no binding tag to clear.
        this.seekBar = (android.widget.SeekBar) bindings[12];
        this.topicPicContainer = (android.widget.LinearLayout) bindings[13];
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Sets the full-rebind bit so that the first executeBindings pass writes every bound view
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x800 instead of OR-ing it in because every mask tested in
                // executeBindings includes 0x800 (for example 0xc01 & 0x800 is not 0), so this
                // single bit already forces every block to run.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next pass are merged into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-rebind bit left by the constructor
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.weldemex.yunketang.ui.exercise.SingleSelectFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 is part of every mask in executeBindings, so a new view model, or null, causes
     * every field to be re-read and every listener to be moved onto the new object's observables.
     */
    public void setViewModel(@Nullable com.weldemex.yunketang.ui.exercise.SingleSelectFragment viewModel) {
        // The assignment happens outside the lock, while only the dirty bit is set under it.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that property 1 changed, before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.weldemex.yunketang.ui.exercise.SingleSelectFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAudioDuration((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAudioCurrentTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasAudio((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUserAnswer((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowAnswerAnalysis((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsPlaying((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsUserAnswerCorrect((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCorrectAnswer((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelQuestionTopic((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAnswerAnalysis((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableField reports when its value is set. Any other id is
     * ignored and returns false, so no rebind is requested. Bit 0x1 drives only audioDurationText.
     */
    private boolean onChangeViewModelAudioDuration(android.databinding.ObservableField<java.lang.String> ViewModelAudioDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only audioCurrentTimeText.
     */
    private boolean onChangeViewModelAudioCurrentTime(android.databinding.ObservableField<java.lang.String> ViewModelAudioCurrentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the visibility of audioContainer.
     */
    private boolean onChangeViewModelHasAudio(android.databinding.ObservableField<java.lang.Boolean> ViewModelHasAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the text of userAnswerText.
     */
    private boolean onChangeViewModelUserAnswer(android.databinding.ObservableField<java.lang.String> ViewModelUserAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the visibility of answerAnalysisContainer.
     */
    private boolean onChangeViewModelIsShowAnswerAnalysis(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowAnswerAnalysis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the drawable of playButton.
     */
    private boolean onChangeViewModelIsPlaying(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives both the visibility of userAnswerText and the text of userAnswerLabel.
     */
    private boolean onChangeViewModelIsUserAnswerCorrect(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsUserAnswerCorrect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives correctAnswerText.
     */
    private boolean onChangeViewModelCorrectAnswer(android.databinding.ObservableField<java.lang.String> ViewModelCorrectAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives questionTopicText.
     */
    private boolean onChangeViewModelQuestionTopic(android.databinding.ObservableField<java.lang.String> ViewModelQuestionTopic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives answerAnalysisText.
     */
    private boolean onChangeViewModelAnswerAnalysis(android.databinding.ObservableField<java.lang.String> ViewModelAnswerAnalysis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads every source whose bit is set into locals and
     * re-registers listeners. The second writes those locals to the views, each guarded by the
     * same mask that guarded its read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so a setViewModel that runs during this pass
        // cannot mix values from two objects.
        com.weldemex.yunketang.ui.exercise.SingleSelectFragment viewModel = mViewModel;
        java.lang.String viewModelAudioDurationGet = null;
        java.lang.String viewModelAudioCurrentTimeGet = null;
        int viewModelHasAudioVisibilityInt = 0;
        java.lang.String viewModelUserAnswerText = null;
        int viewModelIsShowAnswerAnalysisVisibilityInt = 0;
        android.graphics.drawable.Drawable viewModelIsPlayingDrawable = null;
        java.lang.String userAnswerLabelString = null;
        int viewModelIsUserAnswerCorrectVisibilityInt = 0;
        java.lang.String viewModelCorrectAnswerGet = null;
        java.lang.String viewModelQuestionTopicGet = null;
        java.lang.String viewModelAnswerAnalysisGet = null;
        android.view.View.OnClickListener viewModelOnPlayAudioClicked = null;
        com.weldemex.yunketang.adapter.SYBaseAdapter viewModelAdapter = null;

        // 0xfff covers all twelve tracked bits; when none is set, every local keeps its null or 0
        // default and no read happens.
        if ((dirtyFlags & 0xfffL) != 0) {


            // The click listener and the adapter are plain fields with no observable wrapper. They
            // are re-read only when the view model is replaced or a full rebind runs, so
            // reassigning them on the same view model is not picked up.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onPlayAudioClicked
                        viewModelOnPlayAudioClicked = viewModel.onPlayAudioClicked;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
            }
            // The mask 0xc01 is 0x800 | 0x400 | 0x1, so this block runs on a full rebind, on a new
            // view model, or when audioDuration changes. Every later block follows the same
            // pattern with its own field bit.
            if ((dirtyFlags & 0xc01L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelAudioDuration = null;

                    if (viewModel != null) {
                        // read viewModel.audioDuration
                        viewModelAudioDuration = viewModel.audioDuration;
                    }
                    // Moves the slot-0 listener onto the current observable, or drops it when the
                    // observable is null, so later set() calls on this field reach onFieldChange
                    // with id 0.
                    updateRegistration(0, viewModelAudioDuration);
                    if (viewModelAudioDuration != null) {
                        // read viewModel.audioDuration.get()
                        viewModelAudioDurationGet = viewModelAudioDuration.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelAudioCurrentTime = null;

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
            if ((dirtyFlags & 0xc04L) != 0) {
                    android.databinding.ObservableField<java.lang.Boolean> viewModelHasAudio = null;

                    if (viewModel != null) {
                        // read viewModel.hasAudio
                        viewModelHasAudio = viewModel.hasAudio;
                    }
                    updateRegistration(2, viewModelHasAudio);
                    // safeUnbox turns a null Boolean into false. A missing view model or an unset
                    // field therefore hides audioContainer with GONE.
                    boolean viewModelHasAudioGet = safeUnbox(viewModelHasAudio != null ? viewModelHasAudio.get() : null);
                    if(viewModelHasAudioGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }

                    // read viewModel.hasAudio.get() ? View.VISIBLE : View.GONE
                    viewModelHasAudioVisibilityInt = ((viewModelHasAudioGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelUserAnswer = null;

                    if (viewModel != null) {
                        // read viewModel.userAnswer
                        viewModelUserAnswer = viewModel.userAnswer;
                    }
                    updateRegistration(3, viewModelUserAnswer);
                    if (viewModelUserAnswer != null) {
                        // read viewModel.userAnswer.get()
                        viewModelUserAnswerText = viewModelUserAnswer.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    android.databinding.ObservableField<java.lang.Boolean> viewModelIsShowAnswerAnalysis = null;

                    if (viewModel != null) {
                        // read viewModel.isShowAnswerAnalysis
                        viewModelIsShowAnswerAnalysis = viewModel.isShowAnswerAnalysis;
                    }
                    updateRegistration(4, viewModelIsShowAnswerAnalysis);
                    // With the same null-to-false rule, the analysis container is hidden (GONE)
                    // unless the field holds true.
                    boolean viewModelIsShowAnswerAnalysisGet = safeUnbox(viewModelIsShowAnswerAnalysis != null ? viewModelIsShowAnswerAnalysis.get() : null);
                    if(viewModelIsShowAnswerAnalysisGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }

                    // read viewModel.isShowAnswerAnalysis.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowAnswerAnalysisVisibilityInt = ((viewModelIsShowAnswerAnalysisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    android.databinding.ObservableField<java.lang.Boolean> viewModelIsPlaying = null;

                    if (viewModel != null) {
                        // read viewModel.isPlaying
                        viewModelIsPlaying = viewModel.isPlaying;
                    }
                    updateRegistration(5, viewModelIsPlaying);
                    // A null or false value selects the second resource, icon_pause_green, and
                    // true selects icon_play_green. Both are loaded against playButton's context.
                    boolean viewModelIsPlayingGet = safeUnbox(viewModelIsPlaying != null ? viewModelIsPlaying.get() : null);
                    if(viewModelIsPlayingGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }

                    // read viewModel.isPlaying.get() ? @drawable/icon_play_green : @drawable/icon_pause_green
                    viewModelIsPlayingDrawable = ((viewModelIsPlayingGet) ? (getDrawableFromResource(playButton, R.drawable.icon_play_green)) : (getDrawableFromResource(playButton, R.drawable.icon_pause_green)));
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    android.databinding.ObservableField<java.lang.Boolean> viewModelIsUserAnswerCorrect = null;

                    if (viewModel != null) {
                        // read viewModel.isUserAnswerCorrect
                        viewModelIsUserAnswerCorrect = viewModel.isUserAnswerCorrect;
                    }
                    updateRegistration(6, viewModelIsUserAnswerCorrect);
                    // true gives the answer_right label and hides userAnswerText with GONE. false
                    // or null gives the user_answer label and leaves userAnswerText visible.
                    boolean viewModelIsUserAnswerCorrectGet = safeUnbox(viewModelIsUserAnswerCorrect != null ? viewModelIsUserAnswerCorrect.get() : null);
                    if(viewModelIsUserAnswerCorrectGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }

                    // read viewModel.isUserAnswerCorrect.get() ? @string/answer_right : @string/user_answer
                    userAnswerLabelString = ((viewModelIsUserAnswerCorrectGet) ? (userAnswerLabel.getResources().getString(R.string.answer_right)) : (userAnswerLabel.getResources().getString(R.string.user_answer)));
                    // read viewModel.isUserAnswerCorrect.get() ? View.GONE : View.VISIBLE
                    viewModelIsUserAnswerCorrectVisibilityInt = ((viewModelIsUserAnswerCorrectGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelCorrectAnswer = null;

                    if (viewModel != null) {
                        // read viewModel.correctAnswer
                        viewModelCorrectAnswer = viewModel.correctAnswer;
                    }
                    updateRegistration(7, viewModelCorrectAnswer);
                    if (viewModelCorrectAnswer != null) {
                        // read viewModel.correctAnswer.get()
                        viewModelCorrectAnswerGet = viewModelCorrectAnswer.get();
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, the question topic bit.
            if ((dirtyFlags & 0xd00L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelQuestionTopic = null;

                    if (viewModel != null) {
                        // read viewModel.questionTopic
                        viewModelQuestionTopic = viewModel.questionTopic;
                    }
                    updateRegistration(8, viewModelQuestionTopic);
                    if (viewModelQuestionTopic != null) {
                        // read viewModel.questionTopic.get()
                        viewModelQuestionTopicGet = viewModelQuestionTopic.get();
                    }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200, the answer analysis bit.
            if ((dirtyFlags & 0xe00L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelAnswerAnalysis = null;

                    if (viewModel != null) {
                        // read viewModel.answerAnalysis
                        viewModelAnswerAnalysis = viewModel.answerAnalysis;
                    }
                    updateRegistration(9, viewModelAnswerAnalysis);
                    if (viewModelAnswerAnalysis != null) {
                        // read viewModel.answerAnalysis.get()
                        viewModelAnswerAnalysisGet = viewModelAnswerAnalysis.get();
                    }
            }
        }
        // If the view model is null here, the adapter and listener locals are still null and are
        // passed on as null.
        if ((dirtyFlags & 0xc00L) != 0) {

            // Both calls go through project binding adapters rather than setting the adapter or
            // listener on the views directly.
            com.weldemex.yunketang.base.mvvm.listview.ListViewBindingAdapter.adapter(this.listView, viewModelAdapter);
            com.weldemex.yunketang.base.mvvm.view.ViewBindingAdapter.clickCommand(this.playButton, viewModelOnPlayAudioClicked);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.audioContainer.setVisibility(viewModelHasAudioVisibilityInt);
        }
        // A null answer reaches setText as null when the view model or its field is missing.
        if ((dirtyFlags & 0xc08L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.userAnswerText, viewModelUserAnswerText);
        }
        // Both writes share bit 0x40 because the label string and the visibility come from the
        // same boolean.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.userAnswerText.setVisibility(viewModelIsUserAnswerCorrectVisibilityInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userAnswerLabel, userAnswerLabelString);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // The analysis and the question topic are passed through the project's htmlText
            // adapter rather than plain setText.
            com.weldemex.yunketang.base.mvvm.textview.TextViewBindingAdapter.htmlText(this.answerAnalysisText, viewModelAnswerAnalysisGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playButton, viewModelIsPlayingDrawable);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.audioCurrentTimeText, viewModelAudioCurrentTimeGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.audioDurationText, viewModelAudioDurationGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.weldemex.yunketang.base.mvvm.textview.TextViewBindingAdapter.htmlText(this.questionTopicText, viewModelQuestionTopicGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.answerAnalysisContainer.setVisibility(viewModelIsShowAnswerAnalysisVisibilityInt);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.correctAnswerText, viewModelCorrectAnswerGet);
        }
    }

    /**
     * Uses the default binding component; the other overloads below differ only in the parent
     * passed and whether a component is supplied.
     */
    @NonNull
    public static FragmentSingleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSingleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns the binding for this layout and attaches
        // it to root when attachToRoot is true.
        return DataBindingUtil.<FragmentSingleSelectBinding>inflate(inflater, R.layout.fragment_single_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSingleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check applies to this
        // path as well.
        return bind(inflater.inflate(R.layout.fragment_single_select, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSingleSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSingleSelectBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/fragment_single_select_0. Any other tag, or none at
        // all, throws a RuntimeException whose message includes the tag that was found.
        if (!"layout/fragment_single_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Construction maps the views and sets the full-rebind bit, so the first pass writes every
        // bound view.
        return new FragmentSingleSelectBinding(bindingComponent, view);
    }
}
