/*
 * Forwards each of the three ViewPager page-change callbacks unchanged to the MagicIndicator given
 * at construction, so its scroll offset, selected title and scroll state follow the pager; it has
 * effect only once added to the pager as a listener.
 */
package com.weldemex.yunketang.base;

import android.support.v4.view.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Keeps a tab strip in step with its pager.
 */
public class MagicIndicatorPageListener implements ViewPager.OnPageChangeListener {

    private final MagicIndicator indicator;

    public MagicIndicatorPageListener(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        indicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        indicator.onPageScrollStateChanged(state);
    }
}
