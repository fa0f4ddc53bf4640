/*
 * Checks three rules that answering rests on, without the backend. AnswerActivity.answerType picks
 * which answers count as done, AnswerSheetAdapter selects a sheet cell once its question is
 * answered, and AnswerParseActivity turns option numbers into letters. The answers are built by
 * result from a type id and raw answer text. The sheet is built from JSON parsed by Gson, and each
 * question is bound into one reused holder.
 */
package com.weldemex.yunketang.ui.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.google.gson.Gson;
import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.question.activity.AnswerActivity;
import com.weldemex.yunketang.ui.question.activity.AnswerParseActivity;
import com.weldemex.yunketang.ui.question.adapter.AnswerSheetAdapter;
import com.weldemex.yunketang.ui.question.entity.AnswerEntity;
import com.weldemex.yunketang.ui.question.entity.UserResultEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules answering rests on: what counts as answered, how the sheet marks it, how answers read. */
@RunWith(RobolectricTestRunner.class)
public class QuestionRulesTest {

    /**
     * Sets just the question type id and the raw answer text, leaving every other field at its
     * default.
     */
    private static UserResultEntity result(int type, String answer) {
        UserResultEntity entity = new UserResultEntity();
        entity.quesTypeId = type;
        entity.answer = answer;
        return entity;
    }

    @Test
    public void onlyAnswersWithContentCountAsDoneAndABrokenOneIsLeftOut() {
        // Type 1 with "2" and type 8 with one gap filled must count. So must type 3 with one entry
        // filled and type 7 with a url but no text. Type 2 empty, type 8 and type 3 with every
        // entry empty, and type 6 in both forms must be left out.
        List<UserResultEntity> all = Arrays.asList(
                result(1, "2"), result(2, ""),
                result(8, "[\"\",\"\"]"), result(8, "[\"负债\",\"\"]"),
                result(3, "[\"\",\"1\"]"), result(3, "[\"\",\"\"]"),
                result(6, "{\"answer\":\"\",\"answerUrl\":\"\"}"), result(6, "{\"answer\":\"有内容\"}"),
                result(7, "[{\"answer\":\"\",\"answerUrl\":\"u1\"}]"));
        // The list comparison is ordered, so answerType must keep the input order: indices 0, 3, 4
        // and 8.
        List<UserResultEntity> done = new AnswerActivity().answerType(all);
        assertEquals(Arrays.asList(all.get(0), all.get(3), all.get(4), all.get(8)), done);
    }

    @Test
    public void theSheetMarksAQuestionAnsweredByAPickOrAFilledLastGap() {
        AnswerEntity entity = new Gson().fromJson("{\"returnList\":[{\"alias\":\"单选题\",\"quesDetails\":["
                + "{\"quesTypeId\":1,\"quesAnswerList\":[{\"choicesA\":\"a\",\"choicesB\":\"b\",\"choiceMode\":1,\"choiceType\":1}]},"
                + "{\"quesTypeId\":8,\"quesAnswerList\":[{\"correctResult\":\"[\\\"x\\\"]\"}]}]}]}", AnswerEntity.class);
        List<AnswerEntity.ReturnListBean.QuesDetailsBean> details = entity.returnList.get(0).quesDetails;
        // options and gap are filled from getChoiceList and getGapList, and the test later edits
        // those same lists to answer the questions.
        details.get(0).quesAnswerList.get(0).options = details.get(0).quesAnswerList.get(0).getChoiceList();
        details.get(1).quesAnswerList.get(0).gap = details.get(1).quesAnswerList.get(0).getGapList();
        AnswerSheetAdapter sheet = new AnswerSheetAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(entity.returnList));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.item_answer_sheet_child, parent, false));

        // Binds child 0 of group 0, the choice question; its cell stays unselected until option B
        // is marked picked.
        sheet.onBindChildViewHolder(holder, 0, 0);
        assertFalse(holder.get(R.id.tv_select_type).isSelected());
        details.get(0).quesAnswerList.get(0).options.get(1).isPicked = true;
        sheet.onBindChildViewHolder(holder, 0, 0);
        assertTrue(holder.get(R.id.tv_select_type).isSelected());

        // Child 1 is the gap question with one gap; its cell is selected once that gap holds text.
        sheet.onBindChildViewHolder(holder, 0, 1);
        assertFalse(holder.get(R.id.tv_select_type).isSelected());
        details.get(1).quesAnswerList.get(0).gap.set(0, "x");
        sheet.onBindChildViewHolder(holder, 0, 1);
        assertTrue(holder.get(R.id.tv_select_type).isSelected());
    }

    @Test
    public void choiceAnswersReadAsLettersInTheirOrder() {
        // Each number n becomes the n-th letter and empty entries are dropped, so "1,,3" reads
        // "A,C" and an empty string stays empty.
        assertEquals("A,C", AnswerParseActivity.showAnswer("1,,3"));
        assertEquals("", AnswerParseActivity.showAnswer(""));
        assertEquals("B", AnswerParseActivity.getCorrectResult("2"));
    }
}
