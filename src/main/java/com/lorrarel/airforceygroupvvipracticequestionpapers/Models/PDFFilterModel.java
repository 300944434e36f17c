/*
 * Carries a PDF filter's name, value and a third string read through getPDFFilterGet, all set by
 * the constructor in that order and each replaceable on its own. Accessors spell the prefix PDF in
 * capitals while the fields use pdf. No argument is checked, so nulls pass through.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers.Models;

public class PDFFilterModel {

    private String pdfFilterName;
    private String pdfFilterValue;
    private String pdfFilterGet;


    public PDFFilterModel(String pdfFilterName, String pdfFilterValue, String pdfFilterGet)
    {
        this.pdfFilterName = pdfFilterName ;
        this.pdfFilterValue = pdfFilterValue;
        this.pdfFilterGet = pdfFilterGet;

    }

    public String getPDFFilterName() {
        return pdfFilterName;
    }

    public void setPDFFilterName(String pdfFilterName) {
        this.pdfFilterName = pdfFilterName;
    }

    public String getPDFFilterValue() {
        return pdfFilterValue;
    }

    public void setPDFFilterValue(String pdfFilterValue) {
        this.pdfFilterValue = pdfFilterValue;
    }

    public String getPDFFilterGet(){return pdfFilterGet;}

    public void setPDFFilterGet(String pdfFilterGet ){this.pdfFilterGet=pdfFilterGet;}

}
