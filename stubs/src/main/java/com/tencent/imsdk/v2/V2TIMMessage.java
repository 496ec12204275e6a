// Stands in for the Tencent IM SDK's V2TIMMessage: a message of the in-memory service (text only; custom and image
// messages come from servers it doesn't have).
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;

    String msgID;
    String sender;
    String groupID;
    String userID;
    long timestamp;
    private final V2TIMTextElem textElem;
    private boolean excludedFromContentModeration;

    V2TIMMessage(String text) {
        textElem = new V2TIMTextElem(text);
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    /** No profiles are kept, so the sender's id is its nickname. */
    public String getNickName() {
        return sender;
    }

    public String getFaceUrl() {
        return "";
    }

    public String getGroupID() {
        return groupID;
    }

    /** For a one-to-one message, the receiver's id. */
    public String getUserID() {
        return userID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().loginUser);
    }

    public int getElemType() {
        return V2TIM_ELEM_TYPE_TEXT;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return null;
    }

    public boolean getExcludedFromContentModeration() {
        return excludedFromContentModeration;
    }

    public void setExcludedFromContentModeration(boolean excluded) {
        excludedFromContentModeration = excluded;
    }
}
