// Stands in for TUIChat's ChatInfo: which chat a chat page shows.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class ChatInfo {
    public static final int TYPE_C2C = 1;
    public static final int TYPE_GROUP = 2;

    private String id;
    private int type = TYPE_C2C;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
