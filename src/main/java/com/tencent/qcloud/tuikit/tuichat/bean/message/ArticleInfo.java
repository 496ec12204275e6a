/*
 * Holds the nested data object of an article custom message. Gson fills it while parsing
 * ArticleMessageWrapper, matching JSON keys to these snake_case field names, so renaming a field
 * stops that key from being read. A key missing from the JSON leaves its String or List field null
 * and buy_end_time at 0. ArticleMessageBean.getArticleInfo returns a fresh instance in exactly
 * that state when no wrapper was parsed.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import java.util.List;

public class ArticleInfo {
    private String   article_id;
    private String   match_type;
    private String   avatar;
    private String   hit_img;
    /**
     * Because this is a long, a JSON number with a fraction or outside the long range fails the
     * whole parse, and ArticleMessageBean catches that failure.
     */
    private long     buy_end_time;
    private String   hit_high_text;
    private String   hit_rate_text;
    /**
     * The price is kept as text rather than as a number, so any formatting is left to whoever
     * displays it.
     */
    private String   price;
    private String   price_type;
    private String   nick_name;
    private String   tag_text;
    private String   title;
    private List<String>     tournament_tag;
    private String   uid;

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getBuy_end_time() {
        return buy_end_time;
    }

    public void setBuy_end_time(long buy_end_time) {
        this.buy_end_time = buy_end_time;
    }

    public String getHit_img() {
        return hit_img;
    }

    public void setHit_img(String hit_img) {
        this.hit_img = hit_img;
    }

    public String getHit_high_text() {
        return hit_high_text;
    }

    public void setHit_high_text(String hit_high_text) {
        this.hit_high_text = hit_high_text;
    }

    public String getHit_rate_text() {
        return hit_rate_text;
    }

    public void setHit_rate_text(String hit_rate_text) {
        this.hit_rate_text = hit_rate_text;
    }

    public String getMatch_type() {
        return match_type;
    }

    public void setMatch_type(String match_type) {
        this.match_type = match_type;
    }


    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getTag_text() {
        return tag_text;
    }

    public void setTag_text(String tag_text) {
        this.tag_text = tag_text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getTournament_tag() {
        // Returns the stored list itself, not a copy, so changes made through it alter this
        // object.
        return tournament_tag;
    }

    public void setTournament_tag(List<String> tournament_tag) {
        this.tournament_tag = tournament_tag;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


}
