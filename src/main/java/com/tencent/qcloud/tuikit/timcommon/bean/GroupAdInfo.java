/*
 * Holds three strings, img_url, show_close and url, each with a getter and a setter. show_close is
 * text rather than a boolean, so readers must compare or parse the string themselves.
 */
package com.tencent.qcloud.tuikit.timcommon.bean;

public class GroupAdInfo {
    private String img_url;
    private String show_close;
    private String url;

    public String getImg_url() {
        return img_url;
    }

    public String getShow_close() {
        return show_close;
    }

    public String getUrl() {
        return url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setShow_close(String show_close) {
        this.show_close = show_close;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
