/*
 * Describes one PDF entry with an id, a name, a link string and a second name, set in that order
 * by the constructor and then read or replaced one at a time. All four arguments are strings, so a
 * misordered call compiles silently. No value, the link included, is checked or parsed.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers.Models;

public class PDFTestModel {
    private String PDFTestID;
    private String PDFName;
    private String PDFLink;
    private String PDFName2;


    public PDFTestModel(String PDFTestID, String PDFName, String PDFLink,String PDFName2){
        this.PDFTestID= PDFTestID;
        this.PDFName= PDFName;
        this.PDFLink=PDFLink;
        this.PDFName2 = PDFName2;
    }
    public String getPDFTestID() {
        return PDFTestID;
    }

    public void setPDFTestID(String PDFTestID) {
        this.PDFTestID = PDFTestID;
    }

    public String getPDFName() {
        return PDFName;
    }

    public void setPDFName(String PDFName) {
        this.PDFName = PDFName;
    }
    public String getPDFLink() {
        return PDFLink;
    }

    public void setPDFLink(String PDFLink) {
        this.PDFLink = PDFLink;
    }
    public String getPDFName2() {
        return PDFName2;
    }

    public void setPDFName2(String PDFName2) {
        this.PDFName2 = PDFName2;

    }
}
