/*
 * Shows a message with two buttons that hand the dialog to the listener, which must not be null.
 * onCreate runs during the first super.show(), so content exists before show starts the zoom-in
 * from 0.8 to full size. dismiss shrinks content to zero over ANIM_MS and closes the window after
 * the same delay. superDismiss closes the window at once.
 */
package com.weldemex.yunketang.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.weldemex.yunketang.R;

/**
 * A question with two buttons that zooms in when shown and out when dismissed; each button hands
 * the dialog to the listener, which decides how to close it.
 */
public class SimpleDialog extends Dialog {

    private static final int ANIM_MS = 200;

    private final String message;
    private final String leftText;
    private final String rightText;
    private final OnSimpleClickListener listener;
    private View content;

    public SimpleDialog(Context context, String message, String leftText, String rightText, OnSimpleClickListener listener) {
        super(context);
        this.message = message;
        this.leftText = leftText;
        this.rightText = rightText;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_simple);
        // A transparent window background lets the layout's own background shape show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        content = findViewById(R.id.simple_dialog_content);
        ((TextView) findViewById(R.id.simple_dialog_message)).setText(message);
        TextView left = findViewById(R.id.simple_dialog_left);
        left.setText(leftText);
        left.setOnClickListener(v -> listener.OnLeftBtnClicked(this));
        TextView right = findViewById(R.id.simple_dialog_right);
        right.setText(rightText);
        right.setOnClickListener(v -> listener.OnRightBtnClicked(this));
    }

    @Override
    public void show() {
        super.show();
        content.setScaleX(0.8f);
        content.setScaleY(0.8f);
        content.animate().scaleX(1f).scaleY(1f).setDuration(ANIM_MS).start();
    }

    /** Zooms out, then closes. */
    @Override
    public void dismiss() {
        // Before onCreate has run, or once the dialog is hidden, there is nothing to animate, so
        // it closes directly.
        if (content == null || !isShowing()) {
            super.dismiss();
            return;
        }
        content.animate().scaleX(0f).scaleY(0f).setDuration(ANIM_MS).start();
        // The method reference calls Dialog's dismiss, not this override, so the delayed call
        // closes the window instead of starting the animation again.
        new Handler(Looper.getMainLooper()).postDelayed(SimpleDialog.super::dismiss, ANIM_MS);
    }

    /** Closes at once, without the animation. */
    public void superDismiss() {
        super.dismiss();
    }

    public interface OnSimpleClickListener {
        void OnLeftBtnClicked(SimpleDialog simpleDialog);

        void OnRightBtnClicked(SimpleDialog simpleDialog);
    }
}
