/*
 * onCreateView inflates the subclass's @Layout without attaching it, binds the fragment as
 * viewModel and returns the root for the fragment manager to add. Unlike the activity base, a
 * subclass here must carry @Layout, because it is read with no fallback. mContext is set in
 * onAttach, so the toast helpers need the fragment to be attached.
 */
package com.weldemex.yunketang.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.weldemex.yunketang.BR;
import com.weldemex.yunketang.base.annotation.Layout;

/** Inflates the fragment's @Layout through DataBindingUtil and sets the fragment as the binding's viewModel. */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    protected Context mContext;
    private B dataBinding;
    private Toast singleToast;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Layout layout = getClass().getAnnotation(Layout.class);
        // Passing false leaves the root unattached, because the fragment manager adds the returned
        // view to the container itself.
        dataBinding = DataBindingUtil.inflate(inflater, layout.value(), container, false);
        // With no executePendingBindings call here, the bound values are applied on the next
        // frame.
        dataBinding.setVariable(BR.viewModel, this);
        return dataBinding.getRoot();
    }

    public B getDataBinding() {
        return dataBinding;
    }

    public AppCompatActivity getSupportedActivity() {
        // The cast holds only when the host is an AppCompatActivity, and getActivity returns null
        // while the fragment is not attached.
        return (AppCompatActivity) getActivity();
    }

    public void showToast(String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    /** Replaces the toast still showing from an earlier call instead of queueing another one. */
    public void showSingleToast(String text) {
        if (singleToast != null) {
            singleToast.cancel();
        }
        singleToast = Toast.makeText(mContext, text, Toast.LENGTH_SHORT);
        singleToast.show();
    }
}
