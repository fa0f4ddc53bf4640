/*
 * Sets up a one-tab pager ("课程") holding a single VideoStudyFragment, with a MagicIndicator tab
 * strip linked both ways. Page changes move the indicator through MagicIndicatorPageListener, and
 * tapping a tab scrolls the pager to that index.
 */
package com.weldemex.yunketang.ui.me;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.adapter.CommonViewPagerAdapter;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.MagicIndicatorBuilder;
import com.weldemex.yunketang.base.MagicIndicatorPageListener;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.ActivityMyStudyBinding;
import com.weldemex.yunketang.utils.DensityUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 我的学习
 */

@Layout(title = "我的学习", value = R.layout.activity_my_study)
public class MyStudyActivity extends BaseActivity<ActivityMyStudyBinding> {
    /**
     * Created together with the activity and handed to the pager adapter as its only page.
     */
    private VideoStudyFragment videoStudyFragment = new VideoStudyFragment(); // 课程

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        MagicIndicatorBuilder.MagicIndicatorConfiguration configuration = new MagicIndicatorBuilder.MagicIndicatorConfiguration(this);
        configuration.labels = new String[]{"课程"};
        configuration.labelTextSize = 16;
        configuration.textStyle = Typeface.BOLD;
        // Holds a color resource id, not a resolved color value.
        configuration.titleNormalColor = R.color.text_black;
        configuration.lineMode = LinePagerIndicator.MODE_EXACTLY;
        // Converted from dp to pixels; with MODE_EXACTLY the line is drawn at this fixed 50dp
        // width under the tab.
        configuration.lineHeight = DensityUtil.dip2px(this, 2);
        configuration.lineWidth = DensityUtil.dip2px(this, 50);

        getDataBinding().vpMain.setOffscreenPageLimit(1);
        getDataBinding().vpMain.setAdapter(new CommonViewPagerAdapter(getSupportFragmentManager(), videoStudyFragment));
        getDataBinding().vpMain.addOnPageChangeListener(new MagicIndicatorPageListener(getDataBinding().mainTabIndicator));

        // The tab callback scrolls the pager smoothly to the tapped index.
        CommonNavigator navigator = MagicIndicatorBuilder.buildCommonNavigator(this, configuration, index -> getDataBinding().vpMain.setCurrentItem(index, true));
        getDataBinding().mainTabIndicator.setNavigator(navigator);
    }
}
