/*
 * Gson target for the whole article message payload. text becomes the message's display string and
 * data carries the ArticleInfo; the payload's keys must match these field names.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class ArticleMessageWrapper {

    private String businessID;
    private ArticleInfo data;
    private String text;

    public String getBusinessID() {
        return businessID;
    }

    public ArticleInfo getData() {
        return data;
    }

    public String getText() {
        return text;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public void setData(ArticleInfo data) {
        this.data = data;
    }

    public void setText(String text) {
        this.text = text;
    }
}
