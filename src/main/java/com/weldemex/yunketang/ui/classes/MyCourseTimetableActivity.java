/*
 * Shows the timetable of the class named by the "class_id" extra as a two-page ViewPager with
 * tabs. Each page is a new MyCourseTimetableFrgment whose arguments carry the class id and a type
 * from TYPES. The tab strip takes its labels from getPageTitle through setupWithViewPager.
 */
package com.weldemex.yunketang.ui.classes;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.ActivityTabPagerBinding;

/**
 * 我的课表: the lessons of one class (extra "class_id"), on two pages of MyCourseTimetableFrgment:
 * this week's (type "1") and all (type "0").
 */
@Layout(title = "我的课表", value = R.layout.activity_tab_pager)
public class MyCourseTimetableActivity extends BaseActivity<ActivityTabPagerBinding> {

    /**
     * Parallel to TITLES: page 0 is type "1" under the week title, and page 1 is type "0" under
     * the all title. Both arrays must keep the same length, since getCount uses TYPES alone.
     */
    private static final String[] TYPES = {"1", "0"};
    private static final int[] TITLES = {R.string.study_timetable_week, R.string.study_timetable_all};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null when the extra is missing; it is passed on as it is.
        String classId = getIntent().getStringExtra("class_id");
        // FragmentPagerAdapter calls getItem only for a page the manager does not already hold, so
        // a fragment is built per page, not per swipe.
        getDataBinding().viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The keys are the ones MyCourseTimetableFrgment reads its class and type under.
                Bundle bundle = new Bundle();
                bundle.putString("android.intent.extra.alarm.MESSAGE", classId);
                bundle.putString("android.intent.extra.alarm.MINUTES", TYPES[position]);
                MyCourseTimetableFrgment fragment = new MyCourseTimetableFrgment();
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return TYPES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
        getDataBinding().pagerTabs.setupWithViewPager(getDataBinding().viewPager);
    }
}
