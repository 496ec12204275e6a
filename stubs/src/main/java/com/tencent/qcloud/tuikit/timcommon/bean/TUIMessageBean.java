// Stands in for TIMCommon's TUIMessageBean: a chat message as the chat pages show it, made from a V2TIMMessage.
package com.tencent.qcloud.tuikit.timcommon.bean;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class TUIMessageBean {
    private V2TIMMessage v2TIMMessage;
    private String extra;

    /** Takes the message and lets the subclass read its content. */
    public void setV2TIMMessage(V2TIMMessage message) {
        v2TIMMessage = message;
        onProcessMessage(message);
    }

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    public abstract String onGetDisplayString();

    public String onGetPinnedDisplayString() {
        return onGetDisplayString();
    }

    /** The quote shown when a reply quotes this message; null for the default one. */
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return null;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public boolean isSelf() {
        return v2TIMMessage != null && v2TIMMessage.isSelf();
    }

    public boolean isGroup() {
        return !TextUtils.isEmpty(getGroupId());
    }

    public String getGroupId() {
        return v2TIMMessage == null ? null : v2TIMMessage.getGroupID();
    }

    public String getUserId() {
        return v2TIMMessage == null ? null : v2TIMMessage.getUserID();
    }
}
