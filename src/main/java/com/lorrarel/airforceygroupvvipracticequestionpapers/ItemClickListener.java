package com.lorrarel.airforceygroupvvipracticequestionpapers;

/**
 * Receives the filter value of a tapped chip.
 */
public interface ItemClickListener {
    void onClick(String text);
}
