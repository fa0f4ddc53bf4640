/*
 * Drives the answer screens through their nested view pagers, using QuestionTests helpers. row
 * gives a RecyclerView row, page gives a pager's fragment at a position, and next starts the
 * activity the previous one launched. Each paper page holds one question type, with an inner pager
 * of its questions, and reading and material questions add a third pager of parts. Results are
 * checked on screens and by calling the backend directly with Await.fetch against StubBackend,
 * which is reset before each test before user 10001 signs in.
 */
package com.weldemex.yunketang.ui.question;

import static com.weldemex.stub.backend.Await.start;
import static com.weldemex.yunketang.ui.question.QuestionTests.next;
import static com.weldemex.yunketang.ui.question.QuestionTests.page;
import static com.weldemex.yunketang.ui.question.QuestionTests.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldemex.stub.backend.Await;
import com.weldemex.stub.backend.StubBackend;
import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.question.entity.AnswerBaseEntity;
import com.weldemex.yunketang.ui.question.entity.AnswerEntity;
import com.weldemex.yunketang.ui.question.entity.MyMistakesEntity;
import com.weldemex.yunketang.ui.question.activity.AnswerActivity;
import com.weldemex.yunketang.ui.question.activity.ExamPaperActivity;
import com.weldemex.yunketang.ui.question.activity.MistakesCountActivity;
import com.weldemex.yunketang.ui.question.activity.MyMistakesActivity;
import com.weldemex.yunketang.ui.question.activity.ReportAnswerActivity;
import com.weldemex.yunketang.ui.question.fragment.AnswerTypeFragment;
import com.weldemex.yunketang.ui.question.fragment.GapChoiceFragment;
import com.weldemex.yunketang.ui.question.fragment.MaterialsChildFragment;
import com.weldemex.yunketang.ui.question.fragment.MaterialsFragment;
import com.weldemex.yunketang.ui.question.fragment.MultipleChoiceFragment;
import com.weldemex.yunketang.ui.question.fragment.ReadFragment;
import com.weldemex.yunketang.ui.question.fragment.ReadSingleChoiceFragment;
import com.weldemex.yunketang.ui.question.fragment.ShortAnswerFragment;
import com.weldemex.yunketang.ui.question.fragment.SingleChoiceFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * A paper answered as a user would, one question of each type, some right and some wrong, then
 * its report, the analysis of the wrong ones and redoing them from My mistakes; a picture picked
 * for a short answer is uploaded, shown and saved with the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerPaperTest {

    @Before
    public void signIn() {
        StubBackend.reset();
        Await.signIn("13800000001", "abc12345", 1);
    }

    @Test
    public void everyTypeIsMarkedInTheReportAndTheWrongOnesBecomeMistakes() {
        // The paper list is asked for by business, level, course and module ids; the stub answers
        // with two papers.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamPaperActivity.class)
                .putExtra(ExamPaperActivity.BIZ_ID, 1L).putExtra(ExamPaperActivity.LEVEL_ID, "L11")
                .putExtra(ExamPaperActivity.COURSE_ID, 101L).putExtra(ExamPaperActivity.MODULE_ID, "M11")
                .putExtra(ExamPaperActivity.TITLE_NAME, "模拟考试");
        ExamPaperActivity papers = start(ExamPaperActivity.class, intent);
        RecyclerView list = papers.getDataBinding().rvCp;
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).findViewById(R.id.finishView).performClick();
        AnswerActivity answer = next(papers, AnswerActivity.class);
        // Seven type pages: single choice, multiple choice, judge, gap filling, reading, short
        // answer and material.
        Await.until(() -> answer.getDataBinding().vpAnswer.getAdapter().getCount() == 7);

        AnswerTypeFragment single = page(answer.getDataBinding().vpAnswer, 0);
        SingleChoiceFragment first = page(single.getDataBinding().vpAnswerType, 0);
        row(first.getDataBinding().rvSingle, 1).performClick();          // B: right
        SingleChoiceFragment second = page(single.getDataBinding().vpAnswerType, 1);
        row(second.getDataBinding().rvSingle, 1).performClick();         // B: wrong, A is
        AnswerTypeFragment multiple = page(answer.getDataBinding().vpAnswer, 1);
        MultipleChoiceFragment picks = page(multiple.getDataBinding().vpAnswerType, 0);
        row(picks.getDataBinding().rvMultiple, 0).performClick();        // A and B of A, B, D: half
        row(picks.getDataBinding().rvMultiple, 1).performClick();
        AnswerTypeFragment judge = page(answer.getDataBinding().vpAnswer, 2);
        SingleChoiceFragment yes = page(judge.getDataBinding().vpAnswerType, 0);
        row(yes.getDataBinding().rvSingle, 0).performClick();            // right
        AnswerTypeFragment gaps = page(answer.getDataBinding().vpAnswer, 3);
        GapChoiceFragment gap = page(gaps.getDataBinding().vpAnswerType, 0);
        ((EditText) row(gap.getDataBinding().rvSingle, 0).findViewById(R.id.et_gap_correct_result)).setText("负债");
        ((EditText) row(gap.getDataBinding().rvSingle, 1).findViewById(R.id.et_gap_correct_result)).setText("所有者权益");
        AnswerTypeFragment reading = page(answer.getDataBinding().vpAnswer, 4);
        ReadFragment read = page(reading.getDataBinding().vpAnswerType, 0);
        // The reading question's sub-questions sit in a child pager, one fragment each.
        ReadSingleChoiceFragment part1 = page(read.getDataBinding().vpAnswerChild, 0);
        row(part1.getDataBinding().rvSingle, 0).performClick();          // right
        ReadSingleChoiceFragment part2 = page(read.getDataBinding().vpAnswerChild, 1);
        row(part2.getDataBinding().rvSingle, 0).performClick();          // wrong
        AnswerTypeFragment shortAnswers = page(answer.getDataBinding().vpAnswer, 5);
        ShortAnswerFragment text = page(shortAnswers.getDataBinding().vpAnswerType, 0);
        text.getDataBinding().etAnswerContent.setText("以权利和责任的发生确认收入和费用");
        AnswerTypeFragment materials = page(answer.getDataBinding().vpAnswer, 6);
        MaterialsFragment material = page(materials.getDataBinding().vpAnswerType, 0);
        MaterialsChildFragment part = page(material.getDataBinding().vpAnswerChild, 0);
        part.getDataBinding().etAnswerContent.setText("10万元");

        // Commit asks for confirmation in a dialog, and its right button submits the paper.
        answer.findViewById(R.id.iv_commit_answer).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.simple_dialog_right).performClick();
        ReportAnswerActivity report = next(answer, ReportAnswerActivity.class);
        // The report counts three right and three wrong answers and shows a score of 7 with the
        // unit "分".
        Await.until(() -> "3".equals(report.trueNum.get()));
        assertEquals("3", report.falseNum.get());
        assertEquals("7", report.correctPer.get());
        assertEquals("分", report.isFlag.get());

        report.onFaultsAnalysisClick(null);
        AnswerActivity faults = next(report, AnswerActivity.class);
        // The analysis shows only the three wrong questions.
        Await.until(() -> faults.getDataBinding().vpAnswer.getAdapter().getCount() == 3);

        MyMistakesActivity mistakes = start(MyMistakesActivity.class, null);
        RecyclerView rows = mistakes.getDataBinding().rvMistakes;
        // My mistakes groups them by paper, so there is one row with a count of 3.
        Await.until(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("3", ((TextView) row(rows, 0).findViewById(R.id.tv_quesCount)).getText().toString());
        row(rows, 0).performClick();
        AnswerActivity redo = next(mistakes, AnswerActivity.class);
        Await.until(() -> redo.getDataBinding().vpAnswer.getAdapter().getCount() == 3);
        AnswerTypeFragment again = page(redo.getDataBinding().vpAnswer, 0);
        SingleChoiceFragment fixed = page(again.getDataBinding().vpAnswerType, 0);
        row(fixed.getDataBinding().rvSingle, 0).performClick();          // A: now right
        redo.findViewById(R.id.iv_commit_answer).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.simple_dialog_right).performClick();
        MistakesCountActivity count = next(redo, MistakesCountActivity.class);
        // Idles the looper so the result screen has bound its data before its texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("恭喜你", ((TextView) ((ViewGroup) count.getDataBinding().getRoot()).getChildAt(0)).getText().toString());
        // The first child shows the congratulation text and the analysis link is hidden.
        assertEquals(View.GONE, count.getDataBinding().tvAnalysis.getVisibility());
        // Polls the backend's mistake list for user 10001 until it comes back empty.
        Await.until(() -> Await.fetch(SYDataTransport.create(SYConstants.MY_FAULTS_NEW).addParam("uid", "10001"),
                MyMistakesEntity.class).data.isEmpty());
    }

    @Test
    public void aPicturePickedForAShortAnswerIsUploadedShownAndSaved() throws Exception {
        // Creates an answer card directly through the backend, giving an answerBaseId without
        // going through the paper list.
        AnswerBaseEntity card = Await.fetch(SYDataTransport.create(SYConstants.BASE_SAVE)
                .addParam("uid", "10001").addParam("examId", "E1").addParam("moduleExamId", "ME1"), AnswerBaseEntity.class);
        AnswerActivity answer = start(AnswerActivity.class, new Intent(RuntimeEnvironment.getApplication(), AnswerActivity.class)
                .putExtra(AnswerActivity.ANSWER_BASE_ID, card.answerBaseId).putExtra(AnswerActivity.EXAM_ID, "E1")
                .putExtra(AnswerActivity.IS_ANSWER_TYPE, 0));
        Await.until(() -> answer.getDataBinding().vpAnswer.getAdapter().getCount() == 7);
        AnswerTypeFragment shortAnswers = page(answer.getDataBinding().vpAnswer, 5);
        ShortAnswerFragment text = page(shortAnswers.getDataBinding().vpAnswerType, 0);
        RecyclerView pictures = text.getDataBinding().rvSelectImg;
        // Granting the camera permission lets the pick go ahead without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The camera's public Pictures folder lies under external storage, as on a device.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // The first row of the picture list is the add slot; tapping it starts an activity for a
        // result.
        row(pictures, 0).findViewById(R.id.iv_select).performClick();
        File jpeg = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.jpg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            // Writes a real 40 by 30 JPEG so the picked file can be decoded and uploaded.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Hands the file's Uri back as the result of the pick request that was just started.
        shadowOf(answer).receiveResult(shadowOf(answer).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg)));
        // Two rows now: the picked picture at position 0 and the add slot after it.
        Await.until(() -> pictures.getAdapter().getItemCount() == 2);
        ImageView picture = row(pictures, 0).findViewById(R.id.iv_select);
        Await.until(() -> picture.getDrawable() instanceof BitmapDrawable);
        // The uploaded picture's URL is kept on the question's first answer, and the saved answer
        // is checked for it.
        String url = text.quesDetailsBean.quesAnswerList.get(0).answerPicUrl.get(0);

        // Going back asks whether to save; confirming saves the answers and finishes the screen.
        answer.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.simple_dialog_right).performClick();
        Await.until(answer::isFinishing);
        AnswerEntity saved = Await.fetch(SYDataTransport.create(SYConstants.QUES_DETAILS)
                .addParam("answerBaseId", card.answerBaseId), AnswerEntity.class);
        // Index 5 is the short-answer page; its saved userAnswer JSON must hold the uploaded URL
        // under answerUrl.
        assertTrue(saved.returnList.get(5).quesDetails.get(0).quesAnswerList.get(0).userAnswer.contains("\"answerUrl\":\"" + url + "\""));
    }
}
