/*
 * Tests the question bank tab of MainTabActivity. On a first visit a business is picked; then
 * level, business or course tag is switched, and the test checks which screen and course a module
 * row opens. The backend is reset once for the whole class, so each test signs in and finds the
 * tab afresh with bankTab. The business and its levels come from two concurrent requests, so
 * settle sleeps and idles the main looper between taps that depend on both answers.
 * firstBusinessPicked is the common start: the first business is chosen, level 初级 is loaded, and
 * two course tags are shown.
 */
package com.weldemex.yunketang.ui.question;

import static com.weldemex.stub.backend.Await.start;
import static com.weldemex.yunketang.ui.question.QuestionTests.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.weldemex.stub.backend.Await;
import com.weldemex.stub.backend.StubBackend;
import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.MainTabActivity;
import com.weldemex.yunketang.ui.question.activity.ChapterPracticeActivity;
import com.weldemex.yunketang.ui.question.activity.ExamPaperActivity;
import com.weldemex.yunketang.ui.question.fragment.QuestionBankFragment;
import com.weldemex.yunketang.utils.ShareData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The question bank tab: a first visit picks a business, then a module of it opens its papers. */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankTabTest {

    @BeforeClass
    public static void backend() {
        StubBackend.reset();
    }

    @Test
    public void aPickedBusinessShowsItsModulesAndAModuleOpensItsPapers() {
        Await.signIn("13800000001", "abc12345", 1);
        MainTabActivity main = start(MainTabActivity.class, null);
        QuestionBankFragment tab = bankTab(main);
        // On a first visit the business picker is shown. Picking the first of its two businesses
        // hides the picker and stores index 0.
        assertEquals(View.VISIBLE, tab.getDataBinding().llBusiness.getVisibility());
        Await.until(() -> tab.getDataBinding().rvBusiness.getAdapter().getItemCount() == 2);
        row(tab.getDataBinding().rvBusiness, 0).performClick();
        assertEquals(View.GONE, tab.getDataBinding().llBusiness.getVisibility());
        assertEquals(0, ShareData.getBizIndex(main));
        // Both conditions are awaited together: four module rows and the level name 初级. The last
        // of the rows is 我的错题.
        Await.until(() -> tab.getDataBinding().rvBizModel.getAdapter().getItemCount() == 4 && "初级".equals(tab.levelName.get()));
        assertEquals("我的错题", ((TextView) row(tab.getDataBinding().rvBizModel, 3).findViewById(R.id.tv_biz)).getText().toString());

        // The first module opens ExamPaperActivity for course 101 and module M11, the same extras
        // PaperAccessTest supplies.
        row(tab.getDataBinding().rvBizModel, 0).performClick();
        Intent papers = shadowOf(main).getNextStartedActivity();
        assertEquals(ExamPaperActivity.class.getName(), papers.getComponent().getClassName());
        assertEquals(101L, papers.getLongExtra(ExamPaperActivity.COURSE_ID, 0));
        assertEquals("M11", papers.getStringExtra(ExamPaperActivity.MODULE_ID));
    }

    @Test
    public void anotherBusinessAfterAnotherLevelOpensItsOwnCourse() throws Exception {
        QuestionBankFragment tab = firstBusinessPicked();
        tab.getDataBinding().tagLayout2.getChildAt(1).performClick();      // 中级
        // Lets both answers of the level change arrive before the business is switched.
        settle();
        tab.getDataBinding().tagLayout1.getChildAt(1).performClick();      // 经管
        // Business 经管 after level 中级 shows level 经济师 with two modules. Its first module opens
        // chapter practice for course 201, not papers.
        Await.until(() -> "经济师".equals(tab.levelName.get()) && tab.getDataBinding().rvBizModel.getAdapter().getItemCount() == 2);
        row(tab.getDataBinding().rvBizModel, 0).performClick();
        Intent practice = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(ChapterPracticeActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals(201L, practice.getLongExtra(ChapterPracticeActivity.COURSE_ID, 0));
    }

    @Test
    public void theFirstTabAfterAnotherCourseTagOpensTheFirstCourse() throws Exception {
        QuestionBankFragment tab = firstBusinessPicked();
        tab.getDataBinding().tagLayout3.getChildAt(1).performClick();      // 经济法基础
        settle();
        // Going back to tab 0 after the other course tag must switch the course too: the module
        // row then opens course 101.
        tab.getDataBinding().tabLayout.getTabAt(0).select();               // 初级会计实务
        settle();
        row(tab.getDataBinding().rvBizModel, 0).performClick();
        Intent papers = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(101L, papers.getLongExtra(ExamPaperActivity.COURSE_ID, 0));
    }

    private static QuestionBankFragment firstBusinessPicked() throws InterruptedException {
        Await.signIn("13800000001", "abc12345", 1);
        QuestionBankFragment tab = bankTab(start(MainTabActivity.class, null));
        Await.until(() -> tab.getDataBinding().rvBusiness.getAdapter().getItemCount() == 2);
        row(tab.getDataBinding().rvBusiness, 0).performClick();
        Await.until(() -> "初级".equals(tab.levelName.get()) && tab.getDataBinding().tagLayout3.getChildCount() == 2);
        settle();
        return tab;
    }

    /**
     * Selects tabs from the first one on, idling after each select so the fragment transaction is
     * done. It returns the first attached QuestionBankFragment that is visible.
     */
    private static QuestionBankFragment bankTab(MainTabActivity main) {
        for (int i = 0; ; i++) {
            main.getDataBinding().tabLayout.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof QuestionBankFragment && fragment.isVisible()) {
                    return (QuestionBankFragment) fragment;
                }
            }
        }
    }

    /** The business and its levels load by two requests at once: lets both answers arrive. */
    private static void settle() throws InterruptedException {
        // Six rounds of 250 ms give the two requests about 1.5 s in all, and each round idles the
        // looper to deliver answers that have arrived.
        for (int i = 0; i < 6; i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
