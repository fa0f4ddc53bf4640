/*
 * Stand-in for MagicIndicator's LinePagerIndicator
 * (net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators): a line under the
 * current tab that slides toward the next as the pager scrolls. MODE_MATCH_EDGE spans the tab,
 * MODE_WRAP_CONTENT its text, MODE_EXACTLY the set line width, centred. See MagicIndicator.java.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private Integer[] mColors = {Color.BLACK};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private List<View> mTitles = new ArrayList<>();
    private int mPosition;
    private float mOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mLineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    /** One colour per tab, repeated when there are fewer colours than tabs. */
    public void setColors(Integer... colors) {
        mColors = colors;
        invalidate();
    }

    /** Called by CommonNavigator with the tabs this line moves under. */
    public void setTitleViews(List<View> titles) {
        mTitles = titles;
    }

    /** Called by CommonNavigator as the pager scrolls. */
    public void onPageScrolled(int position, float positionOffset) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    private void span(View title, float[] out) {
        float left = title.getLeft();
        float right = title.getRight();
        if (mMode == MODE_EXACTLY) {
            float centre = (left + right) / 2;
            left = centre - mLineWidth / 2;
            right = centre + mLineWidth / 2;
        } else if (mMode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView text = (TextView) title;
            float width = text.getPaint().measureText(text.getText().toString());
            float centre = (left + right) / 2;
            left = centre - width / 2;
            right = centre + width / 2;
        }
        out[0] = left;
        out[1] = right;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitles.isEmpty() || mPosition < 0 || mPosition >= mTitles.size()) {
            return;
        }
        float[] current = new float[2];
        float[] next = new float[2];
        span(mTitles.get(mPosition), current);
        span(mTitles.get(Math.min(mPosition + 1, mTitles.size() - 1)), next);
        // Both edges move linearly with the offset. The library's LinePagerIndicator passes them
        // through start and end interpolators and adds x and y offsets, and this stub has no
        // setters for any of these.
        mRect.set(current[0] + (next[0] - current[0]) * mOffset, getHeight() - mLineHeight,
                current[1] + (next[1] - current[1]) * mOffset, getHeight());
        // The colour is taken outright from the current position. The library blends the current
        // and next tabs' colours by positionOffset, so here the colour jumps when the position
        // changes instead of fading.
        mPaint.setColor(mColors.length == 0 ? Color.BLACK : mColors[mPosition % mColors.length]);
        canvas.drawRoundRect(mRect, mRoundRadius, mRoundRadius, mPaint);
    }
}
