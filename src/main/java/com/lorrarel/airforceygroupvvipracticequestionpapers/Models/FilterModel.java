/*
 * Carries three strings for one test filter: a name, a value and a third field read through
 * getTestFilterGet. The constructor sets all three in that order, and each can then be read or
 * replaced on its own. No argument is checked, so null or empty values are stored as given.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers.Models;

public class FilterModel {

    private String testFilterName;
    private String testFilterValue;
    private String testFilterGet;


    public FilterModel(String testFilterName, String testFilterValue, String testFilterGet)
    {
        this.testFilterName = testFilterName ;
        this.testFilterValue = testFilterValue;
        this.testFilterGet = testFilterGet;
    }

    public String getTestFilterName() {
        return testFilterName;
    }

    public void setTestFilterName(String testFilterName) {
        this.testFilterName = testFilterName;
    }

    public String getTestFilterValue() {
        return testFilterValue;
    }

    public void setTestFilterValue(String testFilterValue) {
        this.testFilterValue = testFilterValue;
    }

    public String getTestFilterGet(){ return testFilterGet;}

    public void setTestFilterGet(String testFilterGet){ this.testFilterGet = testFilterGet;}
}
