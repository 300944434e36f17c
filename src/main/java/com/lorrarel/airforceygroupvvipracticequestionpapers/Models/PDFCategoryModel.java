/*
 * Holds one PDF category: its id, name and image string, three counts, four filter strings and a
 * category filter string. One constructor sets them all, and afterwards each is read or replaced
 * singly. No method computes or checks anything, so counts may be negative and strings null. A
 * change made through a setter is visible to every reference to the same instance.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers.Models;

public class PDFCategoryModel {
    private String PDFDocID;
    private String PDFCatName;
    private int noOfPDFFiltersFilter;
    private int noOfPDFFilter;

    private String PDFImage;
    private int noOfPDF;
    private String pdfFilter1;
    private String pdfFilter2;
    private String pdfFilter3;
    private String pdfFilter4;
    private String pdfCatFilter;



    /**
     * Parameter order differs from field order: the two filter counts come straight after the id
     * and before the name, and noOfPDF follows the name. Passing (id, 2, 5, name, 10, ...) stores
     * 2 as noOfPDFFiltersFilter, 5 as noOfPDFFilter and 10 as noOfPDF. Swapping the adjacent ints
     * still compiles.
     */
    public PDFCategoryModel(String PDFDocID,int noOfPDFFiltersFilter, int noOfPDFFilter , String PDFCatName,int noOfPDF,
                            String PDFImage,
                            String pdfFilter1, String pdfFilter2, String pdfFilter3, String pdfFilter4,
                            String pdfCatFilter)
    {
        this.PDFDocID = PDFDocID;
        this.PDFCatName = PDFCatName;
        this.noOfPDFFiltersFilter = noOfPDFFiltersFilter;
        this.noOfPDFFilter = noOfPDFFilter ;
        this.PDFImage=PDFImage;
        this.noOfPDF = noOfPDF;
        this.pdfFilter1 = pdfFilter1;
        this.pdfFilter2 = pdfFilter2;
        this.pdfFilter3 = pdfFilter3;
        this.pdfFilter4= pdfFilter4;
        this.pdfCatFilter = pdfCatFilter;

    }

    public String getPDFDocID() {
        return PDFDocID;
    }

    public void setPDFDocID(String PDFDocID) {
        this.PDFDocID = PDFDocID;
    }

    public String getPDFCatName() {
        return PDFCatName;
    }

    public void setPDFCatName(String PDFCatName) {
        this.PDFCatName = PDFCatName;
    }


    public String getPDFImage() {
        return PDFImage;
    }

    public void setPDFImage(String PDFImage) {
        this.PDFImage = PDFImage;
    }

    public int getNoOfPDFFiltersFilter() {
        return noOfPDFFiltersFilter;
    }

    public void setNoOfPDFFiltersFilter(int noOfPDFFiltersFilter) {
        this.noOfPDFFiltersFilter = noOfPDFFiltersFilter;
    }
    public int getNoOfPDFFilter() {
        return noOfPDFFilter;
    }

    public void setNoOfPDFFilter(int noOfPDFFilter) {
        this.noOfPDFFilter = noOfPDFFilter;
    }
    public int getNoOfPDF() {
        return noOfPDF;
    }


    public void setNoOfPDF(int noOfPDF) {
        this.noOfPDF = noOfPDF;
    }

    public String getPdfFilter1(){
        return pdfFilter1;
    }

    public void setPdfFilter1(String pdfFilter1) {
        this.pdfFilter1 = pdfFilter1;
    }

    public String getPdfFilter2(){
        return pdfFilter2;
    }

    public void setPdfFilter2(String pdfFilter2) {
        this.pdfFilter2 = pdfFilter2;
    }

    public String getPdfFilter3(){
        return pdfFilter3;
    }

    public void setPdfFilter3(String pdfFilter3) {
        this.pdfFilter3 = pdfFilter3;
    }

    public String getPdfFilter4(){
        return pdfFilter4;
    }

    public void setPdfFilter4(String pdfFilter4) {
        this.pdfFilter4 = pdfFilter4;
    }

    /**
     * The accessor pair uses the PDFCatFilter spelling while the field is pdfCatFilter, so search
     * for both forms when renaming.
     */
    public String getPDFCatFilter(){
        return pdfCatFilter;
    }

    public void setPDFCatFilter(String pdfCatFilter) {
        this.pdfCatFilter = pdfCatFilter;
    }

}
