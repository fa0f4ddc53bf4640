package com.weldemex.yunketang.widget.adapter;

/**
 * A tap on a row of a {@link CommonRecyclerAdapter}; position is the row's adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
