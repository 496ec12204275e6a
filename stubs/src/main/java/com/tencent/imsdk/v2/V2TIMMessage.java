// Stands in for the Tencent IM SDK's V2TIMMessage: a message of the in-memory service: text, or a custom message or
// video the app's server put into a group (read by ServerGroups).
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;

    String msgID;
    String sender;
    String groupID;
    String userID;
    String nickName;
    long timestamp;
    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;
    private final V2TIMVideoElem videoElem;
    private boolean excludedFromContentModeration;

    V2TIMMessage(String text) {
        this(new V2TIMTextElem(text), null, null);
    }

    V2TIMMessage(V2TIMTextElem text, V2TIMCustomElem custom, V2TIMVideoElem video) {
        textElem = text;
        customElem = custom;
        videoElem = video;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    /** The name the server gave; the service keeps no profiles, so a user's own messages show the id. */
    public String getNickName() {
        return nickName != null ? nickName : sender;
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
        return customElem != null ? V2TIM_ELEM_TYPE_CUSTOM : videoElem != null ? V2TIM_ELEM_TYPE_VIDEO : V2TIM_ELEM_TYPE_TEXT;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMVideoElem getVideoElem() {
        return videoElem;
    }

    public boolean getExcludedFromContentModeration() {
        return excludedFromContentModeration;
    }

    public void setExcludedFromContentModeration(boolean excluded) {
        excludedFromContentModeration = excluded;
    }
}
