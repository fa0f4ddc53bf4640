/*
 * Shows the splash layout, then after a two-second delay opens the guide screen on the first
 * launch or the main tab screen otherwise, and closes itself in both cases.
 */
package com.weldemex.yunketang.ui.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.helper.AppPreferences;
import com.weldemex.yunketang.ui.MainTabActivity;

@Layout(R.layout.activity_splash)
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The branch is chosen when the delay ends, not at creation, so the first-open flag is
        // read two seconds after onCreate.
        getHandler().postDelayed(() -> {
            if(AppPreferences.isFirstOpenApp()){
                startActivity(GuideActivity.class, true);
            }else {
                Intent intent = new Intent(SplashActivity.this, MainTabActivity.class);
                startActivity(intent);
                // 设置Activity切换动画
                overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
            }
            finish();
        }, 2000);
    }
}
