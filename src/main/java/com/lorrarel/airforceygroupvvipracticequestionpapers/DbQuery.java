/*
 * Serves as the static shared state of all screens. Each load method fills a global list, or
 * updates one in the case of loadMyScores, from the parsed asset JSON or from SharedPreferences,
 * then calls its callback on the same thread before returning. Screens hand selections to each
 * other through the static index fields: selected_cat_index must be set before the category-scoped
 * loads, and loadQuestions and saveResult read g_testList at selected_test_index. The asset is
 * parsed once and cached, while scores and bookmarks are read afresh from SharedPreferences on
 * every call.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorrarel.airforceygroupvvipracticequestionpapers.Models.CategoryModel;
import com.lorrarel.airforceygroupvvipracticequestionpapers.Models.FilterModel;
import com.lorrarel.airforceygroupvvipracticequestionpapers.Models.FiltersFilterModel;
import com.lorrarel.airforceygroupvvipracticequestionpapers.Models.PDFTestModel;
import com.lorrarel.airforceygroupvvipracticequestionpapers.Models.QuestionModel;
import com.lorrarel.airforceygroupvvipracticequestionpapers.Models.TestModel;
import com.lorrarel.airforceygroupvvipracticequestionpapers.Models.VideosCategoryModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the lists every screen reads and fills them from the data file shipped in
 * assets/data.json. Keys there are the models' constructor parameter names. What the user makes,
 * best scores by test ID and bookmarked questions, is kept on the device in SharedPreferences.
 */
public class DbQuery {

    public static List<CategoryModel> g_catList = new ArrayList<>();
    /**
     * Index into both g_catList and the data file's categories array, which share one order
     * because loadCategories copies them in sequence.
     */
    public static int selected_cat_index = 0;
    public static List<TestModel> g_testList = new ArrayList<>();
    /**
     * Index into g_testList as it stands, which a TestListAdapter filter may have narrowed.
     */
    public static int selected_test_index = 0;
    public static List<QuestionModel> g_quesList = new ArrayList<>();
    public static List<FilterModel> g_testListFilter = new ArrayList<>();
    public static List<FiltersFilterModel> g_filterListFilter = new ArrayList<>();
    public static List<VideosCategoryModel> g_videosCatList = new ArrayList<>();
    public static List<PDFTestModel> g_pdfList = new ArrayList<>();
    /**
     * Index into g_pdfList as it stands when PDFViewActivity opens.
     */
    public static int selected_pdf_index = 0;
    public static List<QuestionModel> g_bookmarksList = new ArrayList<>();

    /**
     * Name of the SharedPreferences file that maps a test ID to its best score, stored as a
     * string.
     */
    private static final String SCORES = "scores";
    /**
     * Used both as the SharedPreferences file name and as the key of the one JSON string stored in
     * it.
     */
    private static final String BOOKMARKS = "bookmarks";
    /**
     * Cached parse of assets/data.json, null until the first data() call.
     */
    private static JSONObject data;

    public static void loadCategories(Context context, CallBackInterface callBack) {
        g_catList.clear();
        // The data file must hold a "categories" array, because optJSONArray returns null for a
        // missing key and length() is called on the result.
        JSONArray categories = data(context).optJSONArray("categories");
        for (int i = 0; i < categories.length(); i++) {
            JSONObject c = categories.optJSONObject(i);
            g_catList.add(new CategoryModel(text(c, "docID"), text(c, "name"), c.optInt("noOfFiltersFilter"),
                    c.optInt("noOfTestFilter"), c.optInt("noOfTest"), text(c, "catInstruction"),
                    text(c, "catImage"), text(c, "testFilter1"), text(c, "testFilter2"), text(c, "testFilter3"),
                    text(c, "testFilter4"), text(c, "lang1"), text(c, "lang2")));
        }
        callBack.onDataLoad();
    }

    /**
     * Fills g_testList with the tests of the category at selected_cat_index.
     */
    public static void loadTestData(Context context, CallBackInterface callBack) {
        g_testList.clear();
        JSONArray tests = selectedCategory(context).optJSONArray("tests");
        for (int i = 0; i < tests.length(); i++) {
            JSONObject t = tests.optJSONObject(i);
            g_testList.add(new TestModel(text(t, "testID"), text(t, "testFilterName"), t.optInt("noOfQues"),
                    text(t, "testIns"), text(t, "testName"), 0, t.optInt("time"), t.optInt("pos"),
                    t.optDouble("neg", 0), text(t, "catReasoning"), text(t, "catMath"), text(t, "catEnglish"),
                    text(t, "catGk"), text(t, "catReasoning1"), text(t, "catMath1"), text(t, "catEnglish1"),
                    text(t, "catGk1")));
        }
        callBack.onDataLoad();
    }

