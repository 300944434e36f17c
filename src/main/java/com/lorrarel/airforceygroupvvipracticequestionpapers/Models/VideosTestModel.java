/*
 * Holds six strings for one video entry: an ID, a name, a link, a filter name, and a PDF name and
 * link. They are passed to the constructor in that order and each is readable through a getter.
 * Values are stored exactly as given, with no null, link or format checks.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers.Models;

public class VideosTestModel {
    private String VideosTestID;
    private String VideosName;
    private String VideosLink;
    private String VideosFilterName;
    private String VideosPDFName;
    private String VideosPDFLink;

    /**
     * All six parameters are Strings, so a misordered call compiles silently; for example, passing
     * the link before the name makes getVideosName return the link.
     */
    public VideosTestModel(String videosTestID, String videosName, String videosLink, String videosFilterName, String videosPDFName, String videosPDFLink) {
        // These fields start with a capital letter, so the plain assignments reach the field
        // without this; a parameter renamed to match would assign to itself instead.
        VideosTestID = videosTestID;
        VideosName = videosName;
        VideosLink = videosLink;
        VideosFilterName = videosFilterName;
        VideosPDFName = videosPDFName;
        VideosPDFLink = videosPDFLink;
    }

    public String getVideosTestID() {
        return VideosTestID;
    }

    /**
     * This setter writes the same field that getVideosTestID returns, and no other method changes
     * it after construction.
     */
    public void setPDFTestID(String videosTestID) {
        VideosTestID = videosTestID;
    }

    public String getVideosName() {
        return VideosName;
    }

    public void setVideosName(String videosName) {
        VideosName = videosName;
    }

    public String getVideosLink() {
        return VideosLink;
    }

    public void setVideosLink(String videosLink) {
        VideosLink = videosLink;
    }

    public String getVideosFilterName() {
        return VideosFilterName;
    }

    public void setVideosFilterName(String videosFilterName) {
        VideosFilterName = videosFilterName;
    }

    public String getVideosPDFName() {
        return VideosPDFName;
    }

    public void setVideosPDFName(String videosPDFName) {
        VideosPDFName = videosPDFName;
    }

    public String getVideosPDFLink() {
        return VideosPDFLink;
    }

    public void setVideosPDFLink(String videosPDFLink) {
        VideosPDFLink = videosPDFLink;
    }
}
