/*
 * Backs a RecyclerView grid of chosen images followed by one trailing add cell. getItemCount adds
 * that extra cell while fewer than selectMax images are held. getItemViewType marks the position
 * equal to data.size() as TYPE_CAMERA. onBindViewHolder then draws either the add icon, or a
 * Glide-loaded image with a delete badge. Clicks go to the OnItemClickListener given through
 * setOnClickListener, which has to be set before any cell can be tapped.
 */
package com.weldemex.yunketang.ui.question.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.weldemex.yunketang.R;

import java.util.List;

public class SelectImageAdapter extends RecyclerView.Adapter<SelectImageAdapter.ViewHolder> {

    Context context;
    /**
     * Strings handed to Glide, one per image cell; the list is held by reference, not copied, so
     * outside changes show up after the next refresh.
     */
    List<String> data;
    private LayoutInflater mInflater;
    protected OnItemClickListener mItemClickListener;

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * Cap on images: once data holds this many, getItemCount stops offering the add cell.
     */
    private int selectMax = 999;

    public SelectImageAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * 创建ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivSelect;
        ImageView ivDelt;

        public ViewHolder(View view) {
            super(view);
            ivSelect = (ImageView) view.findViewById(R.id.iv_select);
            ivDelt = (ImageView) view.findViewById(R.id.iv_delt);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 images give 4 cells, the 4th being the add cell at position 3. With 999
        // images the count stays 999 and no add cell appears.
        if (data.size() < selectMax) {
            return data.size() + 1;
        } else {
            return data.size();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_select_image, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        // The add cell. ivDelt is hidden here because a recycled holder may still show it from an
        // image row.
        if (getItemViewType(i) == TYPE_CAMERA) {
            viewHolder.ivSelect.setImageResource(R.mipmap.bt_tianjiatupian);
            viewHolder.ivDelt.setVisibility(View.GONE);
            viewHolder.ivSelect.setOnClickListener(view -> mItemClickListener.onAddPicClick());
        } else {
            // Here i indexes data directly, because the add cell, when present, is always the last
            // position. The placeholder shows while Glide loads.
            Glide.with(context).load(data.get(i)).placeholder(R.drawable.bg_load_default_3x4).into(viewHolder.ivSelect);
            viewHolder.ivDelt.setVisibility(View.VISIBLE);
            // Both listeners report the position captured at bind time, so the host must look the
            // image up by that index.
            viewHolder.ivSelect.setOnClickListener(view -> mItemClickListener.onItemClick(i));
            viewHolder.ivDelt.setOnClickListener(view -> mItemClickListener.onDelPicClick(viewHolder, i));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    /**
     * 创建一个回调接口
     */
    public interface OnItemClickListener {
        /**
         * onItemClick and onDelPicClick receive an image index, and the delete callback also gets
         * the holder. onAddPicClick is fired only from the add cell.
         */
        void onItemClick(int position);

        void onDelPicClick(ViewHolder holder, int position);

        void onAddPicClick();
    }

    /**
     * 该位置是否为添加图片的按钮
     */
    private boolean isShowAddItem(int position) {
        int size = data.size();
        return position == size;
    }

    /**
     * Replaces any earlier listener; every cell reads this field at click time.
     */
    public void setOnClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}
