/*
 * Robolectric tests drive the study area's screens end to end against StubBackend. Each test
 * starts from a reset backend with a signed-in user, either through the @Before login or by
 * resetting with edited data and signing in again. It launches an activity, waits with until or
 * list for backend replies to render, taps a row or button, and checks the component and extras of
 * the activity started next, often building that activity from the same intent. The backend's data
 * and the login persist across all screens of one test, so later screens and direct requests
 * through send see what earlier taps changed.
 */
package com.weldemex.yunketang.ui.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weldemex.stub.backend.Await;
import com.weldemex.stub.backend.StubBackend;
import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.MainTabActivity;
import com.weldemex.yunketang.ui.classes.MyCourseTimetableActivity;
import com.weldemex.yunketang.ui.classes.TeacherNotationActivity;
import com.weldemex.yunketang.ui.classes.TeacherNotationFragment;
import com.weldemex.yunketang.ui.login.LoginNewActivity;
import com.weldemex.yunketang.ui.question.activity.AnswerActivity;
import com.weldemex.yunketang.ui.question.PracticeAnswerTest;
import com.weldemex.yunketang.ui.question.activity.MyMistakesActivity;
import com.weldemex.yunketang.ui.study.activity.CourseWorkActivity;
import com.weldemex.yunketang.ui.study.activity.CourseWorkChileActivity;
import com.weldemex.yunketang.ui.study.activity.MyFavoriteActivity;
import com.weldemex.yunketang.ui.study.entity.MessageEntity;
import com.weldemex.yunketang.utils.ClickUtils;
import com.weldemex.yunketang.utils.ShareData;
import com.weldemex.yunketang.widget.VideoView;
import com.weldemex.yunketang.widget.dialog.SimpleDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The study area's jobs through its screens against the stand-in backend, as user 10001. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class StudyJobsTest {

    /**
     * Runs before each test, so every test begins reset and signed in; a test that needs other
     * data resets again and signs in again itself.
     */
    @Before
    public void logIn() {
        logInAs10001();
    }

    /** Puts the backend's state back and logs in to the main platform as 10001. */
    static void logInAs10001() {
        // Resetting comes first so that the sign-in, and everything after it, starts from the
        // backend's initial data rather than from edits left by an earlier test.
        StubBackend.reset();
        // The last argument picks the platform: 1 here, while VideoJobsTest.signIn passes 2 for
        // the online school.
        Await.signIn("13800000001", "abc12345", 1);
    }

    /** Logs in as 10001 holding, as payments would bring, the classrooms 11 and 21 and the live courses 1031 and 2031. */
    private static void logInAsPaying10001() {
        // The lambda edits the backend's JSON data during the reset, before any screen reads it.
        Await.resetWith(data -> {
            for (String school : new String[]{"online", "accountant"}) {
                // The school's first classroom: 11, 21.
                data.getAsJsonObject("video").getAsJsonObject(school).getAsJsonArray("classrooms").get(0)
                        .getAsJsonObject().getAsJsonArray("members").add("10001");
            }
            // Records 10001 as joined to one live course in each school, so the live list and the
            // study tab have a course from each.
            Await.joined(data, "online", "10001", 1031);
            Await.joined(data, "accountant", "10001", 2031);
        });
        // The @Before login ran against the unedited data, so the user signs in again once the
        // edited data is in place, in the same order logInAs10001 uses.
        Await.signIn("13800000001", "abc12345", 1);
    }

    /** Sends the request and waits for its result. */
    static <T> void send(SYDataTransport<?> transport, List<T> into, Class<T> type) {
        // The result is appended rather than returned, so a caller reads it as into.get(0); with
        // an empty list first, index 0 is this request's result.
        into.add(Await.fetch(transport, type));
    }

    /** The list once it shows the rows. */
    static RecyclerView list(Activity activity, int id, int rows) {
        // Searching from the decor view covers every view in the window, including those inside
        // fragments.
        return list(activity.getWindow().getDecorView(), id, rows);
    }

    static RecyclerView list(View parent, int id, int rows) {
        RecyclerView list = parent.findViewById(id);
        // Requires the exact count both in the adapter and as laid-out children, so the rows exist
        // as views that rowWith and getChildAt can read; the tall screen from @Config leaves room
        // for them. If more rows arrive than expected, the wait never succeeds.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() == rows);
        return list;
    }

    /** Waits for the backend's reply as Await does, letting the screen's frames run meanwhile. */
    static void until(BooleanSupplier done) {
        Await.until(() -> {
            // Each time the condition is checked, the main looper first runs 20 ms of posted work,
            // which lets adapter updates, layout and delayed posts happen between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return done.getAsBoolean();
        });
    }

    static String text(View row, int id) {
        // The id must name a TextView in the row, or the cast or lookup fails.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static boolean shows(View view, String text) {
        // Depth-first search: a TextView matches when its text contains the string, and the loop
        // stops descending as soon as one match is found.
        boolean found = view instanceof TextView && ((TextView) view).getText().toString().contains(text);
        for (int i = 0; !found && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = shows(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    /**
     * Only rows currently laid out as children are searched, and the match on the given TextView
     * is exact.
     */
    private static View rowWith(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), id).equals(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static Intent next(Activity activity, Class<?> screen) {
        // getNextStartedActivity removes the intent from the shadow's queue, so a later call sees
        // the activity started after it; if nothing was started, the result is null and the next
        // line fails.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void theStudyTabShowsClassesCoursesAndTodaysLessons() {
        // Replaces the @Before data with the edited data, so the user holds classrooms and live
        // courses.
        logInAsPaying10001();
        // setupActivity takes the activity through create, start and resume, so the tab's
        // fragments load their lists.
        MainTabActivity tabs = Robolectric.setupActivity(MainTabActivity.class);
        View tab = tabs.findViewById(R.id.tab_container);
        // A classroom at each school.
        list(tab, R.id.rv_study_class, 2);
        // The free 1011 and 2011 and the classrooms' 1021 and 2021: three shown, the rest after unfolding.
        list(tab, R.id.rv_study_video, 3);
        // Unfolding shows the rest of the video list, taking the count from 3 to 4.
        tab.findViewById(R.id.ll_video_unfold).performClick();
        list(tab, R.id.rv_study_video, 4);

        RecyclerView today = tab.findViewById(R.id.rv_course_class);
        // Today's lessons have no fixed count here, so the test waits for any row.
        until(() -> today.getChildCount() > 0);
        View lesson = rowWith(today, R.id.className, "每日打卡自习班");
        lesson.findViewById(R.id.btn_sign_in).performClick();
        // The toast shows that the backend accepted the attendance.
        until(() -> "考勤成功".equals(ShadowToast.getTextOfLatestToast()));
        // Runs the rest of the queued work so the list rebinds; the row is looked up again because
        // the earlier view may no longer hold the current data.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已考勤", text(rowWith(today, R.id.className, "每日打卡自习班"), R.id.btn_sign_in));
    }

    @Test
    public void loggedOutTheStudyTabAsksForTheLogin() {
        // Marks the app as logged out even though @Before signed in, so the tab shows its empty
        // state with a login button.
        ShareData.setIsLogin(RuntimeEnvironment.getApplication(), false);
        MainTabActivity tabs = Robolectric.setupActivity(MainTabActivity.class);
        // Lets the tab finish laying out before its empty button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        tabs.findViewById(R.id.empty_button).performClick();
        next(tabs, LoginNewActivity.class);
    }

    @Test
    public void aClassroomListsItsCoursesAndTheLiveListItsLiveCourses() {
        logInAsPaying10001();
        // Course type 2 with classroom 21, the accountant school's first classroom, which
        // logInAsPaying10001 made 10001 a member of.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseListActivity.class)
                .putExtra(CourseListActivity.COURSE_TYPE, 2).putExtra(CourseListActivity.CLASSROOM_ID, 21);
        CourseListActivity courses = Robolectric.buildActivity(CourseListActivity.class, intent).setup().get();
        RecyclerView list = list(courses, R.id.rv_course, 2);
        assertEquals("讲师：赵老师", text(rowWith(list, R.id.tv_video_name, "经济法基础精讲"), R.id.tv_lecturer));
        // Tapping the row must open the catalogue with that course's id, 202.
        rowWith(list, R.id.tv_video_name, "经济法基础精讲").performClick();
        Intent course = next(courses, VideoCatalogueActivity.class);
        assertEquals(202, course.getIntExtra(VideoCatalogueActivity.COURSE_ID, 0));
        // The class's paid lesson plays for the class's member.
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", -1000L);
        // Rewinds the catalogue's last-tap time so the lesson tap below is not dropped as a
        // repeat.
        VideoCatalogueActivity catalogue = Robolectric.buildActivity(VideoCatalogueActivity.class, course).setup().get();
        // Waits for both the membership check and the lesson list, since a tap before either would
        // act on incomplete state.
        until(() -> catalogue.isJoined.get() && !catalogue.expandableList.isEmpty());
        // Position 0 is the chapter header, so 1 is its first lesson.
        VideoJobsTest.row(catalogue, 1).performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof SimpleDialog);
        // The right button goes on watching; only then does the player start.
        ShadowDialog.getLatestDialog().findViewById(R.id.simple_dialog_right).performClick();
        VideoView player = catalogue.findViewById(R.id.player);
        // The URL is the failure message, so a wrong address shows in the report.
        assertTrue(player.getUrl(), player.isPlaying() && player.getUrl().endsWith("/accountant/hls/202101/playlist.m3u8"));

        LiveListActivity live = Robolectric.setupActivity(LiveListActivity.class);
        // The live list shows the two live courses 1031 and 2031 joined in logInAsPaying10001.
        list = list(live, R.id.rv_course, 2);
        rowWith(list, R.id.tv_study_class_name, "税法考点直播").performClick();
        next(live, VideoCatalogueActivity.class);
    }

    @Test
    public void aMessageOpensTheTeachersNotationAndIsReadThen() {
        // Uses the default data and the @Before login, whose messages list has two entries.
        MessageActivity messages = Robolectric.setupActivity(MessageActivity.class);
        RecyclerView list = list(messages, R.id.recyclerView, 2);
        assertEquals("王老师", text(list.getChildAt(0), R.id.teacherName));
        list.getChildAt(0).performClick();
        Intent open = next(messages, TeacherNotationActivity.class);

        TeacherNotationActivity notation = Robolectric.buildActivity(TeacherNotationActivity.class, open).setup().get();
        // The pager's adapter is set once the notation has loaded; the idle that follows lets its
        // tabs and first fragment attach.
        until(() -> notation.getDataBinding().viewPager.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, notation.getDataBinding().pagerTabs.getTabCount());
        // The first attached fragment is the first tab's page.
        TeacherNotationFragment page = (TeacherNotationFragment) notation.getSupportFragmentManager().getFragments().get(0);
        assertEquals("要点答到了，再说明两者的关系。", ((TextView) page.getDataBinding().svContent.getChildAt(0)).getText().toString());
        // Tapping the score view reveals the score layout.
        page.getDataBinding().scoreView.performClick();
        assertEquals(View.VISIBLE, page.getDataBinding().scoreLayout.getVisibility());

        List<MessageEntity[]> now = new ArrayList<>();
        // Asks the backend directly, so the check reads its stored state rather than the screen.
        send(SYDataTransport.create(SYConstants.LISTFOR_STUDENT).addParam("studentId", "10001"), now, MessageEntity[].class);
        // Opening the message changed the first entry's read state to 1.
        assertEquals(1, now.get(0)[0].readState);
    }

    @Test
    public void olderMessagesComeWithAPullAtTheListsEnd() {
        // Grows the message list from 2 to 11 entries: nine deep copies of the second message with
        // ids m3 to m11.
        Await.resetWith(data -> {
            JsonArray messages = data.getAsJsonObject("study").getAsJsonArray("messages");
            for (int i = 3; i <= 11; i++) {
                // Without the deep copy, every added entry would be the same object and each id
                // change would overwrite the last.
                JsonObject older = messages.get(1).getAsJsonObject().deepCopy();
                older.addProperty("id", "m" + i);
                messages.add(older);
            }
        });
        Await.signIn("13800000001", "abc12345", 1);
        MessageActivity messages = Robolectric.setupActivity(MessageActivity.class);
        RecyclerView list = messages.getDataBinding().recyclerView;
        // Only 10 of the 11 messages come on the first load.
        until(() -> list.getAdapter().getItemCount() == 10);
        // The pull at the list's end asks for the next page, which brings the last message.
        PracticeAnswerTest.pullUpAtTheEnd(messages.getDataBinding().refreshLayout, list);
        until(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void theClassTimetableShowsTheWeeksLessons() {
        StudyClassScheduleActivity schedule = Robolectric.setupActivity(StudyClassScheduleActivity.class);
        // The activity's class (it has a batch) stays out: 3001, 3002 and 3004 remain.
        RecyclerView classes = list(schedule, R.id.rv_scs, 3);
        View notStarted = rowWith(classes, R.id.tv_scs_name, "中级会计预备班");
        // A class that has not started shows its not-started label and hides the layout shown for
        // started classes.
        assertEquals(View.VISIBLE, notStarted.findViewById(R.id.tv_wkk).getVisibility());
        assertEquals(View.GONE, notStarted.findViewById(R.id.ll_kk).getVisibility());
        rowWith(classes, R.id.tv_scs_name, "初级会计实务周末班").findViewById(R.id.tv_scs_see).performClick();

        Intent open = next(schedule, MyCourseTimetableActivity.class);
        MyCourseTimetableActivity timetable = Robolectric.buildActivity(MyCourseTimetableActivity.class, open).setup().get();
        // The timetable's week list sits inside the view pager, so the search starts from it.
        RecyclerView week = list(timetable.getDataBinding().viewPager, R.id.rv_course_table, 3);
        assertEquals("周一", text(week.getChildAt(0), R.id.tv_dayOfWeek));
        assertEquals("19:00-21:00", text(week.getChildAt(0), R.id.tv_getStartAndEndTime));
        assertEquals("周六", text(week.getChildAt(2), R.id.tv_dayOfWeek));
    }

    @Test
    public void courseWorkOpensAClassPaperAndFavouritesListTheCollectedQuestions() {
        CourseWorkActivity work = Robolectric.setupActivity(CourseWorkActivity.class);
        // One category of course work.
        RecyclerView categories = list(work, R.id.rv_cp, 1);
        // A classmate handed in a paper with a right answer, 10001 none.
        assertEquals("2", work.getDataBinding().tvClassRank.getText().toString());
        // Tapping the category opens its papers.
        categories.getChildAt(0).performClick();

        Intent open = next(work, CourseWorkChileActivity.class);
        CourseWorkChileActivity papers = Robolectric.buildActivity(CourseWorkChileActivity.class, open).setup().get();
        RecyclerView list = list(papers, R.id.rv_cp, 2);
        assertEquals("共：2题　　1人已完成", text(list.getChildAt(0), R.id.tv_texts));
        list.getChildAt(0).performClick();
        // The paper screen starts only after a backend reply, so peek waits without taking the
        // intent off the queue, and next then reads it.
        until(() -> shadowOf(papers).peekNextStartedActivity() != null);
        Intent paper = next(papers, AnswerActivity.class);
        assertEquals("E3", paper.getStringExtra(AnswerActivity.EXAM_ID));
        // The answer card now made is the member's result: the paper's row offers to go on with it.
        assertEquals("继续", text(list(Robolectric.buildActivity(CourseWorkChileActivity.class, open).setup().get(), R.id.rv_cp, 2).getChildAt(0), R.id.tv_finishView));
        // Handed in unanswered: the row shows it finished, and both questions are mistakes.
        AnswerActivity answer = Robolectric.buildActivity(AnswerActivity.class, paper).setup().get();
        // Waits until both questions are in the answer pager before handing in.
        until(() -> answer.getDataBinding().vpAnswer.getAdapter().getCount() == 2);
        answer.findViewById(R.id.iv_commit_answer).performClick();
        // Confirms the hand-in in the dialog; the started activity shows that the backend replied.
        ShadowDialog.getLatestDialog().findViewById(R.id.simple_dialog_right).performClick();
        until(() -> shadowOf(answer).peekNextStartedActivity() != null);
        // Rebuilt once more to read the results after the hand-in.
        View handedIn = list(Robolectric.buildActivity(CourseWorkChileActivity.class, open).setup().get(), R.id.rv_cp, 2).getChildAt(0);
        assertEquals("已完成", text(handedIn, R.id.tv_finishView));
        // No answers gives 0 right and 2 wrong, and the count of members done rises from 1 to 2.
        assertEquals("对:0     错:2　　2人已完成", text(handedIn, R.id.tv_texts));

        work.getDataBinding().llErrors.performClick();
        // The intent that opens the mistakes screen is taken from the queue and used to build it.
        MyMistakesActivity errors = Robolectric.buildActivity(MyMistakesActivity.class, next(work, MyMistakesActivity.class)).setup().get();
        RecyclerView mistakes = list(errors, R.id.rv_mistakes, 1);
        assertEquals("第一章 会计概述", text(mistakes.getChildAt(0), R.id.tv_examName));
        assertEquals("2", text(mistakes.getChildAt(0), R.id.tv_quesCount));
        mistakes.getChildAt(0).performClick();
        AnswerActivity analysis = Robolectric.buildActivity(AnswerActivity.class, next(errors, AnswerActivity.class)).setup().get();
        // Waits for the two questions and for the first question's text to render anywhere in the
        // window.
        until(() -> analysis.getDataBinding().vpAnswer.getAdapter().getCount() == 2
                && shows(analysis.getWindow().getDecorView(), "会计的主要计量单位是"));

        work.getDataBinding().tvStar.performClick();
        // Only checks that the star opens the favourites screen; its list is read from a fresh
        // instance below.
        next(work, MyFavoriteActivity.class);
        List<Object> starred = new ArrayList<>();
        // Collects the question T121 through the backend, so the favourites screen opened next
        // loads one row.
        send(SYDataTransport.create(SYConstants.QUESTION_ADD_COLLECTION_NEW).addParam("topicId", "T121"), starred, Object.class);
        MyFavoriteActivity favourites = Robolectric.setupActivity(MyFavoriteActivity.class);
        list(favourites, R.id.rv_cp, 1);
    }
}
