/*
 * Stand-in for GroupedRecyclerViewAdapter's view holder (com.donkingliang.groupedadapter.holder):
 * a RecyclerView holder that finds its views by id once and keeps them, and holds the item's
 * data binding when the adapter inflates through data binding. See GroupedRecyclerViewAdapter.
 */
package com.donkingliang.groupedadapter.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final ViewDataBinding mBinding;

    public BaseViewHolder(View itemView) {
        this(itemView, null);
    }

    public BaseViewHolder(View itemView, ViewDataBinding binding) {
        super(itemView);
        mBinding = binding;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T get(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView textView = get(viewId);
        textView.setText(text);
        return this;
    }

    /** The item's binding, or null when the adapter does not use data binding. */
    public ViewDataBinding getBinding() {
        return mBinding;
    }
}
