/*
 * Holds a name string and a value string for one entry, set by the constructor and replaceable
 * through setters, with no null or format checks.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers.Models;

public class VideosFiltersFilterModel {
    private String videosFilterFilterName;
    private String videosFilterFilterValue;

    /**
     * Both parameters are Strings, so a call that reverses them compiles without error and stores
     * the name as the value.
     */
    public VideosFiltersFilterModel(String videosFilterFilterName, String videosFilterFilterValue) {
        this.videosFilterFilterName = videosFilterFilterName;
        this.videosFilterFilterValue = videosFilterFilterValue;
    }

    public String getVideosFilterFilterName() {
        return videosFilterFilterName;
    }

    public void setVideosFilterFilterName(String videosFilterFilterName) {
        this.videosFilterFilterName = videosFilterFilterName;
    }

    public String getVideosFilterFilterValue() {
        return videosFilterFilterValue;
    }

    public void setVideosFilterFilterValue(String videosFilterFilterValue) {
        this.videosFilterFilterValue = videosFilterFilterValue;
    }
}
