package com.weldemex.yunketang.ui.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import com.weldemex.yunketang.bean.LoginEntity;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.study.MessageActivity;
import com.weldemex.yunketang.ui.study.StudyClassScheduleActivity;
import com.weldemex.yunketang.ui.study.entity.MessageEntity;
import com.weldemex.yunketang.utils.ShareData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The study area's jobs, through the screens against the stand-in backend, as user 10001. */
@RunWith(RobolectricTestRunner.class)
public class StudyJobsTest {

    @Before
    public void logIn() {
        logInAs10001();
    }

    /** Logs in to the main platform as 10001 and keeps what LoginNewActivity keeps of it. */
    static void logInAs10001() {
        StubBackend.reset();
        List<LoginEntity> login = new ArrayList<>();
        SYDataTransport.<LoginEntity>create(SYConstants.NEW_USER_SYJY_LOGIN, false).addParam("mobile", "13800000001")
                .addParam("type", 1).addParam("loginFrom", 3).addParam("enablePassword", "abc12345")
                .execute(new SYDataListener<LoginEntity>() {
                    @Override
                    public void onSuccess(LoginEntity data) {
                        login.add(data);
                    }
                }, LoginEntity.class);
        Await.until(() -> !login.isEmpty());
        // What LoginNewActivity keeps of a login of the main platform.
        Activity context = Robolectric.setupActivity(Activity.class);
        ShareData.setcCourseType(context, 0);
        ShareData.setSyjyToken(context, login.get(0).syjy_token);
        ShareData.setSykjToken(context, login.get(0).sykj_token);
        ShareData.setSyzxToken(context, login.get(0).syzx_token);
        ShareData.setUid(context, login.get(0).syjy_user.uid);
        ShareData.setZxUid(context, login.get(0).syjy_user.stuId);
        ShareData.setIsLogin(context, true);
    }

    static RecyclerView list(Activity activity, int id, int rows) {
        RecyclerView list = activity.findViewById(id);
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() > 0);
        return list;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aMessageOpensTheTeachersNotationAndIsReadThen() {
        MessageActivity messages = Robolectric.setupActivity(MessageActivity.class);
        RecyclerView list = list(messages, R.id.recyclerView, 2);
        assertEquals("王老师", text(list.getChildAt(0), R.id.teacherName));
        list.getChildAt(0).performClick();
        Intent open = shadowOf(messages).getNextStartedActivity();
        assertEquals("m1", open.getStringExtra("message_id"));

        TeacherNotationActivity notation = Robolectric.buildActivity(TeacherNotationActivity.class, open).setup().get();
        Await.until(() -> notation.getDataBinding().viewPager.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        TeacherNotationFragment page = (TeacherNotationFragment) notation.getSupportFragmentManager().getFragments().get(0);
        assertTrue(page.getDataBinding().svContent.getChildAt(0) instanceof TextView);
        assertEquals("要点答到了，再说明两者的关系。", ((TextView) page.getDataBinding().svContent.getChildAt(0)).getText().toString());
        page.getDataBinding().scoreView.performClick();
        assertEquals(View.VISIBLE, page.getDataBinding().scoreLayout.getVisibility());
        assertEquals(2, notation.getDataBinding().pagerTabs.getTabCount());

        // Read now: the list answers it read.
        List<Integer> readStates = new ArrayList<>();
        SYDataTransport.create(SYConstants.LISTFOR_STUDENT).addParam("studentId", "10001")
                .execute(new SYDataListener<List<MessageEntity>>() {
                    @Override
                    public void onSuccess(List<MessageEntity> data) {
                        readStates.add(data.get(0).readState);
                    }
                });
        Await.until(() -> !readStates.isEmpty());
        assertEquals(1, (int) readStates.get(0));
    }

    @Test
    public void theClassTimetableShowsTheWeeksLessons() {
        StudyClassScheduleActivity schedule = Robolectric.setupActivity(StudyClassScheduleActivity.class);
        // The activity's class (with a batch) stays out: 3001, 3002 and 3004 remain.
        RecyclerView classes = list(schedule, R.id.rv_scs, 3);
        assertEquals("初级会计实务周末班", text(classes.getChildAt(0), R.id.tv_scs_name));
        classes.getChildAt(0).findViewById(R.id.tv_scs_see).performClick();
        Intent open = shadowOf(schedule).getNextStartedActivity();
        assertEquals(MyCourseTimetableActivity.class.getName(), open.getComponent().getClassName());

        MyCourseTimetableActivity timetable = Robolectric.buildActivity(MyCourseTimetableActivity.class, open).setup().get();
        RecyclerView week = list(timetable, R.id.rv_course_table, 3);
        assertEquals("周一", text(week.getChildAt(0), R.id.tv_dayOfWeek));
        assertEquals("19:00-21:00", text(week.getChildAt(0), R.id.tv_getStartAndEndTime));
        assertEquals("周六", text(week.getChildAt(2), R.id.tv_dayOfWeek));
    }
}
