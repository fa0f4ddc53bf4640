/*
 * addTo keeps one instance per RecyclerView by storing it in the view's tag and returning it on
 * later calls. The constructor registers a child-attach listener, which gives each row view the
 * shared click listener as it attaches to the window. That click listener maps the view back to
 * its holder's adapter position and forwards it. The item listener may be set before or after rows
 * attach, because the click path reads the field at click time.
 */
package com.weldemex.kuozhi.clean.utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.weldemex.kuozhi.R;

/**
 * Item clicks for a RecyclerView: addTo(recyclerView).setOnItemClickListener(...) hears a click on
 * any row it shows, by its adapter position. One per RecyclerView.
 */
public class ItemClickSupport {

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    private final RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Shared by every row; a click does nothing until a listener is set.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(v);
                int position = holder.getAdapterPosition();
                // NO_POSITION comes back while the adapter's data has changed and layout hasn't
                // caught up, for example for a row being removed. Such a click is dropped rather
                // than reported with a stale index.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                mOnItemClickListener.onItemClicked(mRecyclerView, position, v);
            }
        }
    };

    private ItemClickSupport(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // With the tag set, a later addTo returns this instance instead of registering a second
        // attach listener.
        mRecyclerView.setTag(R.id.item_click_support, this);
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // This replaces any click listener the row's view already had.
                view.setOnClickListener(mOnClickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    public static ItemClickSupport addTo(RecyclerView view) {
        ItemClickSupport support = (ItemClickSupport) view.getTag(R.id.item_click_support);
        if (support == null) {
            support = new ItemClickSupport(view);
        }
        return support;
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }
}
