package com.weldemex.yunketang.adapter;

import android.support.v7.widget.RecyclerView;

/**
 * Base of the RecyclerView adapters that a layout binds with "adapter" and "onItemClick"
 * (RecyclerViewBindingAdapter); a subclass reports a row tap to the listener set here.
 */
public abstract class BaseRecycleAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
