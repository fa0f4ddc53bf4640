/*
 * Binding adapters that let a layout set a GridView's adapter and item-click listener through the
 * adapter and onItemClick attributes.
 */
package com.weldemex.yunketang.base.mvvm.listview;

import android.databinding.BindingAdapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

public class GridViewBindingAdapter {

    @BindingAdapter("adapter")
    public static void adapter(GridView gridView, BaseAdapter adapter) {
        // The adapter is passed straight to the grid, so a null bound value clears the current
        // adapter.
        gridView.setAdapter(adapter);
    }

    @BindingAdapter("onItemClick")
    public static void onItemClick(GridView gridView, AdapterView.OnItemClickListener onItemClickListener) {
        gridView.setOnItemClickListener(onItemClickListener);
    }
}
