/*
 * Pairs a name string with a value string as two mutable fields, both given to the constructor in
 * name-then-value order and each changed alone through its setter. Since both arguments are
 * strings, swapping them compiles and silently stores the value as the name.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers.Models;

public class FiltersFilterModel {

    private String filterFilterName;
    private String filterFilterValue;


    public FiltersFilterModel(String filterFilterName, String filterFilterValue)
    {
        this.filterFilterName = filterFilterName ;
        this.filterFilterValue = filterFilterValue;

    }

    public String getFilterFilterName() {
        return filterFilterName;
    }

    public void setFilterFilterName(String filterFilterName) {
        this.filterFilterName = filterFilterName;
    }

    public String getFilterFilterValue() {
        return filterFilterValue;
    }

    public void setFilterFilterValue(String filterFilterValue) {
        this.filterFilterValue = filterFilterValue;
    }
}
