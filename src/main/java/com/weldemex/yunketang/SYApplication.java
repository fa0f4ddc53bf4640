package com.weldemex.yunketang;

import android.app.Application;
import android.net.Uri;

/** The app's Application: the one place that keeps the host the requests go to and the signed-in token. */
public class SYApplication extends Application {

    public static SYApplication application;

    /** Base URL of the platform the current screen talks to, set by setHost. */
    public String host;
    /** Host name of {@link #host}. */
    public String domain;
    public String token;
    public int courseType;

    public static SYApplication getInstance() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public void setHost(String host) {
        this.host = host;
        this.domain = Uri.parse(host).getHost();
    }
}
