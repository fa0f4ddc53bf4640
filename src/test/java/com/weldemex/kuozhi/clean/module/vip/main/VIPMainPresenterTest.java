/*
 * Drives VIPMainPresenter directly against StubBackend, with a recording View in place of the
 * screen. subscribe() creates the presenter for a user id, calls its subscribe() and runs
 * Await.until until the view is told complete or error. Each test then reads what the presenter
 * handed over: the user's level, the level list, the first level's courses and classrooms, and
 * their counts.
 */
package com.weldemex.kuozhi.clean.module.vip.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.weldemex.stub.backend.Await;
import com.weldemex.stub.backend.StubBackend;
import com.weldemex.yunketang.bean.VipLevel;
import com.weldemex.yunketang.edu.bean.Classroom;
import com.weldemex.yunketang.edu.bean.CourseProject;
import com.weldemex.yunketang.edu.bean.SimpleVip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VIPMainPresenterTest {

    /** What the presenter handed the view. */
    static class View implements Contract.View {
        /**
         * Each field keeps the last value passed in; null means the matching call never came.
         */
        SimpleVip vip;
        List<VipLevel> levels;
        List<CourseProject> courses;
        List<Classroom> classrooms;
        String counts;
        boolean complete, error;

        public void setUserVip(SimpleVip vip) { this.vip = vip; }
        public void showVipInfo(List<VipLevel> vipLevels, VipLevel vipLevel) { levels = vipLevels; }
        public void showCoursesAndClassrooms(List<CourseProject> c, List<Classroom> r) { courses = c; classrooms = r; }
        public void launchCourseSetActivity(int courseSetId, int courseId) { }
        /**
         * Stored as "courses/classrooms", so 1 course and 0 classrooms give "1/0".
         */
        public void updateCourseAndClassroomNums(int c, int r) { counts = c + "/" + r; }
        public void showLoading() { }
        public void showComplete() { complete = true; }
        public void showError() { error = true; }
        public void showToast(int resId) { }
        public void showToast(String msg) { }
        public void close() { }
    }

    private View subscribe(int userId) {
        View view = new View();
        new VIPMainPresenter(view, userId).subscribe();
        // Returns as soon as either state is shown, which may be before later calls such as the
        // counts arrive.
        Await.until(() -> view.complete || view.error);
        return view;
    }

    @Test
    public void aUserWithoutVipPreviewsTheFirstLevel() {
        // Restores the default data, undoing any resetWith from an earlier test.
        StubBackend.reset();
        View view = subscribe(10002);
        // The counts can arrive after complete, so the test waits for them separately.
        Await.until(() -> view.counts != null);
        // A level id of 0 means the user holds no level.
        assertEquals(0, view.vip.getLevelId());
        assertEquals("白银会员", view.levels.get(0).getName());
        // At the online school level 1 opens course 1031 and no classroom.
        assertEquals(1031, view.courses.get(0).id);
        assertEquals("1/0", view.counts);
    }

    @Test
    public void noLevelsMeansNoPreview() throws Exception {
        // The data keeps no VIP levels at all.
        Await.resetWith(json -> json.getAsJsonObject("vip").add("levels", new JsonArray()));
        View view = subscribe(10002);
        // A preview, had one been asked for, would have come by now.
        Thread.sleep(300);
        // Runs the looper once, to deliver any reply still pending, and then returns at once,
        // because the condition is already true.
        Await.until(() -> true);
        assertTrue(view.levels.isEmpty());
        // Still null: showCoursesAndClassrooms was never called.
        assertNull(view.courses);
    }

    @Test
    public void anUnknownUserShowsTheErrorState() {
        StubBackend.reset();
        // The user id is not present in the data, so the presenter shows the error state before
        // any levels.
        View view = subscribe(99999);
        assertTrue(view.error);
        assertNull(view.levels);
    }
}
