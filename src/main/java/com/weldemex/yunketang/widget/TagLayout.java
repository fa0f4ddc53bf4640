/*
 * Builds one TextView per string and places the tags left to right, starting a new row when the
 * next tag would pass the right padding edge. onMeasure and onLayout apply the same wrapping rule,
 * with spacing between tags and between rows, so their loops must stay in step. The selected field
 * holds the chosen position: changeColor sets it and restyles every tag, and setTags reapplies it
 * after rebuilding the children.
 */
package com.weldemex.yunketang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldemex.yunketang.R;

import java.util.List;

/**
 * Tags laid out in rows that wrap, one of which may stand out as chosen. A tap reports the tag's
 * view, text and position; the caller marks the choice with changeColor.
 */
public class TagLayout extends ViewGroup {

    private int selected = -1;
    private OnItemClickListener onItemClickListener;
    private final int spacing;

    public interface OnItemClickListener {
        void onItemClick(View view, String text, int position);
    }

    public TagLayout(Context context) {
        this(context, null);
    }

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is 8 dp in pixels. Tags are padded by twice this horizontally and once vertically,
        // and it also separates tags and rows.
        spacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The one-argument form chooses the first tag.
     */
    public void setTags(List<String> tags) {
        setTags(tags, 0);
    }

    /** Shows the tags with the one at selected chosen (none when it is out of range). */
    public void setTags(List<String> tags, int selected) {
        // Old tags are removed, so each call replaces the whole set.
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            TextView tag = new TextView(getContext());
            tag.setText(tags.get(i));
            tag.setGravity(Gravity.CENTER);
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tag.setPadding(spacing * 2, spacing, spacing * 2, spacing);
            final int position = i;
            tag.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // The text is read from the caller's list at tap time, so it reflects any
                    // change the caller made to that list since setTags.
                    onItemClickListener.onItemClick(v, tags.get(position), position);
                }
            });
            addView(tag);
        }
        changeColor(selected);
    }

    /** Marks the tag at position as the chosen one. */
    public void changeColor(int position) {
        // Any position is stored as given. One outside the children's range leaves no tag styled
        // as chosen, but it is still what getTags returns.
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tag = (TextView) getChildAt(i);
            boolean chosen = i == position;
            tag.setSelected(chosen);
            tag.setBackgroundResource(chosen ? R.drawable.bg_tag_selected : R.drawable.bg_tag_normal);
            tag.setTextColor(getResources().getColor(chosen ? R.color.tag_text_selected : R.color.tag_text_normal));
        }
    }

    /** The position of the chosen tag, -1 when none is. */
    public int getTags() {
        return selected;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width the size means nothing, so no wrapping is done in measuring
        // and every tag counts toward one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0, y = 0, rowHeight = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 test puts a tag wider than the row on a row of its own instead of leaving
            // an empty row before it. With maxWidth 300, spacing 16 and three tags 120 pixels
            // wide, x is 136 after the first tag and 272 after the second; 272 + 120 > 300, so the
            // third starts row two.
            if (bounded && x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            // x already includes the spacing after the tag, so the measured width keeps a trailing
            // gap.
            width = Math.max(width, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Unlike onMeasure, this always wraps, using the width actually given.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y,
                    getPaddingLeft() + x + child.getMeasuredWidth(), getPaddingTop() + y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
