package com.weldemex.yunketang;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.weldemex.yunketang.utils.ShareData;

import org.litepal.LitePal;

/** The app's Application: the one place that keeps the host the requests go to and the signed-in token. */
public class SYApplication extends Application {

    public static SYApplication application;

    /** Base URL of the school the current screen talks to (HTTP_URL_ONLINE or HTTP_URL_ACCOUNTANT), set by setHost. */
    public String host;
    /** Host name of {@link #host}. */
    public String domain;
    public String token;
    public int courseType;
    /** universal-image-loader's options for avatars and for VIP level icons. */
    public DisplayImageOptions mOptions;
    public DisplayImageOptions mVipIconOptions;

    public static SYApplication getInstance() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        LitePal.initialize(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        mOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.vip_default_avatar)
                .showImageOnFail(R.drawable.vip_default_avatar).cacheInMemory(true).cacheOnDisk(true).build();
        mVipIconOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.vip_default_icon)
                .showImageOnFail(R.drawable.vip_default_icon).cacheInMemory(true).cacheOnDisk(true).build();
    }

    /**
     * Talks to the school an address (any of its endpoints) belongs to; an address of the main
     * platform leaves the school as it was, the online school when none was set.
     */
    public void setHost(String address) {
        this.host = address.startsWith(SYConstants.HTTP_URL_ONLINE) ? SYConstants.HTTP_URL_ONLINE
                : address.startsWith(SYConstants.HTTP_URL_ACCOUNTANT) ? SYConstants.HTTP_URL_ACCOUNTANT
                : host != null ? host : SYConstants.HTTP_URL_ONLINE;
        this.domain = Uri.parse(host).getHost();
        // The signed-in token of the school, for the APIs that send it.
        this.token = SYConstants.HTTP_URL_ONLINE.equals(host) ? ShareData.getSyzxToken(this) : ShareData.getSykjToken(this);
    }

    /** The signed-in user's uid, null when nobody is signed in. */
    public String getSignedInUid() {
        return ShareData.isLogin(this) ? ShareData.getUid(this) : null;
    }

    /**
     * Whether the signed-in user's tokens are of other platforms only, none of the course's (1 the
     * online school, 2 the accountant school): its courses then need a sign-in there first.
     */
    public boolean hasTokenInOtherPlatform(int courseType) {
        return TextUtils.isEmpty(courseType == 1 ? ShareData.getSyzxToken(this) : ShareData.getSykjToken(this));
    }

    /** Whether a sign-in to the course's platform can still bring its token: nobody is signed in yet. */
    public boolean isRegisterInOtherPlatform(int courseType) {
        return getSignedInUid() == null;
    }
}
