/*
 * Fetches the notation entity for the "message_id" extra from SYConstants.TEACHER_NOTATION while a
 * progress dialog shows. Only on success does it build a two-page pager of TeacherNotationFragment
 * and TeacherAnswerFragment, both made from the same entity. Until the reply arrives, the pager
 * has no adapter and the tab strip is empty.
 */
package com.weldemex.yunketang.ui.classes;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.ActivityTabPagerBinding;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.classes.entity.TeacherNotationEntity;
import com.weldemex.yunketang.utils.RequestCodeUtil;

/**
 * 老师批注: what a message of the teacher points at, on two pages: the notation with its score
 * (TeacherNotationFragment) and the question with the student's answer (TeacherAnswerFragment).
 * Reading it marks the message read.
 */
@Layout(title = "老师批注", value = R.layout.activity_tab_pager)
public class TeacherNotationActivity extends BaseActivity<ActivityTabPagerBinding> {

    /**
     * Request code assigned once, when the class is loaded, by RequestCodeUtil.next().
     */
    public static final int FROM_TEACHER_NOTATION_CODE = RequestCodeUtil.next();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData(getIntent().getStringExtra("message_id"));
    }

    private void loadData(String messageId) {
        // The reply is parsed as TeacherNotationEntity, the class passed as the last argument of
        // execute.
        SYDataTransport.create(SYConstants.TEACHER_NOTATION)
                .addParam("messageId", messageId)
                .addProgressing(this, "加载中..")
                .execute(new SYDataListener<TeacherNotationEntity>() {
                    @Override
                    public void onSuccess(TeacherNotationEntity data) {
                        // The two pages are made once per reply and held in this array, so getItem
                        // hands back these same instances. titles lines up with pages by index.
                        Fragment[] pages = {TeacherNotationFragment.newInstance(data), TeacherAnswerFragment.newInstance(data)};
                        int[] titles = {R.string.study_notation_tab, R.string.study_answer_tab};
                        getDataBinding().viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                            @Override
                            public Fragment getItem(int position) {
                                return pages[position];
                            }

                            @Override
                            public int getCount() {
                                return pages.length;
                            }

                            @Override
                            public CharSequence getPageTitle(int position) {
                                return getString(titles[position]);
                            }
                        });
                        // Must come after setAdapter, since the tab strip reads its count and
                        // titles from the adapter present at this call.
                        getDataBinding().pagerTabs.setupWithViewPager(getDataBinding().viewPager);
                    }
                }, TeacherNotationEntity.class);
    }
}
