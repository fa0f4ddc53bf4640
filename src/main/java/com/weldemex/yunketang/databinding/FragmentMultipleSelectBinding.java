/*
 * Wires the views of the multiple-choice question layout to a MultipleSelectFragment that acts as
 * the view model, and copies its observable values into those views. setViewModel, invalidateAll
 * and the per-field change handlers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads the fields the bits mark, and pushes
 * the results into the text, visibility, image, adapter and click bindings. Bits 0 to 9 stand for
 * the ten observable fields, bit 10 (0x400) for a new view model and bit 11 (0x800) for a full
 * refresh. A block runs when its own field bit or either of those two shared bits is set.
 */
package com.weldemex.yunketang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.exercise.MultipleSelectFragment;

public class FragmentMultipleSelectBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry no binding expression to their slots in the
     * bindings array, so mapBindings can find them by id instead of by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 to 14 follow the twelve tagged views at slots 0 to 11, which gives 15 slots in
        // all, the count passed to mapBindings.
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
     * Slot 0 is the root of the layout, the view that setRootTag marks and bind checks.
     */
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout audioLayout;
    @NonNull
    private final android.widget.TextView userAnswerText;
    @NonNull
    private final android.widget.TextView analysisText;
    @NonNull
    private final android.widget.ImageView playButton;
    @NonNull
    private final android.widget.TextView currentTimeText;
    @NonNull
    private final android.widget.TextView durationText;
    @NonNull
    private final android.widget.TextView topicText;
    @NonNull
    private final android.widget.LinearLayout analysisLayout;
    @NonNull
    private final android.widget.TextView correctAnswerText;
    @NonNull
    private final android.widget.TextView resultLabel;
    /**
     * Found by id and given no binding, so code outside this class has to drive it; this class
     * never writes to it.
     */
    @NonNull
    public final android.widget.SeekBar seekBar;
    @NonNull
    public final android.widget.LinearLayout topicPicContainer;
    // variables
    @Nullable
    private MultipleSelectFragment mViewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x800
     * before any bind can run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Reached through bind, which first checks the root's layout tag, so root is known to come
     * from fragment_multiple_select.
     */
    public FragmentMultipleSelectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of observable slots that updateRegistration and onFieldChange address,
        // indexes 0 to 9.
        super(bindingComponent, root, 10);
        // Fills the 15-slot array by walking the view tree, placing each tagged view at its index
        // and each id listed in sViewsWithIds at the index given there.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.answerAnalysisPicContainer = (android.widget.LinearLayout) bindings[14];
        this.listView = (com.weldemex.yunketang.widget.NoScrollListView) bindings[6];
        // Each tagged view's binding tag is cleared once it has been picked up, so only the root
        // keeps the binding's tag.
        this.listView.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.audioLayout = (android.widget.LinearLayout) bindings[1];
        this.audioLayout.setTag(null);
        this.userAnswerText = (android.widget.TextView) bindings[10];
        this.userAnswerText.setTag(null);
        this.analysisText = (android.widget.TextView) bindings[11];
        this.analysisText.setTag(null);
        this.playButton = (android.widget.ImageView) bindings[2];
        this.playButton.setTag(null);
        this.currentTimeText = (android.widget.TextView) bindings[3];
        this.currentTimeText.setTag(null);
        this.durationText = (android.widget.TextView) bindings[4];
        this.durationText.setTag(null);
        this.topicText = (android.widget.TextView) bindings[5];
        this.topicText.setTag(null);
        this.analysisLayout = (android.widget.LinearLayout) bindings[7];
        this.analysisLayout.setTag(null);
        this.correctAnswerText = (android.widget.TextView) bindings[8];
        this.correctAnswerText.setTag(null);
        this.resultLabel = (android.widget.TextView) bindings[9];
        this.resultLabel.setTag(null);
        // The three views placed by id keep their tags, since they were never tagged by the
        // binding layout.
        this.seekBar = (android.widget.SeekBar) bindings[12];
        this.topicPicContainer = (android.widget.LinearLayout) bindings[13];
        // Links the root view to this binding, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Queues a first full bind even when no view model has been set yet; every field then
        // reads as null or false, so the text is cleared and the audio and analysis layouts are
        // set to GONE.
        invalidateAll();
    }

    /**
     * Asks for a full refresh: bit 0x800 falls inside every block mask in executeBindings, so
     * every binding is evaluated again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x800 alone already selects
                // every block.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports true while any change bit waits for executeBindings, which clears them all at once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives generic callers access to the one variable this layout declares; any other id is
     * refused with false and leaves the state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that setViewModel passes to notifyPropertyChanged.
        if (1 == variableId) {
            setViewModel((MultipleSelectFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, which unregisters the old model's fields on the next bind and sets the bound
     * views to their empty and hidden values.
     */
    public void setViewModel(@Nullable MultipleSelectFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every block mask, so a new model makes every field be read and
            // registered again; for example 0x400 & 0xc01 is nonzero, so the audio duration block
            // runs.
            mDirtyFlags |= 0x400L;
        }
        // Tells anyone observing this binding that its variable with id 1 has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public MultipleSelectFragment getViewModel() {
        return mViewModel;
    }

    /**
     * Called when one of the registered observable fields notifies; localFieldId is the slot given
     * to updateRegistration, which picks the dirty bit for that field.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 9 match the updateRegistration calls in executeBindings; the cast for each
        // slot has to agree with the type of field registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAudioDuration((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAudioCurrentTime((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasAudio((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUserAnswer((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowAnswerAnalysis((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsPlaying((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsUserAnswerCorrect((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCorrectAnswer((android.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelQuestionTopic((android.databinding.ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelAnswerAnalysis((android.databinding.ObservableField<String>) object, fieldId);
        }
        // An unknown slot gives false, so no rebind is asked for.
        return false;
    }
    /**
     * Each handler below follows one pattern: it sets the bit that matches its slot, 1 shifted
     * left by the slot, and returns true so that a rebind is scheduled.
     */
    private boolean onChangeViewModelAudioDuration(android.databinding.ObservableField<String> ViewModelAudioDuration, int fieldId) {
        // Only property id 0, the id an ObservableField's own set notifies with, marks the field
        // dirty; any other id is ignored.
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
    private boolean onChangeViewModelHasAudio(android.databinding.ObservableField<Boolean> ViewModelHasAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAnswer(android.databinding.ObservableField<String> ViewModelUserAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowAnswerAnalysis(android.databinding.ObservableField<Boolean> ViewModelIsShowAnswerAnalysis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(android.databinding.ObservableField<Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserAnswerCorrect(android.databinding.ObservableField<Boolean> ViewModelIsUserAnswerCorrect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCorrectAnswer(android.databinding.ObservableField<String> ViewModelCorrectAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionTopic(android.databinding.ObservableField<String> ViewModelQuestionTopic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswerAnalysis(android.databinding.ObservableField<String> ViewModelAnswerAnalysis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending bindings in two passes: first it works out every value whose bits are set,
     * then it applies those values to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that comes in while the bind runs
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAudioDurationGet = null;
        java.lang.String viewModelResultLabelText = null;
        android.view.View.OnClickListener viewModelOnPlayAudioClicked = null;
        java.lang.String viewModelCorrectAnswerGet = null;
        boolean viewModelIsPlayingGet = false;
        java.lang.String viewModelAudioCurrentTimeGet = null;
        java.lang.String viewModelQuestionTopicGet = null;
        boolean viewModelIsUserAnswerCorrectGet = false;
        int viewModelIsUserAnswerCorrectVisibility = 0;
        com.weldemex.yunketang.adapter.SYBaseAdapter viewModelAdapter = null;
        java.lang.String viewModelUserAnswerGet = null;
        boolean viewModelIsShowAnswerAnalysisGet = false;
        int viewModelHasAudioVisibility = 0;
        android.graphics.drawable.Drawable viewModelIsPlayingDrawable = null;
        int viewModelIsShowAnswerAnalysisVisibility = 0;
        boolean viewModelHasAudioGet = false;
        java.lang.String viewModelAnswerAnalysisGet = null;
        android.databinding.ObservableField<String> viewModelAudioDuration = null;
        android.databinding.ObservableField<String> viewModelAudioCurrentTime = null;
        android.databinding.ObservableField<Boolean> viewModelHasAudio = null;
        android.databinding.ObservableField<String> viewModelUserAnswer = null;
        android.databinding.ObservableField<Boolean> viewModelIsShowAnswerAnalysis = null;
        android.databinding.ObservableField<Boolean> viewModelIsPlaying = null;
        android.databinding.ObservableField<Boolean> viewModelIsUserAnswerCorrect = null;
        android.databinding.ObservableField<String> viewModelCorrectAnswer = null;
        android.databinding.ObservableField<String> viewModelQuestionTopic = null;
        android.databinding.ObservableField<String> viewModelAnswerAnalysis = null;
        // Read once into a local so the whole pass sees the same model even if setViewModel runs
        // meanwhile.
        MultipleSelectFragment viewModel = mViewModel;

        // 0xfff covers bits 0 to 11; the extra bits set further down in this method are outside it
        // and play no part in this test.
        if ((dirtyFlags & 0xfffL) != 0) {

            // The adapter and click listener are plain fields, not observables, so they are read
            // again only when the model is replaced or everything is refreshed.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onPlayAudioClicked
                        viewModelOnPlayAudioClicked = viewModel.onPlayAudioClicked;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
            }
            // Each observable block reads the field from the model, moves the listener at its slot
            // onto that object, and then reads its value; a null field leaves the value null.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.audioDuration
                        viewModelAudioDuration = viewModel.audioDuration;
                    }
                    // Passing null here, when there is no model, drops the listener that was left
                    // on a previous model's field.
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
            // safeUnbox in this block turns a null Boolean into false, so a missing field or a
            // null value hides the audio layout with GONE.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasAudio
                        viewModelHasAudio = viewModel.hasAudio;
                    }
                    updateRegistration(2, viewModelHasAudio);


                    // read viewModel.hasAudio.get()
                    viewModelHasAudioGet = android.databinding.ViewDataBinding.safeUnbox(viewModelHasAudio != null ? viewModelHasAudio.get() : null);


                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelHasAudioGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                        // read viewModel.hasAudio.get() ? View.VISIBLE : View.GONE
                        viewModelHasAudioVisibility = ((viewModelHasAudioGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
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
            // isShowAnswerAnalysis works the same way: true gives VISIBLE and false or null gives
            // GONE for the analysis layout.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowAnswerAnalysis
                        viewModelIsShowAnswerAnalysis = viewModel.isShowAnswerAnalysis;
                    }
                    updateRegistration(4, viewModelIsShowAnswerAnalysis);


                    // read viewModel.isShowAnswerAnalysis.get()
                    viewModelIsShowAnswerAnalysisGet = android.databinding.ViewDataBinding.safeUnbox(viewModelIsShowAnswerAnalysis != null ? viewModelIsShowAnswerAnalysis.get() : null);


                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewModelIsShowAnswerAnalysisGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                        // read viewModel.isShowAnswerAnalysis.get() ? View.VISIBLE : View.GONE
                        viewModelIsShowAnswerAnalysisVisibility = ((viewModelIsShowAnswerAnalysisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isPlaying true picks icon_play_green and false or null picks icon_pause_green; the
            // drawable is loaded through playButton's resources.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPlaying
                        viewModelIsPlaying = viewModel.isPlaying;
                    }
                    updateRegistration(5, viewModelIsPlaying);


                    // read viewModel.isPlaying.get()
                    viewModelIsPlayingGet = android.databinding.ViewDataBinding.safeUnbox(viewModelIsPlaying != null ? viewModelIsPlaying.get() : null);


                if((dirtyFlags & 0xc20L) != 0) {
                    if(viewModelIsPlayingGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                        // read viewModel.isPlaying.get() ? @drawable/icon_play_green : @drawable/icon_pause_green
                        viewModelIsPlayingDrawable = ((viewModelIsPlayingGet) ? (getDrawableFromResource(playButton, R.drawable.icon_play_green)) : (getDrawableFromResource(playButton, R.drawable.icon_pause_green)));
            }
            // One flag drives two views: when it is true the result label takes the answer_right
            // string and userAnswerText is set to GONE; when it is false or null the label takes
            // user_answer and the user's answer stays VISIBLE.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUserAnswerCorrect
                        viewModelIsUserAnswerCorrect = viewModel.isUserAnswerCorrect;
                    }
                    updateRegistration(6, viewModelIsUserAnswerCorrect);


                    // read viewModel.isUserAnswerCorrect.get()
                    viewModelIsUserAnswerCorrectGet = android.databinding.ViewDataBinding.safeUnbox(viewModelIsUserAnswerCorrect != null ? viewModelIsUserAnswerCorrect.get() : null);


                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelIsUserAnswerCorrectGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                        // read viewModel.isUserAnswerCorrect.get() ? R.string.answer_right : R.string.user_answer
                        viewModelResultLabelText = ((viewModelIsUserAnswerCorrectGet) ? (resultLabel.getResources().getString(R.string.answer_right)) : (resultLabel.getResources().getString(R.string.user_answer)));
                        // read viewModel.isUserAnswerCorrect.get() ? View.GONE : View.VISIBLE
                        viewModelIsUserAnswerCorrectVisibility = ((viewModelIsUserAnswerCorrectGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Each mask is the field's own bit OR 0xc00; for example 0xc80 is 0x80 for
            // correctAnswer plus the model and refresh bits.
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
            // 0xd00 is 0x100, the questionTopic bit, plus 0xc00; a change to the topic alone gives
            // 0x100 & 0xd00 = 0x100, so only this block and the topicText update run, while 0x100
            // & 0xc00 = 0 leaves the adapter as it is.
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
            // 0xe00 is the answerAnalysis bit 0x200 plus 0xc00.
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
        // Second pass: each test below repeats the mask of the block that computed the value, so a
        // view is written only when its value was worked out in this pass.
        if ((dirtyFlags & 0xc00L) != 0) {

            // The list adapter and the play-button command go through the app's own binding
            // adapters and are set again on every model change or full refresh, even when null.
            com.weldemex.yunketang.base.mvvm.listview.ListViewBindingAdapter.adapter(this.listView, viewModelAdapter);
            com.weldemex.yunketang.base.mvvm.view.ViewBindingAdapter.clickCommand(this.playButton, viewModelOnPlayAudioClicked);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.audioLayout.setVisibility(viewModelHasAudioVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.userAnswerText, viewModelUserAnswerGet);
        }
        // Both outputs of isUserAnswerCorrect are applied together, because they share the same
        // dirty bits.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.userAnswerText.setVisibility(viewModelIsUserAnswerCorrectVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resultLabel, viewModelResultLabelText);
        }
        // The analysis and topic strings go through the app's htmlText adapter and not the plain
        // setText that the other texts use.
        if ((dirtyFlags & 0xe00L) != 0) {

            com.weldemex.yunketang.base.mvvm.textview.TextViewBindingAdapter.htmlText(this.analysisText, viewModelAnswerAnalysisGet);
        }
        // The drawable chosen above is applied under the isPlaying mask, so a change in playing
        // state swaps only the play-button image.
        if ((dirtyFlags & 0xc20L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playButton, viewModelIsPlayingDrawable);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.currentTimeText, viewModelAudioCurrentTimeGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, viewModelAudioDurationGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.weldemex.yunketang.base.mvvm.textview.TextViewBindingAdapter.htmlText(this.topicText, viewModelQuestionTopicGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.analysisLayout.setVisibility(viewModelIsShowAnswerAnalysisVisibility);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.correctAnswerText, viewModelCorrectAnswerGet);
        }
    }
    /**
     * Uses the default binding component; with attachToRoot false the parent root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentMultipleSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate the layout and create the binding, then casts the result to
     * this class.
     */
    @NonNull
    public static FragmentMultipleSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMultipleSelectBinding)android.databinding.DataBindingUtil.<FragmentMultipleSelectBinding>inflate(inflater, R.layout.fragment_multiple_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMultipleSelectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach, then goes through bind, so the layout tag is
     * checked before the binding is built.
     */
    @NonNull
    public static FragmentMultipleSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_multiple_select, null, false), bindingComponent);
    }
    /**
     * For a view that is already inflated, using the default binding component.
     */
    @NonNull
    public static FragmentMultipleSelectBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry this layout's binding tag; any other view, or a view without a tag,
     * makes it throw instead of building a binding whose slots would not match.
     */
    @NonNull
    public static FragmentMultipleSelectBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The string is compared against the tag and not the other way round, so a null tag fails
        // the check without a NullPointerException and the exception message shows it as null.
        if (!"layout/fragment_multiple_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMultipleSelectBinding(bindingComponent, view);
    }
}
