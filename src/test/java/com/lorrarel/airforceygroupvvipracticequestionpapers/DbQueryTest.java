/*
 * Calls DbQuery's loaders and saveResult directly against the application context, with no
 * screens. Each loader fills a static list such as g_catList, g_testList or g_quesList, and reads
 * selected_cat_index and selected_test_index. The tests therefore set those fields and load
 * categories, then tests, then questions, in that order. The callback does nothing and the lists
 * are read right after each call, so these tests depend on each load finishing before it returns.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lorrarel.airforceygroupvvipracticequestionpapers.Models.QuestionModel;
import com.lorrarel.airforceygroupvvipracticequestionpapers.Models.TestModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Loading the shipped data file, and keeping scores and bookmarks on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class DbQueryTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A callback that does nothing, since the assertions read the static lists directly.
     */
    private final CallBackInterface none = () -> { };

    @Before
    public void loadCategories() {
        // Every test selects from g_catList, so it is filled before each one.
        DbQuery.loadCategories(context, none);
    }

    @Test
    public void loadsTheSelectedCategorysTestsChipsAndQuestions() {
        assertEquals("Hindi", DbQuery.g_catList.get(0).getLang2());
        // Category 1 has no second language, so its lang2 is null rather than an empty string.
        assertNull(DbQuery.g_catList.get(1).getLang2());

        DbQuery.selected_cat_index = 1;
        DbQuery.loadTestData(context, none);
        TestModel test = DbQuery.g_testList.get(0);
        assertEquals("Practice Set 1", test.getTestName());
        assertEquals(1, test.getPos());
        assertEquals(0.25, test.getNeg(), 0);
        // The GK count is kept as the text "0", and a count that is absent reads as null.
        assertEquals("0", test.getCatGK1());
        assertNull(test.getCatMath());

        DbQuery.loadTestFilterData(context, none);
        assertEquals("all sectional", DbQuery.g_testListFilter.get(1).getTestFilterGet());
        DbQuery.loadFiltersFilterData(context, none);
        assertEquals("all", DbQuery.g_filterListFilter.get(0).getFilterFilterValue());

        // the tests list may be filtered: the question load goes by the test's ID
        DbQuery.g_testList.remove(0);
        // After the removal, index 0 refers to what was the second test.
        DbQuery.selected_test_index = 0;
        DbQuery.loadQuestions(context, none);
        QuestionModel question = DbQuery.g_quesList.get(0);
        assertEquals(1, DbQuery.g_quesList.size());
        assertEquals("Which is the largest planet?", question.getQuestion());
        assertNull(question.getQuestionHindi());
        assertEquals(3, question.getCorrectAns());
        // -1 means no option is selected, which is where a freshly loaded question starts.
        assertEquals(-1, question.getSelectedAns());
        assertFalse(question.isBookmarked());
    }

    @Test
    public void aSavedScoreIsReadBackAndALowerOneDoesNotReplaceIt() {
        DbQuery.selected_cat_index = 0;
        DbQuery.loadTestData(context, none);
        DbQuery.selected_test_index = 1;
        // Both saves go to test index 1: the first stores 1.75, and the second, at 0.5, must leave
        // it in place.
        DbQuery.saveResult(context, 1.75);
        DbQuery.saveResult(context, 0.5);

        // Reloading rebuilds g_testList, so the 1.75 can only come back from storage through
        // loadMyScores.
        DbQuery.loadTestData(context, none);
        DbQuery.loadMyScores(context, none);
        assertEquals(1.75, DbQuery.g_testList.get(1).getTopScore(), 0);
        // A test that was never saved reads a top score of 0.
        assertEquals(0, DbQuery.g_testList.get(0).getTopScore(), 0);
    }

    @Test
    public void bookmarksKeepTheAnswerAndAQuestionUnbookmarkedLaterIsDropped() {
        DbQuery.selected_cat_index = 0;
        DbQuery.loadTestData(context, none);
        DbQuery.selected_test_index = 0;
        DbQuery.loadQuestions(context, none);
        DbQuery.g_quesList.get(0).setBookmarked(true);
        DbQuery.g_quesList.get(0).setSelectedAns(4);
        DbQuery.g_quesList.get(2).setBookmarked(true);
        // Saving stores the bookmarks: question 0 with answer 4, and question 2 with no answer.
        DbQuery.saveResult(context, 0);

        DbQuery.loadQuestions(context, none);
        // A fresh question load restores the bookmark flag from storage.
        assertTrue(DbQuery.g_quesList.get(0).isBookmarked());
        DbQuery.loadBookmarks(context, none);
        assertEquals(2, DbQuery.g_bookmarksList.size());
        assertEquals(4, DbQuery.g_bookmarksList.get(0).getSelectedAns());
        // Bookmarks are listed in question order, so question 2's entry comes second.
        assertEquals("What is 15% of 200?", DbQuery.g_bookmarksList.get(1).getQuestion());

        // Unbookmarks question 0 in the reloaded list. The next save must delete its stored
        // bookmark.
        DbQuery.g_quesList.get(0).setBookmarked(false);
        DbQuery.saveResult(context, 0);
        DbQuery.loadBookmarks(context, none);
        assertEquals(1, DbQuery.g_bookmarksList.size());
        // The one left is question 2, still unanswered.
        assertEquals(-1, DbQuery.g_bookmarksList.get(0).getSelectedAns());
    }
}
