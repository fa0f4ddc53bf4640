/*
 * Binding adapter that installs a BaseRecycleAdapter on a RecyclerView and optionally attaches its
 * item-click listener from the same layout attributes.
 */
package com.weldemex.yunketang.base.mvvm.recyclerview;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;

import com.weldemex.yunketang.adapter.BaseRecycleAdapter;

public class RecyclerViewBindingAdapter {

    /**
     * With requireAll false, either attribute may be absent from the layout, and an absent one
     * arrives as null.
     */
    @BindingAdapter(value = {"adapter", "onItemClick"}, requireAll = false)
    public static void adapter(RecyclerView recyclerView, BaseRecycleAdapter adapter, BaseRecycleAdapter.OnItemClickListener onItemClickCommand) {
        recyclerView.setAdapter(adapter);
        // When a listener is bound, the adapter is called on directly, so that case needs a
        // non-null adapter.
        if (onItemClickCommand != null) {
            adapter.setOnItemClickListener(onItemClickCommand);
        }
    }
}
