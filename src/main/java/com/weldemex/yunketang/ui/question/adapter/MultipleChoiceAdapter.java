/*
 * Lists the options of a multiple-choice question, each with a label and either text or a picture,
 * and highlights the picked ones. setsSelect toggles one option at a time. setSelect restores
 * picks from a stored comma-separated answer. Both change isPicked on the list entries and then
 * redraw.
 */
package com.weldemex.yunketang.ui.question.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.helper.PicLoadHelper;
import com.weldemex.yunketang.ui.question.entity.AnswerEntity;
import com.weldemex.yunketang.widget.adapter.CommonRecyclerAdapter;
import com.weldemex.yunketang.widget.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultipleChoiceAdapter extends CommonRecyclerAdapter<AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean.Option> {

    List<AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean.Option> optionList;

    public MultipleChoiceAdapter(Context context, List<AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean.Option> data, int layoutResId) {
        super(context, data, layoutResId);
        this.optionList = data;
    }

    @Override
    public void convert(ViewHolder holder, AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean.Option option, int pos) {
        TextView tvOptionType = holder.getView(R.id.tv_option_type);
        TextView tvOption = holder.getView(R.id.tv_option);
        ImageView ivPicture = holder.getView(R.id.iv_picture);
        // choiceType 2 loads and shows the picture and empties the text. Any other type shows the
        // text and hides the picture. Both branches set every field because rows are recycled.
        if (option.choiceType == 2) {
            //图片
            PicLoadHelper.load(mContext, option.optionPicUrl, ivPicture);
            ivPicture.setVisibility(View.VISIBLE);
            tvOption.setText("");
        } else {
            tvOption.setText(option.optionContent);
            ivPicture.setVisibility(View.GONE);
        }
        tvOptionType.setText(option.optionType);
        // The selected state and the orange background always change together.
        if (option.isPicked) {
            tvOptionType.setSelected(true);
            tvOptionType.setBackgroundResource(R.drawable.bg_orange_corner_4);
        } else {
            tvOptionType.setSelected(false);
            tvOptionType.setBackgroundResource(R.drawable.bg_white_stroke_dark_gray_corner_4);
        }
    }

    /**
     * 设置选中或是取消
     *
     * @param position
     */
    public void setsSelect(int position) {
        // Out-of-range positions are ignored. Several options can be picked at once, because
        // toggling one leaves the others unchanged.
        if (position >= optionList.size() || position < 0) return;
        if (optionList.get(position).isPicked) {
            optionList.get(position).isPicked = false;
        } else {
            optionList.get(position).isPicked = true;
        }
        notifyDataSetChanged();

    }

    /**
     * Reads the answer as 1-based option numbers: "1,3" marks indices 0 and 2 as picked. Empty
     * pieces, as in "1,,3", are skipped. Existing picks are never cleared. Each piece must be a
     * number from 1 to the option count, otherwise parseInt or get throws.
     */
    public void setSelect(String userAnswer2) {
        if (TextUtils.isEmpty(userAnswer2)) {
            return;
        }
        List<String> value = new ArrayList<>();
        value.addAll(Arrays.asList(userAnswer2.split(",")));
        for (int j = 0; j < value.size(); j++) {
            if (!TextUtils.isEmpty(value.get(j))) {
                int answerPos = Integer.parseInt(value.get(j));
                optionList.get(answerPos - 1).isPicked = true;

            }
        }
        notifyDataSetChanged();
    }

}
