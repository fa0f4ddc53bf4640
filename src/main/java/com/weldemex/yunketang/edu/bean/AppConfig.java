package com.weldemex.yunketang.edu.bean;

/**
 * Holds app settings as public boolean flags and integer options, plus the string constant
 * IM_OPEN.
 */
public class AppConfig {
    public boolean startWithSchool;
    public boolean isPublicRegistDevice;
    public boolean isEnableIMChat;
    public boolean showSplash;
    public boolean newVerifiedNotify;
    public int msgSound;
    public int msgVibrate;
    public int offlineType;
    public static final String IM_OPEN = "1";
}
