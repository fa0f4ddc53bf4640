/*
 * Fills a row of a LinearLayout from a StudyCourse: the course set's cover, its title and the
 * published task count, with all four views found by binding tag. One boolean, mDirty, stands in
 * for dirty flags. setViewModel calls invalidateAll, which sets it and schedules a rebind rather
 * than binding at once. executeBindings clears it and sets every view, whatever changed.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.yunketang.base.mvvm.imageview.ViewBindingAdapter;
import com.weldemex.yunketang.edu.bean.StudyCourse;

/**
 * Binds a StudyCourse to a row of item_video_bought: the course set's cover and title, and the
 * number of its published lessons.
 */
public class ItemVideoBoughtBinding extends ViewDataBinding {
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView coverView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView lessonNumView;
    /**
     * Starts true, so hasPendingBindings reports a bind due before the first pass.
     */
    private boolean mDirty = true;
    @Nullable
    private StudyCourse mViewModel;

    public ItemVideoBoughtBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // With no includes and no id map, the root and its three views are all found by binding
        // tag; 4 is their count.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coverView = (ImageView) bindings[1];
        this.coverView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.lessonNumView = (TextView) bindings[3];
        this.lessonNumView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the same lock that hasPendingBindings and executeBindings use, so the
            // three never read a half-updated flag.
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setViewModel((StudyCourse) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable StudyCourse ViewModel) {
        this.mViewModel = ViewModel;
        // The views change on the scheduled pass, not during this call.
        invalidateAll();
    }

    @Nullable
    public StudyCourse getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the views are read, so a viewModel set during this pass marks the
            // binding dirty again.
            mDirty = false;
        }
        StudyCourse course = mViewModel;
        // Each link from course to courseSet to cover may be null; a break anywhere passes null to
        // ViewBindingAdapter.url.
        String cover = course != null && course.courseSet != null && course.courseSet.cover != null ? course.courseSet.cover.middle : null;
        ViewBindingAdapter.url(this.coverView, cover);
        // Prefers courseSet.title and falls back to courseSetTitle only when courseSet is null; a
        // null course clears the text.
        TextViewBindingAdapter.setText(this.titleView, course == null ? null : course.courseSet != null ? course.courseSet.title : course.courseSetTitle);
        // For example, a publishedTaskNum of 12 shows "12个视频课".
        TextViewBindingAdapter.setText(this.lessonNumView, course == null ? null : course.publishedTaskNum + "个视频课");
    }
}
