package com.lorrarel.airforceygroupvvipracticequestionpapers;

/**
 * Called by the DbQuery loads once their list is filled.
 */
public interface CallBackInterface {
    void onDataLoad();
}
