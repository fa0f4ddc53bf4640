package com.weldemex.yunketang.ui.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.weldemex.yunketang.edu.order.confirm.ConfirmOrderActivity;
import com.weldemex.yunketang.ui.study.download.LessonDownloadingActivity;
import com.weldemex.yunketang.ui.study.download.MyDownloadActivity;
import com.weldemex.yunketang.ui.study.download.OfflineVdeoPlayActivity;
import com.weldemex.yunketang.widget.SYVideosPlayer;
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

import okhttp3.OkHttpClient;
import okhttp3.Request;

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
        VideoCatalogueActivity activity = Robolectric.buildActivity(VideoCatalogueActivity.class, intent).setup().get();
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
        signIn("13800000004", "asdf1234");
        VideoCatalogueActivity activity = openCatalogue(1, 101);
        assertEquals("Python编程入门", text(activity.findViewById(R.id.tv_course_name)));
        assertEquals("第一章环境搭建", text(row(activity, 0).findViewById(R.id.tv_header)));
        assertEquals("安装Python", text(row(activity, 1).findViewById(R.id.tv_child)));
        // Before joining: free lessons, trials (cloud videos of a trial course) and the rest.
        assertEquals("免费", text(row(activity, 1).findViewById(R.id.taskFrontTip)));
        assertEquals("试看", text(row(activity, 2).findViewById(R.id.taskFrontTip)));
        assertEquals(View.GONE, row(activity, 4).findViewById(R.id.taskFrontTip).getVisibility());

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
        assertEquals("正在播放", text(row(activity, 2).findViewById(R.id.taskBackTip)));
    }

    @Test
    public void paidCourseStaysUnpaidAndItsLessonsLocked() {
        signIn("13800000004", "asdf1234");
        VideoCatalogueActivity activity = openCatalogue(1, 102);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        row(activity, 2).performClick();
        assertEquals("请先加入学习", ShadowToast.getTextOfLatestToast());

        activity.onJoinStudyClick(null);
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        ConfirmOrderActivity order = Robolectric.buildActivity(ConfirmOrderActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        Await.until(() -> text(order.findViewById(R.id.tv_order_title)).equals("办公软件实战"));
        order.onPayClick(null);
        assertEquals("未支付", text(order.findViewById(R.id.tv_order_status)));
        assertFalse(activity.isJoined.get());
    }

    @Test
    public void joiningAsksForTheVipLevelOrTellsTheCourseIsClosed() {
        signIn("13800000004", "asdf1234");
        VideoCatalogueActivity vipOnly = openCatalogue(2, 204);
        vipOnly.onJoinStudyClick(null);
        assertEquals("仅钻石会员可加入", ShadowToast.getTextOfLatestToast());
        openCatalogue(2, 205).onJoinStudyClick(null);
        assertEquals("课程已关闭", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void liveLessonOpensTheLiveRoom() {
        signIn("13800000001", "abc12345");
        VideoCatalogueActivity activity = openCatalogue(1, 103);
        assertEquals("正在直播", text(row(activity, 1).findViewById(R.id.taskBackTip)));
        row(activity, 1).performClick();
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, room.getAction());
        assertTrue(room.getDataString(), room.getDataString().endsWith("/online/live/103101"));
    }

    @Test
    public void lessonDownloadsAndPlaysOffline() throws Exception {
        signIn("13800000004", "asdf1234");
        VideoCatalogueActivity catalogue = openCatalogue(1, 101);
        catalogue.onDownLoadClick(null);
        LessonDownloadingActivity downloads = Robolectric.buildActivity(LessonDownloadingActivity.class,
                shadowOf(catalogue).getNextStartedActivity()).setup().get();
        RecyclerView lessons = downloads.findViewById(R.id.rv_lessons);
        Await.until(() -> lessons.getAdapter().getItemCount() == 3);
        lessons.measure(0, 0);
        lessons.layout(0, 0, 1080, 2000);
        lessons.getChildAt(0).performClick();
        Await.until(() -> "已缓存".equals(text(lessons.getChildAt(0).findViewById(R.id.tv_lesson_state))));

        downloads.onRightButtonClick();
        MyDownloadActivity cache = Robolectric.buildActivity(MyDownloadActivity.class,
                shadowOf(downloads).getNextStartedActivity()).setup().get();
        RecyclerView courses = cache.findViewById(R.id.rvContent);
        courses.measure(0, 0);
        courses.layout(0, 0, 1080, 2000);
        assertEquals("Python编程入门", text(courses.getChildAt(0).findViewById(R.id.tv_course_title)));
        assertEquals("已缓存1个视频", text(courses.getChildAt(0).findViewById(R.id.tv_video_sum)));

        lessons.getChildAt(0).performClick();
        OfflineVdeoPlayActivity player = Robolectric.buildActivity(OfflineVdeoPlayActivity.class,
                shadowOf(downloads).getNextStartedActivity()).setup().get();
        String url = ((SYVideosPlayer) player.findViewById(R.id.videoPlayer)).getUrl();
        assertEquals("http://localhost:8800/playlist/101101.m3u8", url);
        OkHttpClient client = new OkHttpClient();
        String playlist = client.newCall(new Request.Builder().url(url).build()).execute().body().string();
        assertTrue(playlist, playlist.contains("/video/101101/9.ts"));
        assertEquals("video 101101 segment 9.ts", client.newCall(new Request.Builder()
                .url("http://localhost:8800/video/101101/9.ts").build()).execute().body().string());
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
