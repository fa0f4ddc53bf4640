package com.weldemex.yunketang.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user (uid, mobile, nickname and avatar, the tokens of the three platforms, login state, course type)
 * and the question bank's saved choices, kept in the app's SharedPreferences.
 */
public class ShareData {

    private static final String NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static void put(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    private static void put(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static String getUid(Context context) {
        return sp(context).getString("uid", "");
    }

    public static void setUid(Context context, String uid) {
        put(context, "uid", uid);
    }

    /** The student id of the online school. */
    public static String getZxUid(Context context) {
        return sp(context).getString("zx_uid", "");
    }

    public static void setZxUid(Context context, String zxUid) {
        put(context, "zx_uid", zxUid);
    }

    public static String getMobile(Context context) {
        return sp(context).getString("mobile", "");
    }

    public static void setMobile(Context context, String mobile) {
        put(context, "mobile", mobile);
    }

    /** The nickname the Me tab last fetched for the signed-in user ("" before it has), kept per uid. */
    public static String getNickname(Context context) {
        return sp(context).getString("nickname_" + getUid(context), "");
    }

    /** The avatar's address the Me tab last fetched for the signed-in user, null before it has. */
    public static String getAvatar(Context context) {
        return sp(context).getString("avatar_" + getUid(context), null);
    }

    /** Keeps the signed-in user's nickname and avatar under the uid, so another user's aren't shown. */
    public static void setNicknameAndAvatar(Context context, String nickname, String avatar) {
        sp(context).edit().putString("nickname_" + getUid(context), nickname).putString("avatar_" + getUid(context), avatar).apply();
    }

    public static String getSyjyToken(Context context) {
        return sp(context).getString("syjy_token", "");
    }

    public static void setSyjyToken(Context context, String token) {
        put(context, "syjy_token", token);
    }

    public static String getSykjToken(Context context) {
        return sp(context).getString("sykj_token", "");
    }

    public static void setSykjToken(Context context, String token) {
        put(context, "sykj_token", token);
    }

    public static String getSyzxToken(Context context) {
        return sp(context).getString("syzx_token", "");
    }

    public static void setSyzxToken(Context context, String token) {
        put(context, "syzx_token", token);
    }

    public static boolean isLogin(Context context) {
        return sp(context).getBoolean("is_login", false);
    }

    public static void setIsLogin(Context context, boolean isLogin) {
        sp(context).edit().putBoolean("is_login", isLogin).apply();
    }

    /** The login type less one: 0 the main platform, 1 the online school, 2 the accountant school. */
    public static int getCourseType(Context context) {
        return sp(context).getInt("course_type", 0);
    }

    public static void setCourseType(Context context, int courseType) {
        put(context, "course_type", courseType);
    }

    /** The chosen business's index in the question bank; -1 until one is chosen. */
    public static int getBizIndex(Context context) {
        return sp(context).getInt("biz_index", -1);
    }

    public static void setBizIndex(Context context, int index) {
        put(context, "biz_index", index);
    }

    public static int getLevelIndex(Context context) {
        return sp(context).getInt("level_index", -1);
    }

    public static void setLevelIndex(Context context, int index) {
        put(context, "level_index", index);
    }

    public static int getCourseIndex(Context context) {
        return sp(context).getInt("course_index", -1);
    }

    public static void setCourseIndex(Context context, int index) {
        put(context, "course_index", index);
    }

    /** Whether an industry has been picked once. */
    public static boolean getIsBiz(Context context) {
        return sp(context).getBoolean("is_biz", false);
    }

    public static void setIsBiz(Context context, boolean isBiz) {
        sp(context).edit().putBoolean("is_biz", isBiz).apply();
    }
}
