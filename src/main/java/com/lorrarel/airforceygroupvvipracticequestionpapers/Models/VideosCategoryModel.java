/*
 * Holds one video category record as eleven values, all set together by the constructor, with a
 * getter and a setter for each value. Nothing is checked or derived here: strings may be null, and
 * the three int counts accept any value, negatives included. Each setter overwrites its field at
 * any time after construction, so whoever holds the object sees the change.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers.Models;

public class VideosCategoryModel {
    private String VideosDocID;
    private String VideosCatName;
    private int noOfVideosFiltersFilter;
    private int noOfVideosFilter;
    private String VideosImage;
    private int noOfVideos;
    /**
     * The four filter strings are separate fields, not a collection, so a fifth filter needs a new
     * field, a constructor parameter and another getter and setter pair.
     */
    private String videosFilter1;
    private String videosFilter2;
    private String videosFilter3;
    private String videosFilter4;
    private String videoCatFilter;

    /**
     * The parameter order differs from the field order: the two filter counts come second and
     * third, ahead of videosCatName, and noOfVideos comes before videosImage. Passing a String
     * into an int slot will not compile, but swapping videosFilter1 and videosFilter2 compiles and
     * silently mislabels the record.
     */
    public VideosCategoryModel(String videosDocID, int noOfVideosFiltersFilter, int noOfVideosFilter, String videosCatName, int noOfVideos, String videosImage, String videosFilter1, String videosFilter2, String videosFilter3, String videosFilter4, String videoCatFilter) {
        // Assigning without this works only because each capitalised field name differs from its
        // parameter in case; renaming such a field to start lower-case would make the line assign
        // the parameter to itself, leaving the field null.
        VideosDocID = videosDocID;
        VideosCatName = videosCatName;
        this.noOfVideosFiltersFilter = noOfVideosFiltersFilter;
        this.noOfVideosFilter = noOfVideosFilter;
        VideosImage = videosImage;
        this.noOfVideos = noOfVideos;
        this.videosFilter1 = videosFilter1;
        this.videosFilter2 = videosFilter2;
        this.videosFilter3 = videosFilter3;
        this.videosFilter4 = videosFilter4;
        this.videoCatFilter = videoCatFilter;
    }

    public String getVideosDocID() {
        return VideosDocID;
    }

    public void setVideosDocID(String videosDocID) {
        VideosDocID = videosDocID;
    }

    public String getVideosCatName() {
        return VideosCatName;
    }

    public void setVideosCatName(String videosCatName) {
        VideosCatName = videosCatName;
    }

    public String getVideosImage() {
        return VideosImage;
    }

    public void setVideosImage(String videosImage) {
        VideosImage = videosImage;
    }

    public int getNoOfVideosFiltersFilter() {
        return noOfVideosFiltersFilter;
    }

    public void setNoOfVideosFiltersFilter(int noOfVideosFiltersFilter) {
        this.noOfVideosFiltersFilter = noOfVideosFiltersFilter;
    }

    public int getNoOfVideosFilter() {
        return noOfVideosFilter;
    }

    public void setNoOfVideosFilter(int noOfVideosFilter) {
        this.noOfVideosFilter = noOfVideosFilter;
    }

    public int getNoOfVideos() {
        return noOfVideos;
    }

    public void setNoOfVideos(int noOfVideos) {
        this.noOfVideos = noOfVideos;
    }

    public String getVideosFilter1() {
        return videosFilter1;
    }

    public void setVideosFilter1(String videosFilter1) {
        this.videosFilter1 = videosFilter1;
    }

    public String getVideosFilter2() {
        return videosFilter2;
    }

    public void setVideosFilter2(String videosFilter2) {
        this.videosFilter2 = videosFilter2;
    }

    public String getVideosFilter3() {
        return videosFilter3;
    }

    public void setVideosFilter3(String videosFilter3) {
        this.videosFilter3 = videosFilter3;
    }

    public String getVideosFilter4() {
        return videosFilter4;
    }

    public void setVideosFilter4(String videosFilter4) {
        this.videosFilter4 = videosFilter4;
    }

    public String getVideoCatFilter() {
        return videoCatFilter;
    }

    public void setVideoCatFilter(String videoCatFilter) {
        this.videoCatFilter = videoCatFilter;
    }
}
