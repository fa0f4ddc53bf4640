/*
 * Fills three TextViews of a LinearLayout row from an ExamDetailsBean, using its alias, its
 * aliasNote and the result of getQuestionInfo. The views are found by their binding tags, as
 * sViewsWithIds stays empty. mDirtyFlags records whether a bind is due: setViewModel marks it and
 * runs executePendingBindings at once. executeBindings clears the flags and sets all three texts.
 */
package com.weldemex.yunketang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.question.entity.AnswerListEntity;

/**
 * Binds item_chapter_practice_child to one part of a chapter (ExamDetailsBean): the question
 * type's alias, its note and the count and score (getQuestionInfo); the type badge is looked up
 * by id.
 */
public class ItemChapterPracticeChildBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Left empty: every bound view is found by its binding tag rather than by an id.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView questionTypeView;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private AnswerListEntity.ReturnListBean.ExamDetailsBean mViewModel;

    public ItemChapterPracticeChildBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 4 is the root plus the three bound TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionTypeView = (TextView) bindings[1];
        this.questionTypeView.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 stands for "everything"; from the constructor this replaces the all-ones start
            // value, so mDirtyFlags is 0x2 until a viewModel is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a bind is due; the starting all-ones value and 0x2 both count, so this
            // is true until executeBindings has run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setViewModel((AnswerListEntity.ReturnListBean.ExamDetailsBean) variable);
            return true;
        }
        return false;
    }

    /** The item is bound at once, as the list binds its rows. */
    public void setViewModel(@Nullable AnswerListEntity.ReturnListBean.ExamDetailsBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks the viewModel as changed; after the constructor the flags become 0x2 |
            // 0x1 = 0x3, and the pass below brings them back to 0.
            mDirtyFlags |= 0x1L;
        }
        executePendingBindings();
    }

    @Nullable
    public AnswerListEntity.ReturnListBean.ExamDetailsBean getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first and under the same lock as the writers, so a change made
            // while the texts are being set leaves a fresh flag behind.
            mDirtyFlags = 0;
        }
        AnswerListEntity.ReturnListBean.ExamDetailsBean viewModel = mViewModel;
        // Every text is set whichever bit was dirty; a null viewModel gives each TextView null
        // text, which shows as empty.
        questionTypeView.setText(viewModel == null ? null : viewModel.alias);
        mboundView2.setText(viewModel == null ? null : viewModel.aliasNote);
        mboundView3.setText(viewModel == null ? null : viewModel.getQuestionInfo());
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
