// Stands in for TUIChat's GroupChatInfo.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class GroupChatInfo extends ChatInfo {
    public GroupChatInfo() {
        setType(TYPE_GROUP);
    }
}
