/*
 * Shows a list dialog of login platforms after a login error and passes the chosen login type back
 * to the listener. The error code decides whether one platform or all three are offered.
 */
package com.weldemex.yunketang.helper;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.weldemex.yunketang.R;

/**
 * 登录相关的对话框。
 */
public class DialogHelper {

    /** 选择登录平台的回调，type 为登录类型：1 示例教育，2 示例在线，3 示例会计。 */
    public interface OnLoginTypeSelectListener {
        void onSelect(int type);
    }

    /**
     * 账号不在所选平台时，让用户改选登录平台。14013、14014、14015 表示该手机号只有登录类型
     * 1、2、3 的账号，只给出这一个平台；14016 表示有多个平台的账号，列出全部平台供选择。
     */
    public static void showAccountLoginSelectDialog(Context context, int errorCode, OnLoginTypeSelectListener listener) {
        String[] names = {
                context.getString(R.string.account_platform_syjy),
                context.getString(R.string.account_platform_syzx),
                context.getString(R.string.account_platform_sykj)};
        final int[] types;
        if (errorCode >= 14013 && errorCode <= 14015) {
            // A code from 14013 to 14015 maps to types 1 to 3. For example, 14014 - 14012 = 2
            // offers only the second platform; any other code offers all three.
            types = new int[]{errorCode - 14012};
        } else {
            types = new int[]{1, 2, 3};
        }
        String[] items = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            // Types start at 1, so type - 1 indexes the names array.
            items[i] = names[types[i] - 1];
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.account_select_login_type)
                .setItems(items, (dialog, which) -> {
                    dialog.dismiss();
                    listener.onSelect(types[which]);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
