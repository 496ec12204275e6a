/*
 * Gson target for a live message payload. text is used as the display string and data is parsed
 * into LiveInfo; the field names double as JSON keys.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class LiveMessageWrapper {

    private String businessID;
    private LiveInfo data;
    private String text;

    public String getBusinessID() {
        return businessID;
    }

    public LiveInfo getData() {
        return data;
    }

    public String getText() {
        return text;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public void setData(LiveInfo data) {
        this.data = data;
    }

    public void setText(String text) {
        this.text = text;
    }
}
