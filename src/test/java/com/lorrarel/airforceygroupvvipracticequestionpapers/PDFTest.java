/*
 * Opens the PDF list from the launcher and checks its numbering and button label. It then types a
 * search, which narrows the list to one row, and opens that row. Finally it checks the viewer's
 * title and the address its WebView loaded.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers;

import static com.lorrarel.airforceygroupvvipracticequestionpapers.Screens.launch;
import static com.lorrarel.airforceygroupvvipracticequestionpapers.Screens.next;
import static com.lorrarel.airforceygroupvvipracticequestionpapers.Screens.row;
import static com.lorrarel.airforceygroupvvipracticequestionpapers.Screens.settle;
import static com.lorrarel.airforceygroupvvipracticequestionpapers.Screens.tap;
import static com.lorrarel.airforceygroupvvipracticequestionpapers.Screens.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 7: the PDF list, its search, and the reader.
 */
@RunWith(RobolectricTestRunner.class)
public class PDFTest {

    @Test
    public void searchNarrowsTheListAndARowOpensItsPdf() {
        MainActivity main = launch();
        tap(main, R.id.main_pdfB);
        PDFListActivity pdfs = next(main, PDFListActivity.class);
        RecyclerView list = pdfs.findViewById(R.id.pdf_recycler_view);
        assertEquals(asList("1", "2", "3"), texts(list, R.id.testNo));
        assertEquals("Read PDF →", texts(list, R.id.start).get(2));

        ((EditText) pdfs.findViewById(R.id.pdf_search)).setText("REASONING");
        // Filtering publishes its results later, and settle waits for them and the relayout.
        settle();
        assertEquals(asList("Reasoning Practice SET 1"), texts(list, R.id.testName));
        // Numbers follow position in the filtered list, so the only match is numbered 1 again.
        assertEquals(asList("1"), texts(list, R.id.testNo));

        row(list, 0).performClick();
        PDFViewActivity viewer = next(pdfs, PDFViewActivity.class);
        assertEquals("Reasoning Practice SET 1", ((TextView) viewer.findViewById(R.id.pdf_name)).getText().toString());
        // The viewer loads the PDF's address directly in its WebView, and the shadow reports the
        // last address loaded.
        assertEquals("https://example.com/pdf/reasoning-set-1.pdf",
                shadowOf((WebView) viewer.findViewById(R.id.pdf_web)).getLastLoadedUrl());
    }
}
