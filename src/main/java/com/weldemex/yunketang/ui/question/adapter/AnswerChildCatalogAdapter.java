/*
 * Shows a row of numbered markers, one per answer entry, each styled from two flags on the entry:
 * isPicked gives the filled theme look with white text, otherwise isAt chooses a gray or white
 * outline. setsSelect moves the isAt mark and redraws the row.
 */
package com.weldemex.yunketang.ui.question.adapter;

import android.content.Context;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.question.entity.AnswerEntity;
import com.weldemex.yunketang.widget.adapter.CommonRecyclerAdapter;
import com.weldemex.yunketang.widget.adapter.ViewHolder;

import java.util.List;

public class AnswerChildCatalogAdapter extends CommonRecyclerAdapter<AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean> {
    List<AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean> data;

    public AnswerChildCatalogAdapter(Context context, List<AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean> data, int layoutResId) {
        super(context, data, layoutResId);
        this.data = data;
    }

    @Override
    public void convert(ViewHolder holder, AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean item,int pos) {
        TextView tvName = holder.getView(R.id.tv_answer_child);
        // Labels are 1-based, so position 0 shows "1".
        tvName.setText(pos+1+"");
        if(item.isPicked){
            tvName.setBackgroundResource(R.drawable.bg_theme_color_corner_25);
            tvName.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            if(item.isAt){
                tvName.setBackgroundResource(R.drawable.bg_gray_stroke_gray_corner_16);
            }else{
                tvName.setBackgroundResource(R.drawable.bg_white_stroke_gray_corner_16);
            }
            tvName.setTextColor(mContext.getResources().getColor(R.color.text_single_select_color));
        }


    }

    /**
     * Sets isAt on the entry at post and clears it on every other entry, so at most one entry is
     * marked; e.g. post 2 in a list of four marks only the third entry. A post outside the list
     * clears every mark. The whole list is redrawn because the row that held the previous mark
     * changes too.
     */
    public void setsSelect(int post){
        for(int i = 0; i<data.size();i++){
            if(post == i){
                data.get(i).isAt = true;
            }else{
                data.get(i).isAt = false;
            }
        }
        notifyDataSetChanged();

    }
}
