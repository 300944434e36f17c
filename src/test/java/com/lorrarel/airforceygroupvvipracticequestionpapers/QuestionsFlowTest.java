/*
 * Takes Mock Test 1 (+2 for right, -0.5 for wrong) through the question screen to the answer
 * sheet. The helper answers right, answers wrong and skips, then submits. The tests check the
 * score kept as best, how a recycled Hindi card records answers, and the answer sheet's colours,
 * marks, grid jumps, last-page toast and exit dialog. Answers are read from and written to
 * DbQuery.g_quesList, which the activities and the adapter share.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers;

import static com.lorrarel.airforceygroupvvipracticequestionpapers.Screens.begin;
import static com.lorrarel.airforceygroupvvipracticequestionpapers.Screens.next;
import static com.lorrarel.airforceygroupvvipracticequestionpapers.Screens.openCategory;
import static com.lorrarel.airforceygroupvvipracticequestionpapers.Screens.openTest;
import static com.lorrarel.airforceygroupvvipracticequestionpapers.Screens.pick;
import static com.lorrarel.airforceygroupvvipracticequestionpapers.Screens.row;
import static com.lorrarel.airforceygroupvvipracticequestionpapers.Screens.settle;
import static com.lorrarel.airforceygroupvvipracticequestionpapers.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrarel.airforceygroupvvipracticequestionpapers.Adapters.QuestionHindiAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 4-5: taking a test, submitting it and reviewing the answers.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionsFlowTest {

    /** Answers question 1 right and question 2 wrong, skips question 3 and submits. */
    private static AnswersActivity rightWrongSkipped(TestsActivity tests, int languagePosition) {
        QuestionsActivity questions = begin(tests, languagePosition);
        pick(questions, 0, R.id.optionB);
        // Moves on before picking question 2, so that its row has a bound holder that row() can
        // find.
        tap(questions, R.id.next_quesB);
        pick(questions, 1, R.id.optionB);
        tap(questions, R.id.next_quesB);
        tap(questions, R.id.submitB);
        return next(questions, AnswersActivity.class);
    }

    @Test
    public void submitKeepsTheScoreAsBestOnlyWhenHigher() {
        TestsActivity tests = openCategory(0);
        // Language position 1 is the one passed on as "English".
        AnswersActivity answers = rightWrongSkipped(tests, 1);

        assertEquals("English", answers.getIntent().getStringExtra("sendAnsLang"));
        // 1.5 = 2 for the right answer, minus 0.5 for the wrong one, plus 0 for the skipped one.
        assertEquals(1.5, DbQuery.g_testList.get(0).getTopScore(), 0);

        // a later attempt with every question skipped scores 0 and keeps 1.5
        QuestionsActivity again = begin(tests, 1);
        // Submits with nothing picked, which scores 0.
        tap(again, R.id.submitB);
        next(again, AnswersActivity.class);
        assertEquals(1.5, DbQuery.g_testList.get(0).getTopScore(), 0);

        StartTestActivity start = openTest(openCategory(0), 0);
        assertEquals("1.5", ((TextView) start.findViewById(R.id.st_best_score)).getText().toString());
        // Once a best score exists, the start button reads "Re-Attempt" instead of "Start Test".
        assertEquals("Re-Attempt", ((TextView) start.findViewById(R.id.start_test)).getText().toString());
    }

    @Test
    public void hindiCardRecycledToAnotherQuestionSelectsAndClearsItsOwnAnswer() {
        TestsActivity tests = openCategory(0);
        // Position 2 starts the Hindi version, which fills g_quesList.
        begin(tests, 2);
        QuestionHindiAdapter adapter = new QuestionHindiAdapter(DbQuery.g_quesList);
        // A single holder is bound in turn to different positions, imitating RecyclerView reuse.
        QuestionHindiAdapter.ViewHolder card = adapter.onCreateViewHolder(new FrameLayout(tests), 0);

        adapter.onBindViewHolder(card, 0);
        card.itemView.findViewById(R.id.optionA).performClick();
        adapter.onBindViewHolder(card, 1);
        card.itemView.findViewById(R.id.optionA).performClick();
        // Option A is stored as answer 1 on question 2, the position the card was last bound to,
        // and not on question 1.
        assertEquals(1, DbQuery.g_quesList.get(1).getSelectedAns());

        adapter.onBindViewHolder(card, 0);
        card.itemView.findViewById(R.id.optionA).performClick();
        // Question 1 already had option A, so tapping it again clears the answer to -1.
        assertEquals(-1, DbQuery.g_quesList.get(0).getSelectedAns());
    }

    @Test
    public void answerSheetShowsEachResultAndItsGridJumps() {
        AnswersActivity answers = rightWrongSkipped(openCategory(0), 1);
        RecyclerView pages = answers.findViewById(R.id.aa_recycler_view);
        GridView grid = answers.findViewById(R.id.ans_list_gv);

        // Index i holds the expected values for question i: right, then wrong, then skipped.
        int[] colours = {R.color.green, R.color.red, R.color.ans_not_visited};
        String[] marks = {"+2 Marks", "-0.5 Marks", "0 Marks"};
        String[] results = {"Correct", "Incorrect", "Skipped"};
        for (int i = 0; i < 3; i++) {
            // A cell built with no view to reuse shows the colour chosen for that question alone.
            View cell = grid.getAdapter().getView(i, null, grid);
            assertEquals(ContextCompat.getColor(answers, colours[i]),
                    cell.findViewById(R.id.quest_number).getBackgroundTintList().getDefaultColor());
            cell.performClick();
            // A grid tap scrolls the pager, and settle lets the scroll and layout finish so that
            // row i exists.
            settle();
            View page = row(pages, i);
            assertEquals(marks[i], ((TextView) page.findViewById(R.id.marks)).getText().toString());
            WebView result = page.findViewById(R.id.result);
            // The verdict is HTML loaded into a WebView, so the test checks that the loaded data
            // contains the word.
            assertTrue(shadowOf(result).getLastLoadDataWithBaseURL().data.contains(results[i]));
        }

        tap(answers, R.id.next_ansB);
        // The last grid tap left the pager on question 3, so "next" has nowhere to go.
        assertEquals("This is the Last Question", ShadowToast.getTextOfLatestToast());

        answers.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.et_confirmB).performClick();
        // Back asks for confirmation first, and confirming finishes the screen.
        assertTrue(answers.isFinishing());
    }
}
