/*
 * Collects up to six digits from key events and draws them as six bordered cells, with a dot for
 * each digit typed. A touch takes focus and raises the soft keyboard. onCheckIsTextEditor and
 * onCreateInputConnection let the input method attach and ask for a numeric keyboard, whose keys
 * arrive through onKeyDown. Each digit or deletion goes through changed(), which redraws and
 * notifies the listener; one StringBuilder holds the digits, edited by onKeyDown and read by
 * onDraw.
 */
package com.weldemex.yunketang.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

/**
 * 数字密码/验证码输入框：6 个格子，输入的数字以圆点显示，输满 6 位时回调
 * {@link PasswordListener#passwordComplete(String)}。
 */
public class PasswordView extends View {

    private static final int PASSWORD_LENGTH = 6;

    private final StringBuilder password = new StringBuilder();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PasswordListener passwordListener;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStrokeWidth(2);
        dotPaint.setColor(Color.BLACK);
    }

    public void setPasswordListener(PasswordListener passwordListener) {
        this.passwordListener = passwordListener;
    }

    public String getPassword() {
        return password.toString();
    }

    /**
     * Consumes every touch by returning true, so the view keeps receiving the gesture; only the
     * initial press asks for focus and the keyboard.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(this, InputMethodManager.SHOW_FORCED);
            }
        }
        return true;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        // A BaseInputConnection that is not a full editor turns the keyboard's input into key
        // events, which is how digits reach onKeyDown.
        return new BaseInputConnection(this, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            if (password.length() < PASSWORD_LENGTH) {
                // Maps the key code to its digit by offset from KEYCODE_0, so KEYCODE_7 becomes
                // '0' + 7 = '7'.
                password.append((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
                changed();
                // changed() runs first, so the listener sees passwordChange with all six digits
                // before passwordComplete. Digits typed past six are dropped but still consumed.
                if (password.length() == PASSWORD_LENGTH && passwordListener != null) {
                    passwordListener.passwordComplete(password.toString());
                }
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
                changed();
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (passwordListener != null) {
                passwordListener.keyEnterPress(password.toString(), password.length() == PASSWORD_LENGTH);
            }
            return true;
        }
        // Keys other than digits, delete and enter keep the default handling.
        return super.onKeyDown(keyCode, event);
    }

    private void changed() {
        invalidate();
        if (passwordListener != null) {
            passwordListener.passwordChange(password.toString());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The preferred height is one cell wide, so the cells are square when the parent allows
        // it; a 600-pixel width asks for 100 pixels of height.
        setMeasuredDimension(width, resolveSize(width / PASSWORD_LENGTH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / PASSWORD_LENGTH;
        float height = getHeight();
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            // Each border is inset by 1 pixel, half of the 2-pixel stroke, so the outer edges are
            // not clipped.
            canvas.drawRect(i * cell + 1, 1, (i + 1) * cell - 1, height - 1, borderPaint);
            if (i < password.length()) {
                // The dot's radius is an eighth of the smaller cell side: a 100 by 100 cell gets a
                // dot of radius 12.5.
                canvas.drawCircle(i * cell + cell / 2, height / 2, Math.min(cell, height) / 8, dotPaint);
            }
        }
    }

    public interface PasswordListener {

        /** 每次输入或删除一位后回调 */
        void passwordChange(String password);

        /** 按下键盘的确认键；enterRealized 表示是否已输满 */
        void keyEnterPress(String password, boolean enterRealized);

        /** 输满全部位数后回调 */
        void passwordComplete(String password);
    }
}
