/*
 * Keeps the views of the fragment_child_integrated_exercises layout in step with the observable
 * fields of a ChildIntegratedExercisesFragment used as the view model. The constructor pulls the
 * views out of the inflated tree, then marks everything dirty so the first pass fills every view.
 * A new view model, or a change in any of its six ObservableFields, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits, re-reads only the affected
 * fields, re-registers on them, and pushes text, HTML, adapter and visibility into the views. The
 * static inflate and bind methods create instances, and bind refuses a root whose tag does not
 * name this layout.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.adapter.SYBaseAdapter;
import com.weldemex.yunketang.base.mvvm.edittext.EditTextBindingAdapter;
import com.weldemex.yunketang.base.mvvm.listview.GridViewBindingAdapter;
import com.weldemex.yunketang.ui.exercise.ChildIntegratedExercisesFragment;
import com.weldemex.yunketang.widget.NoScrollGridView;

public class FragmentChildIntegratedExercisesBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 10 to 14 of the bindings array, for views that carry an id but no
     * binding expression; slots 0 to 9 are found by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollLayout, 10);
        sViewsWithIds.put(R.id.topicPicContainer, 11);
        sViewsWithIds.put(R.id.correctAnswerPicContainer, 12);
        sViewsWithIds.put(R.id.teacherNotePicContainer, 13);
        sViewsWithIds.put(R.id.answerAnalysisPicContainer, 14);
    }

    @NonNull
    public final LinearLayout answerAnalysisPicContainer;
    @NonNull
    public final EditText answerContentView;
    @NonNull
    public final LinearLayout correctAnswerPicContainer;
    @NonNull
    public final NoScrollGridView gridView;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final TextView notationTitleView;
    @NonNull
    public final TextView notationView;
    @NonNull
    public final LinearLayout scrollLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout teacherNotePicContainer;
    @NonNull
    public final LinearLayout topicPicContainer;
    /**
     * Bits 0 to 5 mark a changed observable field, bit 6 (0x40) a new view model and bit 7 (0x80)
     * a full refresh. Every read and write of this field happens inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    @Nullable
    private ChildIntegratedExercisesFragment mViewModel;

    public FragmentChildIntegratedExercisesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable field slots, matching localFieldId 0 to 5 in
        // onFieldChange and the slots passed to updateRegistration.
        super(bindingComponent, root, 6);
        // Fifteen slots in all; slot 0 is the root ScrollView.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.answerAnalysisPicContainer = (LinearLayout) bindings[14];
        this.answerContentView = (EditText) bindings[2];
        // Clears the binding tag the lookup used to find this view, leaving the tag free once the
        // view is held in a field.
        this.answerContentView.setTag(null);
        this.correctAnswerPicContainer = (LinearLayout) bindings[12];
        this.gridView = (NoScrollGridView) bindings[3];
        this.gridView.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.notationTitleView = (TextView) bindings[6];
        this.notationTitleView.setTag(null);
        this.notationView = (TextView) bindings[7];
        this.notationView.setTag(null);
        this.scrollLayout = (LinearLayout) bindings[10];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.teacherNotePicContainer = (LinearLayout) bindings[13];
        this.topicPicContainer = (LinearLayout) bindings[11];
        // Stores this binding on the root so DataBindingUtil can later return it for that view.
        setRootTag(root);
        // Forces a complete first pass, which is also the only way the emoji filter on
        // answerContentView gets installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is enough, because every mask tested in executeBindings (0xc1, 0xc0,
            // 0xc2, 0xc4, 0xc8, 0xd0, 0xe0, 0x80) includes it, so each block runs.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the viewModel; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setViewModel((ChildIntegratedExercisesFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is accepted; the next pass then reads nothing and hides the topic, notes,
     * analysis and answer-analysis views.
     */
    public void setViewModel(@Nullable ChildIntegratedExercisesFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in every field mask except the emoji-only 0x80 check, so the next pass
            // re-reads all six fields and the adapter from the new model.
            mDirtyFlags |= 0x40L;
        }
        // Uses the same id 1 that setVariable checks.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ChildIntegratedExercisesFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the field was registered under in executeBindings. Returning
        // true tells the base class a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAnswerContent((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelIsShowAnswerAnalysis((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelCorrectAnswer((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelQuestionTopic((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelTeacherNotes((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelAnswerAnalysis((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAnswerContent(ObservableField<String> ViewModelAnswerContent, int fieldId) {
        // ObservableField.set reports its change with property id 0, so only that id dirties the
        // answer content. Other ids change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowAnswerAnalysis(ObservableField<Boolean> ViewModelIsShowAnswerAnalysis, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCorrectAnswer(ObservableField<String> ViewModelCorrectAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQuestionTopic(ObservableField<String> ViewModelQuestionTopic, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTeacherNotes(ObservableField<String> ViewModelTeacherNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAnswerAnalysis(ObservableField<String> ViewModelAnswerAnalysis, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock before any view is touched, so a change
        // that arrives during this pass sets fresh bits and gets its own pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAnswerContentGet = null;
        int viewModelIsShowAnswerAnalysisViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCorrectAnswerGet = null;
        SYBaseAdapter viewModelAdapter = null;
        java.lang.String viewModelTeacherNotesGet = null;
        java.lang.String viewModelQuestionTopicGet = null;
        java.lang.String viewModelAnswerAnalysisGet = null;
        java.lang.Boolean viewModelIsShowAnswerAnalysisGet = null;
        int viewModelTeacherNotesGetEmptyViewGONEViewVISIBLE = 0;
        ChildIntegratedExercisesFragment viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelAnswerContent = null;
        ObservableField<java.lang.Boolean> viewModelIsShowAnswerAnalysis = null;
        ObservableField<java.lang.String> viewModelCorrectAnswer = null;
        int viewModelQuestionTopicGetEmptyViewGONEViewVISIBLE = 0;
        ObservableField<java.lang.String> viewModelQuestionTopic = null;
        ObservableField<java.lang.String> viewModelTeacherNotes = null;
        ObservableField<java.lang.String> viewModelAnswerAnalysis = null;
        int viewModelAnswerAnalysisGetEmptyViewGONEViewVISIBLE = 0;

        // 0xff covers all eight input bits; the decision bits set below (0x100 to 0x8000) lie
        // outside it.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 means the answer content changed, the model was replaced, or a full refresh was
            // asked for.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.answerContent
                    viewModelAnswerContent = viewModel.answerContent;
                }
                // Moves slot 0's change tracking to the current field; with a null model the field
                // is null and tracking on slot 0 is dropped.
                updateRegistration(0, viewModelAnswerContent);

                if (viewModelAnswerContent != null) {
                    // read viewModel.answerContent.get()
                    viewModelAnswerContentGet = viewModelAnswerContent.get();
                }
            }
            // The adapter is a plain field, not an ObservableField, so it is only re-read on a new
            // model or a full refresh (0xc0) and changes to it alone are not seen.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                // read viewModel.isShowAnswerAnalysis
                if (viewModel != null) {
                    viewModelIsShowAnswerAnalysis = viewModel.isShowAnswerAnalysis;
                }
                updateRegistration(1, viewModelIsShowAnswerAnalysis);

                if (viewModelIsShowAnswerAnalysis != null) {
                    viewModelIsShowAnswerAnalysisGet = viewModelIsShowAnswerAnalysis.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing model or unset flag
                // hides the analysis block.
                boolean viewModelIsShowAnswerAnalysisGetSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsShowAnswerAnalysisGet);
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModelIsShowAnswerAnalysisGetSafeUnbox) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // For example, isShowAnswerAnalysis holding true gives View.VISIBLE for
                // mboundView4, while false or null gives View.GONE.
                viewModelIsShowAnswerAnalysisViewVISIBLEViewGONE = viewModelIsShowAnswerAnalysisGetSafeUnbox ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                // read viewModel.correctAnswer
                if (viewModel != null) {
                    viewModelCorrectAnswer = viewModel.correctAnswer;
                }
                updateRegistration(2, viewModelCorrectAnswer);

                if (viewModelCorrectAnswer != null) {
                    viewModelCorrectAnswerGet = viewModelCorrectAnswer.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                // read viewModel.questionTopic
                if (viewModel != null) {
                    viewModelQuestionTopic = viewModel.questionTopic;
                }
                updateRegistration(3, viewModelQuestionTopic);

                if (viewModelQuestionTopic != null) {
                    viewModelQuestionTopicGet = viewModelQuestionTopic.get();
                }
                // TextUtils.isEmpty is true for both null and "", so the topic view is hidden when
                // there is no model as well as when the topic is blank.
                boolean viewModelQuestionTopicGetEmpty = TextUtils.isEmpty(viewModelQuestionTopicGet);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelQuestionTopicGetEmpty) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                viewModelQuestionTopicGetEmptyViewGONEViewVISIBLE = viewModelQuestionTopicGetEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                // read viewModel.teacherNotes
                if (viewModel != null) {
                    viewModelTeacherNotes = viewModel.teacherNotes;
                }
                updateRegistration(4, viewModelTeacherNotes);

                if (viewModelTeacherNotes != null) {
                    viewModelTeacherNotesGet = viewModelTeacherNotes.get();
                }
                boolean viewModelTeacherNotesGetEmpty = TextUtils.isEmpty(viewModelTeacherNotesGet);
                // Empty notes give GONE, applied below to both the notes title and the notes text.
                viewModelTeacherNotesGetEmptyViewGONEViewVISIBLE = viewModelTeacherNotesGetEmpty ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelTeacherNotesGetEmpty) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                // read viewModel.answerAnalysis
                if (viewModel != null) {
                    viewModelAnswerAnalysis = viewModel.answerAnalysis;
                }
                updateRegistration(5, viewModelAnswerAnalysis);

                if (viewModelAnswerAnalysis != null) {
                    viewModelAnswerAnalysisGet = viewModelAnswerAnalysis.get();
                }
                // An empty or null analysis hides both analysis views below; for example "" gives
                // GONE and "x" gives VISIBLE.
                boolean viewModelAnswerAnalysisGetEmpty = TextUtils.isEmpty(viewModelAnswerAnalysisGet);
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModelAnswerAnalysisGetEmpty) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                viewModelAnswerAnalysisGetEmptyViewGONEViewVISIBLE = viewModelAnswerAnalysisGetEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // Views are written only after every value is read, each one guarded by the same mask that
        // governed its read, so a view whose inputs did not change is not touched.
        if ((dirtyFlags & 0xc0L) != 0) {
            // With a null model this passes a null adapter to GridViewBindingAdapter.adapter.
            GridViewBindingAdapter.adapter(this.gridView, viewModelAdapter);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Plain text via the platform adapter, unlike the other text views, which go through
            // the app's htmlText adapter.
            TextViewBindingAdapter.setText(this.answerContentView, viewModelAnswerContentGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only on the refresh bit, that is after construction or invalidateAll, never on
            // a model or field change alone.
            EditTextBindingAdapter.filterEmoji(this.answerContentView, true);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // mboundView4 is the block whose visibility follows isShowAnswerAnalysis.
            this.mboundView4.setVisibility(viewModelIsShowAnswerAnalysisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            com.weldemex.yunketang.base.mvvm.textview.TextViewBindingAdapter.htmlText(this.mboundView5, viewModelCorrectAnswerGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Visibility is set in the same pass as the text, so a blank topic is hidden while the
            // adapter still receives the null or empty value.
            this.mboundView1.setVisibility(viewModelQuestionTopicGetEmptyViewGONEViewVISIBLE);
            com.weldemex.yunketang.base.mvvm.textview.TextViewBindingAdapter.htmlText(this.mboundView1, viewModelQuestionTopicGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The title and the notes share one visibility value so the title never shows without
            // notes.
            this.notationTitleView.setVisibility(viewModelTeacherNotesGetEmptyViewGONEViewVISIBLE);
            this.notationView.setVisibility(viewModelTeacherNotesGetEmptyViewGONEViewVISIBLE);
            com.weldemex.yunketang.base.mvvm.textview.TextViewBindingAdapter.htmlText(this.notationView, viewModelTeacherNotesGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // mboundView8 and mboundView9 share one visibility value, and only mboundView9
            // receives the analysis text.
            this.mboundView8.setVisibility(viewModelAnswerAnalysisGetEmptyViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelAnswerAnalysisGetEmptyViewGONEViewVISIBLE);
            com.weldemex.yunketang.base.mvvm.textview.TextViewBindingAdapter.htmlText(this.mboundView9, viewModelAnswerAnalysisGet);
        }
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot is passed through to the layout
     * inflation.
     */
    @NonNull
    public static FragmentChildIntegratedExercisesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChildIntegratedExercisesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding through its registered
        // mapper, hence the cast.
        return ((FragmentChildIntegratedExercisesBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.weldemex.yunketang.R.layout.fragment_child_integrated_exercises, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static FragmentChildIntegratedExercisesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChildIntegratedExercisesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then runs the same tag check as
        // bind(View).
        return bind(inflater.inflate(com.weldemex.yunketang.R.layout.fragment_child_integrated_exercises, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentChildIntegratedExercisesBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChildIntegratedExercisesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal is the receiver, so a null tag compares as unequal and throws rather than
        // failing with a NullPointerException; a root from any other layout throws as well.
        if (!"layout/fragment_child_integrated_exercises_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full pass.
        return new FragmentChildIntegratedExercisesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.answerContent
        flag 1 (0x2L): viewModel.isShowAnswerAnalysis
        flag 2 (0x4L): viewModel.correctAnswer
        flag 3 (0x8L): viewModel.questionTopic
        flag 4 (0x10L): viewModel.teacherNotes
        flag 5 (0x20L): viewModel.answerAnalysis
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
