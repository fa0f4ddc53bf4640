/*
 * Pages through the questions of one section. For each question it creates a fragment chosen by
 * quesTypeId. Pages are state-saving fragments that are rebuilt whenever the data set changes.
 */
package com.weldemex.yunketang.ui.question.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.weldemex.yunketang.ui.question.entity.AnswerEntity;
import com.weldemex.yunketang.ui.question.fragment.GapChoiceFragment;
import com.weldemex.yunketang.ui.question.fragment.MaterialsFragment;
import com.weldemex.yunketang.ui.question.fragment.MultipleChoiceFragment;
import com.weldemex.yunketang.ui.question.fragment.ReadFragment;
import com.weldemex.yunketang.ui.question.fragment.ShortAnswerFragment;
import com.weldemex.yunketang.ui.question.fragment.SingleChoiceFragment;

import java.util.ArrayList;
import java.util.List;

public class AnswerTypeViewPageAdapter extends FragmentStatePagerAdapter {
    /**
     * The empty initial list is replaced by the constructor argument, which must not be null
     * because getCount reads its size.
     */
    private List<AnswerEntity.ReturnListBean.QuesDetailsBean> answerList = new ArrayList<>();

    public AnswerTypeViewPageAdapter(FragmentManager fm, List<AnswerEntity.ReturnListBean.QuesDetailsBean> answerList) {
        super(fm);
        this.answerList = answerList;
    }

    @Override
    public Fragment getItem(int position) {
        AnswerEntity.ReturnListBean.QuesDetailsBean answerListBean = answerList.get(position);
        // Single-choice handles types 1, 4 and 5. Multiple-choice handles 2, reading 3, short
        // answer 6, fill-in 8 and materials 7. Any other id, such as 9, falls back to the
        // single-choice page, so an unknown type still shows a page.
        switch (answerList.get(position).quesTypeId) {
            case 1:
            case 4:
            case 5:
                //单选题
                return SingleChoiceFragment.newInstance(answerListBean);
            case 6:
                //简答题
                return ShortAnswerFragment.newInstance(answerListBean);
            case 3:
                //阅读理解题
                return ReadFragment.newInstance(answerListBean);
            case 8:
                //填空题
                return GapChoiceFragment.newInstance(answerListBean);
            case 2:
                //多选题
                return MultipleChoiceFragment.newInstance(answerListBean);
            case 7:
                //材料分析题
                return MaterialsFragment.newInstance(answerListBean);
            default:
                return SingleChoiceFragment.newInstance(answerListBean);
        }
    }

    @Override
    public int getCount() {
        return answerList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        //返回 POSITION_NONE，数据刷新时重建页面
        return POSITION_NONE;
    }

}
