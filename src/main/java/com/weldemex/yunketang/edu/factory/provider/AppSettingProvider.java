package com.weldemex.yunketang.edu.factory.provider;

import android.content.Context;
import android.text.TextUtils;

import com.weldemex.yunketang.SYApplication;
import com.weldemex.yunketang.bean.User;
import com.weldemex.yunketang.utils.ShareData;

/**
 * The app's settings of the signed-in session (made by FactoryManager).
 */
public class AppSettingProvider {

    /**
     * The signed-in user (its id is the login's uid, its nickname and avatar those the Me tab kept,
     * the nickname the mobile until then), null when nobody is signed in.
     */
    public User getCurrentUser() {
        String uid = SYApplication.getInstance().getSignedInUid();
        if (uid == null) {
            return null;
        }
        User user = new User();
        user.id = Integer.parseInt(uid);
        Context context = SYApplication.getInstance();
        user.nickname = TextUtils.isEmpty(ShareData.getNickname(context)) ? ShareData.getMobile(context) : ShareData.getNickname(context);
        user.avatar = ShareData.getAvatar(context);
        return user;
    }
}
