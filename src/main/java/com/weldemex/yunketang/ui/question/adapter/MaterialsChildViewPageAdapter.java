/*
 * Pages through the sub-answers of a materials question, one MaterialsChildFragment per entry.
 * Pages are recreated whenever the data set changes.
 */
package com.weldemex.yunketang.ui.question.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.weldemex.yunketang.ui.question.entity.AnswerEntity;
import com.weldemex.yunketang.ui.question.fragment.MaterialsChildFragment;

import java.util.ArrayList;
import java.util.List;

public class MaterialsChildViewPageAdapter extends FragmentStatePagerAdapter {
    /**
     * The empty initial list is replaced by the constructor argument, which must not be null
     * because getCount reads its size.
     */
    private List<AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean> answerList = new ArrayList<>();

    public MaterialsChildViewPageAdapter(FragmentManager fm, List<AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean> answerList) {
        super(fm);
        this.answerList = answerList;
    }

    @Override
    public Fragment getItem(int position) {
        return MaterialsChildFragment.newInstance(answerList.get(position));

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
