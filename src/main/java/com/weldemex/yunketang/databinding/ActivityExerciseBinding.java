/*
 * Binds the views of an exercise screen to observable state held on an ExerciseActivity, which is
 * set as the view model. Changes to that state arrive through onFieldChange, which sets a bit in a
 * shared dirty mask under a lock and returns true so that a rebind gets scheduled. setViewModel
 * and invalidateAll mark their own bits in the same mask. executeBindings then takes and clears
 * the mask, reads the values whose bits are set, turns booleans into visibility constants, strings
 * or drawables, and writes them into the views. Text typed into one field flows back into the view
 * model's inputText through an inverse listener, and the static inflate and bind methods build an
 * instance from the activity_exercise layout.
 */
package com.weldemex.yunketang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.weldemex.yunketang.R;

/**
 * The constructor fills slots 0 to 23 of the bindings array with views whose tags it then clears.
 * Slots 24 to 30 hold views found only by id through sViewsWithIds. Every cast and every
 * mboundView number below depends on this slot layout, so any change to one must be matched in the
 * others.
 */
public class ActivityExerciseBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because this layout maps no included sub-layouts; the value is passed unchanged to
     * mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot in the bindings array where mapBindings stores that view. The
     * slots start at 24, so they sit after the tag-indexed views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor reads these same slots back: examTitleLayout from 24, viewPager from 25,
        // and so on up to answerAnalysisPicContainer at 30. An id added here needs a matching
        // field and cast there.
        sViewsWithIds.put(R.id.examTitleLayout, 24);
        sViewsWithIds.put(R.id.viewPager, 25);
        sViewsWithIds.put(R.id.bgLayout, 26);
        sViewsWithIds.put(R.id.blurBgImage, 27);
        sViewsWithIds.put(R.id.answerCardLayout, 28);
        sViewsWithIds.put(R.id.correctAnswerPicContainer, 29);
        sViewsWithIds.put(R.id.answerAnalysisPicContainer, 30);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout answerAnalysisPicContainer;
    /**
     * Taken from slot 0 and, like calculateLayout and listView, has its tag cleared in the
     * constructor. executeBindings never writes to it.
     */
    @NonNull
    public final android.widget.FrameLayout answerCardBgLayout;
    @NonNull
    public final android.widget.FrameLayout answerCardLayout;
    @NonNull
    public final android.widget.FrameLayout bgLayout;
    @NonNull
    public final android.widget.ImageView blurBgImage;
    @NonNull
    public final android.widget.LinearLayout calculateLayout;
    @NonNull
    public final android.widget.LinearLayout correctAnswerPicContainer;
    @NonNull
    public final android.widget.LinearLayout examTitleLayout;
    @NonNull
    public final android.widget.ListView listView;
    /**
     * Private bound views are named by their slot, so mboundView14 is bindings[14]. Apart from the
     * constructor clearing their tags, only executeBindings writes to them, and the inverse
     * listener reads mboundView14's text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * viewPager and the other views found only by id are public for code outside the binding. No
     * expression in executeBindings updates them.
     */
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    @Nullable
    private com.weldemex.yunketang.ui.exercise.ExerciseActivity mViewModel;
    // listeners
    private android.databinding.InverseBindingListener mboundView14androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when mboundView14's text changes, once a full rebind has installed this listener
        // with setTextWatcher. It copies the new text into viewModel.inputText, so the field and
        // the view stay in step in both directions.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputText.get()
            //         is viewModel.inputText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // viewModel.inputText
            android.databinding.ObservableField<java.lang.String> viewModelInputText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.weldemex.yunketang.ui.exercise.ExerciseActivity viewModel = mViewModel;



            // With no view model, or with a null inputText field, the typed text is dropped rather
            // than stored. The view keeps showing it, but the model does not see it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // inputText is looked up on each change rather than cached, so after setViewModel
                // swaps the model, later typing goes to the new object.
                viewModelInputText = viewModel.inputText;

                boolean viewModelInputTextJavaLangObjectNull = false;

                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding once it is
                    // registered under slot 8. onChangeViewModelInputText then marks 0x100, and
                    // the next executeBindings writes the stored text back into mboundView14.
                    viewModelInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Expects a root that already carries the layout's tag; the static bind method checks this
     * before calling here. Once the views are collected, the binding is fully invalidated so that
     * the first executeBindings fills every bound view.
     */
    public ActivityExerciseBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the number of observable slots, matching localFieldId 0 to 16 as used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 17);
        // 31 is the size of the slot array: tag indices 0 to 23 plus id slots 24 to 30. Each cast
        // below assumes the view at that slot has the stated widget type, otherwise a
        // ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.answerAnalysisPicContainer = (android.widget.LinearLayout) bindings[30];
        this.answerCardBgLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag after the lookup leaves the view's tag free. Each tag-indexed view
        // below is treated the same way, while views found by id keep their tags.
        this.answerCardBgLayout.setTag(null);
        this.answerCardLayout = (android.widget.FrameLayout) bindings[28];
        this.bgLayout = (android.widget.FrameLayout) bindings[26];
        this.blurBgImage = (android.widget.ImageView) bindings[27];
        this.calculateLayout = (android.widget.LinearLayout) bindings[13];
        this.calculateLayout.setTag(null);
        this.correctAnswerPicContainer = (android.widget.LinearLayout) bindings[29];
        this.examTitleLayout = (android.widget.LinearLayout) bindings[24];
        // listView receives viewModel.adapter, which is applied only when the view model is set or
        // the whole binding is invalidated.
        this.listView = (android.widget.ListView) bindings[19];
        this.listView.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[25];
        // Links the root view to this binding, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x40000 and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * A full invalidation needs only 0x40000. Every read block and apply block in executeBindings
     * tests a mask that contains it, apart from the two second-stage blocks that are driven by
     * bits the first stage sets. It is also the only bit that installs the text watcher on
     * mboundView14.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing discards pending field bits. They are covered
                // anyway, because 0x40000 re-reads every field.
                mDirtyFlags = 0x40000L;
        }
        // Schedules a later pass of executeBindings rather than running it at once, so several
        // changes made together are applied in one pass.
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the all-ones value held before the constructor
     * calls invalidateAll. executeBindings resets the mask to 0, and from then on this returns
     * false until a change, a new view model or an invalidation sets a bit again.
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
     * Variable id 1 is the only id accepted; any other id returns false and leaves the binding
     * unchanged. A non-null value that is not an ExerciseActivity fails the cast with
     * ClassCastException, while null is accepted and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.weldemex.yunketang.ui.exercise.ExerciseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20000 marks a new view model. Every field block masks it in, so all fields are read
     * again and registered against the new object, which replaces the registrations for the old
     * object's fields.
     */
    public void setViewModel(@Nullable com.weldemex.yunketang.ui.exercise.ExerciseActivity viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Tells observers of this binding that variable 1 changed, then asks the superclass to
        // schedule a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Returns whatever setViewModel last stored, which may be null.
     */
    @Nullable
    public com.weldemex.yunketang.ui.exercise.ExerciseActivity getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot under which executeBindings registered the observable with
     * updateRegistration, so each case must match the number used there: 0 for isQuestionStem
     * through 16 for isCalculatorShowed. An unknown id returns false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsQuestionStem((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowDeleteIcon((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAnswerAnalysisTagShowed((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelQuestionTypeInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowCommitIcon((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowCommitAnswerBtn((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsQuestionCollected((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelQuestionTypeName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelInputText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsAnswerCardShowed((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelIsAnswerAnalysisShowed((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelLeftTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelTeacherName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelCorrectAnswer((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsShowAnswerCardIcon((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelAnswerAnalysis((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelIsCalculatorShowed((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableField reports when set is called. Only in
     * that case is bit 0x1 set and true returned, so that a rebind is requested. Every handler
     * below follows this pattern, setting bit 2^n for localFieldId n: 0x1 for slot 0 up to 0x10000
     * for slot 16.
     */
    private boolean onChangeViewModelIsQuestionStem(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsQuestionStem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The lock guards mDirtyFlags against executeBindings, which reads and clears
                    // it under the same monitor.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads to mboundView3's visibility.
     */
    private boolean onChangeViewModelIsShowDeleteIcon(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowDeleteIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to mboundView12's visibility.
     */
    private boolean onChangeViewModelIsAnswerAnalysisTagShowed(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsAnswerAnalysisTagShowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to the text of mboundView11.
     */
    private boolean onChangeViewModelQuestionTypeInfo(android.databinding.ObservableField<java.lang.String> ViewModelQuestionTypeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads to mboundView4's visibility.
     */
    private boolean onChangeViewModelIsShowCommitIcon(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowCommitIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads to mboundView15's visibility.
     */
    private boolean onChangeViewModelIsShowCommitAnswerBtn(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowCommitAnswerBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads to the drawable on mboundView6.
     */
    private boolean onChangeViewModelIsQuestionCollected(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsQuestionCollected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 leads to the text of mboundView10.
     */
    private boolean onChangeViewModelQuestionTypeName(android.databinding.ObservableField<java.lang.String> ViewModelQuestionTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-reads inputText and rewrites mboundView14's text. This also happens after the
     * inverse listener stores typed text.
     */
    private boolean onChangeViewModelInputText(android.databinding.ObservableField<java.lang.String> ViewModelInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the title text on mboundView17 and the visibility of mboundView18. Through
     * the combined mask 0x60600 it also drives mboundView16.
     */
    private boolean onChangeViewModelIsAnswerCardShowed(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsAnswerCardShowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives mboundView20's visibility. Through mask 0x60600 it also drives the
     * card-or-analysis visibility of mboundView16.
     */
    private boolean onChangeViewModelIsAnswerAnalysisShowed(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsAnswerAnalysisShowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 leads to the text of mboundView2.
     */
    private boolean onChangeViewModelLeftTime(android.databinding.ObservableField<java.lang.String> ViewModelLeftTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 leads to mboundView9's text and the opposite visibilities of mboundView1 and
     * mboundView8.
     */
    private boolean onChangeViewModelTeacherName(android.databinding.ObservableField<java.lang.String> ViewModelTeacherName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 leads to the HTML text of mboundView21.
     */
    private boolean onChangeViewModelCorrectAnswer(android.databinding.ObservableField<java.lang.String> ViewModelCorrectAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 leads to mboundView5's visibility.
     */
    private boolean onChangeViewModelIsShowAnswerCardIcon(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowAnswerCardIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 covers the analysis text on mboundView23 and mboundView22's visibility.
     * answerAnalysisPicList is a plain list, not an observable, so a change to it alone marks
     * nothing.
     */
    private boolean onChangeViewModelAnswerAnalysis(android.databinding.ObservableField<java.lang.String> ViewModelAnswerAnalysis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 updates both calculateLayout's visibility and the calculator icon on
     * mboundView7.
     */
    private boolean onChangeViewModelIsCalculatorShowed(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsCalculatorShowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two stages. First it reads and converts each dirty value into locals; then it writes
     * those locals to the views, touching a view only when its mask matched. The int locals start
     * at 0, which equals View.VISIBLE, and the other locals start at null or false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and zeroing the shared mask under the lock means that a change
        // reported while views are being updated sets fresh bits and causes another pass, instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses the same view model even if setViewModel runs in the
        // meantime.
        com.weldemex.yunketang.ui.exercise.ExerciseActivity viewModel = mViewModel;
        int viewModelIsQuestionStemViewGONEViewVISIBLE = 0;
        int viewModelIsShowDeleteIconViewVISIBLEViewGONE = 0;
        int viewModelIsAnswerAnalysisTagShowedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelQuestionTypeInfoGet = null;
        int viewModelIsShowCommitIconViewVISIBLEViewGONE = 0;
        com.weldemex.yunketang.adapter.SYBaseAdapter viewModelAdapter = null;
        int viewModelIsShowCommitAnswerBtnViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelIsQuestionCollectedIconQuestionCollectedIconQuestionNotCollect = null;
        java.lang.String viewModelQuestionTypeNameGet = null;
        java.lang.String viewModelInputTextGet = null;
        boolean viewModelIsAnswerCardShowedModel = false;
        java.lang.String viewModelIsAnswerCardShowedAnswerCardAnswerAnalysis = null;
        int viewModelIsAnswerCardShowedViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsAnswerAnalysisShowed = null;
        java.lang.Boolean viewModelIsAnswerAnalysisShowedGet = null;
        boolean viewModelIsAnswerAnalysisShowedModel = false;
        int viewModelIsAnswerAnalysisShowedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelLeftTimeGet = null;
        java.lang.String viewModelTeacherNameGet = null;
        int viewModelTeacherNameEmptyViewVISIBLEViewGONE = 0;
        int viewModelTeacherNameEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelCorrectAnswerGet = null;
        int viewModelIsShowAnswerCardIconViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAnswerAnalysisGet = null;
        boolean viewModelAnswerAnalysisEmpty = false;
        int viewModelIsCalculatorShowedViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelIsCalculatorShowedIconCalculateShowIconCalculateHide = null;
        boolean viewModelAnswerAnalysisPicListSizeEmpty = false;
        int viewModelIsAnswerCardShowedOrAnswerAnalysisShowedViewVISIBLEViewGONE = 0;
        int viewModelAnswerAnalysisAndPicListEmptyViewGONEViewVISIBLE = 0;

        // 0x7ffff covers all 19 source bits: 0x1 to 0x10000 for the 17 observed fields, 0x20000
        // for the view model and 0x40000 for full invalidation. Bits above these are set only in
        // the local copy and record which side of a condition was taken.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each block tests its own field bit together with 0x20000 and 0x40000, here 0x1 |
            // 0x20000 | 0x40000 = 0x60001, so a new view model or a full invalidation also
            // re-reads the field.
            if ((dirtyFlags & 0x60001L) != 0) {
                    android.databinding.ObservableField<java.lang.Boolean> viewModelIsQuestionStem = null;
                    java.lang.Boolean viewModelIsQuestionStemGet = null;

                    if (viewModel != null) {
                        // read viewModel.isQuestionStem
                        viewModelIsQuestionStem = viewModel.isQuestionStem;
                    }
                    // Registers the current field under slot 0, replacing any earlier
                    // registration; with a null view model the slot is cleared.
                    updateRegistration(0, viewModelIsQuestionStem);


                    if (viewModelIsQuestionStem != null) {
                        // read viewModel.isQuestionStem.get()
                        viewModelIsQuestionStemGet = viewModelIsQuestionStem.get();
                    }


                    // safeUnbox turns a null Boolean into false. So with no view model or an unset
                    // value, mboundView6 ends up VISIBLE, because this check hides the view only
                    // when the value is true.
                    boolean viewModelIsQuestionStemModel = android.databinding.ViewDataBinding.safeUnbox(viewModelIsQuestionStemGet);
                // The chosen side is recorded only in the local dirtyFlags; mDirtyFlags is not
                // affected.
                if((dirtyFlags & 0x60001L) != 0) {
                    if(viewModelIsQuestionStemModel) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }


                    // read viewModel.isQuestionStem.get() ? View.GONE : View.VISIBLE
                    viewModelIsQuestionStemViewGONEViewVISIBLE = ((viewModelIsQuestionStemModel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Delete icon on mboundView3: true gives VISIBLE, while false or null gives GONE, the
            // reverse of the question-stem rule above.
            if ((dirtyFlags & 0x60002L) != 0) {
                    android.databinding.ObservableField<java.lang.Boolean> viewModelIsShowDeleteIcon = null;
                    java.lang.Boolean viewModelIsShowDeleteIconGet = null;

                    if (viewModel != null) {
                        // read viewModel.isShowDeleteIcon
                        viewModelIsShowDeleteIcon = viewModel.isShowDeleteIcon;
                    }
                    updateRegistration(1, viewModelIsShowDeleteIcon);


                    if (viewModelIsShowDeleteIcon != null) {
                        // read viewModel.isShowDeleteIcon.get()
                        viewModelIsShowDeleteIconGet = viewModelIsShowDeleteIcon.get();
                    }


                    boolean viewModelIsShowDeleteIconModel = android.databinding.ViewDataBinding.safeUnbox(viewModelIsShowDeleteIconGet);
                if((dirtyFlags & 0x60002L) != 0) {
                    if(viewModelIsShowDeleteIconModel) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }


                    // read viewModel.isShowDeleteIcon.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowDeleteIconViewVISIBLEViewGONE = ((viewModelIsShowDeleteIconModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The tag on mboundView12 follows the same rule: VISIBLE only when the value is true.
            if ((dirtyFlags & 0x60004L) != 0) {
                    android.databinding.ObservableField<java.lang.Boolean> viewModelIsAnswerAnalysisTagShowed = null;
                    java.lang.Boolean viewModelIsAnswerAnalysisTagShowedGet = null;

                    if (viewModel != null) {
                        // read viewModel.isAnswerAnalysisTagShowed
                        viewModelIsAnswerAnalysisTagShowed = viewModel.isAnswerAnalysisTagShowed;
                    }
                    updateRegistration(2, viewModelIsAnswerAnalysisTagShowed);


                    if (viewModelIsAnswerAnalysisTagShowed != null) {
                        // read viewModel.isAnswerAnalysisTagShowed.get()
                        viewModelIsAnswerAnalysisTagShowedGet = viewModelIsAnswerAnalysisTagShowed.get();
                    }


                    boolean viewModelIsAnswerAnalysisTagShowedModel = android.databinding.ViewDataBinding.safeUnbox(viewModelIsAnswerAnalysisTagShowedGet);
                if((dirtyFlags & 0x60004L) != 0) {
                    if(viewModelIsAnswerAnalysisTagShowedModel) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                    // read viewModel.isAnswerAnalysisTagShowed.get() ? View.VISIBLE : View.GONE
                    viewModelIsAnswerAnalysisTagShowedViewVISIBLEViewGONE = ((viewModelIsAnswerAnalysisTagShowedModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // String fields need no conversion. A null view model or a null field leaves the local
            // at null, and mboundView11 is then set to null.
            if ((dirtyFlags & 0x60008L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelQuestionTypeInfo = null;

                    if (viewModel != null) {
                        // read viewModel.questionTypeInfo
                        viewModelQuestionTypeInfo = viewModel.questionTypeInfo;
                    }
                    updateRegistration(3, viewModelQuestionTypeInfo);


                    if (viewModelQuestionTypeInfo != null) {
                        // read viewModel.questionTypeInfo.get()
                        viewModelQuestionTypeInfoGet = viewModelQuestionTypeInfo.get();
                    }
            }
            // The commit icon on mboundView4 is VISIBLE only when the value is true.
            if ((dirtyFlags & 0x60010L) != 0) {
                    android.databinding.ObservableField<java.lang.Boolean> viewModelIsShowCommitIcon = null;
                    java.lang.Boolean viewModelIsShowCommitIconGet = null;

                    if (viewModel != null) {
                        // read viewModel.isShowCommitIcon
                        viewModelIsShowCommitIcon = viewModel.isShowCommitIcon;
                    }
                    updateRegistration(4, viewModelIsShowCommitIcon);


                    if (viewModelIsShowCommitIcon != null) {
                        // read viewModel.isShowCommitIcon.get()
                        viewModelIsShowCommitIconGet = viewModelIsShowCommitIcon.get();
                    }


                    boolean viewModelIsShowCommitIconModel = android.databinding.ViewDataBinding.safeUnbox(viewModelIsShowCommitIconGet);
                if((dirtyFlags & 0x60010L) != 0) {
                    if(viewModelIsShowCommitIconModel) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }


                    // read viewModel.isShowCommitIcon.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowCommitIconViewVISIBLEViewGONE = ((viewModelIsShowCommitIconModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // adapter is a plain field, not an observable, so only 0x20000 or 0x40000 cause it to
            // be read. Assigning a new adapter on the view model does not reach listView until
            // setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0x60000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
            }
            // The commit-answer button mboundView15 is VISIBLE only when the value is true.
            if ((dirtyFlags & 0x60020L) != 0) {
                    android.databinding.ObservableField<java.lang.Boolean> viewModelIsShowCommitAnswerBtn = null;
                    java.lang.Boolean viewModelIsShowCommitAnswerBtnGet = null;

                    if (viewModel != null) {
                        // read viewModel.isShowCommitAnswerBtn
                        viewModelIsShowCommitAnswerBtn = viewModel.isShowCommitAnswerBtn;
                    }
                    updateRegistration(5, viewModelIsShowCommitAnswerBtn);


                    if (viewModelIsShowCommitAnswerBtn != null) {
                        // read viewModel.isShowCommitAnswerBtn.get()
                        viewModelIsShowCommitAnswerBtnGet = viewModelIsShowCommitAnswerBtn.get();
                    }


                    boolean viewModelIsShowCommitAnswerBtnModel = android.databinding.ViewDataBinding.safeUnbox(viewModelIsShowCommitAnswerBtnGet);
                if((dirtyFlags & 0x60020L) != 0) {
                    if(viewModelIsShowCommitAnswerBtnModel) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                    // read viewModel.isShowCommitAnswerBtn.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowCommitAnswerBtnViewVISIBLEViewGONE = ((viewModelIsShowCommitAnswerBtnModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Chooses one of two drawables by the collected flag and loads it from mboundView6's
            // resources each time this block runs.
            if ((dirtyFlags & 0x60040L) != 0) {
                    android.databinding.ObservableField<java.lang.Boolean> viewModelIsQuestionCollected = null;
                    java.lang.Boolean viewModelIsQuestionCollectedGet = null;

                    if (viewModel != null) {
                        // read viewModel.isQuestionCollected
                        viewModelIsQuestionCollected = viewModel.isQuestionCollected;
                    }
                    updateRegistration(6, viewModelIsQuestionCollected);


                    if (viewModelIsQuestionCollected != null) {
                        // read viewModel.isQuestionCollected.get()
                        viewModelIsQuestionCollectedGet = viewModelIsQuestionCollected.get();
                    }


                    boolean viewModelIsQuestionCollectedModel = android.databinding.ViewDataBinding.safeUnbox(viewModelIsQuestionCollectedGet);
                if((dirtyFlags & 0x60040L) != 0) {
                    if(viewModelIsQuestionCollectedModel) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.isQuestionCollected.get() ? @drawable/icon_question_collected : @drawable/icon_question_not_collect
                    viewModelIsQuestionCollectedIconQuestionCollectedIconQuestionNotCollect = ((viewModelIsQuestionCollectedModel) ? (getDrawableFromResource(this.mboundView6, R.drawable.icon_question_collected)) : (getDrawableFromResource(this.mboundView6, R.drawable.icon_question_not_collect)));
            }
            // The question type name is read as a string for mboundView10.
            if ((dirtyFlags & 0x60080L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelQuestionTypeName = null;

                    if (viewModel != null) {
                        // read viewModel.questionTypeName
                        viewModelQuestionTypeName = viewModel.questionTypeName;
                    }
                    updateRegistration(7, viewModelQuestionTypeName);


                    if (viewModelQuestionTypeName != null) {
                        // read viewModel.questionTypeName.get()
                        viewModelQuestionTypeNameGet = viewModelQuestionTypeName.get();
                    }
            }
            // Holds the value written into mboundView14, the same field the inverse listener
            // writes to.
            if ((dirtyFlags & 0x60100L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelInputText = null;

                    if (viewModel != null) {
                        // read viewModel.inputText
                        viewModelInputText = viewModel.inputText;
                    }
                    updateRegistration(8, viewModelInputText);


                    if (viewModelInputText != null) {
                        // read viewModel.inputText.get()
                        viewModelInputTextGet = viewModelInputText.get();
                    }
            }
            // Runs for either the card bit 0x200 or the analysis bit 0x400, because mboundView16
            // depends on both. For example, with only 0x400 dirty, 0x400 & 0x60600 is non-zero, so
            // the card flag is read here even though it did not change.
            if ((dirtyFlags & 0x60600L) != 0) {
                    android.databinding.ObservableField<java.lang.Boolean> viewModelIsAnswerCardShowed = null;
                    java.lang.Boolean viewModelIsAnswerCardShowedGet = null;

                    if (viewModel != null) {
                        // read viewModel.isAnswerCardShowed
                        viewModelIsAnswerCardShowed = viewModel.isAnswerCardShowed;
                    }
                    updateRegistration(9, viewModelIsAnswerCardShowed);


                    if (viewModelIsAnswerCardShowed != null) {
                        // read viewModel.isAnswerCardShowed.get()
                        viewModelIsAnswerCardShowedGet = viewModelIsAnswerCardShowed.get();
                    }


                    // Kept in a local declared outside this block because the OR step further down
                    // reads it.
                    viewModelIsAnswerCardShowedModel = android.databinding.ViewDataBinding.safeUnbox(viewModelIsAnswerCardShowedGet);
                // Only the card bit decides the title text and mboundView18, so both are computed
                // under the narrower mask 0x60200.
                if((dirtyFlags & 0x60200L) != 0) {
                    if(viewModelIsAnswerCardShowedModel) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                // When the card is hidden this sets 0x20000000, which later makes the pass read
                // isAnswerAnalysisShowed even if its own bit is clean. When the card is shown, the
                // analysis flag is not needed for mboundView16.
                if((dirtyFlags & 0x60600L) != 0) {
                    if(viewModelIsAnswerCardShowedModel) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // The title string comes from mboundView17's resources: answer_card when the card
                // is shown, answer_analysis otherwise.
                if ((dirtyFlags & 0x60200L) != 0) {

                        // read viewModel.isAnswerCardShowed.get() ? @string/answer_card : @string/answer_analysis
                        viewModelIsAnswerCardShowedAnswerCardAnswerAnalysis = ((viewModelIsAnswerCardShowedModel) ? (mboundView17.getResources().getString(R.string.answer_card)) : (mboundView17.getResources().getString(R.string.answer_analysis)));
                        // read viewModel.isAnswerCardShowed.get() ? View.VISIBLE : View.GONE
                        viewModelIsAnswerCardShowedViewVISIBLEViewGONE = ((viewModelIsAnswerCardShowedModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Computes mboundView20's visibility. The unboxed flag is also kept in an outer local
            // for the OR step.
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAnswerAnalysisShowed
                        viewModelIsAnswerAnalysisShowed = viewModel.isAnswerAnalysisShowed;
                    }
                    // Uses slot 10, the same slot the second-stage read uses for this field.
                    updateRegistration(10, viewModelIsAnswerAnalysisShowed);


                    if (viewModelIsAnswerAnalysisShowed != null) {
                        // read viewModel.isAnswerAnalysisShowed.get()
                        viewModelIsAnswerAnalysisShowedGet = viewModelIsAnswerAnalysisShowed.get();
                    }


                    viewModelIsAnswerAnalysisShowedModel = android.databinding.ViewDataBinding.safeUnbox(viewModelIsAnswerAnalysisShowedGet);
                if((dirtyFlags & 0x60400L) != 0) {
                    if(viewModelIsAnswerAnalysisShowedModel) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read viewModel.isAnswerAnalysisShowed.get() ? View.VISIBLE : View.GONE
                    viewModelIsAnswerAnalysisShowedViewVISIBLEViewGONE = ((viewModelIsAnswerAnalysisShowedModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The remaining time is read as a string for mboundView2.
            if ((dirtyFlags & 0x60800L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelLeftTime = null;

                    if (viewModel != null) {
                        // read viewModel.leftTime
                        viewModelLeftTime = viewModel.leftTime;
                    }
                    updateRegistration(11, viewModelLeftTime);


                    if (viewModelLeftTime != null) {
                        // read viewModel.leftTime.get()
                        viewModelLeftTimeGet = viewModelLeftTime.get();
                    }
            }
            // The teacher name drives three views. Its text goes to mboundView9, and two opposite
            // visibilities go to mboundView1 and mboundView8. For example, null or "" counts as
            // empty under TextUtils.isEmpty, so mboundView1 becomes VISIBLE and mboundView8 GONE;
            // any non-empty name gives the reverse.
            if ((dirtyFlags & 0x61000L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelTeacherName = null;

                    if (viewModel != null) {
                        // read viewModel.teacherName
                        viewModelTeacherName = viewModel.teacherName;
                    }
                    updateRegistration(12, viewModelTeacherName);


                    if (viewModelTeacherName != null) {
                        // read viewModel.teacherName.get()
                        viewModelTeacherNameGet = viewModelTeacherName.get();
                    }


                    // read TextUtils.isEmpty(viewModel.teacherName.get())
                    boolean viewModelTeacherNameEmpty = android.text.TextUtils.isEmpty(viewModelTeacherNameGet);
                if((dirtyFlags & 0x61000L) != 0) {
                    if(viewModelTeacherNameEmpty) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.teacherName.get()) ? View.GONE : View.VISIBLE
                    viewModelTeacherNameEmptyViewGONEViewVISIBLE = ((viewModelTeacherNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(viewModel.teacherName.get()) ? View.VISIBLE : View.GONE
                    viewModelTeacherNameEmptyViewVISIBLEViewGONE = ((viewModelTeacherNameEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The correct answer is read as a string and later passed to the project's htmlText
            // adapter for mboundView21.
            if ((dirtyFlags & 0x62000L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelCorrectAnswer = null;

                    if (viewModel != null) {
                        // read viewModel.correctAnswer
                        viewModelCorrectAnswer = viewModel.correctAnswer;
                    }
                    updateRegistration(13, viewModelCorrectAnswer);


                    if (viewModelCorrectAnswer != null) {
                        // read viewModel.correctAnswer.get()
                        viewModelCorrectAnswerGet = viewModelCorrectAnswer.get();
                    }
            }
            // The answer-card icon on mboundView5 is VISIBLE only when the value is true.
            if ((dirtyFlags & 0x64000L) != 0) {
                    android.databinding.ObservableField<java.lang.Boolean> viewModelIsShowAnswerCardIcon = null;
                    java.lang.Boolean viewModelIsShowAnswerCardIconGet = null;

                    if (viewModel != null) {
                        // read viewModel.isShowAnswerCardIcon
                        viewModelIsShowAnswerCardIcon = viewModel.isShowAnswerCardIcon;
                    }
                    updateRegistration(14, viewModelIsShowAnswerCardIcon);


                    if (viewModelIsShowAnswerCardIcon != null) {
                        // read viewModel.isShowAnswerCardIcon.get()
                        viewModelIsShowAnswerCardIconGet = viewModelIsShowAnswerCardIcon.get();
                    }


                    boolean viewModelIsShowAnswerCardIconModel = android.databinding.ViewDataBinding.safeUnbox(viewModelIsShowAnswerCardIconGet);
                if((dirtyFlags & 0x64000L) != 0) {
                    if(viewModelIsShowAnswerCardIconModel) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // read viewModel.isShowAnswerCardIcon.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowAnswerCardIconViewVISIBLEViewGONE = ((viewModelIsShowAnswerCardIconModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only checks whether the analysis text is empty. The pictures are counted later, and
            // only when the text is empty.
            if ((dirtyFlags & 0x68000L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelAnswerAnalysis = null;

                    if (viewModel != null) {
                        // read viewModel.answerAnalysis
                        viewModelAnswerAnalysis = viewModel.answerAnalysis;
                    }
                    updateRegistration(15, viewModelAnswerAnalysis);


                    if (viewModelAnswerAnalysis != null) {
                        // read viewModel.answerAnalysis.get()
                        viewModelAnswerAnalysisGet = viewModelAnswerAnalysis.get();
                    }


                    // read TextUtils.isEmpty(viewModel.answerAnalysis.get())
                    viewModelAnswerAnalysisEmpty = android.text.TextUtils.isEmpty(viewModelAnswerAnalysisGet);
                // Empty text sets 0x100000000, which the pass tests below before reading
                // answerAnalysisPicList.
                if((dirtyFlags & 0x68000L) != 0) {
                    if(viewModelAnswerAnalysisEmpty) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            // The mask is 0x10000 | 0x20000 | 0x40000 = 0x70000. The flag sets both
            // calculateLayout's visibility and the icon shown on mboundView7.
            if ((dirtyFlags & 0x70000L) != 0) {
                    android.databinding.ObservableField<java.lang.Boolean> viewModelIsCalculatorShowed = null;
                    java.lang.Boolean viewModelIsCalculatorShowedGet = null;

                    if (viewModel != null) {
                        // read viewModel.isCalculatorShowed
                        viewModelIsCalculatorShowed = viewModel.isCalculatorShowed;
                    }
                    updateRegistration(16, viewModelIsCalculatorShowed);


                    if (viewModelIsCalculatorShowed != null) {
                        // read viewModel.isCalculatorShowed.get()
                        viewModelIsCalculatorShowedGet = viewModelIsCalculatorShowed.get();
                    }


                    boolean viewModelIsCalculatorShowedModel = android.databinding.ViewDataBinding.safeUnbox(viewModelIsCalculatorShowedGet);
                if((dirtyFlags & 0x70000L) != 0) {
                    if(viewModelIsCalculatorShowedModel) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read viewModel.isCalculatorShowed.get() ? View.VISIBLE : View.GONE
                    viewModelIsCalculatorShowedViewVISIBLEViewGONE = ((viewModelIsCalculatorShowedModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isCalculatorShowed.get() ? @drawable/icon_calculate_show : @drawable/icon_calculate_hide
                    viewModelIsCalculatorShowedIconCalculateShowIconCalculateHide = ((viewModelIsCalculatorShowedModel) ? (getDrawableFromResource(mboundView7, R.drawable.icon_calculate_show)) : (getDrawableFromResource(mboundView7, R.drawable.icon_calculate_hide)));
            }
        }

        // answer card hidden: the analysis flag decides on its own
        if ((dirtyFlags & 0x20000000L) != 0) {

                // Reached only when the card flag was read as false. It reads the analysis flag
                // itself because the first stage skips that read when only 0x200 is dirty. For
                // example, with 0x200 dirty and the card now hidden, 0x20000000 is set, and
                // mboundView16 then follows isAnswerAnalysisShowed.
                if (viewModel != null) {
                    // read viewModel.isAnswerAnalysisShowed
                    viewModelIsAnswerAnalysisShowed = viewModel.isAnswerAnalysisShowed;
                }
                // Slot 10 again, so changes to this field keep arriving at
                // onChangeViewModelIsAnswerAnalysisShowed.
                updateRegistration(10, viewModelIsAnswerAnalysisShowed);


                if (viewModelIsAnswerAnalysisShowed != null) {
                    // read viewModel.isAnswerAnalysisShowed.get()
                    viewModelIsAnswerAnalysisShowedGet = viewModelIsAnswerAnalysisShowed.get();
                }


                viewModelIsAnswerAnalysisShowedModel = android.databinding.ViewDataBinding.safeUnbox(viewModelIsAnswerAnalysisShowedGet);
            // Tests the original analysis bits. With only 0x200 dirty this is false, and
            // mboundView20 is not updated in that pass.
            if((dirtyFlags & 0x60400L) != 0) {
                if(viewModelIsAnswerAnalysisShowedModel) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
        }
        // Set only when the analysis text is empty. Otherwise
        // viewModelAnswerAnalysisPicListSizeEmpty stays false and the list is never read.
        if ((dirtyFlags & 0x100000000L) != 0) {
                java.util.List<java.lang.String> viewModelAnswerAnalysisPicList = null;

                // A null view model or a null list counts as size 0, so it is treated as having no
                // pictures.
                if (viewModel != null) {
                    // read viewModel.answerAnalysisPicList
                    viewModelAnswerAnalysisPicList = viewModel.answerAnalysisPicList;
                }


                // read viewModel.answerAnalysisPicList.size() == 0
                viewModelAnswerAnalysisPicListSizeEmpty = ((viewModelAnswerAnalysisPicList != null) ? (viewModelAnswerAnalysisPicList.size()) : (0)) == 0;
        }
        // Combines the two flags into card OR analysis. A shown card forces the result to true
        // without looking at the analysis flag. A hidden card leaves the value read in the first
        // stage or in the 0x20000000 block.
        if ((dirtyFlags & 0x60600L) != 0) {

                if (viewModelIsAnswerCardShowedModel) {
                        viewModelIsAnswerAnalysisShowedModel = true;
                }
            if((dirtyFlags & 0x60600L) != 0) {
                // Records the chosen side in the local copy only.
                if(viewModelIsAnswerAnalysisShowedModel) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read viewModel.isAnswerCardShowed.get() || viewModel.isAnswerAnalysisShowed.get() ? View.VISIBLE : View.GONE
                viewModelIsAnswerCardShowedOrAnswerAnalysisShowedViewVISIBLEViewGONE = ((viewModelIsAnswerAnalysisShowedModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as the text block, so the combined check is redone whenever the
        // analysis text changes or the view model is replaced. For example, text "" with a list of
        // 2 pictures gives false, so mboundView22 stays VISIBLE. Text "" with an empty or null
        // list gives true, and the view becomes GONE.
        if ((dirtyFlags & 0x68000L) != 0) {

                // empty text and no pictures
                boolean viewModelAnswerAnalysisAndPicListEmpty = viewModelAnswerAnalysisEmpty && viewModelAnswerAnalysisPicListSizeEmpty;
            if((dirtyFlags & 0x68000L) != 0) {
                if(viewModelAnswerAnalysisAndPicListEmpty) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }


                // GONE only when both the text and the picture list are empty; non-empty text
                // alone is enough to show the view.
                viewModelAnswerAnalysisAndPicListEmptyViewGONEViewVISIBLE = ((viewModelAnswerAnalysisAndPicListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x70000L) != 0) {
            // api target 1

            this.calculateLayout.setVisibility(viewModelIsCalculatorShowedViewVISIBLEViewGONE);
            // Writing starts here. Each view is written under the same mask its values were
            // computed under, so views that depend only on clean fields are left alone. The icon
            // and calculateLayout share the calculator mask.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, viewModelIsCalculatorShowedIconCalculateShowIconCalculateHide);
        }
        // The adapter is passed to the project's own ListView adapter setter, including a null
        // value when there is no view model.
        if ((dirtyFlags & 0x60000L) != 0) {
            // api target 1

            com.weldemex.yunketang.base.mvvm.listview.ListViewBindingAdapter.adapter(this.listView, viewModelAdapter);
        }
        // mboundView1 and mboundView8 take opposite visibilities from the same empty-name test, so
        // exactly one of them is VISIBLE.
        if ((dirtyFlags & 0x61000L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelTeacherNameEmptyViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelTeacherNameEmptyViewGONEViewVISIBLE);
            // The name text is set even when empty, so a cleared name also clears mboundView9.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTeacherNameGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelQuestionTypeNameGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelQuestionTypeInfoGet);
        }
        // mboundView12 shows or hides by the analysis-tag flag alone.
        if ((dirtyFlags & 0x60004L) != 0) {
            // api target 1

            this.mboundView12.setVisibility(viewModelIsAnswerAnalysisTagShowedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelInputTextGet);
        }
        // Only a full invalidation attaches the watcher, and the three null callbacks leave only
        // the inverse listener active. A new view model does not re-attach it, and none is needed
        // because the listener reads mViewModel at each change.
        if ((dirtyFlags & 0x40000L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            // api target 1

            this.mboundView15.setVisibility(viewModelIsShowCommitAnswerBtnViewVISIBLEViewGONE);
        }
        // mboundView16 is VISIBLE if either the card or the analysis is shown, using the value
        // produced by the OR step.
        if ((dirtyFlags & 0x60600L) != 0) {
            // api target 1

            this.mboundView16.setVisibility(viewModelIsAnswerCardShowedOrAnswerAnalysisShowedViewVISIBLEViewGONE);
        }
        // Both the title text and mboundView18 follow the card flag alone.
        if ((dirtyFlags & 0x60200L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelIsAnswerCardShowedAnswerCardAnswerAnalysis);
            this.mboundView18.setVisibility(viewModelIsAnswerCardShowedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLeftTimeGet);
        }
        // mboundView20 follows only the analysis flag, not the card flag.
        if ((dirtyFlags & 0x60400L) != 0) {
            // api target 1

            this.mboundView20.setVisibility(viewModelIsAnswerAnalysisShowedViewVISIBLEViewGONE);
        }
        // The correct answer goes through the project's htmlText adapter rather than plain
        // setText.
        if ((dirtyFlags & 0x62000L) != 0) {
            // api target 1

            com.weldemex.yunketang.base.mvvm.textview.TextViewBindingAdapter.htmlText(this.mboundView21, viewModelCorrectAnswerGet);
        }
        // mboundView22's visibility comes from the empty-text-and-no-pictures check, while
        // mboundView23 receives the raw analysis text, even when it is null.
        if ((dirtyFlags & 0x68000L) != 0) {
            // api target 1

            this.mboundView22.setVisibility(viewModelAnswerAnalysisAndPicListEmptyViewGONEViewVISIBLE);
            com.weldemex.yunketang.base.mvvm.textview.TextViewBindingAdapter.htmlText(this.mboundView23, viewModelAnswerAnalysisGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(viewModelIsShowDeleteIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(viewModelIsShowCommitIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            // api target 1

            this.mboundView5.setVisibility(viewModelIsShowAnswerCardIconViewVISIBLEViewGONE);
        }
        // mboundView6 receives both the collected icon and, in the next block, a visibility from
        // isQuestionStem. The two are independent, so an icon can be set on a view that is GONE.
        if ((dirtyFlags & 0x60040L) != 0) {
            // api target 1

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, viewModelIsQuestionCollectedIconQuestionCollectedIconQuestionNotCollect);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            // api target 1

            this.mboundView6.setVisibility(viewModelIsQuestionStemViewGONEViewVISIBLE);
        }
    }
    // Methods
    @NonNull
    public static ActivityExerciseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the overload below.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExerciseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only if attachToRoot is
        // true, and returns the binding built for that layout.
        return android.databinding.DataBindingUtil.<ActivityExerciseBinding>inflate(inflater, R.layout.activity_exercise, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityExerciseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExerciseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_exercise, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityExerciseBinding bind(@NonNull android.view.View view) {
        // Fills in the default binding component and delegates to the overload that checks the
        // tag.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExerciseBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's own tag; any other view, including one with no tag, is
        // rejected before construction. For example, a null tag gives the message "view tag isn't
        // correct on view:null".
        if (!"layout/activity_exercise_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds a fresh binding around the view; the constructor maps its children and schedules
        // the first full pass.
        return new ActivityExerciseBinding(bindingComponent, view);
    }


}
