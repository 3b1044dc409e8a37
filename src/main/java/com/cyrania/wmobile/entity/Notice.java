/*
 * Read-only holder of a notice: nothing in the class sets its fields, so an instance made with new
 * has null strings and a status of 0.
 */
package com.cyrania.wmobile.entity;

/**
 * 消息: a system notice.
 */
public class Notice {

    private String noticeId;
    private String title;
    private String intro;
    private String content;//html
    private String imgurls;
    private int status;//2 未读

    public String getNoticeId() {
        return noticeId;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getContent() {
        return content;
    }

    public String getImgurls() {
        return imgurls;
    }

    public int getStatus() {
        return status;
    }
}
