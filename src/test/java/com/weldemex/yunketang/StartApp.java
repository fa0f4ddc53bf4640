/*
 * open() builds the manifest's launch intent and launches its activity, then keeps launching
 * whatever activity the current one starts, until one starts nothing. It then draws the last
 * activity's window into a bitmap and writes it as a PNG. start() first starts StubBackend and
 * opens the app once. If that lands on GuideActivity, it pages to the last guide page, clicks that
 * page's button and prints the screen the click starts. It then opens the app a second time.
 */
package com.weldemex.yunketang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.weldemex.stub.backend.StubBackend;
import com.weldemex.yunketang.ui.launcher.GuideActivity;
import com.weldemex.yunketang.ui.launcher.GuideFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (see README): opens the app from the manifest's launcher as the host would, follows the
 * screens it starts, with the stand-in backend running, prints where it lands and saves a PNG screenshot of it. It opens the app twice: the
 * first open lands on the guide, whose button leads on; the next open lands on the main tabs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // StubBackend.start() returns its port, which is printed so the log shows where the
        // backend listens.
        System.out.println("Stand-in backend on port " + StubBackend.start());
        Activity first = open("start-first-open.png");
        if (first instanceof GuideActivity) {
            ViewPager pager = first.findViewById(R.id.guide_pager);
            // Jumps to the last page; idle() lets the pager create that page's fragment before the
            // fragments are scanned.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment page : ((GuideActivity) first).getSupportFragmentManager().getFragments()) {
                // Only the fragment flagged as the last guide page gets its button clicked.
                if (((GuideFragment) page).lastGuidePager.get()) {
                    System.out.println("Tapping the guide's button");
                    ((GuideFragment) page).getDataBinding().txtvGo.performClick();
                }
            }
            // The started screen is only printed, not launched; the second open shows where a
            // later launch lands.
            System.out.println("Then: " + shadowOf(first).getNextStartedActivity().getComponent().getShortClassName());
        }
        open("start-next-open.png");
    }

    private Activity open(String screenshot) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = launch(intent);
        System.out.println("Launcher: " + activity.getClass().getSimpleName());
        // Each newly launched activity is asked for the next activity it started, so a chain of
        // screens is followed until one starts nothing.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            activity = launch(next);
            System.out.println("Then: " + activity.getClass().getSimpleName());
        }
        System.out.println("Landed on: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView().getRootView();
        // Width and height are raised to at least 1, because createBitmap rejects a zero size,
        // which a window that has not been laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The PNG goes into the target directory, resolved against the working directory.
        File file = new File("target", screenshot);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        return activity;
    }

    @SuppressWarnings("unchecked")
    private Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Running 2.5 s of main-looper time lets a screen that starts the next one after a delay
        // do so before the caller checks for started activities.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        return activity;
    }
}
