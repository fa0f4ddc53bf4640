package com.weldemex.yunketang.ui.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.weldemex.stub.backend.Await;
import com.weldemex.stub.backend.StubBackend;
import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.bean.LoginEntity;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.utils.ShareData;
import com.weldemex.yunketang.utils.encrypt.XXTEA;
import com.weldemex.yunketang.widget.VideoView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The course and video jobs, through their screens, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    @Before
    public void resetBackend() {
        StubBackend.reset();
    }

    /** Signs in to the online school as the login screen does: the user and the schools' tokens. */
    static void signIn(String mobile, String password) {
        LoginEntity[] result = new LoginEntity[1];
        SYDataTransport.create(SYConstants.NEW_USER_SYJY_LOGIN, false).addParam("mobile", mobile).addParam("type", 2)
                .addParam("password", XXTEA.encryptToBase64String(password, "XXTEA_KEY_PLACEHOLDER_2"))
                .execute(new SYDataListener<LoginEntity>() {
                    @Override
                    public void onSuccess(LoginEntity data) {
                        result[0] = data;
                    }
                }, LoginEntity.class);
        Await.until(() -> result[0] != null);
        Context context = RuntimeEnvironment.getApplication();
        ShareData.setSyjyToken(context, result[0].syjy_token);
        ShareData.setSyzxToken(context, result[0].syzx_token);
        ShareData.setSykjToken(context, result[0].sykj_token);
        ShareData.setUid(context, result[0].syjy_user.uid);
        ShareData.setIsLogin(context, true);
    }

    static VideoCatalogueActivity openCatalogue(int courseType, int courseSetId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoCatalogueActivity.class)
                .putExtra(VideoCatalogueActivity.COURSE_TYPE, courseType).putExtra(VideoCatalogueActivity.COURSE_ID, courseSetId);
        long t0 = System.currentTimeMillis();
        VideoCatalogueActivity activity = Robolectric.buildActivity(VideoCatalogueActivity.class, intent).setup().get();
        System.out.println("T setup " + (System.currentTimeMillis() - t0));
        Await.until(() -> !activity.expandableList.isEmpty());
        return activity;
    }

    /** The catalogue's row at the position, laid out. */
    static View row(VideoCatalogueActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv_video_cat);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void catalogueShowsLessonsJoinsAFreeCourseAndPlaysALesson() {
        long t0 = System.currentTimeMillis();
        signIn("13800000004", "asdf1234");
        System.out.println("T signin " + (System.currentTimeMillis() - t0));
        com.weldemex.yunketang.SYApplication.getInstance().setHost(SYConstants.HTTP_URL_ONLINE);
        t0 = System.currentTimeMillis();
        Object o = com.weldemex.yunketang.edu.utils.SettingHelper.getSetting(com.weldemex.yunketang.bean.seting.VIPSetting.class, RuntimeEnvironment.getApplication(), "vip_setting");
        System.out.println("T setting " + (System.currentTimeMillis() - t0) + " " + o);
        VideoCatalogueActivity activity = openCatalogue(1, 101);
        assertEquals("Python编程入门", ((TextView) activity.findViewById(R.id.tv_course_name)).getText().toString());
        assertEquals("第一章环境搭建", ((TextView) row(activity, 0).findViewById(R.id.tv_header)).getText().toString());
        assertEquals("安装Python", ((TextView) row(activity, 1).findViewById(R.id.tv_child)).getText().toString());

        System.out.println("T loaded " + (System.currentTimeMillis() - t0));
        activity.onJoinStudyClick(null);
        Await.until(() -> activity.isJoined.get());

        // On mobile data the screen asks first; the user goes on watching.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        row(activity, 2).performClick();
        Await.until(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.simple_dialog_right).performClick();
        VideoView player = activity.findViewById(R.id.player);
        assertTrue(player.isPlaying());
        assertTrue(player.getUrl(), player.getUrl().endsWith("/online/hls/101102/playlist.m3u8"));
        assertEquals("正在播放", ((TextView) row(activity, 2).findViewById(R.id.taskBackTip)).getText().toString());
    }
}
