/*
 * Fills three TextViews of a LinearLayout row from a ReturnListBean, using examName, getExamStatus
 * and getBtnTexts. The dot view is found by the id in sViewsWithIds, and the other views by their
 * binding tags. setViewModel marks a one-bit dirty flag and runs executePendingBindings at once.
 * executeBindings clears the flags and sets all three texts, whatever changed.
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
 * Binds item_chapter_practice_header to one chapter (AnswerListEntity.ReturnListBean): its name,
 * its progress (getExamStatus) and the button's text (getBtnTexts); the dot and the button are
 * looked up by id.
 */
public class ItemChapterPracticeHeaderBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The dot takes slot 4, after the three tagged TextViews in slots 1 to 3; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.v_dot, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView finishView;
    @NonNull
    public final View vDot;
    // variables
    @Nullable
    private AnswerListEntity.ReturnListBean mViewModel;

    public ItemChapterPracticeHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 5 covers the root, the three TextViews and the dot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.finishView = (TextView) bindings[3];
        this.finishView.setTag(null);
        // The dot is found by id and carries no binding tag, so there is none to clear.
        this.vDot = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 means "rebind everything"; it replaces the starting all-ones value, leaving
            // 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; the first bind clears all of them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setViewModel((AnswerListEntity.ReturnListBean) variable);
            return true;
        }
        return false;
    }

    /** The item is bound at once, as the list binds its rows. */
    public void setViewModel(@Nullable AnswerListEntity.ReturnListBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks the viewModel; with bit 1 from the constructor the flags read 0x3 until
            // the pass below sets them to 0.
            mDirtyFlags |= 0x1L;
        }
        executePendingBindings();
    }

    @Nullable
    public AnswerListEntity.ReturnListBean getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the texts are read, so a viewModel set meanwhile
            // raises a new flag and is not lost.
            mDirtyFlags = 0;
        }
        AnswerListEntity.ReturnListBean viewModel = mViewModel;
        // Each text falls back to null, shown as empty, when no viewModel is set.
        mboundView1.setText(viewModel == null ? null : viewModel.examName);
        mboundView2.setText(viewModel == null ? null : viewModel.getExamStatus());
        finishView.setText(viewModel == null ? null : viewModel.getBtnTexts());
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
