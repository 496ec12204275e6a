/*
 * Holds share settings: an entry icon, a share image URL, a share URL and an int show_entry, each
 * with a plain getter and setter. show_entry is a primitive int, so it reads 0 when never set, and
 * the strings stay null until assigned.
 */
package com.tencent.qcloud.tuikit.timcommon.bean;

public class GroupShareConfigInfo {

    private String entry_icon;
    private String share_img_url;
    private String share_url;
    private int show_entry;

    public String getEntry_icon() {
        return entry_icon;
    }

    public String getShare_img_url() {
        return share_img_url;
    }

    public String getShare_url() {
        return share_url;
    }

    public int getShow_entry() {
        return show_entry;
    }

    public void setEntry_icon(String entry_icon) {
        this.entry_icon = entry_icon;
    }

    public void setShare_img_url(String share_img_url) {
        this.share_img_url = share_img_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setShow_entry(int show_entry) {
        this.show_entry = show_entry;
    }
}
