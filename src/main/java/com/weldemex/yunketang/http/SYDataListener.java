package com.weldemex.yunketang.http;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.weldemex.yunketang.SYApplication;

/**
 * Receives the reply of a {@link SYDataTransport} on the main thread: the result, or the
 * backend's error code and message (or why the backend could not be reached).
 */
public abstract class SYDataListener<T> {

    public void onSuccess(T data) {
    }

    /** Shows the message to the user. */
    public void onFail(int errorCode, String message) {
        Context context = SYApplication.getInstance();
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
