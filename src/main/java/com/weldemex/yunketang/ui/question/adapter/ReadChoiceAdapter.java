/*
 * Lists the options of a reading-comprehension sub-question with oval labels, each showing text or
 * a picture, and highlights the picked ones. setsSelect toggles one option. setSelect restores
 * picks from a comma-separated answer of 1-based numbers. Both redraw the list.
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

public class ReadChoiceAdapter extends CommonRecyclerAdapter<AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean.Option> {

    List<AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean.Option> optionList;

    public ReadChoiceAdapter(Context context, List<AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean.Option> data, int layoutResId) {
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
            tvOption.setText("");
            ivPicture.setVisibility(View.VISIBLE);

        } else {
            tvOption.setText(option.optionContent);
            ivPicture.setVisibility(View.GONE);
        }
        tvOptionType.setText(option.optionType);
        // A picked option shows a filled theme oval. An unpicked one shows a white oval with a
        // gray outline.
        if (option.isPicked) {
            tvOptionType.setSelected(true);
            tvOptionType.setBackgroundResource(R.drawable.shape_oval_bg_theme_color);
        } else {
            tvOptionType.setSelected(false);
            tvOptionType.setBackgroundResource(R.drawable.shape_oval_stroke_gray_bg_white);
        }
    }

    /**
     * Toggles isPicked on the option at post without touching the others, so several options can
     * be picked at once. post must be a valid index.
     */
    public void setsSelect(int post) {
        if (optionList.get(post).isPicked) {
            optionList.get(post).isPicked = false;
        } else {
            optionList.get(post).isPicked = true;
        }
        notifyDataSetChanged();
    }

    /**
     * "2,4" marks indices 1 and 3 as picked. Empty pieces are skipped and existing picks are never
     * cleared. Each piece must be a number from 1 to the option count, otherwise parseInt or get
     * throws.
     */
    public void setSelect(String s) {
        if(TextUtils.isEmpty(s)){
            return;
        }
        List<String> value = new ArrayList<>();
        value.addAll(Arrays.asList(s.split(",")));
        for (int j = 0; j < value.size(); j++) {
            if (!TextUtils.isEmpty(value.get(j))) {
                int answerPos = Integer.parseInt(value.get(j));
                optionList.get(answerPos - 1).isPicked = true;

            }
        }
        notifyDataSetChanged();
    }
}
