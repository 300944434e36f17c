/*
 * Shows the bookmarks through BookMarksAdapter once DbQuery.loadBookmarks has rebuilt
 * g_bookmarksList from SharedPreferences.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrarel.airforceygroupvvipracticequestionpapers.Adapters.BookMarksAdapter;

/**
 * Lists the bookmarked questions kept on the device, with the answers given.
 */
public class BookmarksActivity extends AppCompatActivity {

    private RecyclerView bookmarksView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmarks);

        bookmarksView = findViewById(R.id.bookmarks_recycler_view);
        bookmarksView.setLayoutManager(new LinearLayoutManager(this));

        // loadBookmarks calls back before it returns, so the adapter is set before onCreate ends.
        // Each bookmark comes back flagged as bookmarked, with its kept selectedAns.
        DbQuery.loadBookmarks(this, new CallBackInterface() {
            @Override
            public void onDataLoad() {
                bookmarksView.setAdapter(new BookMarksAdapter(DbQuery.g_bookmarksList));
            }
        });
    }
}
