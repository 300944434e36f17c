/*
 * Lays g_quesList out horizontally behind a PagerSnapHelper and keeps the snapped position in
 * quesID, which the previous, next and bookmark buttons all act on. g_quesList must already hold
 * the selected test's questions, because setBookmarkText reads index 0 during onCreate. Bookmark
 * taps only flip flags on the shared QuestionModel objects. Submitting totals the score from each
 * question's selectedAns, passes it to DbQuery.saveResult, which also stores those flags, then
 * starts AnswersActivity and finishes this screen.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.lorrarel.airforceygroupvvipracticequestionpapers.Adapters.QuestionHindiAdapter;
import com.lorrarel.airforceygroupvvipracticequestionpapers.Adapters.QuestionsAdapter;
import com.lorrarel.airforceygroupvvipracticequestionpapers.Models.QuestionModel;
import com.lorrarel.airforceygroupvvipracticequestionpapers.Models.TestModel;

import java.util.Objects;

/**
 * Shows the questions of the selected test one per page in the language chosen on the start
 * screen. Submitting scores the answers, keeps the result through DbQuery and opens the answers.
 */
public class QuestionsActivity extends AppCompatActivity {

    private RecyclerView questionsView;
    private Button prevQuesB;
    private Button nextQuesB;
    private Button bookmarkB;
    private Button submitB;
    private String quesLang;

    /**
     * Adapter position of the question currently snapped into view. It starts at 0.
     */
    private int quesID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);

        questionsView = findViewById(R.id.questions_view);
        prevQuesB = findViewById(R.id.prev_quesB);
        nextQuesB = findViewById(R.id.next_quesB);
        bookmarkB = findViewById(R.id.qa_bookmarkB);
        submitB = findViewById(R.id.submitB);

        // The language travels in the Intent rather than in DbQuery, and it is passed on unchanged
        // as sendAnsLang on submit.
        quesLang = getIntent().getStringExtra("sendQuesLang");

        // Picked the way AnswersActivity picks with "sendAnsLang".
        if (Objects.equals(quesLang, DbQuery.g_catList.get(DbQuery.selected_cat_index).getLang1())) {
            questionsView.setAdapter(new QuestionsAdapter(DbQuery.g_quesList));
        } else {
            questionsView.setAdapter(new QuestionHindiAdapter(DbQuery.g_quesList));
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal orientation together with the snap helper makes each question a full page.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        questionsView.setLayoutManager(layoutManager);
        setSnapHelper();
        setClickListeners();
        setBookmarkText();
    }

    private void setSnapHelper() {
        // Snaps every drag or fling to exactly one item, so there is a single snap view to read
        // the position from.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(questionsView);
        questionsView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                View snapHelperView = snapHelper.findSnapView(recyclerView.getLayoutManager());
                // Runs on every scroll state change, so quesID follows swipes as well as button
                // scrolls, and the bookmark label is refreshed for the new page.
                quesID = recyclerView.getLayoutManager().getPosition(snapHelperView);
                setBookmarkText();
            }
        });
    }

    private void setClickListeners() {
        prevQuesB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At quesID 0 there is no earlier page, so the tap does nothing.
                if (quesID > 0) {
                    questionsView.smoothScrollToPosition(quesID - 1);
                }
            }
        });

        nextQuesB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound keeps the target inside the list: with 10 questions, next does nothing
                // at quesID 9.
                if (quesID < DbQuery.g_quesList.size() - 1) {
                    questionsView.smoothScrollToPosition(quesID + 1);
                }
            }
        });

        bookmarkB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set on the shared QuestionModel in g_quesList, and
                // DbQuery.saveResult writes it to storage on submit.
                QuestionModel question = DbQuery.g_quesList.get(quesID);
                question.setBookmarked(!question.isBookmarked());
                setBookmarkText();
            }
        });

        submitB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitTest();
            }
        });
    }

    private void setBookmarkText() {
        // Reflects the question at quesID, so it is called after every change of quesID or of that
        // question's flag.
        bookmarkB.setText(DbQuery.g_quesList.get(quesID).isBookmarked() ? "Bookmarked" : "Bookmark");
    }

    /**
     * A right answer gives +pos, a wrong one -neg and a skipped one (selectedAns -1) nothing.
     */
    private void submitTest() {
        // The same g_testList entry that saveResult compares and updates.
        TestModel test = DbQuery.g_testList.get(DbQuery.selected_test_index);
        double score = 0;
        for (QuestionModel question : DbQuery.g_quesList) {
            // Example: pos 1 and neg 0.25, with 10 questions of which 6 are right, 3 wrong and 1
            // skipped, give 6 - 0.75 = 5.25.
            if (question.getSelectedAns() != -1) {
                if (question.getSelectedAns() == question.getCorrectAns()) {
                    score += test.getPos();
                } else {
                    score -= test.getNeg();
                }
            }
        }
        // Saved before the next screen starts, so the stored best score and bookmarks already
        // include this attempt.
        DbQuery.saveResult(this, score);

        Intent intent = new Intent(QuestionsActivity.this, AnswersActivity.class);
        intent.putExtra("sendAnsLang", quesLang);
        startActivity(intent);
        // finish() removes this screen, so Back from the answers does not return to a submitted
        // test.
        finish();
    }
}
