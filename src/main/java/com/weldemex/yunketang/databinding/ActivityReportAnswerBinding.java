/*
 * Connects the report-answer layout to a ReportAnswerActivity used as its view model, and copies
 * seven of its ObservableFields into the text and visibility of views. Each field is watched in a
 * numbered slot. When a field changes, onFieldChange sets one bit in mDirtyFlags, and the next
 * executeBindings takes and clears those bits and refreshes only the views tied to them. Setting
 * the view model or calling invalidateAll sets a bit that every section checks, so all views
 * refresh. The static inflate and bind methods create instances, and bind requires the layout's
 * root tag.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.question.activity.ReportAnswerActivity;

public class ActivityReportAnswerBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of circleView and rvReportAnswer to slots 11 and 12 of the bindings array, so
     * mapBindings can place views that no expression feeds.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.circleView, 11);
        sViewsWithIds.put(R.id.rv_report_answer, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    @NonNull
    public final com.weldemex.yunketang.widget.CircleBarView circleView;
    @NonNull
    public final android.widget.TextView progressText;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvReportAnswer;
    // variables
    @Nullable
    private com.weldemex.yunketang.ui.question.activity.ReportAnswerActivity mViewModel;

    public ActivityReportAnswerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of observable slots, matching localFieldId 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7);
        // Collects 13 views into an array indexed 0 to 12; every field below is cast from its
        // index, so index and view type must agree with the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.circleView = (com.weldemex.yunketang.widget.CircleBarView) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each view that an expression feeds; circleView and rvReportAnswer keep
        // theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.progressText = (android.widget.TextView) bindings[4];
        this.progressText.setTag(null);
        this.rvReportAnswer = (android.support.v7.widget.RecyclerView) bindings[12];
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags and schedules the first pass, so the
        // views show the view model's values once it is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 (flag 8) is part of every mask tested in executeBindings, so the next pass
                // re-reads and re-registers all seven fields.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or invalidateAll, means
            // views are out of date.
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
            setViewModel((com.weldemex.yunketang.ui.question.activity.ReportAnswerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.weldemex.yunketang.ui.question.activity.ReportAnswerActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 (flag 7) is in every section mask, so a new view model, or null, refreshes all
            // seven values and moves each watch to the new model's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.weldemex.yunketang.ui.question.activity.ReportAnswerActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 usedTime, 1 isExam, 2 trueNum, 3
        // falseNum, 4 isFlag, 5 finishDate, 6 correctPer. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsedTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsExam((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTrueNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFalseNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFlag((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFinishDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCorrectPer((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsedTime(android.databinding.ObservableField<java.lang.String> ViewModelUsedTime, int fieldId) {
        // fieldId 0 is what ObservableField sends when its value is set; only then is 0x1 raised,
        // so mboundView7's text is refreshed on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExam(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsExam, int fieldId) {
        // Raises 0x2, which refreshes the visibility of mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrueNum(android.databinding.ObservableField<java.lang.String> ViewModelTrueNum, int fieldId) {
        // Raises 0x4, which refreshes the text of mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFalseNum(android.databinding.ObservableField<java.lang.String> ViewModelFalseNum, int fieldId) {
        // Raises 0x8, which refreshes mboundView8's text and the visibility of mboundView9 and
        // mboundView10.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFlag(android.databinding.ObservableField<java.lang.String> ViewModelIsFlag, int fieldId) {
        // Raises 0x10, which refreshes the text of mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFinishDate(android.databinding.ObservableField<java.lang.String> ViewModelFinishDate, int fieldId) {
        // Raises 0x20, which refreshes the text of mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCorrectPer(android.databinding.ObservableField<java.lang.String> ViewModelCorrectPer, int fieldId) {
        // Raises 0x40, which refreshes the text of progressText.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so a change that lands while views are
        // being set raises its bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsedTimeGet = null;
        java.lang.String viewModelTrueNumGet = null;
        java.lang.String viewModelFalseNumGet = null;
        java.lang.String viewModelIsFlagGet = null;
        java.lang.String viewModelFinishDateGet = null;
        java.lang.String viewModelCorrectPerGet = null;
        int viewModelFalseNumVisibility = 0;
        int viewModelIsExamVisibility = 0;
        boolean viewModelExamBoolean = false;
        boolean viewModelFalseNumInt0Boolean = false;
        // Read once into a local, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        ReportAnswerActivity viewModel = mViewModel;

        // 0x1ff covers flags 0 to 8; a pass with none of them set reads nothing.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each section mask joins one field's bit with 0x80 and 0x100. For example, after
            // usedTime changes, dirtyFlags is 0x1, which matches only 0x181, so only usedTime is
            // re-read and only mboundView7 is written.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel != null ? viewModel.usedTime : null
                    ObservableField<java.lang.String> viewModelUsedTime = (((viewModel) != null) ? (viewModel.usedTime) : null);
                    // Points slot 0's listener at the current field, or drops it when the view
                    // model is null, so later sets reach onFieldChange with localFieldId 0.
                    updateRegistration(0, viewModelUsedTime);
                    // read ViewModel.usedTime.get()
                    if (viewModelUsedTime != null) {
                        viewModelUsedTimeGet = viewModelUsedTime.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel != null ? viewModel.isExam : null
                    ObservableField<java.lang.Boolean> viewModelIsExam = (((viewModel) != null) ? (viewModel.isExam) : null);
                    updateRegistration(1, viewModelIsExam);

                    // read safeUnbox(ViewModel.isExam.get())
                    viewModelExamBoolean = ViewDataBinding.safeUnbox(viewModelIsExam != null ? viewModelIsExam.get() : null);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelExamBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewModel.isExam.get() ? View.GONE : View.VISIBLE
                    viewModelIsExamVisibility = ((viewModelExamBoolean) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel != null ? viewModel.trueNum : null
                    ObservableField<java.lang.String> viewModelTrueNum = (((viewModel) != null) ? (viewModel.trueNum) : null);
                    updateRegistration(2, viewModelTrueNum);
                    // read ViewModel.trueNum.get()
                    if (viewModelTrueNum != null) {
                        viewModelTrueNumGet = viewModelTrueNum.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel != null ? viewModel.falseNum : null
                    ObservableField<java.lang.String> viewModelFalseNum = (((viewModel) != null) ? (viewModel.falseNum) : null);
                    updateRegistration(3, viewModelFalseNum);
                    // read ViewModel.falseNum.get()
                    if (viewModelFalseNum != null) {
                        viewModelFalseNumGet = viewModelFalseNum.get();
                    }

                    // read safeUnbox(Integer.valueOf(ViewModel.falseNum.get())) > 0
                    viewModelFalseNumInt0Boolean = ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(viewModelFalseNumGet)) > 0;
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelFalseNumInt0Boolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(ViewModel.falseNum.get()) > 0 ? View.VISIBLE : View.GONE
                    viewModelFalseNumVisibility = ((viewModelFalseNumInt0Boolean) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel != null ? viewModel.isFlag : null
                    ObservableField<java.lang.String> viewModelIsFlag = (((viewModel) != null) ? (viewModel.isFlag) : null);
                    updateRegistration(4, viewModelIsFlag);
                    // read ViewModel.isFlag.get()
                    if (viewModelIsFlag != null) {
                        viewModelIsFlagGet = viewModelIsFlag.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel != null ? viewModel.finishDate : null
                    ObservableField<java.lang.String> viewModelFinishDate = (((viewModel) != null) ? (viewModel.finishDate) : null);
                    updateRegistration(5, viewModelFinishDate);
                    // read ViewModel.finishDate.get()
                    if (viewModelFinishDate != null) {
                        viewModelFinishDateGet = viewModelFinishDate.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read viewModel != null ? viewModel.correctPer : null
                    ObservableField<java.lang.String> viewModelCorrectPer = (((viewModel) != null) ? (viewModel.correctPer) : null);
                    updateRegistration(6, viewModelCorrectPer);
                    // read ViewModel.correctPer.get()
                    if (viewModelCorrectPer != null) {
                        viewModelCorrectPerGet = viewModelCorrectPer.get();
                    }
            }
        }
        // The view writes use the same masks as the reads, so each view is written only in a pass
        // that also recomputed its value.
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView10.setVisibility(viewModelFalseNumVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelFalseNumGet);
            this.mboundView9.setVisibility(viewModelFalseNumVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelFinishDateGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelTrueNumGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelIsFlagGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView6.setVisibility(viewModelIsExamVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelUsedTimeGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.progressText, viewModelCorrectPerGet);
        }
    }

    @NonNull
    public static ActivityReportAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReportAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityReportAnswerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_report_answer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityReportAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReportAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_report_answer, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityReportAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReportAnswerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, so a view from another layout
        // cannot be bound here; the message includes the tag found.
        if (!"layout/activity_report_answer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReportAnswerBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.usedTime
        flag 1 (0x2L): viewModel.isExam
        flag 2 (0x4L): viewModel.trueNum
        flag 3 (0x8L): viewModel.falseNum
        flag 4 (0x10L): viewModel.isFlag
        flag 5 (0x20L): viewModel.finishDate
        flag 6 (0x40L): viewModel.correctPer
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): safeUnbox(ViewModel.falseNum.get()) > 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): safeUnbox(ViewModel.falseNum.get()) > 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): ViewModel.isExam.get() ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): ViewModel.isExam.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
