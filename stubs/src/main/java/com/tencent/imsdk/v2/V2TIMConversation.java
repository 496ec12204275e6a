// Stands in for the Tencent IM SDK's V2TIMConversation: a conversation of the in-memory service, seen by the
// logged-in user.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    private final String groupID;
    private final String userID;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(String groupID, String userID, V2TIMMessage lastMessage) {
        this.groupID = groupID;
        this.userID = userID;
        this.lastMessage = lastMessage;
    }

    String getConversationID() {
        return groupID != null ? "group_" + groupID : "c2c_" + userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getUserID() {
        return userID;
    }

    public String getShowName() {
        return groupID != null ? new V2TIMGroupInfo(groupID).getGroupName() : userID;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    /** Receive option: 0, every message is received (nothing is muted here). */
    public int getRecvOpt() {
        return 0;
    }
}
