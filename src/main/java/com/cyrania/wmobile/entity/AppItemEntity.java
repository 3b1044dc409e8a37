package com.cyrania.wmobile.entity;

import java.io.Serializable;

/**
 * 公告/资讯 item of the home list; opened in WebViewActivity.
 */
public class AppItemEntity implements Serializable {

    /**
     * There are no setters, so other code can only read these fields. Serializable lets the item
     * travel whole in an Intent extra.
     */
    private String title;
    private String imgurl;
    private String content;//html

    public String getTitle() {
        return title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getContent() {
        return content;
    }
}
