/*
 * Settings screen with three views in one activity, switched by pageStatus. onCreate copies the
 * stored switch values from AppPreferences into observable fields, and each switch listener writes
 * its change back to the same Settings object. onResume refreshes the login state and the system
 * notification state. Back steps from a subpage to page 1 before it closes the activity.
 */
package com.weldemex.yunketang.ui.me;

import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.ActivitySettingBinding;
import com.weldemex.yunketang.helper.AppPreferences;
import com.weldemex.yunketang.ui.login.LoginNewActivity;
import com.weldemex.yunketang.ui.study.StudyFragment;
import com.weldemex.yunketang.utils.ShareData;

/**
 * 设置。pageStatus：1 设置首页，2 新消息通知，3 关于我们。开关保存在 AppPreferences 里。
 */
@Layout(title = "设置", value = R.layout.activity_setting)
public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    public ObservableField<String> version = new ObservableField<>();
    public ObservableField<Boolean> isLogin = new ObservableField<>(false);
    public ObservableField<Integer> pageStatus = new ObservableField<>(1);
    public ObservableField<Boolean> isAllow4GPlay = new ObservableField<>(false);
    public ObservableField<Boolean> isAllowSound = new ObservableField<>(true);
    public ObservableField<Boolean> isAllowVibration = new ObservableField<>(true);
    public ObservableField<String> newMsgStatus = new ObservableField<>();

    /**
     * One Settings object is loaded in onCreate and shared by all three switch listeners; each
     * listener changes one field and saves the whole object, so the saves never overwrite one
     * another.
     */
    private AppPreferences.Settings settings;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = AppPreferences.getSettings();
        // The values are stored as ints: 1 means on, and any other value reads as off.
        isAllow4GPlay.set(settings.isAllow4GPlay == 1);
        isAllowSound.set(settings.isAllowSound == 1);
        isAllowVibration.set(settings.isAllowVibration == 1);
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // A null versionName gives an empty label rather than the text "vnull".
            version.set(versionName == null ? "" : "v" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            version.set("");
        }
        // The observable field and the stored int are updated together, so the bound layout and
        // the saved preference stay in step.
        getDataBinding().playSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isAllow4GPlay.set(isChecked);
            settings.isAllow4GPlay = isChecked ? 1 : 0;
            AppPreferences.saveSettings(settings);
        });
        getDataBinding().soundSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isAllowSound.set(isChecked);
            settings.isAllowSound = isChecked ? 1 : 0;
            AppPreferences.saveSettings(settings);
        });
        getDataBinding().vibrationSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isAllowVibration.set(isChecked);
            settings.isAllowVibration = isChecked ? 1 : 0;
            AppPreferences.saveSettings(settings);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is read on each resume rather than once, so that coming back from LoginNewActivity
        // or the system settings shows the current state.
        isLogin.set(ShareData.isLogin(mContext));
        // This reflects the system permission for the app's notifications; it is not stored in
        // AppPreferences.
        newMsgStatus.set(NotificationManagerCompat.from(this).areNotificationsEnabled() ? "已开启" : "已关闭");
    }

    public void onNewMsgClick(View view) {
        pageStatus.set(2);
    }

    public void onAboutClick(View view) {
        pageStatus.set(3);
    }

    /**
     * 已登录时退出登录，未登录时去登录
     */
    public void onLoginClick(View view) {
        if (!isLogin.get()) {
            startActivity(LoginNewActivity.class);
            return;
        }
        // Logging out clears the stored uid, mobile and the three tokens by writing empty strings.
        ShareData.setIsLogin(mContext, false);
        ShareData.setUid(mContext, "");
        ShareData.setMobile(mContext, "");
        ShareData.setSyjyToken(mContext, "");
        ShareData.setSykjToken(mContext, "");
        ShareData.setSyzxToken(mContext, "");
        StudyFragment.LOGIN_FLAG = true;
        isLogin.set(false);
        showToast("已退出登录");
    }

    @Override
    public void onBackButtonClick(View view) {
        // The title bar back button goes through onBackPressed, so it also returns to page 1
        // first.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // On page 2 or 3, back shows page 1 again. For example, from the about page the first back
        // press shows the main settings and the second closes the screen.
        if (pageStatus.get() != 1) {
            pageStatus.set(1);
        } else {
            super.onBackPressed();
        }
    }
}
