/*
 * Reads the chosen PDFTestModel through DbQuery.selected_pdf_index, shows its name, and loads its
 * link into a WebView with JavaScript on and zoom turned off.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorrarel.airforceygroupvvipracticequestionpapers.Models.PDFTestModel;

/**
 * Shows the PDF at DbQuery.selected_pdf_index of the (possibly filtered) DbQuery.g_pdfList.
 */
public class PDFViewActivity extends AppCompatActivity {

    private TextView pdfName;
    private WebView pdfWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);

        pdfName = findViewById(R.id.pdf_name);
        pdfWeb = findViewById(R.id.pdf_web);

        // The index is read against g_pdfList at launch, so it must have been set against that
        // same list contents.
        PDFTestModel pdf = DbQuery.g_pdfList.get(DbQuery.selected_pdf_index);
        pdfName.setText(pdf.getPDFName());

        pdfWeb.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps navigation inside this WebView instead of handing links to a
        // browser app.
        pdfWeb.setWebViewClient(new WebViewClient());
        pdfWeb.getSettings().setBuiltInZoomControls(false);
        pdfWeb.getSettings().setSupportZoom(false);
        pdfWeb.getSettings().setDisplayZoomControls(false);
        pdfWeb.loadUrl(pdf.getPDFLink());
    }
}
