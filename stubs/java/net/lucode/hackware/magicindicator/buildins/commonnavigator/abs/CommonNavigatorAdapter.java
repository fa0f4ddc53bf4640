/*
 * Stand-in for MagicIndicator's navigator adapter
 * (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs): says how many tabs there
 * are, makes each tab's title view (its selected state follows the pager; its clicks are the
 * adapter's to wire) and the indicator drawn under them. See MagicIndicator.java.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract View getTitleView(Context context, int index);

    /** May return null for tabs without an indicator line. */
    public abstract LinePagerIndicator getIndicator(Context context);
}
