package com.weldemex.yunketang.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.widget.dialog.SimpleDialog;

public class DialogUtil {

    /** A question with a left and a right button, shown with {@link SimpleDialog}'s zoom. */
    public static SimpleDialog showSimpleAnimDialog(Activity activity, String message, String leftText, String rightText,
                                                    SimpleDialog.OnSimpleClickListener listener) {
        SimpleDialog dialog = new SimpleDialog(activity, message, leftText, rightText, listener);
        dialog.show();
        return dialog;
    }

    /**
     * After a practice: how many others the user beat (heatPer, a percentage) and a button to do it
     * again, which hands the dialog to onRedo.
     */
    public static Dialog showSXY(Activity activity, String heatPer, OnDialogClickListener onRedo) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_sxy);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) dialog.findViewById(R.id.sxy_heat_per)).setText(activity.getString(R.string.shared_sxy_beat, heatPer));
        dialog.findViewById(R.id.sxy_redo).setOnClickListener(v -> onRedo.onClick(dialog));
        dialog.show();
        return dialog;
    }

    /** A notice with a title and one button that closes it. */
    public static void showTipDialog(Activity activity, String title, String message) {
        new android.app.AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.shared_ok, null)
                .show();
    }

    public interface OnDialogClickListener {
        void onClick(Dialog dialog);
    }
}