    /**
     * Sets each test's top score from the best scores kept on the device.
     */
    public static void loadMyScores(Context context, CallBackInterface callBack) {
        SharedPreferences scores = context.getSharedPreferences(SCORES, Context.MODE_PRIVATE);
        for (TestModel test : g_testList) {
            // Scores are stored as strings, and a test with no entry reads "0", so its top score
            // becomes 0. A stored "17.5" gives 17.5. Every test's top score is overwritten on each
            // call.
            test.setTopScore(Double.parseDouble(scores.getString(test.getTestID(), "0")));
        }
        callBack.onDataLoad();
    }

    public static void loadTestFilterData(Context context, CallBackInterface callBack) {
        g_testListFilter.clear();
        JSONArray filters = selectedCategory(context).optJSONArray("testFilters");
        for (int i = 0; i < filters.length(); i++) {
            JSONObject f = filters.optJSONObject(i);
            g_testListFilter.add(new FilterModel(text(f, "testFilterName"), text(f, "testFilterValue"),
                    text(f, "testFilterGet")));
        }
        callBack.onDataLoad();
    }

    public static void loadFiltersFilterData(Context context, CallBackInterface callBack) {
        g_filterListFilter.clear();
        JSONArray filters = selectedCategory(context).optJSONArray("filtersFilters");
        for (int i = 0; i < filters.length(); i++) {
            JSONObject f = filters.optJSONObject(i);
            g_filterListFilter.add(new FiltersFilterModel(text(f, "filterFilterName"), text(f, "filterFilterValue")));
        }
        callBack.onDataLoad();
    }

    /**
     * Fills g_quesList with the questions of the test at selected_test_index. g_testList may be
     * filtered, so the test is found by its ID.
     */
    public static void loadQuestions(Context context, CallBackInterface callBack) {
        g_quesList.clear();
        // Example: if filtering leaves tests T5 and T9 and selected_test_index is 1, T9's ID is
        // matched against the file's tests, wherever T9 sits in that array.
        String testID = g_testList.get(selected_test_index).getTestID();
        // Read once before the loop, then checked for every question.
        JSONObject bookmarks = bookmarks(context);
        JSONArray tests = selectedCategory(context).optJSONArray("tests");
        for (int i = 0; i < tests.length(); i++) {
            if (testID.equals(text(tests.optJSONObject(i), "testID"))) {
                JSONArray questions = tests.optJSONObject(i).optJSONArray("questions");
                for (int q = 0; q < questions.length(); q++) {
                    // The key is the test ID, an underscore and the question's position in the
                    // file, for example T9_3. saveResult builds the same key from g_quesList
                    // positions, and those match because this loop fills the list in file order.
                    g_quesList.add(question(questions.optJSONObject(q), bookmarks.has(testID + "_" + q)));
                }
            }
        }
        callBack.onDataLoad();
    }

    public static void loadVideosCategories(Context context, CallBackInterface callBack) {
        g_videosCatList.clear();
        JSONArray categories = data(context).optJSONArray("videoCategories");
        for (int i = 0; i < categories.length(); i++) {
            JSONObject v = categories.optJSONObject(i);
            g_videosCatList.add(new VideosCategoryModel(text(v, "videosDocID"), v.optInt("noOfVideosFiltersFilter"),
                    v.optInt("noOfVideosFilter"), text(v, "videosCatName"), v.optInt("noOfVideos"),
                    text(v, "videosImage"), text(v, "videosFilter1"), text(v, "videosFilter2"),
                    text(v, "videosFilter3"), text(v, "videosFilter4"), text(v, "videoCatFilter")));
        }
        callBack.onDataLoad();
    }

    public static void loadPDFList(Context context, CallBackInterface callBack) {
        g_pdfList.clear();
        JSONArray pdfs = data(context).optJSONArray("pdfs");
        for (int i = 0; i < pdfs.length(); i++) {
            JSONObject p = pdfs.optJSONObject(i);
            g_pdfList.add(new PDFTestModel(text(p, "PDFTestID"), text(p, "PDFName"), text(p, "PDFLink"),
                    text(p, "PDFName2")));
        }
        callBack.onDataLoad();
    }

    public static void loadBookmarks(Context context, CallBackInterface callBack) {
        g_bookmarksList.clear();
        JSONObject bookmarks = bookmarks(context);
        for (Iterator<String> keys = bookmarks.keys(); keys.hasNext(); ) {
            // Each stored value is a question object written by toJson, so it carries selectedAns.
            // The key itself is not kept in the list.
            g_bookmarksList.add(question(bookmarks.optJSONObject(keys.next()), true));
        }
        callBack.onDataLoad();
    }

