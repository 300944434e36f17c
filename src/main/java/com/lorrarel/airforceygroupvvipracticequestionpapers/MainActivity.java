/*
 * A category tap passes its choice on only through DbQuery.selected_cat_index, which is set before
 * TestsActivity starts. List positions equal g_catList positions because the names are added in
 * list order. The videos button loads DbQuery.g_videosCatList and then swaps a VideosFragment into
 * main_container, while the PDF and bookmarks buttons just start their activities.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorrarel.airforceygroupvvipracticequestionpapers.Models.CategoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: lists the test categories by name, and reaches the videos grid, the PDF list and
 * the bookmarks.
 */
public class MainActivity extends AppCompatActivity {

    private ListView catListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        catListView = findViewById(R.id.cat_list);

        // loadCategories calls back before it returns, so the adapter is in place by the end of
        // onCreate.
        DbQuery.loadCategories(this, new CallBackInterface() {
            @Override
            public void onDataLoad() {
                // Names are added in g_catList order, so a list position is also a g_catList index
                // and a category index of the data file.
                List<String> names = new ArrayList<>();
                for (CategoryModel category : DbQuery.g_catList) {
                    names.add(category.getName());
                }
                catListView.setAdapter(new ArrayAdapter<>(MainActivity.this, android.R.layout.simple_list_item_1, names));
            }
        });

        catListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // DbQuery's category-scoped loads read this index, so it is set before the next
                // screen starts.
                DbQuery.selected_cat_index = position;
                startActivity(new Intent(MainActivity.this, TestsActivity.class));
            }
        });

        // VideosFragment builds its adapter from g_videosCatList, so the list is loaded first.
        findViewById(R.id.main_videosB).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap reloads the list, clearing it first, so repeated taps never stack up
                // duplicate categories.
                DbQuery.loadVideosCategories(MainActivity.this, new CallBackInterface() {
                    @Override
                    public void onDataLoad() {
                        // addToBackStack(null) lets Back pop the fragment instead of leaving the
                        // activity.
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.main_container, new VideosFragment())
                                .addToBackStack(null)
                                .commit();
                    }
                });
            }
        });

        findViewById(R.id.main_pdfB).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, PDFListActivity.class));
            }
        });

        findViewById(R.id.main_bookmarksB).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, BookmarksActivity.class));
            }
        });
    }
}
