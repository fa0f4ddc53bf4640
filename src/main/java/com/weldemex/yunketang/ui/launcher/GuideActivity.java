/*
 * Hosts the first-open guide as a ViewPager of GuideFragment pages, whose count comes from
 * GuideFragment.pageCount. Only the page at the final position is told it is last. That page's
 * button calls back into enterApp, which clears the first-open flag and then moves to the main
 * tabs.
 */
package com.weldemex.yunketang.ui.launcher;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.helper.AppPreferences;
import com.weldemex.yunketang.ui.MainTabActivity;

/** The guide shown on the first open; its last page leads into the main tabs and the guide is not shown again. */
@Layout(R.layout.activity_guide)
public class GuideActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager pager = findViewById(R.id.guide_pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // With three pages, only position 2 gets last = true.
                return GuideFragment.newInstance(position, position == getCount() - 1);
            }

            @Override
            public int getCount() {
                return GuideFragment.pageCount();
            }
        });
    }

    /**
     * Package-private so GuideFragment can call it. The first-open flag is cleared before leaving,
     * so the guide is skipped on later opens.
     */
    void enterApp() {
        AppPreferences.setFirstOpenApp(false);
        startActivity(MainTabActivity.class, true);
    }
}
