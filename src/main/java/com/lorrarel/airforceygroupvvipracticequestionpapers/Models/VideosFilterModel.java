/*
 * Holds three strings for one video filter entry. The constructor sets them in name, value, get
 * order, and each can later be replaced through its own setter, with no null or format checks.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers.Models;

public class VideosFilterModel {
    private String videosFilterName;
    private String videosFilterValue;
    private String videosFilterGet;

    /**
     * All three parameters are Strings, so a call that swaps their order still compiles; callers
     * must pass name, then value, then get.
     */
    public VideosFilterModel(String videosFilterName, String videosFilterValue, String videosFilterGet) {
        this.videosFilterName = videosFilterName;
        this.videosFilterValue = videosFilterValue;
        this.videosFilterGet = videosFilterGet;
    }

    public String getVideosFilterName() {
        return videosFilterName;
    }

    public void setVideosFilterName(String videosFilterName) {
        this.videosFilterName = videosFilterName;
    }

    public String getVideosFilterValue() {
        return videosFilterValue;
    }

    public void setVideosFilterValue(String videosFilterValue) {
        this.videosFilterValue = videosFilterValue;
    }

    public String getVideosFilterGet() {
        return videosFilterGet;
    }

    public void setVideosFilterGet(String videosFilterGet) {
        this.videosFilterGet = videosFilterGet;
    }
}
