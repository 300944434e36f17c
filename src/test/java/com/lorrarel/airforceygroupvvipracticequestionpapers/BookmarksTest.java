/*
 * Bookmarks two questions of Mock Test 1, the first answered with option B and the second left
 * unanswered, and then submits. It then opens the bookmarks screen from a fresh launcher and
 * checks the result of each row, the solution toggle and colour reset on a recycled card.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers;

import static com.lorrarel.airforceygroupvvipracticequestionpapers.Screens.begin;
import static com.lorrarel.airforceygroupvvipracticequestionpapers.Screens.launch;
import static com.lorrarel.airforceygroupvvipracticequestionpapers.Screens.next;
import static com.lorrarel.airforceygroupvvipracticequestionpapers.Screens.openCategory;
import static com.lorrarel.airforceygroupvvipracticequestionpapers.Screens.pick;
import static com.lorrarel.airforceygroupvvipracticequestionpapers.Screens.row;
import static com.lorrarel.airforceygroupvvipracticequestionpapers.Screens.tap;
import static com.lorrarel.airforceygroupvvipracticequestionpapers.Screens.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrarel.airforceygroupvvipracticequestionpapers.Adapters.BookMarksAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 8: questions bookmarked in a test are listed with the answers given.
 */
@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {

    @Test
    public void bookmarkedQuestionsAreListedWithTheirResults() {
        // Category 0, first test, language spinner position 1.
        QuestionsActivity questions = begin(openCategory(0), 1);
        tap(questions, R.id.qa_bookmarkB);
        // The bookmark button relabels itself as soon as it is tapped.
        assertEquals("Bookmarked", ((TextView) questions.findViewById(R.id.qa_bookmarkB)).getText().toString());
        pick(questions, 0, R.id.optionB);
        tap(questions, R.id.next_quesB);
        // Taps after moving to question 2, so this bookmark lands on the question that stays
        // unanswered.
        tap(questions, R.id.qa_bookmarkB);
        tap(questions, R.id.submitB);
        // Submitting and reaching the answers screen come before the bookmarks screen is opened.
        next(questions, AnswersActivity.class);

        MainActivity main = launch();
        tap(main, R.id.main_bookmarksB);
        BookmarksActivity bookmarks = next(main, BookmarksActivity.class);
        RecyclerView list = bookmarks.findViewById(R.id.bookmarks_recycler_view);
        // The rows follow question order: question 1 (answered right) and then question 2 (never
        // answered).
        assertEquals(asList("CORRECT", "UN-ANSWERED"), texts(list, R.id.B_result));

        View card = row(list, 0);
        card.findViewById(R.id.B_see_solution).performClick();
        assertEquals(View.VISIBLE, card.findViewById(R.id.B_solution).getVisibility());
        card.findViewById(R.id.B_hide_solution).performClick();
        assertEquals(View.GONE, card.findViewById(R.id.B_solution).getVisibility());
        // Hiding the solution must also bring back the button that shows it.
        assertEquals(View.VISIBLE, card.findViewById(R.id.B_see_solution).getVisibility());

        // the CORRECT row's card recycled for the unanswered question drops its green option B
        BookMarksAdapter.ViewHolder holder = (BookMarksAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
        ((BookMarksAdapter) list.getAdapter()).onBindViewHolder(holder, 1);
        // Binding row 0's holder to position 1 imitates recycling. Option B must come back black,
        // so the bind has to reset the colour as well as set it for answered rows.
        assertEquals(ContextCompat.getColor(bookmarks, R.color.black),
                ((TextView) card.findViewById(R.id.B_optionB)).getCurrentTextColor());
    }
}
