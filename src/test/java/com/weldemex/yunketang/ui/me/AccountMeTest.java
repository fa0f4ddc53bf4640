/*
 * Walks the Me tab, settings and personal info screens as a signed-out and then a signed-in user.
 * StubBackend is reset before each test. Sign-in happens through Await.signIn rather than the
 * login screen, and pausing and resuming the main activity makes the tab show the new state. The
 * profile test also swaps the stored token to see how an expired login is handled, then checks
 * that the changed name comes back from the backend on a fresh screen.
 */
package com.weldemex.yunketang.ui.me;

import static com.weldemex.stub.backend.Await.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.EditText;

import com.weldemex.stub.backend.Await;
import com.weldemex.stub.backend.StubBackend;
import com.weldemex.yunketang.R;
import com.weldemex.yunketang.helper.AppPreferences;
import com.weldemex.yunketang.ui.MainTabActivity;
import com.weldemex.yunketang.ui.login.LoginNewActivity;
import com.weldemex.yunketang.utils.ShareData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountMeTest {

    @Before
    public void reset() {
        StubBackend.reset();
    }

    @Test
    public void theMeTabShowsTheUserAndItsSettingsSignOut() {
        ActivityController<MainTabActivity> main = Robolectric.buildActivity(MainTabActivity.class).setup();
        TabLayout tabs = main.get().getDataBinding().tabLayout;
        // The Me tab is the last one; idling the looper lets its fragment be attached before it is
        // looked up.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        shadowOf(Looper.getMainLooper()).idle();
        PersonalFragment me = (PersonalFragment) main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PersonalFragment).findFirst().get();
        assertFalse(me.isLogin.get());
        // While signed out, the my-study entry opens the login screen instead.
        me.onMyStudyClicked.onClick(null);
        assertEquals(LoginNewActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());

        Await.signIn("13800000001", "abc12345", 1);
        // Signing in does not update the tab by itself; pause and resume make it reload the user,
        // whose nickname then arrives from the backend.
        main.pause().resume();
        Await.until(() -> "王小明".equals(me.nickname.get()));
        assertEquals("每天进步一点点", me.personSign.get());
        me.onSetClicked.onClick(null);
        Intent setting = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());

        SettingActivity settings = start(SettingActivity.class, setting);
        assertTrue(settings.isLogin.get());
        assertEquals("v1.0", settings.version.get());
        settings.getDataBinding().soundSwitch.performClick();
        // Tapping the switch from its starting state stores isAllowSound as 0.
        assertEquals(0, AppPreferences.getSettings().isAllowSound);
        // While signed in, the settings login button signs out, and the tab shows signed out after
        // the next resume.
        settings.onLoginClick(null);
        assertFalse(ShareData.isLogin(settings));
        main.pause().resume();
        assertFalse(me.isLogin.get());
    }

    @Test
    public void theUserNameChangedFromPersonalInfoIsKeptByTheBackend() {
        Await.signIn("13800000002", "qwer1234", 1);
        PersonalInfoActivity info = start(PersonalInfoActivity.class, new Intent());
        Await.until(() -> "李四".equals(info.nickname.get()));
        // This user has no pay password yet, so the info screen shows the not-set label.
        assertEquals("未设置", info.payPswdNane.get());
        info.onNicknameClick(null);
        ChangeUserNameActivity change = start(ChangeUserNameActivity.class, shadowOf(info).getNextStartedActivity());
        EditText name = change.findViewById(R.id.et_user_name);
        assertEquals("李四", name.getText().toString());
        name.setText("");
        change.findViewById(R.id.confirm_top).performClick();
        // An empty name is refused before any request, so the toast is checked at once.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // A login that ran out is refused, and the screen stays.
        String token = ShareData.getSyjyToken(change);
        ShareData.setSyjyToken(change, "expired");
        name.setText("李四四");
        change.findViewById(R.id.confirm_top).performClick();
        Await.until(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
        // With the real token back, the same click on the unchanged field succeeds and the screen
        // returns RESULT_OK.
        ShareData.setSyjyToken(change, token);
        change.findViewById(R.id.confirm_top).performClick();
        Await.until(change::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());

        PersonalInfoActivity again = start(PersonalInfoActivity.class, new Intent());
        // A new info screen fetches again, proving the backend kept the new name.
        Await.until(() -> "李四四".equals(again.nickname.get()));
    }
}
