/*
 * Lists practice chapters as expandable groups. Each header is bound through data binding to a
 * chapter entry and styled with resource ids that the entry supplies. A group's children are its
 * exam details, shown only while the entry's isExpand flag is set. Expanding or collapsing flips
 * that flag and then notifies the grouped adapter. Taps on a header's finish button are passed out
 * by group position through OnItemClickListener.
 */
package com.weldemex.yunketang.ui.question.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.weldemex.yunketang.R;
import com.weldemex.yunketang.databinding.ItemChapterPracticeChildBinding;
import com.weldemex.yunketang.databinding.ItemChapterPracticeHeaderBinding;
import com.weldemex.yunketang.ui.question.entity.AnswerListEntity;

import java.util.List;

public class ChapterPracticeAdapter extends GroupedRecyclerViewAdapter {
    List<AnswerListEntity.ReturnListBean> examinationList;

    public ChapterPracticeAdapter(Context context, List<AnswerListEntity.ReturnListBean> returnList) {
        // The true flag goes with the getBinding() casts in the bind methods, which expect the
        // headers and children to be data-binding layouts.
        super(context, true);
        this.context = context;
        this.examinationList = returnList;
    }


    @Override
    public int getGroupCount() {
        return examinationList == null ? 0 : examinationList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int count = 0;
        // A collapsed group reports zero children. The expanded state lives in each entry's
        // isExpand field, not in the adapter.
        if (!isExpand(groupPosition)) {
            count = 0;
        } else {
            List<AnswerListEntity.ReturnListBean.ExamDetailsBean> examDetails = examinationList.get(groupPosition).examDetails;
            count = examDetails != null ? examDetails.size() : 0;
        }
        return count;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_chapter_practice_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_chapter_practice_foot;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_chapter_practice_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        AnswerListEntity.ReturnListBean returnListBean = examinationList.get(groupPosition);
        ItemChapterPracticeHeaderBinding viewBinding = (ItemChapterPracticeHeaderBinding) holder.getBinding();
        viewBinding.setViewModel(returnListBean);

        // The entry supplies resource ids for the button background, the dot colour and the text
        // colour. The text colour id is resolved through resources before it is applied.
        TextView finishTV = holder.get(R.id.finishView);
        View dotV = holder.get(R.id.v_dot);
        finishTV.setBackgroundResource(returnListBean.getBanTextBg());
        dotV.setBackgroundResource(returnListBean.getDotColor());
        finishTV.setTextColor(mContext.getResources().getColor(returnListBean.getBtnTextColor()));

        // Each bind creates a new listener that captures this group's position. setOnClickListener
        // must have been called before the first tap.
        finishTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(groupPosition);
            }
        });
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        AnswerListEntity.ReturnListBean.ExamDetailsBean examDetailsBean = examinationList.get(groupPosition).examDetails.get(childPosition);
        ItemChapterPracticeChildBinding viewBinding = (ItemChapterPracticeChildBinding) holder.getBinding();
        viewBinding.setViewModel(examDetailsBean);

        TextView typeView = holder.get(R.id.questionTypeView);
        // The question-type badge's background comes from the child entry.
        typeView.setBackgroundResource(examDetailsBean.getQuestionTypeDrawable());
    }


    public boolean isExpand(int groupPosition) {
        return examinationList.get(groupPosition).isExpand;
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    /**
     * The flag is set before notifying because the notification depends on getChildrenCount to
     * know how many rows appeared.
     */
    public void expandGroup(int groupPosition, boolean animate) {
        examinationList.get(groupPosition).isExpand = true;
        notifyChildrenInserted(groupPosition);
    }

    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    /**
     * Clears the flag and then reports the group's children as removed, the reverse of
     * expandGroup.
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        examinationList.get(groupPosition).isExpand = false;
        notifyChildrenRemoved(groupPosition);
    }


    public OnItemClickListener onItemClickListener;
    public Context context;

    public void setOnClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the group position of the header whose finish button was tapped.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(int groupPos);

    }

}
