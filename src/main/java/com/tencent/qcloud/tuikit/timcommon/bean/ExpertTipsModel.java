/*
 * Holds one tips article: eight string fields, a primitive purchase deadline and a list of
 * ExpertTipsMatchInfo entries, each with a getter and a setter. Nothing is checked or derived, and
 * values are stored and returned as given. getMatch_info returns the stored list itself, so
 * changes made through it reach this object.
 */
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.util.List;

public class ExpertTipsModel {

    private String article_id;
    /**
     * Primitive long, so an unset deadline reads as 0 rather than null, and callers cannot tell a
     * missing value from an explicit 0.
     */
    private long buy_end_time;
    private String hit_img;
    private String match_type;
    /**
     * Kept as text, like price_type below, so numeric use needs parsing and a plan for null or
     * malformed strings.
     */
    private String price;
    private String price_type;
    private String sport_id;
    private String title;
    private String uid;

    private List<ExpertTipsMatchInfo> match_info;

    public String getArticle_id() {
        return article_id;
    }

    public long getBuy_end_time() {
        return buy_end_time;
    }

    public String getHit_img() {
        return hit_img;
    }

    public String getMatch_type() {
        return match_type;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_type() {
        return price_type;
    }

    public String getSport_id() {
        return sport_id;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public List<ExpertTipsMatchInfo> getMatch_info() {
        return match_info;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setBuy_end_time(long buy_end_time) {
        this.buy_end_time = buy_end_time;
    }

    public void setHit_img(String hit_img) {
        this.hit_img = hit_img;
    }

    public void setMatch_type(String match_type) {
        this.match_type = match_type;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public void setSport_id(String sport_id) {
        this.sport_id = sport_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setMatch_info(List<ExpertTipsMatchInfo> match_info) {
        this.match_info = match_info;
    }


}
