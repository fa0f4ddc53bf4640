package com.weldemex.kuozhi.clean.module.vip.main;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;

/**
 * Lifts the pager's current card above its neighbours (a deeper shadow) and, with scaling on,
 * draws the others smaller, by how far each card is from the current place.
 */
public class ShadowTransformer implements ViewPager.PageTransformer {

    private final VIPCardPagerAdapter mAdapter;
    private boolean mScaling;

    public ShadowTransformer(ViewPager viewPager, VIPCardPagerAdapter adapter) {
        mAdapter = adapter;
    }

    public void enableScaling(boolean enable) {
        mScaling = enable;
    }

    @Override
    public void transformPage(View page, float position) {
        float offset = Math.min(1f, Math.abs(position));
        float scale = mScaling ? 1 - 0.1f * offset : 1;
        page.setScaleX(scale);
        page.setScaleY(scale);
        if (page instanceof CardView) {
            ((CardView) page).setCardElevation(mAdapter.getBaseElevation() * (1 + 2 * (1 - offset)));
        }
    }
}
