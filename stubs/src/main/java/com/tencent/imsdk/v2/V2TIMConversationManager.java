// Stands in for the Tencent IM SDK's V2TIMConversationManager: the logged-in user's conversations, made from the
// messages of the in-memory service (V2TIMManager) that the user sees, newest first.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    public void addConversationListener(V2TIMConversationListener listener) {
        listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** The page of conversations from index nextSeq, at most count of them. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<List<V2TIMConversation>> callback) {
        String user = V2TIMManager.getInstance().loginUser;
        if (user == null) {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        List<V2TIMConversation> all = conversations(user);
        // Here nextSeq is a plain index into the list rebuilt from the stored messages on each
        // call, unlike the SDK, which hands back a V2TIMConversationResult carrying the next
        // sequence and whether the list is finished.
        int from = (int) Math.min(nextSeq, all.size());
        List<V2TIMConversation> page = new ArrayList<>(all.subList(from, Math.min(all.size(), from + count)));
        V2TIMManager.post(() -> callback.onSuccess(page));
    }

    static String peer(String user, V2TIMMessage message) {
        return user.equals(message.sender) ? message.userID : message.sender;
    }

    private static V2TIMConversation conversation(String user, V2TIMMessage message) {
        return new V2TIMConversation(message.groupID, message.groupID == null ? peer(user, message) : null, message);
    }

    private List<V2TIMConversation> conversations(String user) {
        V2TIMManager im = V2TIMManager.getInstance();
        Map<String, V2TIMConversation> byId = new LinkedHashMap<>();
        synchronized (im) {
            for (V2TIMMessage message : im.messages) {
                if (im.sees(user, message)) {
                    V2TIMConversation conversation = conversation(user, message);
                    byId.remove(conversation.getConversationID());
                    byId.put(conversation.getConversationID(), conversation);
                }
            }
        }
        List<V2TIMConversation> list = new ArrayList<>(byId.values());
        Collections.reverse(list);
        return list;
    }

    boolean has(String user, V2TIMMessage message) {
        String id = conversation(user, message).getConversationID();
        for (V2TIMConversation conversation : conversations(user)) {
            if (conversation.getConversationID().equals(id)) {
                return true;
            }
        }
        return false;
    }

    void notifyNew(String user, V2TIMMessage message) {
        List<V2TIMConversation> added = Collections.singletonList(conversation(user, message));
        for (V2TIMConversationListener listener : listeners) {
            V2TIMManager.post(() -> listener.onNewConversation(added));
        }
    }
}
