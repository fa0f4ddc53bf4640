/*
 * Sets the gaps that separate grid cells and paints them in the builder's colour. getItemOffsets
 * reserves a gap to the right of every cell except those in the last column, and a gap below every
 * cell, dropping the bottom gap for the last row when showLastLine is false. onDraw fills those
 * same gaps using the same column and row tests, so the two methods must change together. The
 * column count comes from a GridLayoutManager, or is 1 for any other layout manager, which makes
 * every cell a last-column cell.
 */
package com.weldemex.yunketang.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Lines between the cells of a grid: horizontalSpan wide between columns, verticalSpan high
 * between rows, drawn in one colour; the line under the last row only with showLastLine.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpan;
    private final int verticalSpan;
    private final boolean showLastLine;
    private final Paint paint = new Paint();

    private GridItemDecoration(Builder builder) {
        horizontalSpan = builder.horizontalSpan;
        verticalSpan = builder.verticalSpan;
        showLastLine = builder.showLastLine;
        paint.setColor(builder.color);
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    /**
     * Compares row indices by integer division: with 3 columns and 7 items the last row is (7 - 1)
     * / 3 = 2, so position 6 is in it and positions 3 to 5, in row 1, are not.
     */
    private boolean inLastRow(int position, int count, int spans) {
        return position / spans == (count - 1) / spans;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spans = spanCount(parent);
        int count = state.getItemCount();
        // Cells in the last column get no right gap: with 3 columns, position 2 gives (2 + 1) % 3
        // == 0.
        int right = (position + 1) % spans == 0 ? 0 : horizontalSpan;
        int bottom = !showLastLine && inLastRow(position, count, spans) ? 0 : verticalSpan;
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spans = spanCount(parent);
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if ((position + 1) % spans != 0) {
                // The right-hand strip runs down through the cell's bottom gap, so it also fills
                // the corner where a vertical and a horizontal gap meet.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + horizontalSpan, child.getBottom() + verticalSpan, paint);
            }
            if (showLastLine || !inLastRow(position, count, spans)) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + verticalSpan, paint);
            }
        }
    }

    /**
     * Turns resource ids into pixel sizes and a colour value when each setter is called. Spans and
     * colour left unset stay 0, and the line under the last row is shown unless it is turned off.
     */
    public static class Builder {
        private final Context context;
        private int horizontalSpan;
        private int verticalSpan;
        private int color;
        private boolean showLastLine = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHorizontalSpan(@DimenRes int span) {
            horizontalSpan = context.getResources().getDimensionPixelSize(span);
            return this;
        }

        public Builder setVerticalSpan(@DimenRes int span) {
            verticalSpan = context.getResources().getDimensionPixelSize(span);
            return this;
        }

        public Builder setColorResource(@ColorRes int color) {
            this.color = context.getResources().getColor(color);
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            this.showLastLine = showLastLine;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
