package com.weldemex.yunketang.ui.study;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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
import com.weldemex.yunketang.ui.study.activity.CourseWorkActivity;
import com.weldemex.yunketang.ui.study.activity.CourseWorkChileActivity;
import com.weldemex.yunketang.ui.study.activity.MyFavoriteActivity;
import com.weldemex.yunketang.ui.study.entity.ClassWorkEntity;
import com.weldemex.yunketang.ui.study.entity.MessageEntity;
import com.weldemex.yunketang.utils.ShareData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The study area's jobs through its screens against the stand-in backend, as user 10001. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class StudyJobsTest {

    @Before
    public void logIn() {
        logInAs10001();
    }

    /** Puts the backend's state back and logs in to the main platform as 10001. */
    static void logInAs10001() {
        StubBackend.reset();
        Await.signIn("13800000001", "abc12345", 1);
    }

    /** Sends the request and waits for its result. */
    static <T> void send(SYDataTransport<?> transport, List<T> into, Class<T> type) {
        into.add(Await.fetch(transport, type));
    }

    /** The list once it shows the rows. */
    static RecyclerView list(Activity activity, int id, int rows) {
        return list(activity.getWindow().getDecorView(), id, rows);
    }

    static RecyclerView list(View parent, int id, int rows) {
        RecyclerView list = parent.findViewById(id);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() == rows);
        return list;
    }

    /** Waits for the backend's reply as Await does, letting the screen's frames run meanwhile. */
    static void until(BooleanSupplier done) {
        Await.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return done.getAsBoolean();
        });
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View rowWith(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), id).equals(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static Intent next(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void theStudyTabShowsClassesCoursesAndTodaysLessons() {
        MainTabActivity tabs = Robolectric.setupActivity(MainTabActivity.class);
        View tab = tabs.findViewById(R.id.tab_container);
        // A classroom at the online school and two at the accountant school.
        list(tab, R.id.rv_study_class, 3);
        // Five joined video courses: three shown, the rest after unfolding.
        list(tab, R.id.rv_study_video, 3);
        tab.findViewById(R.id.ll_video_unfold).performClick();
        list(tab, R.id.rv_study_video, 5);

        RecyclerView today = tab.findViewById(R.id.rv_course_class);
        until(() -> today.getChildCount() > 0);
        View lesson = rowWith(today, R.id.className, "每日打卡自习班");
        lesson.findViewById(R.id.btn_sign_in).performClick();
        until(() -> "考勤成功".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已考勤", text(rowWith(today, R.id.className, "每日打卡自习班"), R.id.btn_sign_in));
    }

    @Test
    public void loggedOutTheStudyTabAsksForTheLogin() {
        ShareData.setIsLogin(RuntimeEnvironment.getApplication(), false);
        MainTabActivity tabs = Robolectric.setupActivity(MainTabActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        tabs.findViewById(R.id.empty_button).performClick();
        next(tabs, LoginNewActivity.class);
    }

    @Test
    public void aClassroomListsItsCoursesAndTheLiveListItsLiveCourses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseListActivity.class)
                .putExtra(CourseListActivity.COURSE_TYPE, 2).putExtra(CourseListActivity.CLASSROOM_ID, 21);
        CourseListActivity courses = Robolectric.buildActivity(CourseListActivity.class, intent).setup().get();
        RecyclerView list = list(courses, R.id.rv_course, 2);
        assertEquals("讲师：赵老师", text(rowWith(list, R.id.tv_video_name, "经济法基础精讲"), R.id.tv_lecturer));
        rowWith(list, R.id.tv_video_name, "经济法基础精讲").performClick();
        assertEquals(202, next(courses, VideoCatalogueActivity.class).getIntExtra(VideoCatalogueActivity.COURSE_ID, 0));

        LiveListActivity live = Robolectric.setupActivity(LiveListActivity.class);
        list = list(live, R.id.rv_course, 2);
        rowWith(list, R.id.tv_study_class_name, "税法考点直播").performClick();
        next(live, VideoCatalogueActivity.class);
    }

    @Test
    public void aMessageOpensTheTeachersNotationAndIsReadThen() {
        MessageActivity messages = Robolectric.setupActivity(MessageActivity.class);
        RecyclerView list = list(messages, R.id.recyclerView, 2);
        assertEquals("王老师", text(list.getChildAt(0), R.id.teacherName));
        list.getChildAt(0).performClick();
        Intent open = next(messages, TeacherNotationActivity.class);

        TeacherNotationActivity notation = Robolectric.buildActivity(TeacherNotationActivity.class, open).setup().get();
        until(() -> notation.getDataBinding().viewPager.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, notation.getDataBinding().pagerTabs.getTabCount());
        TeacherNotationFragment page = (TeacherNotationFragment) notation.getSupportFragmentManager().getFragments().get(0);
        assertEquals("要点答到了，再说明两者的关系。", ((TextView) page.getDataBinding().svContent.getChildAt(0)).getText().toString());
        page.getDataBinding().scoreView.performClick();
        assertEquals(View.VISIBLE, page.getDataBinding().scoreLayout.getVisibility());

        List<MessageEntity[]> now = new ArrayList<>();
        send(SYDataTransport.create(SYConstants.LISTFOR_STUDENT).addParam("studentId", "10001"), now, MessageEntity[].class);
        assertEquals(1, now.get(0)[0].readState);
    }

    @Test
    public void theClassTimetableShowsTheWeeksLessons() {
        StudyClassScheduleActivity schedule = Robolectric.setupActivity(StudyClassScheduleActivity.class);
        // The activity's class (it has a batch) stays out: 3001, 3002 and 3004 remain.
        RecyclerView classes = list(schedule, R.id.rv_scs, 3);
        View notStarted = rowWith(classes, R.id.tv_scs_name, "中级会计预备班");
        assertEquals(View.VISIBLE, notStarted.findViewById(R.id.tv_wkk).getVisibility());
        assertEquals(View.GONE, notStarted.findViewById(R.id.ll_kk).getVisibility());
        rowWith(classes, R.id.tv_scs_name, "初级会计实务周末班").findViewById(R.id.tv_scs_see).performClick();

        Intent open = next(schedule, MyCourseTimetableActivity.class);
        MyCourseTimetableActivity timetable = Robolectric.buildActivity(MyCourseTimetableActivity.class, open).setup().get();
        RecyclerView week = list(timetable.getDataBinding().viewPager, R.id.rv_course_table, 3);
        assertEquals("周一", text(week.getChildAt(0), R.id.tv_dayOfWeek));
        assertEquals("19:00-21:00", text(week.getChildAt(0), R.id.tv_getStartAndEndTime));
        assertEquals("周六", text(week.getChildAt(2), R.id.tv_dayOfWeek));
    }

    @Test
    public void courseWorkOpensAClassPaperAndFavouritesListTheCollectedQuestions() {
        CourseWorkActivity work = Robolectric.setupActivity(CourseWorkActivity.class);
        RecyclerView categories = list(work, R.id.rv_cp, 1);
        // A classmate handed in a paper with a right answer, 10001 none.
        assertEquals("2", work.getDataBinding().tvClassRank.getText().toString());
        categories.getChildAt(0).performClick();

        Intent open = next(work, CourseWorkChileActivity.class);
        CourseWorkChileActivity papers = Robolectric.buildActivity(CourseWorkChileActivity.class, open).setup().get();
        RecyclerView list = list(papers, R.id.rv_cp, 2);
        assertEquals("共：2题　　1人已完成", text(list.getChildAt(0), R.id.tv_texts));
        list.getChildAt(0).performClick();
        until(() -> shadowOf(papers).peekNextStartedActivity() != null);
        assertEquals("E3", next(papers, AnswerActivity.class).getStringExtra(AnswerActivity.EXAM_ID));
        // The answer card now made is the member's result: the paper's row offers to go on with it.
        assertEquals("继续", text(list(Robolectric.buildActivity(CourseWorkChileActivity.class, open).setup().get(), R.id.rv_cp, 2).getChildAt(0), R.id.tv_finishView));

        work.getDataBinding().tvStar.performClick();
        next(work, MyFavoriteActivity.class);
        List<Object> starred = new ArrayList<>();
        send(SYDataTransport.create(SYConstants.QUESTION_ADD_COLLECTION_NEW).addParam("topicId", "T121"), starred, Object.class);
        MyFavoriteActivity favourites = Robolectric.setupActivity(MyFavoriteActivity.class);
        list(favourites, R.id.rv_cp, 1);
    }

    @Test
    public void aPapersButtonAndLineFollowItsStateAndCharge() {
        ClassWorkEntity.ReturnListBean paper = new ClassWorkEntity.ReturnListBean();
        paper.state = 1;
        paper.correctSum = 7;
        paper.incorrectSum = 3;
        paper.finishCount = 4;
        assertEquals("对:7     错:3　　4人已完成", paper.getExamStatus());
        assertEquals("已完成", paper.getBtnTexts());
        assertEquals(R.drawable.btn_word_green_100, paper.getBanTextBg());
        paper.isCharge = 1;
        paper.price = "9.9";
        assertEquals("¥9.9", paper.getBtnTexts());
        assertEquals(R.drawable.bg_rounded_gray_gradient, paper.getBanTextBg());
        paper.isPay = true;
        assertEquals("已完成", paper.getBtnTexts());
    }
}
