/*
 * Drives chapter practice of exam E3 and the question collection through their real screens
 * against the stub backend. openPractice resets the backend, signs in, and asks BASE_SAVE for an
 * answer card. It then opens AnswerActivity with the card's answerBaseId and waits until the pager
 * holds two pages; every test starts from that screen. The collection tests add questions by
 * request, host QuestionCollectFragment in MainTabActivity's tab container, and page through it
 * with pullUpAtTheEnd, a synthetic upward drag. elevenCollected adds one item more than a page of
 * ten, so the second page holds exactly one.
 */
package com.weldemex.yunketang.ui.question;

import static com.weldemex.stub.backend.Await.start;
import static com.weldemex.yunketang.ui.question.QuestionTests.next;
import static com.weldemex.yunketang.ui.question.QuestionTests.page;
import static com.weldemex.yunketang.ui.question.QuestionTests.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.weldemex.stub.backend.Await;
import com.weldemex.stub.backend.StubBackend;
import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.MainTabActivity;
import com.weldemex.yunketang.ui.me.QuestionCollectFragment;
import com.weldemex.yunketang.ui.question.activity.AnswerActivity;
import com.weldemex.yunketang.ui.question.activity.AnswerParseActivity;
import com.weldemex.yunketang.ui.question.entity.AnswerBaseEntity;
import com.weldemex.yunketang.ui.question.entity.StarIdEntiy;
import com.weldemex.yunketang.ui.question.fragment.AnswerTypeFragment;
import com.weldemex.yunketang.ui.question.fragment.SingleChoiceFragment;
import com.weldemex.yunketang.ui.study.entity.MyFavoriteEntity;
import com.weldemex.yunketang.utils.ShareData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Practising a chapter: a wrong pick opens its analysis; a question collected shows in the
 * collection, which comes ten a page.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeAnswerTest {

    /**
     * The practice screen opened before each test and shared by that test's steps.
     */
    private AnswerActivity practice;

    @Before
    public void openPractice() {
        StubBackend.reset();
        Await.signIn("13800000001", "abc12345", 1);
        // The card's answerBaseId is passed on to AnswerActivity together with exam E3 and
        // IS_ANSWER_TYPE 0.
        AnswerBaseEntity card = Await.fetch(SYDataTransport.create(SYConstants.BASE_SAVE)
                .addParam("uid", "10001").addParam("examId", "E3").addParam("moduleExamId", "ME3"), AnswerBaseEntity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerActivity.class)
                .putExtra(AnswerActivity.ANSWER_BASE_ID, card.answerBaseId).putExtra(AnswerActivity.EXAM_ID, "E3")
                .putExtra(AnswerActivity.IS_ANSWER_TYPE, 0);
        practice = start(AnswerActivity.class, intent);
        // Waits for both pages so that page 0 exists before any test reaches into it.
        Await.until(() -> practice.getDataBinding().vpAnswer.getAdapter().getCount() == 2);
    }

    @Test
    public void theAnalysisOfAQuestionShowsItsRightAnswer() {
        AnswerTypeFragment group = page(practice.getDataBinding().vpAnswer, 0);
        SingleChoiceFragment question = page(group.getDataBinding().vpAnswerType, 0);
        // Picking the first option, A, makes the analysis link visible. The analysis names B as
        // right, so this is the wrong pick.
        row(question.getDataBinding().rvSingle, 0).performClick();
        View parse = question.getDataBinding().tvAnswerParseClick;
        assertEquals(View.VISIBLE, parse.getVisibility());
        parse.performClick();
        AnswerParseActivity analysis = next(practice, AnswerParseActivity.class);
        assertEquals("正确答案：B", analysis.correctAnswers.get());
    }

    @Test
    public void aCollectedQuestionIsListedUntilUncollected() {
        // The handler is called directly with a null view. The collect flag only turns true once
        // the backend has answered, hence the wait.
        practice.onCollectClick(null);
        Await.until(() -> practice.isCollect.get());
        MainTabActivity host = start(MainTabActivity.class, null);
        QuestionCollectFragment collected = new QuestionCollectFragment();
        // commitNow attaches the fragment synchronously, so its data binding can be read on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(R.id.tab_container, collected).commitNow();
        RecyclerView list = collected.getDataBinding().rvCp;
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("会计的主要计量单位是（ ）。", ((TextView) row(list, 0).findViewById(R.id.tv_topic)).getText().toString());
        row(list, 0).performClick();
        // Tapping the collected row opens a new AnswerActivity holding just that one question,
        // already marked as collected.
        AnswerActivity opened = next(host, AnswerActivity.class);
        Await.until(() -> opened.getDataBinding().vpAnswer.getAdapter().getCount() == 1);
        assertTrue(opened.isCollect.get());

        // Uncollecting must do more than flip the flag: the backend's own collection query has to
        // come back empty.
        opened.onCollectClick(null);
        Await.until(() -> !opened.isCollect.get());
        assertTrue(Await.fetch(SYDataTransport.create(SYConstants.STAR_QUERY_PAGE_NEW).addParam("uid", "10001"),
                MyFavoriteEntity.class).data.isEmpty());
    }

    @Test
    public void collectedQuestionsComeTenAPageUntilTheLast() {
        QuestionCollectFragment collected = elevenCollected();
        RecyclerView list = collected.getDataBinding().rvCp;
        // The first page brought ten items; pulling up at the end asks for the second page, which
        // holds the eleventh.
        pullUpAtTheEnd(collected.getDataBinding().refreshLayout, list);
        Await.until(() -> list.getAdapter().getItemCount() == 11);
        pullUpAtTheEnd(collected.getDataBinding().refreshLayout, list);
        // A pull after the last page must change nothing. Idling runs whatever that pull posted
        // before the count and pageNo are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(2, (int) ReflectionHelpers.getField(collected, "pageNo"));   // no page after the last was asked for
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgain() {
        QuestionCollectFragment collected = elevenCollected();
        RecyclerView list = collected.getDataBinding().rvCp;
        // An unknown uid and token make the next page request fail as an expired login, which the
        // toast below reports.
        ShareData.setUid(RuntimeEnvironment.getApplication(), "nobody");
        ShareData.setSyjyToken(RuntimeEnvironment.getApplication(), "expired");
        pullUpAtTheEnd(collected.getDataBinding().refreshLayout, list);
        Await.until(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // The refresh layout stays shown after the failure, so the user can pull again.
        assertEquals(View.VISIBLE, collected.getDataBinding().refreshLayout.getVisibility());
        // After signing in again, the same pull fetches the missing page and the list reaches 11.
        // This only works if the failed load left the page number where it was.
        Await.signIn("13800000001", "abc12345", 1);
        pullUpAtTheEnd(collected.getDataBinding().refreshLayout, list);
        Await.until(() -> list.getAdapter().getItemCount() == 11);
    }

    /** Collects eleven questions and shows the collection's first page. */
    private static QuestionCollectFragment elevenCollected() {
        // Eleven distinct topic ids, one more than a page holds.
        for (String topicId : new String[]{"T101", "T102", "T201", "T401", "T801", "T301", "T601", "T701", "T111", "T121", "T501"}) {
            Await.fetch(SYDataTransport.create(SYConstants.QUESTION_ADD_COLLECTION_NEW).addParam("uid", "10001")
                    .addParam("topicId", topicId), StarIdEntiy.class);
        }
        MainTabActivity host = start(MainTabActivity.class, null);
        QuestionCollectFragment collected = new QuestionCollectFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.tab_container, collected).commitNow();
        // Before any pull, only the first page of ten is shown.
        Await.until(() -> collected.getDataBinding().rvCp.getAdapter().getItemCount() == 10);
        return collected;
    }

    /** Scrolls the list to its end and drags it further up, as a user asking for more does. */
    public static void pullUpAtTheEnd(View refreshLayout, RecyclerView list) {
        // Scrolling to the last item and idling so it is laid out puts the list at its end, where
        // an upward drag asks for more.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        // Down at y 400, a small move to 380, a long move to 100, then up. This is a 300-pixel
        // upward drag at x 100, with every event stamped at the same time.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 380}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}};
        for (int[] move : moves) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, move[0], 100, move[1], 0));
        }
    }
}
