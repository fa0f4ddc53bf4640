/*
 * Binds a ten-view layout to a ChildReadSelectFragment set as the viewModel variable. The layout
 * has a scroll view with a question text, an answer list and an answer-analysis panel. Six
 * ObservableFields on that object each own one bit of mDirtyFlags: a change reported through
 * onFieldChange sets its bit and requests a rebind. executeBindings later copies and clears the
 * flags, re-reads only the affected fields, moves the listeners and pushes text, HTML, visibility
 * and the list adapter to the views. The static inflate and bind methods build instances, and bind
 * rejects views without this layout's tag. Reads and writes of the dirty bits are guarded by
 * synchronized(this).
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.exercise.ChildReadSelectFragment;

public class FragmentChildReadSelectBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts with their own bindings, so there is nothing to map
        // here.
        sIncludes = null;
        // Views 8 and 9 are looked up by id rather than by binding tag, as no expression in
        // executeBindings writes to them; each number is that view's slot in the array mapBindings
        // returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topicPicContainer, 8);
        sViewsWithIds.put(R.id.answerAnalysisPicContainer, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout answerAnalysisPicContainer;
    @NonNull
    public final com.weldemex.yunketang.widget.NoScrollListView listView;
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    private final android.widget.TextView questionTopicText;
    @NonNull
    private final android.widget.LinearLayout analysisContainer;
    @NonNull
    private final android.widget.TextView correctAnswerText;
    @NonNull
    private final android.widget.TextView answerLabelText;
    @NonNull
    private final android.widget.TextView userAnswerText;
    @NonNull
    private final android.widget.TextView answerAnalysisText;
    @NonNull
    public final android.widget.LinearLayout topicPicContainer;
    // variables
    @Nullable
    private ChildReadSelectFragment mViewModel;

    /**
     * Bit layout: 0x1 userAnswer, 0x2 isShowAnswerAnalysis, 0x4 isUserAnswerCorrect, 0x8
     * correctAnswer, 0x10 questionTopic, 0x20 answerAnalysis, 0x40 the viewModel itself, 0x80 a
     * full invalidation. The all-ones start value is replaced by 0x80 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    public FragmentChildReadSelectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of local observable slots, ids 0 to 5, matching the cases in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 6);
        // Collects the views under root into slots 0 to 9: slots 0 to 7 hold views tagged for
        // binding, and 8 and 9 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.answerAnalysisPicContainer = (android.widget.LinearLayout) bindings[9];
        this.listView = (com.weldemex.yunketang.widget.NoScrollListView) bindings[2];
        // Clearing the binding tag after lookup leaves the view's tag free for app code; the two
        // picture containers are found by id, so their tags are not touched.
        this.listView.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.questionTopicText = (android.widget.TextView) bindings[1];
        this.questionTopicText.setTag(null);
        this.analysisContainer = (android.widget.LinearLayout) bindings[3];
        this.analysisContainer.setTag(null);
        this.correctAnswerText = (android.widget.TextView) bindings[4];
        this.correctAnswerText.setTag(null);
        this.answerLabelText = (android.widget.TextView) bindings[5];
        this.answerLabelText.setTag(null);
        this.userAnswerText = (android.widget.TextView) bindings[6];
        this.userAnswerText.setTag(null);
        this.answerAnalysisText = (android.widget.TextView) bindings[7];
        this.answerAnalysisText.setTag(null);
        this.topicPicContainer = (android.widget.LinearLayout) bindings[8];
        setRootTag(root);
        // Schedules the first full bind; until it runs no view shows viewModel data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is enough because every group mask in
                // executeBindings contains it, so the next pass refreshes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has been recorded and executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ChildReadSelectFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChildReadSelectFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every group mask, so a new viewModel refreshes every view and, on the
            // next executeBindings, moves all six listener registrations to the new object's
            // fields.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that property 1, the viewModel, changed, before
        // scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ChildReadSelectFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; each slot maps to one field and
        // one dirty bit. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserAnswer((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowAnswerAnalysis((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsUserAnswerCorrect((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCorrectAnswer((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelQuestionTopic((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelAnswerAnalysis((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserAnswer(ObservableField<String> ViewModelUserAnswer, int fieldId) {
        // ObservableField reports a change of its value with field id 0; any other id is ignored
        // and returns false so nothing is rebound. The five handlers below follow the same
        // pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowAnswerAnalysis(ObservableField<Boolean> ViewModelIsShowAnswerAnalysis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserAnswerCorrect(ObservableField<Boolean> ViewModelIsUserAnswerCorrect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCorrectAnswer(ObservableField<String> ViewModelCorrectAnswer, int fieldId) {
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
    private boolean onChangeViewModelAnswerAnalysis(ObservableField<String> ViewModelAnswerAnalysis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a change arriving during
        // this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelUserAnswer = null;
        java.lang.String viewModelUserAnswerGet = null;
        int viewModelIsShowAnswerAnalysisIsSafeUnboxViewVISIBLEViewGONE = 0;
        boolean viewModelIsUserAnswerCorrectIsSafeUnbox = false;
        int viewModelIsUserAnswerCorrectIsSafeUnboxViewGONEViewVISIBLE = 0;
        ObservableField<java.lang.Boolean> viewModelIsShowAnswerAnalysis = null;
        java.lang.Boolean viewModelIsShowAnswerAnalysisGet = null;
        ObservableField<java.lang.String> viewModelCorrectAnswer = null;
        java.lang.String viewModelCorrectAnswerGet = null;
        ObservableField<java.lang.Boolean> viewModelIsUserAnswerCorrect = null;
        java.lang.Boolean viewModelIsUserAnswerCorrectGet = null;
        ObservableField<java.lang.String> viewModelQuestionTopic = null;
        java.lang.String viewModelQuestionTopicGet = null;
        com.weldemex.yunketang.adapter.SYBaseAdapter viewModelAdapter = null;
        ObservableField<java.lang.String> viewModelAnswerAnalysis = null;
        java.lang.String viewModelAnswerAnalysisGet = null;
        java.lang.String userAnswerTextViewAndroidStringUserAnswerViewModelIsUserAnswerCorrectGetUserAnswerTextViewAndroidStringAnswerRight = null;

        // Read once into a local so the whole pass works against a single viewModel reference.
        ChildReadSelectFragment viewModel = mViewModel;

        // Reading phase: each block runs when its field's bit, 0x40 or 0x80 is set. For example, a
        // change to correctAnswer alone leaves dirtyFlags at 0x8, so only the 0xc8 block reads and
        // only correctAnswerText is updated below.
        if ((dirtyFlags & 0xffL) != 0) {

                // The adapter is a plain field read, not an observable, so a new adapter object
                // reaches the list only when the viewModel is set again or everything is
                // invalidated.
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.adapter;
                        }
                }
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userAnswer
                            viewModelUserAnswer = viewModel.userAnswer;
                        }
                        // Called even when the field is null: it moves slot 0's listener from the
                        // previously observed field to the current one, or drops it when there is
                        // none.
                        updateRegistration(0, viewModelUserAnswer);

                        if (viewModelUserAnswer != null) {
                            viewModelUserAnswerGet = viewModelUserAnswer.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowAnswerAnalysis
                            viewModelIsShowAnswerAnalysis = viewModel.isShowAnswerAnalysis;
                        }
                        updateRegistration(1, viewModelIsShowAnswerAnalysis);

                        if (viewModelIsShowAnswerAnalysis != null) {
                            viewModelIsShowAnswerAnalysisGet = viewModelIsShowAnswerAnalysis.get();
                        }

                        // safeUnbox turns a null Boolean into false, so a missing viewModel or an
                        // unset field leaves the analysis container GONE.
                        boolean viewModelIsShowAnswerAnalysisIsSafeUnbox = android.databinding.ViewDataBinding.safeUnbox(viewModelIsShowAnswerAnalysisGet);
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(viewModelIsShowAnswerAnalysisIsSafeUnbox) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read ViewModelIsShowAnswerAnalysis.get() ? View.VISIBLE : View.GONE
                        viewModelIsShowAnswerAnalysisIsSafeUnboxViewVISIBLEViewGONE = ((viewModelIsShowAnswerAnalysisIsSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isUserAnswerCorrect
                            viewModelIsUserAnswerCorrect = viewModel.isUserAnswerCorrect;
                        }
                        updateRegistration(2, viewModelIsUserAnswerCorrect);

                        if (viewModelIsUserAnswerCorrect != null) {
                            viewModelIsUserAnswerCorrectGet = viewModelIsUserAnswerCorrect.get();
                        }

                        // Null or false counts as an incorrect answer: the label shows the
                        // user_answer string and userAnswerText stays VISIBLE. True shows
                        // answer_right and sets userAnswerText to GONE.
                        viewModelIsUserAnswerCorrectIsSafeUnbox = android.databinding.ViewDataBinding.safeUnbox(viewModelIsUserAnswerCorrectGet);
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelIsUserAnswerCorrectIsSafeUnbox) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read ViewModelIsUserAnswerCorrect.get()
                        viewModelIsUserAnswerCorrectIsSafeUnbox = android.databinding.ViewDataBinding.safeUnbox(viewModelIsUserAnswerCorrectGet);
                        // read ViewModelIsUserAnswerCorrect.get() ? View.GONE : View.VISIBLE
                        viewModelIsUserAnswerCorrectIsSafeUnboxViewGONEViewVISIBLE = ((viewModelIsUserAnswerCorrectIsSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read ViewModelIsUserAnswerCorrect.get() ? @string/answer_right : @string/user_answer
                        userAnswerTextViewAndroidStringUserAnswerViewModelIsUserAnswerCorrectGetUserAnswerTextViewAndroidStringAnswerRight = ((viewModelIsUserAnswerCorrectIsSafeUnbox) ? (answerLabelText.getResources().getString(R.string.answer_right)) : (answerLabelText.getResources().getString(R.string.user_answer)));
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.correctAnswer
                            viewModelCorrectAnswer = viewModel.correctAnswer;
                        }
                        updateRegistration(3, viewModelCorrectAnswer);

                        if (viewModelCorrectAnswer != null) {
                            viewModelCorrectAnswerGet = viewModelCorrectAnswer.get();
                        }
                }
                // 0xd0 is the questionTopic bit 0x10 plus the two viewModel bits; the 0xe0 block
                // below pairs answerAnalysis (0x20) with them the same way.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.questionTopic
                            viewModelQuestionTopic = viewModel.questionTopic;
                        }
                        updateRegistration(4, viewModelQuestionTopic);

                        if (viewModelQuestionTopic != null) {
                            viewModelQuestionTopicGet = viewModelQuestionTopic.get();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.answerAnalysis
                            viewModelAnswerAnalysis = viewModel.answerAnalysis;
                        }
                        updateRegistration(5, viewModelAnswerAnalysis);

                        if (viewModelAnswerAnalysis != null) {
                            viewModelAnswerAnalysisGet = viewModelAnswerAnalysis.get();
                        }
                }
        }
        // Writing phase: each view is touched only when its group's bits are set, using the values
        // read above. A group skipped above keeps its locals null but is skipped here too, so no
        // view is blanked by a group that did not change.
        if ((dirtyFlags & 0xc0L) != 0) {

            // The list's adapter is handed to the app's own ListViewBindingAdapter.adapter, null
            // included when there is no viewModel, instead of being set on the view here.
            com.weldemex.yunketang.base.mvvm.listview.ListViewBindingAdapter.adapter(this.listView, viewModelAdapter);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Question topic and, below, answer analysis go through the app's htmlText method,
            // while the two answer texts use the library's plain setText.
            com.weldemex.yunketang.base.mvvm.textview.TextViewBindingAdapter.htmlText(this.questionTopicText, viewModelQuestionTopicGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.analysisContainer.setVisibility(viewModelIsShowAnswerAnalysisIsSafeUnboxViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.correctAnswerText, viewModelCorrectAnswerGet);
        }
        // The label text and userAnswerText's visibility both depend only on isUserAnswerCorrect,
        // so they share bit 0x4; userAnswerText's own text is set separately under 0x1.
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.answerLabelText, userAnswerTextViewAndroidStringUserAnswerViewModelIsUserAnswerCorrectGetUserAnswerTextViewAndroidStringAnswerRight);
            this.userAnswerText.setVisibility(viewModelIsUserAnswerCorrectIsSafeUnboxViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.userAnswerText, viewModelUserAnswerGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.weldemex.yunketang.base.mvvm.textview.TextViewBindingAdapter.htmlText(this.answerAnalysisText, viewModelAnswerAnalysisGet);
        }
    }

    /**
     * Inflates a new view for this binding with the default component.
     * @see #inflate(LayoutInflater, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    public static FragmentChildReadSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new view for this binding with the given component.
     * @see #inflate(LayoutInflater, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    public static FragmentChildReadSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root gets no LayoutParams from a container; bind then
        // checks the root's tag and builds the binding.
        return bind(inflater.inflate(R.layout.fragment_child_read_select, null, false), bindingComponent);
    }

    /**
     * Inflates a new view and binds it with the root.
     * @param inflater The LayoutInflater used to inflate the view
     * @param root The root to be used for inflation. Provided root will be used for generating
     *             LayoutParams for the inflated view.
     * @param attachToRoot True if inflated view should be attached to the provided root,
     *                     false otherwise
     * @see #inflate(LayoutInflater, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    public static FragmentChildReadSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates a new view and binds it with the root, using the given component.
     */
    @NonNull
    public static FragmentChildReadSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding registered for this layout id; the cast
        // expects that binding to be this class.
        return (FragmentChildReadSelectBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_child_read_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentChildReadSelectBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChildReadSelectBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag names this layout file and its variant; a view from another layout fails here
        // with a RuntimeException rather than being bound to the wrong views.
        if (!"layout/fragment_child_read_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChildReadSelectBinding(bindingComponent, view);
    }
}
