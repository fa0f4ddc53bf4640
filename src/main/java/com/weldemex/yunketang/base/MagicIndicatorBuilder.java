/*
 * Turns a MagicIndicatorConfiguration into a CommonNavigator whose adapter builds each title and
 * the underline on request, reading the configuration at that moment rather than copying it.
 * Titles and line take their colours from resource ids resolved against the context the navigator
 * passes in. A tap on a title goes straight to the given listener with that title's index. The
 * navigator still has to be attached to an indicator and fed pager events, which
 * MagicIndicatorPageListener does.
 */
package com.weldemex.yunketang.base;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.weldemex.yunketang.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Builds the tab strip of the paged screens from a configuration: one title per label, sharing the
 * width, with a line under the current one; a tap on a title reports its index.
 */
public class MagicIndicatorBuilder {

    /**
     * Receives the zero-based position of the tapped title, the same index used into labels.
     */
    public interface OnNavigatorClickListener {
        void onClick(int index);
    }

    public static class MagicIndicatorConfiguration {
        /**
         * An empty array gives a strip with no titles, because getCount returns its length.
         */
        public String[] labels = new String[0];
        /**
         * Passed to TextView.setTextSize(float), so the unit is scaled pixels (sp).
         */
        public int labelTextSize = 14;
        /**
         * A Typeface style constant applied with a null typeface; the default 0 is
         * Typeface.NORMAL.
         */
        public int textStyle;
        /** Colour resources of a title, unselected and selected, and of the line. */
        public int titleNormalColor = R.color.text_gray;
        public int titleSelectedColor = R.color.theme_color;
        public int lineColor = R.color.theme_color;
        public int lineMode = LinePagerIndicator.MODE_WRAP_CONTENT;
        /** In pixels. */
        public int lineHeight;
        /**
         * Stays 0 unless set; the constructor only derives lineHeight.
         */
        public int lineWidth;

        /**
         * Converts 2dp to whole pixels by truncation: at density 2.75 the line is (int) 5.5 = 5
         * px, at density 1 it is 2 px.
         */
        public MagicIndicatorConfiguration(Context context) {
            lineHeight = (int) (2 * context.getResources().getDisplayMetrics().density);
        }
    }

    /**
     * listener is called on every title tap, so it must be non-null once any title can be tapped.
     */
    public static CommonNavigator buildCommonNavigator(Context context, MagicIndicatorConfiguration configuration,
                                                       OnNavigatorClickListener listener) {
        CommonNavigator navigator = new CommonNavigator(context);
        // Adjust mode is what spreads the titles over the strip's width; without it each title
        // keeps its own width and the strip scrolls.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return configuration.labels.length;
            }

            @Override
            public View getTitleView(Context context, int index) {
                SimplePagerTitleView title = new SimplePagerTitleView(context);
                // index runs from 0 to getCount() - 1, so it stays inside labels as long as the
                // array is not swapped for a shorter one after the count was read.
                title.setText(configuration.labels[index]);
                title.setTextSize(configuration.labelTextSize);
                title.setTypeface(null, configuration.textStyle);
                title.setNormalColor(ContextCompat.getColor(context, configuration.titleNormalColor));
                title.setSelectedColor(ContextCompat.getColor(context, configuration.titleSelectedColor));
                // The lambda captures this title's own index, so each title reports its position
                // rather than the last one built.
                title.setOnClickListener(v -> listener.onClick(index));
                return title;
            }

            @Override
            public LinePagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(configuration.lineMode);
                indicator.setLineHeight(configuration.lineHeight);
                indicator.setLineWidth(configuration.lineWidth);
                // A single colour is given, so the line keeps the same colour on every page.
                indicator.setColors(ContextCompat.getColor(context, configuration.lineColor));
                return indicator;
            }
        });
        return navigator;
    }
}
