/*
 * Binds the judge-question fragment layout to a JudgeSelectFragment that acts as its view model.
 * The constructor pulls fifteen views out of the inflated tree. Replacing the view model, or a
 * change in any of its ten observable fields, sets a bit in a dirty mask and asks for a rebind.
 * executeBindings then takes and clears that mask, re-reads only the fields whose refresh test
 * passes, moves their change listeners, and pushes the values into text, visibility, drawable,
 * adapter and click setters. The static inflate and bind factories create instances for the
 * layout.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.base.mvvm.view.ViewBindingAdapter;
import com.weldemex.yunketang.ui.exercise.JudgeSelectFragment;
import com.weldemex.yunketang.widget.NoScrollListView;

/**
 * Dirty-mask layout: bits 0x1 through 0x200 mark, in order, audioDuration, audioCurrentTime,
 * hasAudio, userAnswer, isShowAnswerAnalysis, isPlaying, isUserAnswerCorrect, correctAnswer,
 * questionTopic and answerAnalysis. Bit 0x400 marks a new view model and 0x800 a full
 * invalidation. Every refresh test in executeBindings ORs 0xc00 into its field bit, so either of
 * the top two bits refreshes every view.
 */
public class FragmentJudgeSelectBinding extends ViewDataBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable

            private static final ViewDataBinding.IncludedLayouts includes = null;
            /**
             * Lists views that carry only an android:id and no binding expression; each value is
             * the slot in the bindings array where mapBindings stores that view.
             */
            @Nullable
            private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 12 to 14 follow the twelve bound views in slots 0 to 11, which is why 15 is the
        // array size passed to mapBindings.
        viewsWithIds.put(R.id.seekBar, 12);
        viewsWithIds.put(R.id.topicPicContainer, 13);
        viewsWithIds.put(R.id.answerAnalysisPicContainer, 14);
    }

    // views
    @NonNull

            public final LinearLayout answerAnalysisPicContainer;
    @NonNull
    public final NoScrollListView listView;
    @NonNull

            public final SeekBar seekBar;
    @NonNull
    public final LinearLayout topicPicContainer;
    /**
     * Within this class, private views are touched only by the constructor and executeBindings.
     * Outside code reaches only the public views above, and listView also receives its adapter
     * from the view model.
     */
    @NonNull
    private final ScrollView rootScrollView;
    @NonNull

            private final LinearLayout audioLayout;
    @NonNull
    private final TextView userAnswerText;
    @NonNull

            private final TextView answerAnalysisText;
    @NonNull

            private final ImageView playButton;
    @NonNull

            private final TextView audioCurrentTimeText;
    @NonNull

            private final TextView audioDurationText;
    @NonNull

            private final TextView questionTopicText;
    @NonNull

            private final LinearLayout analysisLayout;
    @NonNull

            private final TextView correctAnswerText;
    @NonNull
    private final TextView answerLabel;
    /**
     * The view model is stored as given and may be null; a null view model leaves every bound
     * value at its default: null text, false flags, GONE layouts, and no adapter or click
     * listener.
     */
    @Nullable
    private JudgeSelectFragment mViewModel;
    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the mask to 0x800.
     */
    private long mDirtyFlags = -1L;

            public FragmentJudgeSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 reserves one listener slot per observable field, matching local field ids 0 to 9
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 10);
        // mapBindings walks root once. It puts each view tagged for binding at its slot and each
        // id-only view at the slot from viewsWithIds, so the casts below depend on the layout
        // keeping these positions.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includes, viewsWithIds);
        this.answerAnalysisPicContainer = (LinearLayout) bindings[14];
        this.listView = (NoScrollListView) bindings[6];
        // Clears the binding tag the layout put on each view once the view has been found; the
        // views without expressions at slots 12 to 14 are not cleared.
        this.listView.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.audioLayout = (LinearLayout) bindings[1];
        this.audioLayout.setTag(null);
        this.userAnswerText = (TextView) bindings[10];
        this.userAnswerText.setTag(null);
        this.answerAnalysisText = (TextView) bindings[11];
        this.answerAnalysisText.setTag(null);
        this.playButton = (ImageView) bindings[2];
        this.playButton.setTag(null);
        this.audioCurrentTimeText = (TextView) bindings[3];
        this.audioCurrentTimeText.setTag(null);
        this.audioDurationText = (TextView) bindings[4];
        this.audioDurationText.setTag(null);
        this.questionTopicText = (TextView) bindings[5];
        this.questionTopicText.setTag(null);
        this.analysisLayout = (LinearLayout) bindings[7];
        this.analysisLayout.setTag(null);
        this.correctAnswerText = (TextView) bindings[8];
        this.correctAnswerText.setTag(null);
        this.answerLabel = (TextView) bindings[9];
        this.answerLabel.setTag(null);
        this.seekBar = (SeekBar) bindings[12];
        this.topicPicContainer = (LinearLayout) bindings[13];
        // Marks root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full pass; the views show no view-model data until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x800 alone is enough because every refresh test
            // includes it, so field bits pending at this moment are covered anyway.
            mDirtyFlags = 0x800L;
        }
        // Queues a pass rather than updating the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x800 left by invalidateAll, means the views lag behind
            // the view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for variable id 1, the view model. Any other id changes nothing and
     * returns false, so the caller can tell that the variable does not belong to this layout. A
     * non-null object of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                setViewModel((JudgeSelectFragment) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting a view model sets 0x400. The next pass then re-reads every field from the new object
     * and moves all ten field listeners onto that object's fields.
     */
    public void setViewModel(@Nullable JudgeSelectFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 1 changed, before the views themselves are
        // refreshed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public JudgeSelectFragment getViewModel() {
        return mViewModel;
    }

    /**
     * Runs when a registered observable reports a change. localFieldId is the slot that was passed
     * to updateRegistration, and it picks the matching handler. A true result leads to a rebind;
     * an unknown slot returns false, and nothing happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAudioDuration((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelAudioCurrentTime((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelHasAudio((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelUserAnswer((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelIsShowAnswerAnalysis((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelIsPlaying((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelIsUserAnswerCorrect((ObservableField<Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelCorrectAnswer((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelQuestionTopic((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelAnswerAnalysis((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to fieldId 0, the id the data binding library sends for a whole-object change
     * such as ObservableField.set. It sets bit 0x1 and returns true, and any other property id is
     * ignored. The nine handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelAudioDuration(ObservableField<String> ViewModelAudioDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 reaches audioCurrentTimeText through the 0xc02 test.
     */
    private boolean onChangeViewModelAudioCurrentTime(ObservableField<String> ViewModelAudioCurrentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 drives audioLayout visibility through the 0xc04 test.
     */
    private boolean onChangeViewModelHasAudio(ObservableField<Boolean> ViewModelHasAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 refreshes the userAnswerText text through the 0xc08 test.
     */
    private boolean onChangeViewModelUserAnswer(ObservableField<String> ViewModelUserAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 drives analysisLayout visibility through the 0xc10 test.
     */
    private boolean onChangeViewModelIsShowAnswerAnalysis(ObservableField<Boolean> ViewModelIsShowAnswerAnalysis, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 swaps the playButton drawable through the 0xc20 test.
     */
    private boolean onChangeViewModelIsPlaying(ObservableField<Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 updates two views through the 0xc40 test: userAnswerText visibility and the
     * answerLabel text.
     */
    private boolean onChangeViewModelIsUserAnswerCorrect(ObservableField<Boolean> ViewModelIsUserAnswerCorrect, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 refreshes correctAnswerText through the 0xc80 test.
     */
    private boolean onChangeViewModelCorrectAnswer(ObservableField<String> ViewModelCorrectAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 refreshes questionTopicText through the 0xd00 test.
     */
    private boolean onChangeViewModelQuestionTopic(ObservableField<String> ViewModelQuestionTopic, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 refreshes answerAnalysisText through the 0xe00 test.
     */
    private boolean onChangeViewModelAnswerAnalysis(ObservableField<String> ViewModelAnswerAnalysis, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: isPlaying.set(true) reaches onFieldChange(5, field, 0), which sets 0x20 and queues
     * a pass. Here 0x20 & 0xc20 is nonzero, so only the isPlaying block reads the field, gets
     * true, and sets icon_play_green on playButton. Tests such as 0xc01 & 0x20 are zero, so the
     * other views are left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a field change that arrives while the
            // views are being set adds a fresh bit. The next pass handles that change, so it is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a field is null: strings stay null, booleans
        // false, and the listener and adapter null.
        java.lang.String viewModelAnswerAnalysisGet = null;
        java.lang.String viewModelCorrectAnswerGet = null;
        java.lang.String viewModelUserAnswerGet = null;
        android.view.View.OnClickListener viewModelOnPlayAudioClickedAndroidViewViewOnClickListener = null;
        boolean viewModelIsPlayingGet = false;
        java.lang.String viewModelAnswerAnalysisViewResourcesGetStringViewModelUserAnswerGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsShowAnswerAnalysis = null;
        android.databinding.ObservableField<java.lang.String> viewModelAudioDuration = null;
        android.graphics.drawable.Drawable viewModelIsPlayingBooleanTruePlayButtonAndroidDrawableIconPlayGreenPlayButtonAndroidDrawableIconPauseGreen = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsUserAnswerCorrect = null;
        int viewModelIsUserAnswerCorrectAndroidViewViewGone = 0;
        java.lang.String viewModelQuestionTopicGet = null;
        java.lang.String viewModelAudioDurationGet = null;
        java.lang.String viewModelAudioCurrentTimeGet = null;
        boolean viewModelIsUserAnswerCorrectGet = false;
        boolean viewModelHasAudioGet = false;
        boolean viewModelIsShowAnswerAnalysisGet = false;
        int viewModelIsShowAnswerAnalysisAndroidViewViewGoneViewModelIsShowAnswerAnalysisAndroidViewViewVisible = 0;
        int viewModelHasAudioBooleanTrueViewModelHasAudioAndroidViewViewVisibleViewModelHasAudioAndroidViewViewGone = 0;
        // Reads the view model once, so the whole pass uses one object even if setViewModel runs
        // at the same time.
        com.weldemex.yunketang.ui.exercise.JudgeSelectFragment viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Boolean> viewModelHasAudio = null;
        com.weldemex.yunketang.adapter.SYBaseAdapter viewModelAdapter = null;
        android.databinding.ObservableField<java.lang.String> viewModelQuestionTopic = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsPlaying = null;
        android.databinding.ObservableField<java.lang.String> viewModelCorrectAnswer = null;
        android.databinding.ObservableField<java.lang.String> viewModelAudioCurrentTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserAnswer = null;
        android.databinding.ObservableField<java.lang.String> viewModelAnswerAnalysis = null;

        // 0xfff covers all twelve bits, so this block is skipped only when nothing at all is
        // dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // The listener and the adapter are plain fields, not observables, so they are re-read
            // only on a new view model or a full invalidation.
            if ((dirtyFlags & 0xc00L) != 0) {

                // read viewModel::onPlayAudioClicked
                viewModelOnPlayAudioClickedAndroidViewViewOnClickListener = (((viewModel) != null) ? viewModel.onPlayAudioClicked : null);


                // read viewModel::adapter
                viewModelAdapter = (((viewModel) != null) ? viewModel.adapter : null);
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.audioDuration
                        viewModelAudioDuration = viewModel.audioDuration;
                    }
                    // updateRegistration moves the slot 0 listener onto this field and drops the
                    // one on any earlier field; given null, it only unregisters. Every later block
                    // does the same for its own slot.
                    updateRegistration(0, viewModelAudioDuration);


                    if (viewModelAudioDuration != null) {
                        // read viewModel.audioDuration.get()
                        viewModelAudioDurationGet = viewModelAudioDuration.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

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
            // A true hasAudio gives VISIBLE; false or null gives GONE, because safeUnbox turns a
            // null Boolean into false.
            if ((dirtyFlags & 0xc04L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasAudio
                            viewModelHasAudio = viewModel.hasAudio;
                        }
                        updateRegistration(2, viewModelHasAudio);


                        if (viewModelHasAudio != null) {
                            // read viewModel.hasAudio.get()
                            viewModelHasAudioGet = ViewDataBinding.safeUnbox(viewModelHasAudio.get());
                        }


                        if ((dirtyFlags & 0xc04L) != 0) {
                            if(viewModelHasAudioGet) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }


                        // read viewModel.hasAudio.get() ? View.VISIBLE : View.GONE
                        viewModelHasAudioBooleanTrueViewModelHasAudioAndroidViewViewVisibleViewModelHasAudioAndroidViewViewGone = ((viewModelHasAudioGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc08L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.userAnswer
                        viewModelUserAnswer = viewModel.userAnswer;
                    }
                    updateRegistration(3, viewModelUserAnswer);


                    if (viewModelUserAnswer != null) {
                        // read viewModel.userAnswer.get()
                        viewModelUserAnswerGet = viewModelUserAnswer.get();
                    }
            }
            // A true isShowAnswerAnalysis gives VISIBLE for analysisLayout; false or null gives
            // GONE.
            if ((dirtyFlags & 0xc10L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowAnswerAnalysis
                            viewModelIsShowAnswerAnalysis = viewModel.isShowAnswerAnalysis;
                        }
                        updateRegistration(4, viewModelIsShowAnswerAnalysis);


                        if (viewModelIsShowAnswerAnalysis != null) {
                            // read viewModel.isShowAnswerAnalysis.get()
                            viewModelIsShowAnswerAnalysisGet = ViewDataBinding.safeUnbox(viewModelIsShowAnswerAnalysis.get());
                        }


                        if ((dirtyFlags & 0xc10L) != 0) {
                            if(viewModelIsShowAnswerAnalysisGet) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }


                        // read viewModel.isShowAnswerAnalysis.get() ? View.VISIBLE : View.GONE
                        viewModelIsShowAnswerAnalysisAndroidViewViewGoneViewModelIsShowAnswerAnalysisAndroidViewViewVisible = ((viewModelIsShowAnswerAnalysisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A true isPlaying selects icon_play_green and false or null selects icon_pause_green;
            // the drawable is loaded through playButton.
            if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPlaying
                            viewModelIsPlaying = viewModel.isPlaying;
                        }
                        updateRegistration(5, viewModelIsPlaying);


                        if (viewModelIsPlaying != null) {
                            // read viewModel.isPlaying.get()
                            viewModelIsPlayingGet = ViewDataBinding.safeUnbox(viewModelIsPlaying.get());
                        }


                        if ((dirtyFlags & 0xc20L) != 0) {
                            if(viewModelIsPlayingGet) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }

                        // read viewModel.isPlaying.get() ? @drawable/icon_play_green : @drawable/icon_pause_green
                        viewModelIsPlayingBooleanTruePlayButtonAndroidDrawableIconPlayGreenPlayButtonAndroidDrawableIconPauseGreen = ViewDataBinding.getDrawableFromResource(playButton, ((viewModelIsPlayingGet) ? (R.drawable.icon_play_green) : (R.drawable.icon_pause_green)));
            }
            // A true isUserAnswerCorrect hides userAnswerText and labels answerLabel with
            // R.string.answer_right. False or null shows userAnswerText and uses
            // R.string.user_answer. Both strings are resolved through answerLabel's resources.
            if ((dirtyFlags & 0xc40L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isUserAnswerCorrect
                            viewModelIsUserAnswerCorrect = viewModel.isUserAnswerCorrect;
                        }
                        updateRegistration(6, viewModelIsUserAnswerCorrect);


                        if (viewModelIsUserAnswerCorrect != null) {
                            // read viewModel.isUserAnswerCorrect.get()
                            viewModelIsUserAnswerCorrectGet = ViewDataBinding.safeUnbox(viewModelIsUserAnswerCorrect.get());
                        }


                        if ((dirtyFlags & 0xc40L) != 0) {
                            if(viewModelIsUserAnswerCorrectGet) {
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x10000L;
                            }
                        }


                        // read viewModel.isUserAnswerCorrect.get() ? View.GONE : View.VISIBLE
                        viewModelIsUserAnswerCorrectAndroidViewViewGone = ((viewModelIsUserAnswerCorrectGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.isUserAnswerCorrect.get() ? answerLabel.getResources().getString(R.string.answer_right) : answerLabel.getResources().getString(R.string.user_answer)
                        viewModelAnswerAnalysisViewResourcesGetStringViewModelUserAnswerGet = ((viewModelIsUserAnswerCorrectGet) ? (answerLabel.getResources().getString(R.string.answer_right)) : (answerLabel.getResources().getString(R.string.user_answer)));
            }
            if ((dirtyFlags & 0xc80L) != 0) {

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
            // 0xd00 is 0x800 | 0x400 | 0x100, so this block shares no field bit with the
            // answerAnalysis block's 0xe00.
            if ((dirtyFlags & 0xd00L) != 0) {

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
            if ((dirtyFlags & 0xe00L) != 0) {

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
        // batch finished
        if ((dirtyFlags & 0xc00L) != 0) {

            // Runs only on a new view model or a full invalidation, so a different adapter
            // assigned later to the same view model is not picked up until one of those happens.
            com.weldemex.yunketang.base.mvvm.listview.ListViewBindingAdapter.adapter(this.listView, viewModelAdapter);
            // The play button's click handling goes through the project's clickCommand adapter and
            // not a direct setOnClickListener.
            ViewBindingAdapter.clickCommand(this.playButton, viewModelOnPlayAudioClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.audioLayout.setVisibility(viewModelHasAudioBooleanTrueViewModelHasAudioAndroidViewViewVisibleViewModelHasAudioAndroidViewViewGone);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The text changes on bit 0x8, while the visibility of the same view is set separately
            // under 0xc40.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userAnswerText, viewModelUserAnswerGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Visibility and answerLabel text come from one flag and are always written together,
            // so the label and the visible answer stay consistent.
            this.userAnswerText.setVisibility(viewModelIsUserAnswerCorrectAndroidViewViewGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.answerLabel, viewModelAnswerAnalysisViewResourcesGetStringViewModelUserAnswerGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // The answer analysis goes through the project's htmlText adapter instead of plain
            // setText, as does questionTopicText below.
            com.weldemex.yunketang.base.mvvm.textview.TextViewBindingAdapter.htmlText(this.answerAnalysisText, viewModelAnswerAnalysisGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The drawable is set only when bit 0x20 or a top bit is set, so the icon follows
            // isPlaying changes alone.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playButton, viewModelIsPlayingBooleanTruePlayButtonAndroidDrawableIconPlayGreenPlayButtonAndroidDrawableIconPauseGreen);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Null current time passes null to setText when the view model or field is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.audioCurrentTimeText, viewModelAudioCurrentTimeGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.audioDurationText, viewModelAudioDurationGet);
        }
        // The question topic is written through the same htmlText adapter as the analysis text.
        if ((dirtyFlags & 0xd00L) != 0) {

            com.weldemex.yunketang.base.mvvm.textview.TextViewBindingAdapter.htmlText(this.questionTopicText, viewModelQuestionTopicGet);
        }
        // Only analysisLayout itself is shown or hidden; the views inside it keep their own
        // values.
        if ((dirtyFlags & 0xc10L) != 0) {

            this.analysisLayout.setVisibility(viewModelIsShowAnswerAnalysisAndroidViewViewGoneViewModelIsShowAnswerAnalysisAndroidViewViewVisible);
        }
        // Updated only when correctAnswer or a top bit is dirty.
        if ((dirtyFlags & 0xc80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.correctAnswerText, viewModelCorrectAnswerGet);
        }
    }

    @NonNull
    public static FragmentJudgeSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJudgeSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; with attachToRoot true, the
        // new view is added to root.
        return DataBindingUtil.<FragmentJudgeSelectBinding>inflate(inflater, com.weldemex.yunketang.R.layout.fragment_judge_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentJudgeSelectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the overload below, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJudgeSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and attaches nowhere, then goes through the tag check in bind.
        return bind(inflater.inflate(com.weldemex.yunketang.R.layout.fragment_judge_select, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentJudgeSelectBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJudgeSelectBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root view carries this tag. Any other view, including one from another
        // layout or one whose tag has been cleared, throws a RuntimeException naming the tag it
        // found.
        if (!"layout/fragment_judge_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds a fresh binding each time; the constructor re-maps the views and schedules a full
        // pass.
        return new FragmentJudgeSelectBinding(bindingComponent, view);
    }
}
