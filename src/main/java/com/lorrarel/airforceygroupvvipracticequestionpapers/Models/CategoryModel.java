/*
 * Holds one category's identity, display strings, three counts, four filter strings and two
 * language strings as a mutable record with no behaviour of its own. The constructor fills every
 * field in one call. After that, each getter returns one field and each setter replaces one field,
 * with no checks or derived values. Nothing is validated, so nulls, empty strings and negative
 * counts pass through unchanged. A setter call changes what every holder of the same instance
 * sees.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers.Models;

public class CategoryModel {

    private String docID;
    private String name;
    private String catImage;
    private int noOfFiltersFilter;
    private int noOfTestFilter;
    private int noOfTest;
    private String catInstruction;
    private String testFilter1;
    private String testFilter2;
    private String testFilter3;
    private String testFilter4;
    private String lang1;
    private String lang2;

    /**
     * Arguments are taken in a different order from the field declarations: the three int counts
     * come right after name, and catInstruction comes before catImage. Because the three counts
     * share a type, as do those two strings, a call that swaps them still compiles. For example,
     * (id, name, 2, 5, 10, ...) stores 2 as noOfFiltersFilter, 5 as noOfTestFilter and 10 as
     * noOfTest.
     */
    public CategoryModel(String docID, String name, int noOfFiltersFilter, int noOfTestFilter, int noOfTest,
                         String catInstruction, String catImage, String testFilter1, String testFilter2 ,String testFilter3
                         ,String testFilter4, String lang1, String lang2)
    {
        this.docID = docID;
        this.name = name;
        this.noOfFiltersFilter = noOfFiltersFilter;
        this.noOfTestFilter = noOfTestFilter;
        this.noOfTest = noOfTest;
        this.catInstruction = catInstruction;
        this.catImage = catImage;
        this.testFilter1 = testFilter1;
        this.testFilter2 = testFilter2;
        this.testFilter3 = testFilter3;
        this.testFilter4 = testFilter4;
        this.lang1 = lang1;
        this.lang2 = lang2;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The accessor names here start with a lowercase c, as getcatImage and setcatImage, so callers
     * must use that exact spelling.
     */
    public String getcatImage()
    {
        return catImage;
    }

    public void setcatImage(String catImage) {
        this.catImage = catImage;
    }

    public int getNoOfFiltersFilter()
    {
        return noOfFiltersFilter;
    }

    public void setNoOfFiltersFilter(int noOfFiltersFilter) {
        this.noOfFiltersFilter = noOfFiltersFilter;
    }

    public int getNoOfTestFilter()
    {
        return noOfTestFilter;
    }

    public void setNoOfTestFilter(int noOfTestFilter)
    {
        this.noOfTestFilter= noOfTestFilter;
    }

    public int getNoOfTest()
    {
        return noOfTest;
    }

    public void setNoOfTest(int noOfTest)
    {
        this.noOfTest= noOfTest;
    }

    public String getDocID()
    {
        return docID;
    }

    public void setDocID(String docID )
    {
        this.docID= docID;
    }

    /**
     * Read through getCatInsruction, spelled as it stands, while the matching setter is
     * setCatInstruction.
     */
    public String getCatInsruction()
    {
        return catInstruction;
    }

    public void setCatInstruction(String catInstruction )
    {
        this.catInstruction= catInstruction;
    }

    public String getTestFilter1()
    {
        return testFilter1;
    }

    public void setTestFilter1(String testFilter1 )
    {
        this.testFilter1= testFilter1;
    }

    public String getTestFilter2()
    {
        return testFilter2;
    }

    public void setTestFilter2(String testFilter2 )
    {
        this.testFilter2= testFilter2;
    }

    public String getTestFilter3()
    {
        return testFilter3;
    }

    public void setTestFilter3(String testFilter3 )
    {
        this.testFilter3= testFilter3;
    }

    public String getTestFilter4()
    {
        return testFilter4;
    }

    public void setTestFilter4(String testFilter4 )
    {
        this.testFilter4= testFilter4;
    }


    public String getLang1()
    {
        return lang1;
    }

    public void setLang1(String lang1)
    {
        this.lang1= lang1;
    }

    public String getLang2()
    {
        return lang2;
    }

    public void setLang2(String lang2)
    {
        this.lang2= lang2;
    }
}
