/*
 * Robolectric tests of the VIP centre screen against StubBackend. The first test signs a member
 * in, lets the main tabs load their data and opens the centre. It then checks the header, the
 * level cards and the list of courses and classrooms, and follows a classroom row and the renew
 * button. The second test checks that, with no one signed in, the screen opens login and finishes.
 * The until() helper runs the main looper in 20 ms steps while Await.until polls, so replies from
 * the backend reach the screens.
 */
package com.weldemex.kuozhi.clean.module.vip.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.clean.module.vip.term.SelectVIPTermActivity;
import com.weldemex.stub.backend.Await;
import com.weldemex.yunketang.ui.MainTabActivity;
import com.weldemex.yunketang.ui.login.LoginNewActivity;
import com.weldemex.yunketang.ui.me.PersonalFragment;
import com.weldemex.yunketang.ui.me.classroom.ClassCatalogueFragment;
import com.weldemex.yunketang.ui.me.classroom.ClassroomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The h1200dp qualifier makes the screen tall, so more rows of the lists fit and get laid out, and
 * their view holders can be found by position.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class VIPMainActivityTest {

    @Test
    public void aVipOpensTheCentreAfterTheMainTabsAndAClassroomOfTheirLevel() {
        // 10001 holds the gold level (2) until 2099, and no one else any.
        Await.resetWith(json -> json.getAsJsonObject("vip").add("members", new JsonParser()
                .parse("[{\"uid\": \"10001\", \"levelId\": 2, \"deadline\": \"2099-12-31T23:59:59+0800\"}]").getAsJsonArray()));
        // Login type 1 signs in at the main platform; Await.signIn stores the tokens and uid that
        // the screens read.
        Await.signIn("13800000001", "abc12345", 1);
        MainTabActivity tabs = Robolectric.setupActivity(MainTabActivity.class);
        RecyclerView courses = tabs.findViewById(com.weldemex.yunketang.R.id.rv_study_video);
        // Waiting for the study tab's course list lets that tab finish the work that picks the
        // school the centre uses later.
        until(() -> courses.getChildCount() > 0);
        // The Me tab keeps the user's name with the main tabs, before it is shown.
        PersonalFragment me = fragment(tabs, PersonalFragment.class);
        until(() -> "王小明".equals(me.nickname.get()));

        // Await.start runs the screen through setup, so its creation and resume run before the
        // checks.
        VIPMainActivity vip = Await.start(VIPMainActivity.class, new Intent(tabs, VIPMainActivity.class));
        RecyclerView rights = vip.findViewById(R.id.tv_course_and_classroom);
        // The screen is ready once the rights list has an adapter and the loading view is gone.
        until(() -> rights.getAdapter() != null && vip.findViewById(R.id.loading).getVisibility() == View.GONE);
        assertEquals("王小明", ((TextView) vip.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("黄金会员：2099-12-31到期", ((TextView) vip.findViewById(R.id.tv_vip_name)).getText().toString());
        ViewPager cards = vip.findViewById(R.id.vp_vip_cards);
        assertEquals(3, cards.getAdapter().getCount());
        // Three level cards, and the member's level 2 is page 1 when the pages are counted from 0.
        assertEquals(1, cards.getCurrentItem());
        TextView counts = cards.getChildAt(1).findViewById(R.id.tv_vip_card_rights);
        assertEquals("1门课程 · 1个班级", counts.getText().toString());
        // The study tab left the app at the accountant school, where level 2 opens its own course
        // 2021 and level 1's classroom 21, each under a header.
        assertEquals(4, rights.getAdapter().getItemCount());
        assertEquals(View.GONE, vip.findViewById(R.id.tv_upgrade_or_become_vip).getVisibility());

        // Position 3 is the classroom row under its header; the click only records the intent,
        // which Await.start then launches.
        rights.findViewHolderForAdapterPosition(3).itemView.performClick();
        ClassroomActivity classroom = Await.start(ClassroomActivity.class, shadowOf(vip).getNextStartedActivity());
        ClassCatalogueFragment catalogue = fragment(classroom, ClassCatalogueFragment.class);
        // Classroom 21 teaches course sets 201 and 202.
        until(() -> catalogue.adapter.getCount() == 2);

        // The renew button is expected to start the term selection screen.
        vip.findViewById(R.id.tv_renewals).performClick();
        assertEquals(SelectVIPTermActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withNobodySignedInTheCentreOpensLogin() {
        // No signIn is made here, so the screen finds no login and redirects.
        VIPMainActivity vip = Robolectric.setupActivity(VIPMainActivity.class);
        assertEquals(LoginNewActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
        assertTrue(vip.isFinishing());
    }

    private static <T> T fragment(FragmentActivity activity, Class<T> type) {
        // Returns the first attached fragment of the type; get() throws if none has been added
        // yet.
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** Waits for the backend's reply, letting the screens' frames run meanwhile. */
    private static void until(BooleanSupplier done) {
        Await.until(() -> {
            // Each poll advances the main looper's clock by 20 ms, so posts delayed up to that
            // time also run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return done.getAsBoolean();
        });
    }
}
