/*
 * Binding adapters that wire a ListView's adapter and item-click listener from the layout's
 * adapter and onItemClick attributes, one setter per attribute.
 */
package com.weldemex.yunketang.base.mvvm.listview;

import android.databinding.BindingAdapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

public class ListViewBindingAdapter {

    @BindingAdapter("adapter")
    public static void adapter(ListView listView, BaseAdapter adapter) {
        listView.setAdapter(adapter);

    }

    @BindingAdapter("onItemClick")
    public static void onItemClick(ListView listView, AdapterView.OnItemClickListener onItemClickListener) {
        // Each change of the bound listener replaces the previous one, and null removes it.
        listView.setOnItemClickListener(onItemClickListener);
    }
}
