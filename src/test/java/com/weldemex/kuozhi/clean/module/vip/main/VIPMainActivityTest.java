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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VIPMainActivityTest {

    @Test
    public void aVipSeesTheirLevelTheCardsAndWhatTheirLevelOpens() {
        StubBackend.start();
        Await.signIn("13800000001", "abc12345", 1);
        VIPMainActivity vip = Await.start(VIPMainActivity.class, null);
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
