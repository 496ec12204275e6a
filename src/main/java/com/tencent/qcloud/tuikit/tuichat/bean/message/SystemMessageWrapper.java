/*
 * Gson target for a system message payload. SystemMessageBean copies text into its extra and reads
 * content from data; the payload's keys must match these field names.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class SystemMessageWrapper {

    private String businessID;
    private SystemMsgInfo data;
    private String text;

    public String getBusinessID() {
        return businessID;
    }

    public SystemMsgInfo getData() {
        return data;
    }

    public String getText() {
        return text;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public void setData(SystemMsgInfo data) {
        this.data = data;
    }

    public void setText(String text) {
        this.text = text;
    }
}
