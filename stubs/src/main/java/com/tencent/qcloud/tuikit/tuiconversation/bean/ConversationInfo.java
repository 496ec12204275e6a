// Stands in for TUIConversation's ConversationInfo: one row of the conversation list.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;

public class ConversationInfo {
    private final V2TIMConversation conversation;

    public ConversationInfo(V2TIMConversation conversation) {
        this.conversation = conversation;
    }

    /** The group's id, or the other user's for a one-to-one chat. */
    public String getId() {
        return isGroup() ? conversation.getGroupID() : conversation.getUserID();
    }

    /** TUIKit's conversation id: "group_" or "c2c_" before the id. */
    public String getConversationId() {
        return (isGroup() ? "group_" : "c2c_") + getId();
    }

    public boolean isGroup() {
        return conversation.getGroupID() != null;
    }

    public V2TIMConversation getConversation() {
        return conversation;
    }
}
