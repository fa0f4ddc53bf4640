package com.weldemex.yunketang.edu.factory.provider;

import com.weldemex.yunketang.SYApplication;
import com.weldemex.yunketang.bean.User;

/**
 * The app's settings of the signed-in session (made by FactoryManager).
 */
public class AppSettingProvider {

    /** The signed-in user (its id is the login's uid), null when nobody is signed in. */
    public User getCurrentUser() {
        String uid = SYApplication.getInstance().getUser_2();
        if (uid == null) {
            return null;
        }
        User user = new User();
        user.id = Integer.parseInt(uid);
        return user;
    }
}
