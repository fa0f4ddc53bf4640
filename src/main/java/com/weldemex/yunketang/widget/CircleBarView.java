/*
 * Draws a grey background circle with a round-capped progress arc over it. setProgressNum stores
 * the target and runs a ValueAnimator from 0 to 1. On each frame, step turns the fraction into
 * sweepAngle, asks the listener for the bound TextView's text and for any paint change, and
 * invalidates so onDraw redraws the arc. step reads maxNum, textView and the listener on every
 * frame, so changes to them take effect from the next frame.
 */
package com.weldemex.yunketang.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.utils.DensityUtil;

/**
 * A ring that fills, from the top clockwise, to progressNum out of maxNum; {@link #setProgressNum}
 * animates it there and lets the listener write the text of the bound TextView at each step.
 */
public class CircleBarView extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One bounds object for both arcs, reset in each onDraw so that drawing allocates nothing.
     */
    private final RectF oval = new RectF();
    private float maxNum = 100;
    private float progressNum;
    /**
     * The arc length in degrees; only step sets it.
     */
    private float sweepAngle;
    private TextView textView;
    private OnAnimationListener onAnimationListener;
    private ValueAnimator animator;

    public CircleBarView(Context context) {
        this(context, null);
    }

    public CircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both rings use an 8 dp stroke.
        float barWidth = DensityUtil.dip2px(context, 8);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(barWidth);
        bgPaint.setColor(ContextCompat.getColor(context, R.color.line));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(barWidth);
        // Only the progress arc has round caps, so its ends show rounded over the flat background
        // ring.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.theme_color));
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnAnimationListener(OnAnimationListener onAnimationListener) {
        this.onAnimationListener = onAnimationListener;
    }

    public void setMaxNum(float maxNum) {
        this.maxNum = maxNum;
    }

    /** Fills the ring to progressNum over time milliseconds. */
    public void setProgressNum(float progressNum, int time) {
        this.progressNum = progressNum;
        if (animator != null) {
            // Cancelling the old animation first keeps two animators from writing sweepAngle at
            // the same time.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(time);
        // getAnimatedFraction returns the fraction after the animator's interpolator, so the text
        // and the ring move at the same eased pace.
        animator.addUpdateListener(animation -> step(animation.getAnimatedFraction()));
        animator.start();
    }

    private void step(float interpolatedTime) {
        // The sweep is progressNum / maxNum of a full turn, scaled by the step and capped at 360.
        // For example, progress 30 of max 120 at step 0.5 gives 0.5 * 360 * 0.25 = 45 degrees. A
        // zero or negative max draws no arc instead of dividing by zero.
        sweepAngle = maxNum > 0 ? Math.min(360f, interpolatedTime * 360f * progressNum / maxNum) : 0f;
        if (onAnimationListener != null) {
            // Text is written only when both a listener and a TextView are set; the colour hook
            // needs only the listener.
            if (textView != null) {
                textView.setText(onAnimationListener.howToChangeText(interpolatedTime, progressNum, maxNum));
            }
            onAnimationListener.howToChangeProgressColor(progressPaint, interpolatedTime, progressNum, maxNum);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke width because the stroke is centred on the oval's
        // edge; without the inset it would be clipped at the view's bounds.
        float inset = bgPaint.getStrokeWidth() / 2;
        // The ring uses the smaller side and sits in the top-left corner when the view isn't
        // square.
        float size = Math.min(getWidth(), getHeight());
        oval.set(inset, inset, size - inset, size - inset);
        canvas.drawArc(oval, 0, 360, false, bgPaint);
        // Starting at -90 degrees puts the arc's start at the top, and a positive sweep runs
        // clockwise.
        canvas.drawArc(oval, -90, sweepAngle, false, progressPaint);
    }

    public interface OnAnimationListener {
        /** The text at a step: interpolatedTime runs 0 to 1, progressNum and maxNum as set. */
        String howToChangeText(float interpolatedTime, float progressNum, float maxNum);

        /** May change the ring's paint at a step. */
        void howToChangeProgressColor(Paint paint, float interpolatedTime, float progressNum, float maxNum);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // Stops the frame updates once the view is detached.
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
