/*
 * Builds the answer sheet as a grouped list. Each group is one question section, with a header
 * showing its alias, and each child is a numbered marker for one question in that section. A
 * marker is drawn as answered or unanswered by scanning the question's sub-answers, using rules
 * chosen by quesTypeId. Groups have no footers.
 */
package com.weldemex.yunketang.ui.question.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.question.entity.AnswerEntity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AnswerSheetAdapter extends GroupedRecyclerViewAdapter {
    List<AnswerEntity.ReturnListBean> returnList;

    public AnswerSheetAdapter(Context context, List<AnswerEntity.ReturnListBean> returnList) {
        super(context);
        this.returnList = returnList;
    }

    @Override
    public int getGroupCount() {
        // A null list gives an empty sheet instead of failing.
        return returnList == null ? 0 : returnList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null quesDetails counts as zero questions. This method reads returnList directly, so
        // it relies on getGroupCount having reported this group.
        List<AnswerEntity.ReturnListBean.QuesDetailsBean> quesDetails = returnList.get(groupPosition).quesDetails;
        return quesDetails == null ? 0 : quesDetails.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_answer_sheet_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_answer_sheet_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_questio_types, returnList.get(groupPosition).alias);
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }


    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        AnswerEntity.ReturnListBean.QuesDetailsBean quesDetailsBean = returnList.get(groupPosition).quesDetails.get(childPosition);
        TextView tvNum = holder.get(R.id.tv_select_type);
        // Numbers restart at 1 in each section because childPosition counts within the group.
        tvNum.setText(childPosition + 1 + "");
        boolean hasAnswer = false;
        // Checks each sub-answer in turn. In the first two branches a break stops at the first
        // sub-answer that counts as answered. An empty quesAnswerList leaves hasAnswer false.
        for (int j = 0; j < quesDetailsBean.quesAnswerList.size(); j++) {
            // Types 1 to 5: a sub-answer counts when its userAnswer text is non-empty or at least
            // one of its options is picked.
            if (quesDetailsBean.quesTypeId == 1 || quesDetailsBean.quesTypeId == 2 || quesDetailsBean.quesTypeId == 3 || quesDetailsBean.quesTypeId == 4 || quesDetailsBean.quesTypeId == 5) {
                if (!TextUtils.isEmpty(quesDetailsBean.quesAnswerList.get(j).userAnswer)) {
                    //只要有一个子题有作答内容，这个题目就算是已完成
                    hasAnswer = true;
                    break;
                }
                List<AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean.Option> options = quesDetailsBean.quesAnswerList.get(j).options;
                boolean isPicked = false;
                for (int o = 0; o < options.size(); o++) {
                    if (options.get(o).isPicked) {
                        isPicked = true;
                        break;
                    }
                }
                if (isPicked) {
                    //只要有一个子题有作答内容，这个题目就算是已完成
                    hasAnswer = true;
                    break;
                }
            } else if (quesDetailsBean.quesTypeId == 6 || quesDetailsBean.quesTypeId == 7) {
                String userAnswer = quesDetailsBean.quesAnswerList.get(j).userAnswer;
                if (!TextUtils.isEmpty(userAnswer)) {
                    try {
                        JSONObject jsonObject = new JSONObject(userAnswer);
                        String answerUrl = jsonObject.getString("answerUrl");
                        String answer = jsonObject.getString("answer");
                        if (!(TextUtils.isEmpty(answerUrl) || TextUtils.isEmpty(answer))) {

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Types 6 and 7: a sub-answer counts when it has myAnswerContent text or at least
                // one picture URL. answerPicUrl is read without a null check.
                if (TextUtils.isEmpty(quesDetailsBean.quesAnswerList.get(j).myAnswerContent)
                        && quesDetailsBean.quesAnswerList.get(j).answerPicUrl.size() < 1) {
                } else {
                    hasAnswer = true;
                    break;
                }
            } else {
                // All other types count the non-empty gaps of each sub-answer. hasAnswer is
                // reassigned for every sub-answer with no break. For example, gaps ["a",""]
                // followed by ["",""] end as unanswered, and the reverse order ends as answered.
                int answerCount = 0;
                for (String gap : quesDetailsBean.quesAnswerList.get(j).gap) {
                    if (!TextUtils.isEmpty(gap)){
                        answerCount += 1;
                    }
                }
                //填空题以最后一个子题的作答情况为准
                if(answerCount > 0){
                    hasAnswer = true;
                } else {
                    hasAnswer = false;
                }
            }
        }

        // Both states set the selected flag and the background explicitly, because child views are
        // recycled and would otherwise keep the look of an earlier question.
        if (hasAnswer) {
            tvNum.setSelected(true);
            tvNum.setBackgroundResource(R.drawable.shape_oval_bg_theme_color);
        } else {
            tvNum.setSelected(false);
            tvNum.setBackgroundResource(R.drawable.bg_white_stroke_gray_corner_16);
        }


    }
}
