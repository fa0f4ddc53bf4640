/*
 * One static dialog is shared by every screen: each show first closes the one before it, and hide
 * clears the reference.
 */
package com.weldemex.yunketang.utils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The one "please wait" dialog of the app: showing another replaces it, hideProgress closes it.
 */
public class ProgressDialogUtil {

    private static ProgressDialog progressDialog;

    public static void showProgress(Activity activity) {
        showProgress(activity, null);
    }

    public static void showProgress(Activity activity, String message) {
        hideProgress();
        // A finishing activity can't show a window, so no dialog is made and the reference stays
        // null.
        if (activity.isFinishing()) {
            return;
        }
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public static void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The reference is cleared even when the dialog is not showing, so it no longer holds the
        // dialog or its activity.
        progressDialog = null;
    }
}
