/*
 * Holds the nested data object of a live custom message. Gson fills it through LiveMessageWrapper,
 * using these snake_case field names as JSON keys. Absent keys leave the String fields null and
 * start_time at 0, and LiveMessageBean.getLiveInfo returns a new instance in that state when
 * nothing was parsed.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class LiveInfo {
    private String   live_id;
    private String   avatar;
    private String   cover_url;
    private String   nick_name;
    /**
     * This is read from a JSON number, and a value Gson cannot fit in a long makes the whole
     * message parse fail.
     */
    private long     start_time;
    private String   status;
    private String   title;
    private String   uid;

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
