/*
 * Checks through Robolectric that a paid exam paper stays locked until it is bought, and that
 * chapter practice expands, starts and filters its chapters. Each test starts from a reset stub
 * backend with the user signed in. papers builds the one Intent shape that both ExamPaperActivity
 * and ChapterPracticeActivity read; the two differ only in module id. The tests drive the real
 * screens and wait with Await.until for lists that load asynchronously. They then assert on row
 * views fetched through QuestionTests.row.
 */
package com.weldemex.yunketang.ui.question;

import static com.weldemex.stub.backend.Await.start;
import static com.weldemex.yunketang.ui.question.QuestionTests.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldemex.stub.backend.Await;
import com.weldemex.stub.backend.StubBackend;
import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.common.PaymentActivity;
import com.weldemex.yunketang.ui.me.MyBoughtExamActivity;
import com.weldemex.yunketang.ui.question.activity.ChapterPracticeActivity;
import com.weldemex.yunketang.ui.question.activity.ExamPaperActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A paid paper: payment answers unpaid and it stays locked; bought with ingots it is listed and opens. */
@RunWith(RobolectricTestRunner.class)
public class PaperAccessTest {

    @Before
    public void signIn() {
        // The reset comes first so that purchases made by one test cannot leak into the next; the
        // sign-in then runs against that fresh data.
        StubBackend.reset();
        Await.signIn("13800000001", "abc12345", 1);
    }

    /**
     * Both screens get business 1, level L11, course 101 and the given module: M11 for papers, M12
     * for chapters.
     */
    static Intent papers(Class<?> screen, String module) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra(ExamPaperActivity.BIZ_ID, 1L).putExtra(ExamPaperActivity.LEVEL_ID, "L11")
                .putExtra(ExamPaperActivity.COURSE_ID, 101L).putExtra(ExamPaperActivity.MODULE_ID, module)
                .putExtra(ExamPaperActivity.TITLE_NAME, "模拟考试");
    }

    @Test
    public void paymentAnswersUnpaidSoThePaperStaysLocked() {
        ExamPaperActivity screen = start(ExamPaperActivity.class, papers(ExamPaperActivity.class, "M11"));
        RecyclerView list = screen.getDataBinding().rvCp;
        // The list fills asynchronously; module M11 yields two rows, and row 1 is the paid paper
        // priced ¥9.9.
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        TextView button = row(list, 1).findViewById(R.id.finishView);
        assertEquals("¥9.9", button.getText().toString());
        button.performClick();
        // Tapping the price starts payment for a result with goods id ME2. Robolectric records
        // started activities without launching them, so the payment screen is started by hand from
        // that intent.
        Intent pay = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("ME2", pay.getStringExtra("goods_Id"));
        PaymentActivity payment = start(PaymentActivity.class, pay);
        // Paying while the backend answers unpaid must finish the payment screen with
        // RESULT_CANCELED rather than RESULT_OK.
        payment.findViewById(R.id.btn_pay).performClick();
        assertTrue(payment.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(payment).getResultCode());

        // A one-element array lets the anonymous listener hand back the error code. A save request
        // for ME2 must then be refused with 403, which shows the paper is still locked.
        int[] refused = new int[1];
        SYDataTransport.create(SYConstants.BASE_SAVE).addParam("uid", "10001").addParam("moduleExamId", "ME2")
                .execute(new SYDataListener<Object>() {
                    @Override
                    public void onFail(int errorCode, String message) {
                        refused[0] = errorCode;
                    }
                }, Object.class);
        Await.until(() -> refused[0] == 403);
    }

    @Test
    public void aPaperBoughtWithIngotsIsListedAndOpens() {
        // Replaces the backend data with what Await.ingots makes of it for uid 10001. The user
        // then signs in again against the replaced data.
        Await.resetWith(data -> Await.ingots(data, "10001", "3", 9.9));
        Await.signIn("13800000001", "abc12345", 1);
        // Buys ME2 through the platform payment request with type 1 and platform 3; after this,
        // the bought-exam list holds exactly one paper.
        Await.fetch(SYDataTransport.create(SYConstants.PLATFORM_PAY).addParam("type", "1")
                .addParam("productId", "ME2").addParam("payPasswd", "e14fcd72fc01736928c70c08a0328de5")
                .addParam("platformId", 3), Object.class);
        MyBoughtExamActivity bought = start(MyBoughtExamActivity.class, null);
        RecyclerView list = bought.getDataBinding().rvCp;
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("初级会计实务冲刺卷（VIP）", ((TextView) row(list, 0).findViewById(R.id.tv_title)).getText().toString());
        // Only the fact that the row's button starts some activity is checked, not which activity
        // it is.
        row(list, 0).findViewById(R.id.finishView).performClick();
        Await.until(() -> shadowOf(bought).peekNextStartedActivity() != null);
    }

    @Test
    public void chapterPracticeExpandsAChapterAndStartsIt() {
        ChapterPracticeActivity screen = start(ChapterPracticeActivity.class, papers(ChapterPracticeActivity.class, "M12"));
        RecyclerView list = screen.getDataBinding().rvCp;
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        // Clicking the chapter header expands it, so two rows become four; the third row is a
        // question-type row reading 其它.
        row(list, 0).performClick();
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("其它", ((TextView) row(list, 2).findViewById(R.id.questionTypeView)).getText().toString());
        // The header's own button starts practice of that chapter.
        row(list, 0).findViewById(R.id.finishView).performClick();
        Await.until(() -> shadowOf(screen).peekNextStartedActivity() != null);

        // The title bar's menu filters the chapters: "已完成" leaves none, as none is finished.
        screen.onRightButtonClick();
        // The menu entry is reached by walking the view tree: the root's first child, then its
        // second child, then that view's first child, whose second child is the entry. Any change
        // to the layout breaks this path.
        ViewGroup content = (ViewGroup) ((ViewGroup) screen.getDataBinding().getRoot()).getChildAt(0);
        ((ViewGroup) ((ViewGroup) content.getChildAt(1)).getChildAt(0)).getChildAt(1).performClick();
        // The entry sets searchType to 1, and the reloaded list must come back empty.
        assertEquals(1, (int) screen.searchType.get());
        Await.until(() -> list.getAdapter().getItemCount() == 0);
    }
}
