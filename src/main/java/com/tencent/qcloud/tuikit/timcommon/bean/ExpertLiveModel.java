/*
 * Holds one live entry as seven plain string fields, each with a getter and a setter and no
 * validation, so an unset field stays null. Every value, price and hot_value included, is kept as
 * text, so numeric comparison or sorting must parse it first and handle null or non-numeric input.
 */
package com.tencent.qcloud.tuikit.timcommon.bean;

public class ExpertLiveModel {

    private String cover;
    private String hot_value;
    private String live_id;
    private String price;
    /**
     * Independent of price; nothing here keeps the two strings consistent with each other.
     */
    private String price_type;
    private String title;
    private String uid;

    public String getCover() {
        return cover;
    }

    public String getHot_value() {
        return hot_value;
    }

    public String getLive_id() {
        return live_id;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_type() {
        return price_type;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setHot_value(String hot_value) {
        this.hot_value = hot_value;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
