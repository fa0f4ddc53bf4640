/*
 * Keeps the varargs array it is given and serves fragments from it by index, so the page count is
 * fixed at construction.
 */
package com.weldemex.yunketang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * A pager of the given fragments, in their order.
 */
public class CommonViewPagerAdapter extends FragmentPagerAdapter {

    private final Fragment[] fragments;

    public CommonViewPagerAdapter(FragmentManager fm, Fragment... fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions 0 to getCount() - 1.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
