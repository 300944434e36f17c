/*
 * Walks the launcher, a category's tests screen and the test start screen. The tests check the
 * initial filtering of the tests list and of its chips. They also check that a chip narrows the
 * tests and that a group in the second filter list changes which chips are offered. On the start
 * screen they check the summary numbers and the language spinner. Starting is refused until a
 * language other than position 0 is chosen, and the chosen language's name is passed to the
 * questions screen.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers;

import static com.lorrarel.airforceygroupvvipracticequestionpapers.Screens.next;
import static com.lorrarel.airforceygroupvvipracticequestionpapers.Screens.openCategory;
import static com.lorrarel.airforceygroupvvipracticequestionpapers.Screens.openTest;
import static com.lorrarel.airforceygroupvvipracticequestionpapers.Screens.row;
import static com.lorrarel.airforceygroupvvipracticequestionpapers.Screens.settle;
import static com.lorrarel.airforceygroupvvipracticequestionpapers.Screens.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 1-3: the launcher, the tests of a category with their filter chips, and the test start.
 */
@RunWith(RobolectricTestRunner.class)
public class TestsFlowTest {

    @Test
    public void categoryListsItsTestsAndTheChipsNarrowThem() {
        TestsActivity tests = openCategory(0);
        RecyclerView testView = tests.findViewById(R.id.test_recycler_view);
        RecyclerView chips = tests.findViewById(R.id.filter_recycler_view);
        RecyclerView groups = tests.findViewById(R.id.filters_filter_recycler_view);

        // first filtered by the category's testFilter1, "mock"
        assertEquals(asList("Mock Test 1", "Mock Test 2"), texts(testView, R.id.testName));
        // A test with no score yet shows its best as 0.0, formatted as a double.
        assertEquals("Best Score: 0.0", texts(testView, R.id.best_score).get(0));
        assertEquals(asList("Mock Tests", "Reasoning", "Maths"), texts(chips, R.id.radio_button));

        row(chips, 1).performClick();
        settle();
        // Tapping the second chip, Reasoning, leaves only the reasoning test.
        assertEquals(asList("Reasoning Practice 1"), texts(testView, R.id.testName));

        row(groups, 1).performClick();
        settle();
        // Choosing the second filter group replaces the chip set and drops "Mock Tests".
        assertEquals(asList("Reasoning", "Maths"), texts(chips, R.id.radio_button));
    }

    @Test
    public void oneLanguageCategoryStartsWithItsChipFilterAndOffersOneLanguage() {
        TestsActivity tests = openCategory(1);

        // testFilter2 "full" narrows the chips from the start
        assertEquals(asList("Full Sets"), texts(tests.findViewById(R.id.filter_recycler_view), R.id.radio_button));
        StartTestActivity start = openTest(tests, 0);
        Spinner languages = start.findViewById(R.id.lang_spinner);
        // Two entries: position 0 is not a language, and English follows at position 1.
        assertEquals(2, languages.getAdapter().getCount());
        assertEquals("English", languages.getAdapter().getItem(1));
    }

    @Test
    public void testStartShowsTheSummaryAndNeedsALanguage() {
        StartTestActivity start = openTest(openCategory(0), 0);

        assertEquals("Air Force Group Y", text(start, R.id.st_cat_name));
        assertEquals("Mock Test 1", text(start, R.id.st_test_no));
        // The two spaces come from the label text itself.
        assertEquals("Total Question:  3", text(start, R.id.st_total_ques));
        // 6 = 3 questions × 2 marks for each right answer.
        assertEquals("Total Marks: 6", text(start, R.id.st_marks));
        assertEquals("For Wrong Answer:   -0.5 Marks", text(start, R.id.neg));
        assertEquals("Start Test", text(start, R.id.start_test));

        start.findViewById(R.id.start_test).performClick();
        // The spinner is still at its default position 0, which does not count as a language. The
        // tap shows a toast and starts nothing.
        assertEquals("Please choose a language", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(start).getNextStartedActivity());

        ((Spinner) start.findViewById(R.id.lang_spinner)).setSelection(2);
        start.findViewById(R.id.start_test).performClick();
        Intent questions = shadowOf(start).getNextStartedActivity();
        assertEquals(QuestionsActivity.class.getName(), questions.getComponent().getClassName());
        // Position 2 passes "Hindi" as the question language.
        assertEquals("Hindi", questions.getStringExtra("sendQuesLang"));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
