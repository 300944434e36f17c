/*
 * Loads DbQuery.g_pdfList, shows it through PDFListAdapter and passes every edit of the search
 * field to the adapter's filter. The load calls back synchronously, so the adapter exists before
 * any text change can reach onTextChanged.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrarel.airforceygroupvvipracticequestionpapers.Adapters.PDFListAdapter;

/**
 * Lists the PDFs of DbQuery.g_pdfList. The search field filters that list through the adapter.
 */
public class PDFListActivity extends AppCompatActivity {

    private RecyclerView pdfView;
    private EditText searchText;
    private PDFListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_list);

        pdfView = findViewById(R.id.pdf_recycler_view);
        searchText = findViewById(R.id.pdf_search);
        pdfView.setLayoutManager(new LinearLayoutManager(this));

        // loadPDFList clears g_pdfList and refills it from the data file, so each opening of this
        // screen starts from the full list.
        DbQuery.loadPDFList(this, new CallBackInterface() {
            @Override
            public void onDataLoad() {
                adapter = new PDFListAdapter(DbQuery.g_pdfList);
                pdfView.setAdapter(adapter);
            }
        });

        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Receives the whole current text, including an empty field. Android's Filter does
                // the work on a background thread and drops a pending request when a newer one
                // arrives.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
