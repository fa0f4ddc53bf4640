package com.weldemex.yunketang.helper;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/** The exam's warning toast, shown in the middle of the screen when three minutes are left. */
public class ToastHelper {

    public static void showCustomToast(Context context) {
        Toast toast = Toast.makeText(context, "距离考试结束还有3分钟，请抓紧时间！", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
