package com.weldemex.yunketang.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.weldemex.stub.backend.Await;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.bean.LoginEntity;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.utils.ShareData;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** What the account tests share: signing in at the stand-in backend, starting a screen, typing into it. */
final class AccountScreens {

    /** Signs in with login type 1 and keeps the user as the login screen does. */
    static void signIn(String mobile, String password) {
        LoginEntity[] result = new LoginEntity[1];
        SYDataTransport.create(SYConstants.NEW_USER_SYJY_LOGIN, false).addParam("mobile", mobile)
                .addParam("type", 1).addParam("enablePassword", password)
                .execute(new SYDataListener<LoginEntity>() {
                    @Override
                    public void onSuccess(LoginEntity data) {
                        result[0] = data;
                    }
                }, LoginEntity.class);
        Await.until(() -> result[0] != null);
        android.content.Context context = RuntimeEnvironment.getApplication();
        ShareData.setSyjyToken(context, result[0].syjy_token);
        ShareData.setUid(context, result[0].syjy_user.uid);
        ShareData.setMobile(context, mobile);
        ShareData.setIsLogin(context, true);
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen's text fields, in layout order. */
    static List<EditText> edits(Activity activity) {
        List<EditText> edits = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), edits);
        return edits;
    }

    private static void collect(View view, List<EditText> edits) {
        if (view instanceof EditText) {
            edits.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), edits);
            }
        }
    }

    /** Types digits on the keyboard into a view that has the focus. */
    static void typeDigits(View view, String digits) {
        for (char c : digits.toCharArray()) {
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + c - '0'));
        }
    }
}
