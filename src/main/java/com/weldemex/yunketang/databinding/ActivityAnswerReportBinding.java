/*
 * Binds the answer-report layout to an AnswerReportActivity used as the view model, pushing its
 * five observable fields and its list adapter into text, visibility and a ListView. Each field
 * change sets one bit in mDirtyFlags through onFieldChange: usedTime 0x1, isExam 0x2, trueNum 0x4,
 * falseNum 0x8, finishDate 0x10. setViewModel adds 0x20, and invalidateAll sets 0x40.
 * executeBindings takes and clears those bits under the lock, re-reads and re-registers only the
 * fields whose bits are set, then writes the results into the views. Instances come from the
 * static inflate and bind methods, and the constructor ends with invalidateAll so the first pass
 * fills every view.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.testlib.AnswerReportActivity;
import com.weldemex.yunketang.widget.CircleBarView;

/**
 * Holds references to the layout's views plus the bit set of pending changes; it has no child
 * bindings.
 */
public class ActivityAnswerReportBinding extends ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings gets null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * These views carry ids but no expressions; their ids map to slots 12 to 14 of the array that
     * mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circleView, 12);
        sViewsWithIds.put(R.id.progressText, 13);
        sViewsWithIds.put(R.id.scoreText, 14);
    }

    @NonNull
    public final CircleBarView circleView;

    @Nullable
    private AnswerReportActivity mViewModel;
    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final FrameLayout mboundView1;

    @NonNull
    private final View mboundView10;

    @NonNull
    private final TextView mboundView11;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final TextView mboundView3;

    @NonNull
    private final LinearLayout mboundView4;

    @NonNull
    private final TextView mboundView5;

    @NonNull
    private final LinearLayout mboundView6;

    @NonNull
    private final TextView mboundView7;

    @NonNull
    private final TextView mboundView8;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityAnswerReportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable listener slots, matching localFieldId 0 to 4 in
        // onFieldChange and the updateRegistration indices in executeBindings.
        super(bindingComponent, root, 5);
        // Walks the view tree into 15 slots: slots 0 to 11 are views found by their binding tag,
        // and slots 12 to 14 are found by id through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.circleView = (CircleBarView) bindings[12];
        this.listView = (ListView) bindings[9];
        // Clears the marker tag that mapBindings used to find this view, leaving the view's tag
        // free; the id-found views in slots 12 to 14 have no such tag.
        this.listView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.progressText = (TextView) bindings[13];
        this.scoreText = (TextView) bindings[14];
        setRootTag(root);
        // Schedules a first full pass so the views show the view model once one is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but every mask tested in executeBindings includes 0x40,
                // so each branch still runs and no earlier bit is lost.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because the layout has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout declares; any other id returns false so the
        // caller can tell that the variable was not taken.
        if (1 == variableId) {
            setViewModel((AnswerReportActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AnswerReportActivity ViewModel) {
        // Stored outside the lock; executeBindings copies it into a local once, so one pass sees
        // one view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 1 changed, then requestRebind schedules
        // executeBindings to apply the 0x20 bit.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public AnswerReportActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, so slot 0 is usedTime
        // through slot 4 finishDate; returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsedTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsExam((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTrueNum((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelFalseNum((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelFinishDate((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsedTime(ObservableField<String> ViewModelUsedTime, int fieldId) {
        // fieldId 0 is the whole-object code that ObservableField reports from set, and it is the
        // only one acted on.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks isExam (bit 0x2), which drives the three visibility changes.
     */
    private boolean onChangeViewModelIsExam(ObservableField<Boolean> ViewModelIsExam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks trueNum (bit 0x4), shown in mboundView3.
     */
    private boolean onChangeViewModelTrueNum(ObservableField<String> ViewModelTrueNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks falseNum (bit 0x8), which drives mboundView8's text and the visibility of mboundView10
     * and mboundView11.
     */
    private boolean onChangeViewModelFalseNum(ObservableField<String> ViewModelFalseNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks finishDate (bit 0x10), shown in mboundView2.
     */
    private boolean onChangeViewModelFinishDate(ObservableField<String> ViewModelFinishDate, int fieldId) {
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
        // Take the bits and zero them while holding the lock, so a change that arrives during this
        // pass sets a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int viewModelIsExamViewGONEViewVISIBLE = 0;
        java.lang.String viewModelUsedTimeGet = null;
        java.lang.String viewModelTrueNumGet = null;
        com.weldemex.yunketang.adapter.SYBaseAdapter viewModelAdapter = null;
        java.lang.String viewModelFinishDateGet = null;
        int viewModelFalseNumTypeIntViewGONEViewVISIBLE = 0;
        java.lang.Integer viewModelFalseNumTypeInt = null;
        int viewModelIsExamViewVISIBLEViewGONE = 0;
        boolean viewModelIsExamGet = false;
        com.weldemex.yunketang.ui.testlib.AnswerReportActivity viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsExam = null;
        android.databinding.ObservableField<java.lang.String> viewModelUsedTime = null;
        java.lang.String viewModelFalseNumGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelFinishDate = null;
        android.databinding.ObservableField<java.lang.String> viewModelTrueNum = null;
        android.databinding.ObservableField<java.lang.String> viewModelFalseNum = null;

        // 0x7f is bits 0x1 through 0x40; if none is set, no field is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is usedTime, view model or invalidate-all. For example, a lone usedTime change
            // gives 0x1, so only this branch and the matching setText further down run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usedTime
                        viewModelUsedTime = viewModel.usedTime;
                    }
                    // Moves slot 0's listener to the current field; with a null field the slot
                    // listens to nothing, so a replaced view model's old field no longer triggers
                    // rebinds.
                    updateRegistration(0, viewModelUsedTime);


                    if (viewModelUsedTime != null) {
                        // read viewModel.usedTime.get()
                        viewModelUsedTimeGet = viewModelUsedTime.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExam
                        viewModelIsExam = viewModel.isExam;
                    }
                    updateRegistration(1, viewModelIsExam);


                    // safeUnbox turns a null Boolean into false, so a missing isExam leaves
                    // mboundView4 and mboundView5 visible and mboundView6 gone.
                    if (viewModelIsExam != null) {
                        // read viewModel.isExam.get()
                        viewModelIsExamGet = ViewDataBinding.safeUnbox(viewModelIsExam.get());
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsExamGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewModel.isExam ? View.GONE : View.VISIBLE
                    viewModelIsExamViewGONEViewVISIBLE = viewModelIsExamGet ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read ViewModel.isExam ? View.VISIBLE : View.GONE
                    viewModelIsExamViewVISIBLEViewGONE = viewModelIsExamGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The adapter has no listener slot, so it is read only when the view model is set or
            // everything is invalidated (0x20 or 0x40).
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
            }
            // 0x64 is trueNum, view model or invalidate-all.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trueNum
                        viewModelTrueNum = viewModel.trueNum;
                    }
                    updateRegistration(2, viewModelTrueNum);


                    if (viewModelTrueNum != null) {
                        // read viewModel.trueNum.get()
                        viewModelTrueNumGet = viewModelTrueNum.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.falseNum
                        viewModelFalseNum = viewModel.falseNum;
                    }
                    updateRegistration(3, viewModelFalseNum);


                    // The text below is parsed with Integer.valueOf: non-numeric text throws
                    // NumberFormatException out of this pass, and null stays null and unboxes to
                    // 0. For example, "3" gives 3 > 0, so VISIBLE, and "0" gives GONE.
                    if (viewModelFalseNum != null) {
                        // read viewModel.falseNum.get()
                        viewModelFalseNumGet = viewModelFalseNum.get();
                    }


                    // read Integer.valueOf(ViewModel.falseNum.get())
                    viewModelFalseNumTypeInt = viewModelFalseNumGet == null ? null : java.lang.Integer.valueOf(viewModelFalseNumGet);
                if((dirtyFlags & 0x68L) != 0) {
                    if(ViewDataBinding.safeUnbox(viewModelFalseNumTypeInt) > 0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read Integer.valueOf(ViewModel.falseNum.get()) > 0 ? View.VISIBLE : View.GONE
                    viewModelFalseNumTypeIntViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelFalseNumTypeInt) > 0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x70 is finishDate, view model or invalidate-all.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finishDate
                        viewModelFinishDate = viewModel.finishDate;
                    }
                    updateRegistration(4, viewModelFinishDate);


                    if (viewModelFinishDate != null) {
                        // read viewModel.finishDate.get()
                        viewModelFinishDateGet = viewModelFinishDate.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // Hands the list adapter to the ListView through the project's list binding adapter; a
            // null view model passes null.
            com.weldemex.yunketang.base.mvvm.listview.ListViewBindingAdapter.adapter(this.listView, viewModelAdapter);
        }
        // One falseNum value drives both the visibility of mboundView10 and mboundView11 and the
        // text of mboundView8.
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView10.setVisibility(viewModelFalseNumTypeIntViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(viewModelFalseNumTypeIntViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelFalseNumGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFinishDateGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTrueNumGet);
        }
        // isExam true hides mboundView4 and mboundView5 and shows mboundView6; false does the
        // reverse.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView4.setVisibility(viewModelIsExamViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelIsExamViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelIsExamViewVISIBLEViewGONE);
        }
        // When the view model is null, the locals stay null and each setText clears its view.
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelUsedTimeGet);
        }
    }
    /**
     * Uses the default DataBindingComponent; the parent and attach flag go to DataBindingUtil.
     */
    @NonNull
    public static ActivityAnswerReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAnswerReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for its root view.
        return (ActivityAnswerReportBinding)DataBindingUtil.<ActivityAnswerReportBinding>inflate(inflater, com.weldemex.yunketang.R.layout.activity_answer_report, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAnswerReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAnswerReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the root through the tag check in bind.
        return bind(inflater.inflate(com.weldemex.yunketang.R.layout.activity_answer_report, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAnswerReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAnswerReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root view of activity_answer_report carries this tag; binding any other view
        // throws RuntimeException with the tag in the message.
        if (!"layout/activity_answer_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAnswerReportBinding(bindingComponent, view);
    }
}
