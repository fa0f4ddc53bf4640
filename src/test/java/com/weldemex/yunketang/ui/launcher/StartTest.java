/*
 * Checks where the app goes from the splash screen, before and after the first-open flag is
 * cleared. On the first run the splash opens the guide. Moving the guide to its last page and
 * tapping go opens the main tabs and clears the flag. A second splash run then goes straight to
 * the main tabs.
 */
package com.weldemex.yunketang.ui.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.helper.AppPreferences;
import com.weldemex.yunketang.ui.MainTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Intent splashLeadsTo() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Advances the main looper by 2000 ms so the splash's delayed step runs before the finish
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(true, splash.get().isFinishing());
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    @Test
    public void firstOpenShowsTheGuideThenTheMainTabs() {
        assertEquals(GuideActivity.class.getName(), splashLeadsTo().getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.guide_pager);
        // Jumps straight to the final page; the idle after it lets the pager create and attach
        // that page's fragment.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Picks the fragment whose lastGuidePager flag is set, because that page's binding holds
        // the go button.
        GuideFragment last = (GuideFragment) guide.getSupportFragmentManager().getFragments()
                .stream().filter(f -> ((GuideFragment) f).lastGuidePager.get()).findFirst().get();
        last.getDataBinding().txtvGo.performClick();

        assertEquals(MainTabActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // The flag is cleared at the moment go is tapped, which is why the second splash run below
        // lands on the main tabs.
        assertFalse(AppPreferences.isFirstOpenApp());
        assertEquals(MainTabActivity.class.getName(), splashLeadsTo().getComponent().getClassName());
    }
}
