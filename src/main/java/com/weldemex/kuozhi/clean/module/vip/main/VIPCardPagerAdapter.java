/*
 * Pager adapter for VIP level cards that keeps two parallel lists: the card data, and the inflated
 * CardView for each position, which is null while that page is not attached. instantiateItem
 * inflates and binds a card and records it, and destroyItem forgets it.
 * updateCourseAndClassroomNums stores the counts and rebinds only a card that is attached, so a
 * detached page shows the new counts when it is next instantiated.
 */
package com.weldemex.kuozhi.clean.module.vip.main;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.weldemex.kuozhi.R;
import com.weldemex.yunketang.SYApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The VIP level cards of the centre's pager, one page per VIPCardItem.
 */
public class VIPCardPagerAdapter extends PagerAdapter {

    private final List<VIPCardItem> mItems = new ArrayList<>();
    /**
     * Kept the same length and order as mItems by addVipCardItem and clear; the index lookups in
     * instantiateItem and updateCourseAndClassroomNums rely on this.
     */
    private final List<CardView> mViews = new ArrayList<>();

    public void addVipCardItem(VIPCardItem item) {
        mItems.add(item);
        // A null slot, so that mViews.set(position, card) in instantiateItem has an index to fill.
        mViews.add(null);
    }

    public void clear() {
        mItems.clear();
        mViews.clear();
    }

    /** The card's shadow at rest; ShadowTransformer raises the current card's. */
    public float getBaseElevation() {
        return 4;
    }

    public void updateCourseAndClassroomNums(int position, int courseNum, int classroomNum) {
        if (position < 0 || position >= mItems.size()) {
            return;
        }
        mItems.get(position).courseNum = courseNum;
        mItems.get(position).classroomNum = classroomNum;
        if (mViews.get(position) != null) {
            bind(mItems.get(position), mViews.get(position));
        }
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the card view itself as the page key, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CardView card = (CardView) LayoutInflater.from(container.getContext()).inflate(R.layout.item_vip_card, container, false);
        container.addView(card);
        bind(mItems.get(position), card);
        mViews.set(position, card);
        return card;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Guards against a page destroyed after clear() has emptied the list, where set would
        // throw.
        if (position < mViews.size()) {
            mViews.set(position, null);
        }
    }

    private void bind(VIPCardItem item, CardView card) {
        ImageLoader.getInstance().displayImage(item.getIcon(), (ImageView) card.findViewById(R.id.iv_vip_card_icon),
                SYApplication.getInstance().mVipIconOptions);
        ((TextView) card.findViewById(R.id.tv_vip_card_name)).setText(item.getVipName());
        ((TextView) card.findViewById(R.id.tv_vip_card_price)).setText(item.getVipPrice() + item.getUnit());
        TextView nums = (TextView) card.findViewById(R.id.tv_vip_card_rights);
        // Counts start at -1, so the rights line stays hidden until real counts arrive. INVISIBLE
        // keeps its space, so the card's layout does not shift when the line appears.
        nums.setVisibility(item.courseNum < 0 ? View.INVISIBLE : View.VISIBLE);
        nums.setText(card.getContext().getString(R.string.vip_card_rights, item.courseNum, item.classroomNum));
    }
}
