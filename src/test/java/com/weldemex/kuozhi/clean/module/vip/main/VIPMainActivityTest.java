package com.weldemex.kuozhi.clean.module.vip.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.clean.module.vip.term.SelectVIPTermActivity;
import com.weldemex.stub.backend.Await;
import com.weldemex.stub.backend.StubBackend;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.bean.LoginEntity;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.utils.ShareData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VIPMainActivityTest {

    /** Signs in at the stand-in backend and keeps the user as the login screen does. */
    static void signIn(String mobile, String password) {
        LoginEntity[] login = new LoginEntity[1];
        SYDataTransport.create(SYConstants.NEW_USER_SYJY_LOGIN, false).addParam("mobile", mobile).addParam("type", 1)
                .addParam("enablePassword", password).execute(new SYDataListener<LoginEntity>() {
                    @Override
                    public void onSuccess(LoginEntity data) {
                        login[0] = data;
                    }
                }, LoginEntity.class);
        Await.until(() -> login[0] != null);
        ShareData.setUid(RuntimeEnvironment.getApplication(), login[0].syjy_user.uid);
        ShareData.setIsLogin(RuntimeEnvironment.getApplication(), true);
    }

    @Test
    public void aVipSeesTheirLevelTheCardsAndWhatTheirLevelOpens() {
        StubBackend.start();
        signIn("13800000001", "abc12345");
        VIPMainActivity vip = Robolectric.buildActivity(VIPMainActivity.class).setup().get();
        RecyclerView rights = vip.findViewById(R.id.tv_course_and_classroom);
        Await.until(() -> rights.getAdapter() != null && vip.findViewById(R.id.loading).getVisibility() == View.GONE);

        assertEquals("黄金会员：2099-12-31到期", ((TextView) vip.findViewById(R.id.tv_vip_name)).getText().toString());
        ViewPager cards = vip.findViewById(R.id.vp_vip_cards);
        assertEquals(3, cards.getAdapter().getCount());
        assertEquals(1, cards.getCurrentItem());
        TextView counts = cards.getChildAt(1).findViewById(R.id.tv_vip_card_rights);
        assertEquals("1门课程 · 1个班级", counts.getText().toString());
        // Level 2 opens level 1's course 1031 and its own classroom 11, each under a header.
        assertEquals(4, rights.getAdapter().getItemCount());
        assertEquals(View.GONE, vip.findViewById(R.id.tv_upgrade_or_become_vip).getVisibility());

        vip.findViewById(R.id.tv_renewals).performClick();
        assertEquals(SelectVIPTermActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
    }
}
