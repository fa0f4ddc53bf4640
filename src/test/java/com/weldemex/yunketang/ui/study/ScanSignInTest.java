/*
 * Tests QR sign-in on ScannerActivity with real image decoding under native graphics mode. scan
 * opens a new scanner, answers its album pick with a PNG written by qr, and waits for the screen
 * to finish. The tests then read the result code, the check-in message extra or the latest toast.
 * A class-id code and an address code for class 3002 each sign in once and are refused the second
 * time; a code that is neither gives a toast and no result. Another test checks that the scanner
 * drops its location listener once destroyed.
 */
package com.weldemex.yunketang.ui.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.weldemex.stub.backend.Await;
import com.weldemex.stub.backend.StubBackend;
import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.edu.bean.CourseClassEntity;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.study.activity.ScannerActivity;
import com.weldemex.yunketang.utils.GPSUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

/** Scan to sign in with a QR image picked from the album, decoded for real (so native graphics). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanSignInTest {

    /**
     * This sandbox has its own backend: the one the other sandbox started holds the set port, so
     * this one takes a free port while it starts and leaves the setting as it was.
     */
    @BeforeClass
    public static void ownBackend() throws Exception {
        // The current setting is kept so it can be restored once the backend has started.
        String setting = System.getProperty("yunketang.backend");
        // Port 0 makes the system pick a free port. The socket closes at once, leaving that port
        // for the backend to bind.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("yunketang.backend", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
        StubBackend.start();
        // Clearing is needed when nothing was set before, since System.setProperty rejects a null
        // value.
        if (setting == null) {
            System.clearProperty("yunketang.backend");
        } else {
            System.setProperty("yunketang.backend", setting);
        }
    }

    @Before
    public void logIn() {
        // The sign-in is borrowed from StudyJobsTest, so both suites use the same account.
        StudyJobsTest.logInAs10001();
    }

    /** Picks the QR image of the content from the album on a new scanner screen. */
    private static ScannerActivity scan(String content) throws Exception {
        ScannerActivity activity = Robolectric.setupActivity(ScannerActivity.class);
        ShadowActivity scanner = shadowOf(activity);
        // The title's right button asks the album for an image; the pick's result is fed back by
        // hand with a file Uri of the QR PNG.
        activity.findViewById(R.id.title_right).performClick();
        ShadowActivity.IntentForResult pick = scanner.getNextStartedActivityForResult();
        scanner.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(qr(content))));
        // The screen finishes once it has handled the code, so finishing marks the end of the
        // scan.
        Await.until(activity::isFinishing);
        return activity;
    }

    @Test
    public void theClassCodeSignsInToTodaysLesson() throws Exception {
        ShadowActivity scanner = shadowOf(scan("{\"classId\":\"3002\"}"));
        assertEquals(Activity.RESULT_OK, scanner.getResultCode());
        assertEquals("考勤成功", scanner.getResultIntent().getStringExtra(ScannerActivity.EXTRAS_STRING_CHECK_IN));

        List<List<CourseClassEntity>> today = new ArrayList<>();
        // Asks the backend for today's lessons to see the sign-in state it recorded. The list is
        // added to an outer list because the listener answers later.
        SYDataTransport.create(SYConstants.NEW_SIGN_IN).execute(new SYDataListener<List<CourseClassEntity>>() {
            @Override
            public void onSuccess(List<CourseClassEntity> data) {
                today.add(data);
            }
        }, new TypeToken<List<CourseClassEntity>>() {
        });
        Await.until(() -> !today.isEmpty());
        for (CourseClassEntity lesson : today.get(0)) {
            // Lessons of class 3002 must show signState 0 and every other lesson 1; the class name
            // serves as the failure message.
            assertEquals(lesson.className, lesson.classId == 3002 ? 0 : 1, lesson.signState);
        }

        // The class's only lesson of today is signed in to: a second scan is refused with the backend's word.
        scanner = shadowOf(scan("{\"classId\":\"3002\"}"));
        assertEquals("今天没有需要考勤的课程", scanner.getResultIntent().getStringExtra(ScannerActivity.EXTRAS_STRING_CHECK_IN));
    }

    /** An old class code holds the old check-in address (this backend's, as the setting names it), which signs in where the user is. */
    @Test
    public void anOldClassCodeSignsInAtTheOldAddressWithTheLocation() throws Exception {
        // The address code needs a position: location permission is granted, and a last known GPS
        // fix is set on the LocationManager that GPSUtils holds.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9);
        here.setLongitude(116.4);
        LocationManager gps = ReflectionHelpers.getField(GPSUtils.getInstance(RuntimeEnvironment.getApplication()), "locationManager");
        shadowOf(gps).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        String code = SYConstants.HTTP_URL.substring("http://".length()) + "checkin?classId=3002";
        assertEquals("考勤成功", shadowOf(scan(code)).getResultIntent().getStringExtra(ScannerActivity.EXTRAS_STRING_CHECK_IN));
        // A second scan of the same code is refused, as with the class-id code.
        assertEquals("今天没有需要考勤的课程", shadowOf(scan(code)).getResultIntent().getStringExtra(ScannerActivity.EXTRAS_STRING_CHECK_IN));
    }

    @Test
    public void aClosedScannerNoLongerAsksForThePosition() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<ScannerActivity> screen = Robolectric.buildActivity(ScannerActivity.class).setup();
        LocationManager gps = ReflectionHelpers.getField(GPSUtils.getInstance(RuntimeEnvironment.getApplication()), "locationManager");
        // Setting up the scanner registers exactly one location listener; pausing, stopping and
        // destroying it must leave none.
        assertEquals(1, shadowOf(gps).getLocationUpdateListeners().size());
        screen.pause().stop().destroy();
        assertTrue(shadowOf(gps).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void aCodeThatIsNoClassCodeIsRefused() throws Exception {
        ShadowActivity scanner = shadowOf(scan("not a class code"));
        assertEquals("请扫描正确的二维码", ShadowToast.getTextOfLatestToast());
        // A refused code leaves no result intent on the screen.
        assertNull(scanner.getResultIntent());
    }

    private static File qr(String content) throws Exception {
        // Encodes the content into a 240 by 240 matrix, the same size as the bitmap it is copied
        // into.
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        // Copies the matrix pixel by pixel, black where a bit is set and white elsewhere. The
        // quality of 100 has no effect for PNG, which is lossless.
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // Every scan writes the same cache file, overwriting the previous image.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
