// Stands in for the Tencent IM SDK's V2TIMMessageManager: creates text messages, sends them through the in-memory
// service (V2TIMManager), which keeps them as history and hands them to the registered listeners, as it does with
// what the app's server puts into a group (ServerGroups).
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(text);
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
        ServerGroups.follow(this);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    /** Sends to the group when groupID is given, else to the user receiver; offlinePushInfo is not used. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, Object offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        // priority and onlineUserOnly go unused, and the callback's onProgress is never called,
        // while the Tencent SDK honours both flags and reports upload progress.
        V2TIMManager im = V2TIMManager.getInstance();
        String user = im.loginUser;
        boolean group = !TextUtils.isEmpty(groupID);
        if (user == null) {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return null;
        }
        if (!group && TextUtils.isEmpty(receiver)) {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no receiver"));
            return null;
        }
        if (group && !im.isMember(groupID, user)) {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_NOT_GROUP_MEMBER, "not a group member"));
            return null;
        }
        if (group && im.isBanned(groupID, user)) {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_GROUP_SHUTUP_DENY, "你已被禁言"));
            return null;
        }
        message.msgID = UUID.randomUUID().toString();
        message.sender = user;
        message.groupID = group ? groupID : null;
        message.userID = group ? null : receiver;
        message.timestamp = System.currentTimeMillis() / 1000;
        boolean newConversation = !V2TIMConversationManager.INSTANCE.has(user, message);
        synchronized (im) {
            im.messages.add(message);
        }
        V2TIMManager.post(() -> callback.onSuccess(message));
        // The Tencent SDK does not raise onRecvNewMessage on the device that sent a message, but
        // this stub also hands the sent message to every registered listener.
        deliver(message);
        if (group) {
            V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo(user);
            String text = message.getTextElem().getText();
            for (V2TIMSimpleMsgListener listener : im.simpleMsgListeners) {
                V2TIMManager.post(() -> listener.onRecvGroupTextMessage(message.msgID, groupID, sender, text));
            }
        }
        if (newConversation) {
            V2TIMConversationManager.INSTANCE.notifyNew(user, message);
        }
        return message.msgID;
    }

    void deliver(V2TIMMessage message) {
        for (V2TIMAdvancedMsgListener listener : listeners) {
            V2TIMManager.post(() -> listener.onRecvNewMessage(message));
        }
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        ServerGroups.readThen(groupID, () -> history(groupID, null, count, lastMsg, callback));
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(null, userID, count, lastMsg, callback);
    }

    /** Newest first, up to count, older than lastMsg when one is given. */
    private void history(String groupID, String peer, int count, V2TIMMessage lastMsg,
                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        String user = im.loginUser;
        if (user == null) {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        // Only messages held in memory are searched, while the Tencent SDK also fetches roaming
        // history from its server.
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (im) {
            int end = lastMsg == null ? im.messages.size() : im.messages.indexOf(lastMsg);
            for (int i = end - 1; i >= 0 && result.size() < count; i--) {
                V2TIMMessage m = im.messages.get(i);
                boolean match = groupID != null ? groupID.equals(m.groupID)
                        : m.groupID == null && TextUtils.equals(peer, V2TIMConversationManager.peer(user, m));
                if (match && im.sees(user, m)) {
                    result.add(m);
                }
            }
        }
        V2TIMManager.post(() -> callback.onSuccess(result));
    }
}
