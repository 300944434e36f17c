package com.lorrarel.airforceygroupvvipracticequestionpapers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: goes through the app's screens as a user does.
 */
final class Screens {

    private Screens() {
    }

    /** Lets filters publish from their worker thread and the main looper run posts, layouts and scrolls. */
    static void settle() {
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Builds the screen that from started last, as the system would, after checking its type. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    static MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /** Taps the category at position on the launcher. */
    static TestsActivity openCategory(int position) {
        MainActivity main = launch();
        ListView categories = main.findViewById(R.id.cat_list);
        shadowOf(categories).performItemClick(position);
        return next(main, TestsActivity.class);
    }

    /** Taps the test at position in the tests list. */
    static StartTestActivity openTest(TestsActivity tests, int position) {
        row(tests.findViewById(R.id.test_recycler_view), position).performClick();
        return next(tests, StartTestActivity.class);
    }

    /** Starts Mock Test 1 (+2/-0.5) in the spinner's language at languagePosition. */
    static QuestionsActivity begin(TestsActivity tests, int languagePosition) {
        StartTestActivity start = openTest(tests, 0);
        ((Spinner) start.findViewById(R.id.lang_spinner)).setSelection(languagePosition);
        start.findViewById(R.id.start_test).performClick();
        return next(start, QuestionsActivity.class);
    }

    static void pick(QuestionsActivity questions, int position, int optionId) {
        row(questions.findViewById(R.id.questions_view), position).findViewById(optionId).performClick();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the view with id in each row shown. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
