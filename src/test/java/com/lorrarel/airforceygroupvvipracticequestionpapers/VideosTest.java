/*
 * Shows the video categories grid on the launcher itself and checks that each tab fills it with
 * different category names. Names are read straight from the grid's adapter.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers;

import static com.lorrarel.airforceygroupvvipracticequestionpapers.Screens.launch;
import static com.lorrarel.airforceygroupvvipracticequestionpapers.Screens.settle;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.widget.GridView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 6: the video categories grid under its tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class VideosTest {

    @Test
    public void eachTabShowsItsCategories() {
        MainActivity main = launch();
        // The grid opens inside the launcher screen, not as a new activity.
        main.findViewById(R.id.main_videosB).performClick();
        settle();
        GridView grid = main.findViewById(R.id.PDFGridView);
        assertEquals(asList("Maths Concepts", "Reasoning Concepts"), names(grid));

        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Tab selection reaches the grid through posted work, so settle has to run before the grid
        // is read.
        settle();
        assertEquals(asList("Air Force Group Y", "Navy AA SSR"), names(grid));
    }

    private static List<String> names(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each cell is built from the adapter with no view to reuse, so every item counts,
            // including any that are not laid out on screen.
            TextView name = grid.getAdapter().getView(i, null, grid).findViewById(R.id.videos_cat_name);
            names.add(name.getText().toString());
        }
        return names;
    }
}
