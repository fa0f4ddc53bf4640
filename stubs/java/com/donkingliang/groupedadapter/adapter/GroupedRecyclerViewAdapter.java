/*
 * Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter.adapter), the grouped
 * list behind the answer sheet, chapter practice and the course catalogue. Not the published
 * library: a small working replacement written from the app's calls. A subclass describes groups
 * (an optional header, its children, an optional footer); the adapter lays them out one after the
 * other as RecyclerView positions, inflates the layouts the subclass names (through data binding
 * when asked, so holder.getBinding() works) and reports header and child clicks with their group
 * and child positions.
 */
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    protected Context mContext;
    private final boolean mUseBinding;
    private OnHeaderClickListener mOnHeaderClickListener;
    private OnChildClickListener mOnChildClickListener;

    public GroupedRecyclerViewAdapter(Context context) {
        this(context, false);
    }

    /** With useBinding the item layouts are inflated through data binding. */
    public GroupedRecyclerViewAdapter(Context context, boolean useBinding) {
        mContext = context;
        mUseBinding = useBinding;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < getGroupCount(); g++) {
            count += groupItemCount(g);
        }
        return count;
    }

    private int groupItemCount(int groupPosition) {
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition) + (hasFooter(groupPosition) ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return judgeType(position);
    }

    /** TYPE_HEADER, TYPE_FOOTER or TYPE_CHILD for an adapter position. */
    public int judgeType(int position) {
        int[] place = locate(position);
        return place[1] == -1 ? TYPE_HEADER : place[1] == -2 ? TYPE_FOOTER : TYPE_CHILD;
    }

    /**
     * {group, child} of an adapter position; child is -1 for a header and -2 for a footer.
     * {-1, -1} for a position past the end.
     */
    private int[] locate(int position) {
        if (position < 0) {
            return new int[]{-1, -1};
        }
        int start = 0;
        for (int g = 0; g < getGroupCount(); g++) {
            int offset = position - start;
            int children = getChildrenCount(g);
            boolean header = hasHeader(g);
            int size = (header ? 1 : 0) + children + (hasFooter(g) ? 1 : 0);
            if (offset < size) {
                if (header && offset == 0) {
                    return new int[]{g, -1};
                }
                int child = offset - (header ? 1 : 0);
                return child < children ? new int[]{g, child} : new int[]{g, -2};
            }
            start += size;
        }
        return new int[]{-1, -1};
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (mUseBinding) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, parent, false);
            if (binding != null) {
                return new BaseViewHolder(binding.getRoot(), binding);
            }
        }
        return new BaseViewHolder(inflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        int[] place = locate(position);
        int groupPosition = place[0];
        if (place[1] == -1) {
            holder.itemView.setOnClickListener(v -> {
                int[] now = locate(holder.getAdapterPosition());
                if (now[0] >= 0 && mOnHeaderClickListener != null) {
                    mOnHeaderClickListener.onHeaderClick(this, holder, now[0]);
                }
            });
            onBindHeaderViewHolder(holder, groupPosition);
        } else if (place[1] == -2) {
            onBindFooterViewHolder(holder, groupPosition);
        } else {
            holder.itemView.setOnClickListener(v -> {
                int[] now = locate(holder.getAdapterPosition());
                if (now[1] >= 0 && mOnChildClickListener != null) {
                    mOnChildClickListener.onChildClick(this, holder, now[0], now[1]);
                }
            });
            onBindChildViewHolder(holder, groupPosition, place[1]);
        }
    }

    /** The groups changed: every position is laid out again. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** A group's children were added (the counts already say so). */
    public void notifyChildrenInserted(int groupPosition) {
        notifyDataSetChanged();
    }

    /** A group's children were removed (the counts already say so). */
    public void notifyChildrenRemoved(int groupPosition) {
        notifyDataSetChanged();
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        mOnHeaderClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }
}
