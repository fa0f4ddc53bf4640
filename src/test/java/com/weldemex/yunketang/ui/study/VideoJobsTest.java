/*
 * Robolectric tests of the course and video screens: the catalogue, ordering, joining rules, live
 * lessons, downloads with offline playback, my study and bought lists, a classroom and course
 * reviews. Before each test the backend is reset and the catalogue's static last-tap time is
 * rewound; each test then signs in itself, or sets the host directly. openCatalogue and row give a
 * loaded, laid-out catalogue, and StudyJobsTest reuses row. Results are checked through toasts,
 * observable fields on the activities and fragments, the intents they start, and real HTTP calls
 * to the local server that serves downloaded videos.
 */
package com.weldemex.yunketang.ui.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.weldemex.stub.backend.Await;
import com.weldemex.stub.backend.StubBackend;
import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYApplication;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.edu.bean.StudyCourse;
import com.weldemex.yunketang.edu.order.confirm.ConfirmOrderActivity;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.common.ShareActivity;
import com.weldemex.yunketang.ui.course.BriefIntroFragment;
import com.weldemex.yunketang.ui.course.CourseDetailsActivity;
import com.weldemex.yunketang.ui.course.CourseEvaluateActivity;
import com.weldemex.yunketang.ui.course.EvaluateFragment;
import com.weldemex.yunketang.ui.me.MyBoughtVideoActivity;
import com.weldemex.yunketang.ui.me.MyStudyActivity;
import com.weldemex.yunketang.ui.me.VideoStudyFragment;
import com.weldemex.yunketang.ui.me.classroom.ClassBriefFragment;
import com.weldemex.yunketang.ui.me.classroom.ClassCatalogueFragment;
import com.weldemex.yunketang.ui.me.classroom.ClassroomActivity;
import com.weldemex.yunketang.ui.study.download.LessonDownloadingActivity;
import com.weldemex.yunketang.ui.study.download.MyDownloadActivity;
import com.weldemex.yunketang.ui.study.download.OfflineVdeoPlayActivity;
import com.weldemex.yunketang.utils.ClickUtils;
import com.weldemex.yunketang.widget.SYVideosPlayer;
import com.weldemex.yunketang.widget.VideoView;
import com.weldemex.yunketang.widget.dialog.SimpleDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The course and video jobs, through their screens, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    /**
     * No sign-in here, because tests differ in user and data.
     */
    @Before
    public void reset() {
        StubBackend.reset();
        // The catalogue drops a tap within a second of the last one, which a static keeps across tests.
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", -1000L);
    }

    /** Signs in to the online school as the login screen does. */
    static void signIn(String mobile, String password) {
        // Platform 2 is the online school, where StudyJobsTest's login uses 1.
        Await.signIn(mobile, password, 2);
    }

    static VideoCatalogueActivity openCatalogue(int courseType, int courseSetId) {
        // courseSetId goes in under COURSE_ID, alongside the course type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoCatalogueActivity.class)
                .putExtra(VideoCatalogueActivity.COURSE_TYPE, courseType).putExtra(VideoCatalogueActivity.COURSE_ID, courseSetId);
        VideoCatalogueActivity activity = Await.start(VideoCatalogueActivity.class, intent);
        // Returns only once the lessons have loaded, so callers can read rows at once.
        Await.until(() -> !activity.expandableList.isEmpty());
        return activity;
    }

    /** The catalogue's row at the position, laid out. */
    static View row(VideoCatalogueActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv_video_cat);
        // The list is measured and laid out by hand at 1080 by 4000, so view holders exist for the
        // positions asked for.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // Positions count chapter headers as well as lessons; findViewHolderForAdapterPosition
        // gives null for a position that is not laid out, which fails here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void catalogueShowsLessonsJoinsAFreeCourseAndPlaysALesson() {
        signIn("13800000004", "asdf1234");
        // Course type 1, course set 101.
        VideoCatalogueActivity activity = openCatalogue(1, 101);
        assertEquals("Python编程入门", text(activity.findViewById(R.id.tv_course_name)));
        assertEquals("第一章环境搭建", text(row(activity, 0).findViewById(R.id.tv_header)));
        assertEquals("安装Python", text(row(activity, 1).findViewById(R.id.tv_child)));
        // Before joining: free lessons, trials (cloud videos of a trial course) and the rest.
        assertEquals("免费", text(row(activity, 1).findViewById(R.id.taskFrontTip)));
        assertEquals("试看", text(row(activity, 2).findViewById(R.id.taskFrontTip)));
        // A lesson that is neither free nor a trial has its tip hidden.
        assertEquals(View.GONE, row(activity, 4).findViewById(R.id.taskFrontTip).getVisibility());

        // Calls the click handler directly with no view.
        activity.onJoinStudyClick(null);
        Await.until(() -> activity.isJoined.get());

        // On mobile data the screen asks first; the user goes on watching.
        row(activity, 2).performClick();
        // The dialog is the mobile-data prompt; its right button goes on watching.
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof SimpleDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.simple_dialog_right).performClick();
        VideoView player = activity.findViewById(R.id.player);
        assertTrue(player.isPlaying());
        assertTrue(player.getUrl(), player.getUrl().endsWith("/online/hls/101102/playlist.m3u8"));
        // The playing lesson's row marks itself as playing.
        assertEquals("正在播放", text(row(activity, 2).findViewById(R.id.taskBackTip)));

        activity.onShareClick(null);
        // ShareActivity is built from the intent the catalogue started.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // ShareActivity starts a chooser, and the chooser's EXTRA_INTENT holds the actual send
        // intent with the shared text.
        Intent sent = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("/online/course_set/101"));
    }

    @Test
    public void paidCourseStaysUnpaidAndItsLessonsLocked() {
        signIn("13800000004", "asdf1234");
        VideoCatalogueActivity activity = openCatalogue(1, 102);
        // Before joining, tapping a locked lesson only shows a toast, with no backend wait.
        row(activity, 2).performClick();
        assertEquals("请先加入学习", ShadowToast.getTextOfLatestToast());

        activity.onJoinStudyClick(null);
        // Joining a paid course starts the order screen instead of joining.
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        ConfirmOrderActivity order = Robolectric.buildActivity(ConfirmOrderActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        Await.until(() -> text(order.findViewById(R.id.tv_order_title)).equals("办公软件实战"));
        // Paying leaves the order unpaid, and the catalogue stays not joined.
        order.onPayClick(null);
        assertEquals("未支付", text(order.findViewById(R.id.tv_order_status)));
        assertFalse(activity.isJoined.get());
    }

    @Test
    public void joiningAsksForTheVipLevelOrTellsTheCourseIsClosed() {
        signIn("13800000004", "asdf1234");
        // Course type 2 courses: 204 needs a VIP level and 205 is closed; each join gives its own
        // toast.
        VideoCatalogueActivity vipOnly = openCatalogue(2, 204);
        vipOnly.onJoinStudyClick(null);
        assertEquals("仅钻石会员可加入", ShadowToast.getTextOfLatestToast());
        openCatalogue(2, 205).onJoinStudyClick(null);
        assertEquals("课程已关闭", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void liveLessonOpensTheLiveRoom() {
        // Resets with 10001 joined to live course 1031 in the online school before signing in as
        // that user.
        Await.resetWith(data -> Await.joined(data, "online", "10001", 1031));
        signIn("13800000001", "abc12345");
        VideoCatalogueActivity activity = openCatalogue(1, 103);
        assertEquals("正在直播", text(row(activity, 1).findViewById(R.id.taskBackTip)));
        row(activity, 1).performClick();
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent room = shadowOf(activity).getNextStartedActivity();
        // The live room opens as a view intent on the room's address rather than as an app screen.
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
        // Course 101 offers three lessons for download; the list is then laid out by hand so its
        // children exist.
        Await.until(() -> lessons.getAdapter().getItemCount() == 3);
        lessons.measure(0, 0);
        lessons.layout(0, 0, 1080, 2000);
        lessons.getChildAt(0).performClick();
        // Tapping the first lesson downloads it; the wait ends when its state reads cached.
        Await.until(() -> "已缓存".equals(text(lessons.getChildAt(0).findViewById(R.id.tv_lesson_state))));

        // The right button opens the downloads screen, which lists the course with one cached
        // video.
        downloads.onRightButtonClick();
        MyDownloadActivity cache = Robolectric.buildActivity(MyDownloadActivity.class,
                shadowOf(downloads).getNextStartedActivity()).setup().get();
        RecyclerView courses = cache.findViewById(R.id.rvContent);
        courses.measure(0, 0);
        courses.layout(0, 0, 1080, 2000);
        assertEquals("Python编程入门", text(courses.getChildAt(0).findViewById(R.id.tv_course_title)));
        assertEquals("已缓存1个视频", text(courses.getChildAt(0).findViewById(R.id.tv_video_sum)));

        // Tapping the cached lesson now starts the offline player.
        lessons.getChildAt(0).performClick();
        OfflineVdeoPlayActivity player = Robolectric.buildActivity(OfflineVdeoPlayActivity.class,
                shadowOf(downloads).getNextStartedActivity()).setup().get();
        String url = ((SYVideosPlayer) player.findViewById(R.id.videoPlayer)).getUrl();
        // The offline player's URL points at a server on localhost.
        assertEquals("http://localhost:8800/playlist/101101.m3u8", url);
        OkHttpClient client = new OkHttpClient();
        // Real blocking requests through OkHttp check that the playlist names segment 9 and that
        // the segment itself is served.
        String playlist = client.newCall(new Request.Builder().url(url).build()).execute().body().string();
        assertTrue(playlist, playlist.contains("/video/101101/9.ts"));
        assertEquals("video 101101 segment 9.ts", client.newCall(new Request.Builder()
                .url("http://localhost:8800/video/101101/9.ts").build()).execute().body().string());
    }

    @Test
    public void myStudyAndBoughtVideosListTheCoursesAndOpenTheirDetails() {
        // Resets with 10001 joined to 2021 in the accountant school.
        Await.resetWith(data -> Await.joined(data, "accountant", "10001", 2021));
        signIn("13800000001", "abc12345");
        MyStudyActivity study = Robolectric.buildActivity(MyStudyActivity.class).setup().get();
        // The first fragment of the study screen is the video study list.
        VideoStudyFragment page = (VideoStudyFragment) study.getSupportFragmentManager().getFragments().get(0);
        // The free courses 1011 and 2011 and the bought 2021.
        Await.until(() -> page.adapter.getCount() == 3);
        // Finds Python's position by title, since the list order is not fixed; the loop runs off
        // the end if the title is missing.
        int python = 0;
        while (!((StudyCourse) page.adapter.getItem(python)).courseSet.title.equals("Python编程入门")) {
            python++;
        }
        // Clicking with no view at that position opens the course details.
        page.getDataBinding().listView.performItemClick(null, python, python);
        Intent intent = shadowOf(study).getNextStartedActivity();
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class, intent).setup().get();
        // Moves to the third page, and the idle lets its fragment attach so both fragments below
        // can be found.
        details.getDataBinding().vpMain.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        BriefIntroFragment brief = fragment(details, BriefIntroFragment.class);
        EvaluateFragment evaluate = fragment(details, EvaluateFragment.class);
        // Waits for the brief's title and the single review.
        Await.until(() -> "Python编程入门".equals(brief.courseTitle.get()) && evaluate.adapter.getCount() == 1);
        assertEquals("免费", brief.priceText.get());
        // The details screen reports the free course as joined.
        assertTrue(details.isJoined.get());

        MyBoughtVideoActivity bought = Robolectric.buildActivity(MyBoughtVideoActivity.class).setup().get();
        // Only the bought course 2021 appears among bought videos.
        Await.until(() -> bought.adapter.getCount() == 1);
    }

    @Test
    public void classroomShowsItsBriefAndCourses() {
        // Sets the host directly instead of signing in.
        SYApplication.getInstance().setHost(SYConstants.HTTP_URL_ONLINE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassroomActivity.class).putExtra("classroom_id", 11);
        ClassroomActivity classroom = Robolectric.buildActivity(ClassroomActivity.class, intent).setup().get();
        ClassBriefFragment brief = fragment(classroom, ClassBriefFragment.class);
        ClassCatalogueFragment courses = fragment(classroom, ClassCatalogueFragment.class);
        Await.until(() -> "编程基础班".equals(brief.courseTitle.get()) && courses.adapter.getCount() == 2);
        ListView list = courses.getDataBinding().listView;
        // getView builds a row to pass with the click; position 1 opens course 102.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals(102, shadowOf(classroom).getNextStartedActivity().getIntExtra(VideoCatalogueActivity.COURSE_ID, 0));
    }

    @Test
    public void reviewNeedsARatingAndAMembership() {
        signIn("13800000004", "asdf1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseEvaluateActivity.class)
                .putExtra("course_project_id", 1011).putExtra("course_type", 1);
        CourseEvaluateActivity evaluate = Robolectric.buildActivity(CourseEvaluateActivity.class, intent).setup().get();
        ((EditText) evaluate.findViewById(R.id.et_evaluate)).setText("很好");
        // Submitting with text but no rating is refused before any request.
        evaluate.onSubmitClick(null);
        assertEquals("请给课程打分", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) evaluate.findViewById(R.id.ll_stars)).getChildAt(3).performClick();
        // After picking the fourth star, the backend refuses because the user has not joined.
        evaluate.onSubmitClick(null);
        Await.until(() -> "加入学习后才能评价".equals(ShadowToast.getTextOfLatestToast()));

        // Joining course set 101 in the catalogue lets the same review go through, which finishes
        // the screen.
        VideoCatalogueActivity catalogue = openCatalogue(1, 101);
        catalogue.onJoinStudyClick(null);
        Await.until(() -> catalogue.isJoined.get());
        evaluate.onSubmitClick(null);
        Await.until(evaluate::isFinishing);
    }

    /**
     * Returns the first attached fragment of the given type, and fails the test if none is
     * attached.
     */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    static String text(View view) {
        // The view must be a TextView, or the cast fails.
        return ((TextView) view).getText().toString();
    }
}
