/*
 * RecyclerView adapter over a list of VIPAdapterItemEntity rows owned by the caller.
 * getItemViewType returns each row's type, and onCreateViewHolder inflates the header layout for
 * types 0 and 2 and the row layout for any other type. The list is held by reference, so the owner
 * adds rows to it and then calls notifyDataSetChanged, as VipMoreRightsActivity does. A single
 * Holder class serves both layouts: any field whose id the inflated layout lacks is null, so
 * binding touches only the views of the row's own type.
 */
package com.weldemex.kuozhi.clean.module.vip.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.weldemex.kuozhi.R;

import java.util.List;

/**
 * What a VIP level opens: a header with "more" over its courses, then one over its classrooms
 * (the row types of VIPAdapterItemEntity). A row shows cover, title, course set and price.
 */
public class VIPRightsAdapter extends RecyclerView.Adapter<VIPRightsAdapter.Holder> {

    /** Hears "more" on a header, with the header's type (0 courses, 2 classrooms). */
    public interface VipMoreListener {
        void onMoreClick(int type);
    }

    private final Context mContext;
    /**
     * Not copied: the adapter sees every change the owner makes to this list.
     */
    private final List<VIPAdapterItemEntity> mItems;
    private VipMoreListener mVipMoreListener;

    public VIPRightsAdapter(Context context, List<VIPAdapterItemEntity> items) {
        mContext = context;
        mItems = items;
    }

    public void setVipMoreListener(VipMoreListener listener) {
        mVipMoreListener = listener;
    }

    public VIPAdapterItemEntity getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getType();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0 and 2 are headers; 1, 3 and any other value get the item layout.
        boolean header = viewType == 0 || viewType == 2;
        return new Holder(LayoutInflater.from(mContext).inflate(header ? R.layout.item_vip_rights_header : R.layout.item_vip_rights, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final VIPAdapterItemEntity item = mItems.get(position);
        if (item.getType() == 0 || item.getType() == 2) {
            holder.tvTitle.setText(item.getType() == 0 ? R.string.vip_rights_courses : R.string.vip_rights_classrooms);
            // A new listener is attached at each bind, so a recycled header reports its current
            // item. mVipMoreListener is read at click time, so a listener set after binding still
            // takes effect.
            holder.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mVipMoreListener != null) {
                        // Passes 0 for the course header and 2 for the classroom header.
                        mVipMoreListener.onMoreClick(item.getType());
                    }
                }
            });
            return;
        }
        // A reused holder still shows its previous row, so each bind overwrites the cover, title,
        // course set and price.
        ImageLoader.getInstance().displayImage(item.getCover(), holder.ivCover);
        holder.tvTitle.setText(item.getTitle());
        holder.tvCourseSetTitle.setText(item.getCourseSetTitle());
        // Free rows show the vip_free string and ignore price; for example, a course whose price2
        // is 0 shows that string.
        holder.tvPrice.setText(item.isFree() ? mContext.getString(R.string.vip_free) : item.getPrice());
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvMore;
        ImageView ivCover;
        TextView tvCourseSetTitle;
        TextView tvPrice;

        Holder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_vip_rights_title);
            tvMore = (TextView) view.findViewById(R.id.tv_vip_rights_more);
            ivCover = (ImageView) view.findViewById(R.id.iv_vip_rights_cover);
            tvCourseSetTitle = (TextView) view.findViewById(R.id.tv_vip_rights_course_set);
            tvPrice = (TextView) view.findViewById(R.id.tv_vip_rights_price);
        }
    }
}
