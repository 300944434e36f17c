/*
 * Pairs a name string with a value string, both given to the constructor in name-then-value order
 * and each replaceable alone. Because both are strings, swapping them still compiles, and neither
 * the constructor nor the setters reject null or empty input.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers.Models;

public class PDFFiltersFilterModel {

    private String pdfFilterFilterName;
    private String pdfFilterFilterValue;


    public PDFFiltersFilterModel(String pdfFilterFilterName, String pdfFilterFilterValue)
    {
        this.pdfFilterFilterName = pdfFilterFilterName ;
        this.pdfFilterFilterValue = pdfFilterFilterValue;

    }

    public String getPDFFilterFilterName() {
        return pdfFilterFilterName;
    }

    public void setPDFFilterFilterName(String pdfFilterFilterName) {
        this.pdfFilterFilterName = pdfFilterFilterName;
    }

    public String getPDFFilterFilterValue() {
        return pdfFilterFilterValue;
    }

    public void setPDFFilterFilterValue(String pdfFilterFilterValue) {
        this.pdfFilterFilterValue = pdfFilterFilterValue;
    }
}
