/*
 * Pages through question sections, building one AnswerTypeFragment from each section entry. Pages
 * are recreated whenever the data set changes.
 */
package com.weldemex.yunketang.ui.question.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.weldemex.yunketang.ui.question.entity.AnswerEntity;
import com.weldemex.yunketang.ui.question.fragment.AnswerTypeFragment;

import java.util.ArrayList;
import java.util.List;

public class AnswerViewPageAdapter extends FragmentStatePagerAdapter {
    /**
     * The empty initial list is replaced by the constructor argument, which must not be null
     * because getCount reads its size.
     */
    private List<AnswerEntity.ReturnListBean> answerList = new ArrayList<>();

    public AnswerViewPageAdapter(FragmentManager fm, List<AnswerEntity.ReturnListBean> answerList) {
        super(fm);
        this.answerList = answerList;
    }

    @Override
    public Fragment getItem(int position) {
        return AnswerTypeFragment.newInstance(answerList.get(position));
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
