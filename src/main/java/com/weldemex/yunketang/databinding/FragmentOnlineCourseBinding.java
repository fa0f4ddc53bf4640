/*
 * Connects a ChildCourseFragment view model to the fragment_online_course layout: a title
 * TextView, a TextView wired to onLookMoreClicked, and a NoScrollListView fed by the view model's
 * adapter. The title is the only observed value and sits in slot 0. Setting the view model or
 * changing the title sets bits in mDirtyFlags and requests a rebind, and executeBindings then
 * applies the affected values. The RecyclerView is only looked up, never bound.
 */
package com.weldemex.yunketang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.adapter.SYBaseAdapter;
import com.weldemex.yunketang.base.mvvm.listview.ListViewBindingAdapter;
import com.weldemex.yunketang.base.mvvm.view.ViewBindingAdapter;
import com.weldemex.yunketang.ui.course.ChildCourseFragment;
import com.weldemex.yunketang.widget.NoScrollListView;

public class FragmentOnlineCourseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // recycleView has no binding expressions, so it is found by this id and placed at index 4
        // of the bindings array.
        sViewsWithIds.put(R.id.recycleView, 4);
    }
    @NonNull
    public final NoScrollListView listView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final RecyclerView recycleView;
    // 0x1: viewModel.title, 0x2: viewModel, 0x4: rebind all
    private long mDirtyFlags = -1;
    @Nullable
    private ChildCourseFragment mViewModel;

    public FragmentOnlineCourseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for viewModel.title.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.listView = (NoScrollListView) bindings[3];
        this.listView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // No setTag(null) here, because this view was matched by id rather than by a binding tag.
        this.recycleView = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone falls inside both masks used in executeBindings (0x6 and 0x7).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the view model; any other id returns false.
        if (1 == variableId) {
            setViewModel((ChildCourseFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 matches both masks, so the adapter, the click listener and the title are all re-read
     * from the new instance; null leaves them all null.
     */
    public void setViewModel(@Nullable ChildCourseFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ChildCourseFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the title, is tracked; any other slot requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Field id 0 comes from ObservableField.set and marks the title dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a change during the pass schedules another
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        SYBaseAdapter viewModelAdapter = null;
        java.lang.String viewModelTitleGet = null;
        android.view.View.OnClickListener viewModelOnLookMoreClicked = null;
        com.weldemex.yunketang.ui.course.ChildCourseFragment viewModel = mViewModel;

        // 0x7 is every source bit, so the title is re-read on any dirty pass, including a
        // title-only change (0x1).
        if ((dirtyFlags & 0x7L) != 0) {


            // For flags 0x1 these stay null, but they are not applied either, because the step
            // that applies them uses the same 0x6 mask.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.onLookMoreClicked
                        viewModelOnLookMoreClicked = viewModel.onLookMoreClicked;
                    }
            }

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Keeps slot 0 on the current title field so later set calls reach onFieldChange;
                // a null field empties the slot.
                updateRegistration(0, viewModelTitle);


                // A null title field leaves the text value null.
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            ListViewBindingAdapter.adapter(this.listView, viewModelAdapter);
            ViewBindingAdapter.clickCommand(this.mboundView2, viewModelOnLookMoreClicked);
        }
        // Uses the full mask, so the title text is pushed on every pass.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }

    }
    @NonNull
    public static FragmentOnlineCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOnlineCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and binds the root.
        return bind(inflater.inflate(R.layout.fragment_online_course, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentOnlineCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOnlineCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and returns the binding for this layout.
        return (FragmentOnlineCourseBinding)DataBindingUtil.<FragmentOnlineCourseBinding>inflate(inflater, R.layout.fragment_online_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOnlineCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOnlineCourseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without this layout's tag, including an untagged one, throws RuntimeException.
        if (!"layout/fragment_online_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOnlineCourseBinding(bindingComponent, view);
    }
}
