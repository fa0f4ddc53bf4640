package com.weldemex.yunketang.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.weldemex.yunketang.BR;

import java.util.List;

/**
 * A ListView/GridView adapter whose rows are data-bound layouts: each row's binding gets its item
 * as the viewModel. {@link #init} hands over the caller's list, so changing that list and calling
 * notifyDataSetChanged shows the change.
 */
public class SYBaseAdapter extends BaseAdapter {

    private Context context;
    private int layoutId;
    private List<?> list;

    public void init(Context context, int layoutId, List<?> list) {
        this.context = context;
        this.layoutId = layoutId;
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewDataBinding binding = convertView == null
                ? DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false)
                : DataBindingUtil.getBinding(convertView);
        binding.setVariable(BR.viewModel, getItem(position));
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
