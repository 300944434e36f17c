/*
 * Stores one notice category's id, name, notice count, image string and four filter strings,
 * filled in one constructor call and then read or replaced a field at a time. There is no logic
 * beyond plain assignment, so nothing limits noOfNotice to non-negative values and no string is
 * checked for null.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers.Models;

public class NoticeCategoryModel {
    /**
     * Fields start with an uppercase letter and most setter parameters with lowercase, so the two
     * are distinct names. In setNoticeImage the parameter has the field's exact name, and there
     * the this prefix is what sends the value to the field.
     */
    private String NoticeDocID;
    private String NoticeCatName;
    private int noOfNotice;

    private String NoticeImage;
    private String NoticeFilter1;
    private String NoticeFilter2;
    private String NoticeFilter3;
    private String NoticeFilter4;

    /**
     * Arguments follow the field order. The four filter strings sit side by side, so passing them
     * out of order compiles and only shows up later as the wrong filter read back.
     */
    public NoticeCategoryModel(String NoticeDocID, String NoticeCatName, int noOfNotice,
                               String NoticeImage, String NoticeFilter1, String NoticeFilter2, String NoticeFilter3, String NoticeFilter4){
        this.NoticeDocID=NoticeDocID;
        this.NoticeCatName=NoticeCatName;
        this.noOfNotice=noOfNotice;
        this.NoticeImage=NoticeImage;
        this.NoticeFilter1 = NoticeFilter1;
        this.NoticeFilter2 = NoticeFilter2;
        this.NoticeFilter3 = NoticeFilter3;
        this.NoticeFilter4 = NoticeFilter4;

    }

    public String getNoticeDocID() {
        return NoticeDocID;
    }

    public void setNoticeDocID(String noticeDocID) {
        this.NoticeDocID = noticeDocID;
    }

    public String getNoticeCatName() {
        return NoticeCatName;
    }

    public void setNoticeCatName(String noticeCatName) {
        this.NoticeCatName = noticeCatName;
    }

    public int getNoOfNotice() {
        return noOfNotice;
    }

    public void setNoOfNotice(int noOfNotice) {
        this.noOfNotice = noOfNotice;
    }


    public String getNoticeImage() {
        return NoticeImage;
    }

    public void setNoticeImage(String NoticeImage) {
        this.NoticeImage = NoticeImage;
    }

    public String getNoticeFilter1() {
        return NoticeFilter1;
    }

    public void setNoticeFilter1(String noticeFilter1) {
        this.NoticeFilter1 = noticeFilter1;
    }

    public String getNoticeFilter2() {
        return NoticeFilter2;
    }

    public void setNoticeFilter2(String noticeFilter2) {
        this.NoticeFilter2 = noticeFilter2;
    }

    public String getNoticeFilter3() {
        return NoticeFilter3;
    }

    public void setNoticeFilter3(String noticeFilter3) {
        this.NoticeFilter3 = noticeFilter3;
    }

    public String getNoticeFilter4() {
        return NoticeFilter4;
    }

    public void setNoticeFilter4(String noticeFilter4) {
        this.NoticeFilter4 = noticeFilter4;
    }
}
