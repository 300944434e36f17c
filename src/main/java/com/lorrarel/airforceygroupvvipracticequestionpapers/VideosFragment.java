/*
 * Shows video categories in a grid under a scrollable row of exam tabs, where each tab narrows the
 * grid to categories matching a fixed keyword. The adapter is built once over
 * DbQuery.g_videosCatList and refiltered in place whenever a tab is selected.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lorrarel.airforceygroupvvipracticequestionpapers.Adapters.VideosCategoryAdapter;

public class VideosFragment extends Fragment {

    TabLayout tabLayout;
    private GridView videosCatGrid;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_videos, container, false);
        videosCatGrid = view.findViewById(R.id.PDFGridView);
        tabLayout = view.findViewById(R.id.tab_layout);
        // Tab order matters: the switch below maps each position to its keyword, so inserting or
        // moving a tab requires changing the matching case.
        tabLayout.addTab(tabLayout.newTab().setText("Concept Class"));
        tabLayout.addTab(tabLayout.newTab().setText("Defence Exams"));
        tabLayout.addTab(tabLayout.newTab().setText("SSC"));
        tabLayout.addTab(tabLayout.newTab().setText("BSSC"));
        tabLayout.addTab(tabLayout.newTab().setText("Railway"));
        tabLayout.addTab(tabLayout.newTab().setText("UP"));
        tabLayout.addTab(tabLayout.newTab().setText("DSSSB"));
        tabLayout.addTab(tabLayout.newTab().setText("DRDO"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        VideosCategoryAdapter adapter = new VideosCategoryAdapter(DbQuery.g_videosCatList);
        videosCatGrid.setAdapter(adapter);
        // The first tab's keyword is applied up front because the listener is registered after the
        // tabs are added, so it never fires for the initial selection.
        adapter.getFilter().filter("concept class");

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keywords differ from the tab labels: for example, the BSSC tab filters by
                // "bihar" and the UP tab by "utter pradesh". A position with no case leaves the
                // grid as it is.
                switch (tab.getPosition()){
                    case 0: adapter.getFilter().filter("concept class");
                break;
                    case 1: adapter.getFilter().filter("defence");
                break;
                    case 2: adapter.getFilter().filter("ssc");
                break;
                    case 3: adapter.getFilter().filter("bihar");
                break;
                    case 4: adapter.getFilter().filter("railway");
                break;
                    case 5: adapter.getFilter().filter("utter pradesh");
                break;
                    case 6: adapter.getFilter().filter("dsssb");
                break;
                    case 7: adapter.getFilter().filter("drdo");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });




        return view;
    }
}
