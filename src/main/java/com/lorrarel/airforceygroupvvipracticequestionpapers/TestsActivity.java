/*
 * Lists the tests of the selected category vertically, under two horizontal filter rows that
 * narrow each other in a chain. Tapping an item in the outer row filters the test-filter row by
 * that text, and tapping a test-filter item filters the test list. onCreate starts three DbQuery
 * loads: test data followed by scores builds the test list, and two others build the filter rows.
 * Each adapter field stays null until its load callback runs. The loading dialog covers only the
 * test and score load.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.lorrarel.airforceygroupvvipracticequestionpapers.Adapters.FiltersFilterAdapter;
import com.lorrarel.airforceygroupvvipracticequestionpapers.Adapters.TestFilterAdapter;
import com.lorrarel.airforceygroupvvipracticequestionpapers.Adapters.TestListAdapter;

import java.util.Objects;

public class TestsActivity extends AppCompatActivity {

    private RecyclerView testView,filterView, filterView2;
    private Toolbar toolbar;
    private AdView mAdView;
    private Dialog loadingDialog;
    /**
     * Both listeners are created in onCreate before any load starts, since the filter adapters
     * receive them in their constructors.
     */
    ItemClickListener filterFilterClickListener, testFilterClickListener;
    private TestListAdapter adapter;
    private TestFilterAdapter filterAdapter;
    private FiltersFilterAdapter filtersFilterAdapter;




    ImageButton show, hide;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tests);


        filterView = findViewById(R.id.filter_recycler_view);
        filterView2 = findViewById(R.id.filters_filter_recycler_view);

        //Click listeners
        filterFilterClickListener = new ItemClickListener() {
            @Override
            public void onClick(String text) {

                // post queues the refresh on the row's message queue, so the outer row rebinds
                // after this click handler has returned.
                filterView2.post(new Runnable() {
                    @Override
                    public void run() {
                        filtersFilterAdapter.notifyDataSetChanged();
                    }
                });


                // Narrows the test-filter row to entries matching the tapped text and scrolls it
                // back to its first item.
                filterAdapter.getFilter().filter(text);
                filterView.smoothScrollToPosition(0);


            }
        };

        testFilterClickListener = new ItemClickListener() {
            @Override
            public void onClick(String text) {

                filterView.post(new Runnable() {
                    @Override
                    public void run() {
                        filterAdapter.notifyDataSetChanged();
                        testView.scrollToPosition(0);
                    }
                });
                // Narrows the test list to tests matching the tapped text; the posted block above
                // also scrolls the list to its top.
                adapter.getFilter().filter(text);
            }
        };



        //Filter view
        if (DbQuery.g_catList.get(DbQuery.selected_cat_index).getNoOfTestFilter() != 0) {


            // Both filter rows get a horizontal layout manager only when the category has test
            // filters. When the count is zero, neither row has a layout manager, so RecyclerView
            // lays out nothing even after its adapter is set.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            filterView.setLayoutManager(layoutManager);
        }


        //Filters filter view
        if (DbQuery.g_catList.get(DbQuery.selected_cat_index).getNoOfTestFilter() != 0) {


            LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
            layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
            filterView2.setLayoutManager(layoutManager2);
        }



        //ad
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);




        //Toolbar
        toolbar = findViewById(R.id.at_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(DbQuery.g_catList.get(DbQuery.selected_cat_index).getName());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        testView = findViewById(R.id.test_recycler_view);

        //Loading Dialog
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.loading_progressbar);
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setBackgroundDrawableResource(R.drawable.progress_background);
        loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        testView.setLayoutManager(layoutManager);


        loadingDialog.show();
        // Scores load only after test data arrives, and the test adapter is built only after both
        // finish. It starts filtered by the category's first test filter.
        DbQuery.loadTestData(this,new CallBackInterface() {
            @Override
            public void onDataLoad() {
                DbQuery.loadMyScores(TestsActivity.this, new CallBackInterface() {
                    @Override
                    public void onDataLoad() {
                        adapter = new TestListAdapter(DbQuery.g_testList);
                        testView.setAdapter(adapter);
                        adapter.getFilter().filter(DbQuery.g_catList.get(DbQuery.selected_cat_index).getTestFilter1());
                        loadingDialog.dismiss(); }
                });
            }
        });

        DbQuery.loadFiltersFilterData(this, new CallBackInterface() {
            @Override
            public void onDataLoad() {

                // Taps in this row go through filterFilterClickListener to filterAdapter, which
                // the test-filter load below creates.
                filtersFilterAdapter = new FiltersFilterAdapter(DbQuery.g_filterListFilter, filterFilterClickListener);
                filterView2.setAdapter(filtersFilterAdapter);


            }
        });


        DbQuery.loadTestFilterData(this, new CallBackInterface() {
            @Override
            public void onDataLoad() {

                filterAdapter = new TestFilterAdapter(DbQuery.g_testListFilter, testFilterClickListener);
                filterView.setAdapter(filterAdapter);

                //filtering of Test combo
                if (DbQuery.g_catList.get(DbQuery.selected_cat_index).getTestFilter2() != null && !Objects.equals( DbQuery.g_catList.get(DbQuery.selected_cat_index).getTestFilter2(), "")){
                    // The filter is applied only when the category defines a non-empty second
                    // filter; otherwise the row is left unfiltered.
                    filterAdapter.getFilter().filter(DbQuery.g_catList.get(DbQuery.selected_cat_index).getTestFilter2());
                }


            }
        });



    }

    @Override
    protected void onStart() {
        super.onStart();

        // Refreshes each adapter that exists whenever the screen becomes visible again. On the
        // first start the loads may not have finished yet, hence the null checks.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        if (filterAdapter != null) {
            filterAdapter.notifyDataSetChanged();
        }
        if (filtersFilterAdapter != null) {
            filtersFilterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if(item.getItemId() == android.R.id.home){
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
