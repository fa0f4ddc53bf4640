/*
 * Binds the answer options of a choice question into rows. Each row shows the option label plus
 * either its text or its picture, and the label background shows whether the option is picked.
 * setsSelect keeps a single pick by clearing every other option's isPicked flag and then
 * redrawing, so convert always reads the current flags. isAnalysis only changes the colour used
 * for a picked label.
 */
package com.weldemex.yunketang.ui.question.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.helper.PicLoadHelper;
import com.weldemex.yunketang.ui.question.entity.AnswerEntity;
import com.weldemex.yunketang.widget.adapter.CommonRecyclerAdapter;
import com.weldemex.yunketang.widget.adapter.ViewHolder;

import java.util.List;

public class SingleChoiceAdapter extends CommonRecyclerAdapter<AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean.Option> {
    /**
     * Same list reference passed to the base adapter, kept so setsSelect can change the options'
     * flags in place.
     */
    List<AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean.Option> optionList;
    /**
     * Fixed at construction; switches a picked label between the theme-colour oval and the red
     * oval.
     */
    boolean isAnalysis;

    public SingleChoiceAdapter(Context context, List<AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean.Option> datas, int itemLayoutId, boolean isAnalysis) {
        super(context, datas, itemLayoutId);
        optionList = datas;
        this.isAnalysis=isAnalysis;
    }

    @Override
    public void convert(ViewHolder holder, AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean.Option option, int position) {
        TextView tv_option_type = holder.getView(R.id.tv_option_type);
        TextView tv_option = holder.getView(R.id.tv_option);
        ImageView iv_picture = holder.getView(R.id.iv_picture);
        //2 图片，其余为文字
        if (option.choiceType == 2) {
            // Text is cleared for picture options so no text from an earlier bound option is left
            // behind; text options hide the picture instead.
            PicLoadHelper.load(mContext,option.optionPicUrl,iv_picture);
            iv_picture.setVisibility(View.VISIBLE);
            tv_option.setText("");
        } else {
            tv_option.setText(option.optionContent);
            iv_picture.setVisibility(View.GONE);
        }
        tv_option_type.setText(option.optionType);
        // Both the selected state and the background are set in each branch, so the row matches
        // the flag whatever it showed before.
        if (option.isPicked) {
            tv_option_type.setSelected(true);
            if(isAnalysis){
                tv_option_type.setBackgroundResource(R.drawable.shape_oval_bg_theme_color);
            }else {
                tv_option_type.setBackgroundResource(R.drawable.shape_oval_bg_red);
            }
        } else {
            tv_option_type.setSelected(false);
            tv_option_type.setBackgroundResource(R.drawable.shape_oval_stroke_gray_bg_white);
        }
    }

    /**
     * Example: with four options, setsSelect(2) leaves only the third picked. A position outside
     * 0..size-1 clears every option.
     */
    public void setsSelect(int position) {
        for (int i = 0; i < optionList.size(); i++) {
            if (position == i) {
                optionList.get(i).isPicked = true;
            } else {
                optionList.get(i).isPicked = false;
            }
        }
        // A full refresh is used because up to two rows change, the old pick and the new one.
        notifyDataSetChanged();
    }

}