    /**
     * Keeps score as the best score of the test at selected_test_index when it is higher, and
     * keeps the bookmarked questions of g_quesList with the answers given. A question no longer
     * bookmarked is dropped.
     */
    public static void saveResult(Context context, double score) {
        TestModel test = g_testList.get(selected_test_index);
        // Example: with a top score of 10, a new score of 8 leaves memory and storage unchanged,
        // while 12 updates both. When loadMyScores has run, an unplayed test sits at 0, so a
        // negative score is never stored.
        if (score > test.getTopScore()) {
            test.setTopScore(score);
            // apply() writes asynchronously, and the in-memory top score has already been raised
            // above.
            context.getSharedPreferences(SCORES, Context.MODE_PRIVATE).edit()
                    .putString(test.getTestID(), String.valueOf(score)).apply();
        }

        // Read afresh and edited in place, so bookmarks of other tests survive this save.
        JSONObject bookmarks = bookmarks(context);
        for (int i = 0; i < g_quesList.size(); i++) {
            // The same key form that loadQuestions checks, so bookmark flags carry over between
            // sessions.
            String key = test.getTestID() + "_" + i;
            if (g_quesList.get(i).isBookmarked()) {
                try {
                    bookmarks.put(key, toJson(g_quesList.get(i)));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            } else {
                bookmarks.remove(key);
            }
        }
        // The whole bookmark object is written back as one JSON string under the BOOKMARKS key.
        context.getSharedPreferences(BOOKMARKS, Context.MODE_PRIVATE).edit()
                .putString(BOOKMARKS, bookmarks.toString()).apply();
    }

    private static JSONObject selectedCategory(Context context) {
        // selected_cat_index must be a valid position in the file's categories, because
        // optJSONObject gives null otherwise.
        return data(context).optJSONArray("categories").optJSONObject(selected_cat_index);
    }

    private static JSONObject bookmarks(Context context) {
        // With nothing stored yet, the default "{}" parses to an empty object, so every lookup
        // misses.
        return parse(context.getSharedPreferences(BOOKMARKS, Context.MODE_PRIVATE).getString(BOOKMARKS, "{}"));
    }

    /**
     * The shipped data file never changes, so it is read and parsed once.
     */
    private static JSONObject data(Context context) {
        if (data != null) {
            return data;
        }
        try (InputStream in = context.getAssets().open("data.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, and the loop stops on any count that is
            // not positive.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            data = parse(out.toString("UTF-8"));
            return data;
        } catch (IOException e) {
            // A missing or unreadable asset is rethrown unchecked, so the load methods declare no
            // checked exception.
            throw new IllegalStateException("assets/data.json", e);
        }
    }

    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A missing key gives null, as a missing field of the data would.
     */
    private static String text(JSONObject o, String key) {
        // isNull is true both for a missing key and for a JSON null, so both give null, where
        // optString alone would give "". A numeric value is turned into text, so 42 becomes "42".
        return o.isNull(key) ? null : o.optString(key);
    }

    /**
     * Reads a question of the data file (not yet answered: selectedAns -1) or a kept bookmark,
     * which also holds the answer given.
     */
    private static QuestionModel question(JSONObject q, boolean bookmarked) {
        return new QuestionModel(text(q, "question"), text(q, "questionHindi"), text(q, "question2"),
                text(q, "solutions"), text(q, "solutions2"), text(q, "optionA"), text(q, "optionAHindi"),
                text(q, "optionB"), text(q, "optionBHindi"), text(q, "optionC"), text(q, "optionCHindi"),
                text(q, "optionD"), text(q, "optionDHindi"), q.optInt("correctAns"), 0,
                q.optInt("selectedAns", -1), bookmarked);
    }

    private static JSONObject toJson(QuestionModel q) {
        // LinkedHashMap keeps the keys in this order. Each key is one that question() reads back,
        // so a bookmark restores the same text, options and chosen answer.
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("question", q.getQuestion());
        m.put("questionHindi", q.getQuestionHindi());
        m.put("question2", q.getQuestion2());
        m.put("solutions", q.getSolutions());
        m.put("solutions2", q.getSolutions2());
        m.put("optionA", q.getOptionA());
        m.put("optionAHindi", q.getOptionAHindi());
        m.put("optionB", q.getOptionB());
        m.put("optionBHindi", q.getOptionBHindi());
        m.put("optionC", q.getOptionC());
        m.put("optionCHindi", q.getOptionCHindi());
        m.put("optionD", q.getOptionD());
        m.put("optionDHindi", q.getOptionDHindi());
        m.put("correctAns", q.getCorrectAns());
        m.put("selectedAns", q.getSelectedAns());
        return new JSONObject(m);
    }
}
