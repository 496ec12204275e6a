// Stands in for the Tencent IM SDK's V2TIMManager. With no IM server to reach, it is a small in-memory message
// service inside the process: one logged-in user at a time, groups with their members (and the names the app's
// server lists them under, as the server that sets the groups up would give them), text messages kept as
// history and delivered to the registered listeners (the sender's own included, as the only client). Results come
// back on the main thread, as the SDK's do.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_ALREADY_GROUP_MEMBER = 10013;
    static final int ERR_GROUP_SHUTUP_DENY = 10017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    /** Group id to the ids of its members, in joining order. */
    final Map<String, Set<String>> groups = new LinkedHashMap<>();
    /** Group id to the group's name, as the app's server, which sets the groups up, names it (ServerGroups). */
    final Map<String, String> groupNames = new HashMap<>();
    /** Every message sent, and those the server put into the groups (ServerGroups), oldest first. */
    final List<V2TIMMessage> messages = new ArrayList<>();
    /** Group id to its owner's id, as the server tells it. */
    final Map<String, String> owners = new HashMap<>();
    /** Group id to the members its owner banned, as the server tells it. */
    final Map<String, Set<String>> banned = new HashMap<>();
    private boolean initialized;
    volatile String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMGroupManager getGroupManager() {
        return V2TIMGroupManager.INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        initialized = true;
        for (V2TIMSDKListener listener : sdkListeners) {
            post(() -> {
                listener.onConnecting();
                listener.onConnectSuccess();
            });
        }
        return true;
    }

    public void unInitSDK() {
        initialized = false;
        loginUser = null;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            post(() -> callback.onError(ERR_SDK_NOT_INITIALIZED, "sdk not initialized"));
        } else if (TextUtils.isEmpty(userID)) {
            post(() -> callback.onError(ERR_INVALID_PARAMETERS, "invalid userID"));
        } else {
            loginUser = userID;
            post(callback::onSuccess);
        }
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        post(callback::onSuccess);
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    /** Joins the group, making it on the first join. */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String user = loginUser;
        if (user == null) {
            post(() -> callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        if (TextUtils.isEmpty(groupID)) {
            post(() -> callback.onError(ERR_INVALID_PARAMETERS, "invalid groupID"));
            return;
        }
        boolean joined;
        synchronized (this) {
            Set<String> members = groups.get(groupID);
            if (members == null) {
                members = new LinkedHashSet<>();
                groups.put(groupID, members);
            }
            joined = members.add(user);
        }
        ServerGroups.readThen(groupID, () -> { });
        if (joined) {
            post(callback::onSuccess);
        } else {
            post(() -> callback.onError(ERR_ALREADY_GROUP_MEMBER, "already group member"));
        }
    }

    /** The group's name, or its id for a group the app's server doesn't name. */
    synchronized String groupName(String groupID) {
        String name = groupNames.get(groupID);
        return name != null ? name : groupID;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.add(listener);
    }

    synchronized boolean isMember(String groupID, String user) {
        Set<String> members = groups.get(groupID);
        return members != null && members.contains(user);
    }

    synchronized boolean isBanned(String groupID, String user) {
        Set<String> ids = banned.get(groupID);
        return ids != null && ids.contains(user);
    }

    /** Whether the user sees the message: a member of its group, or one side of the one-to-one chat. */
    boolean sees(String user, V2TIMMessage message) {
        if (message.groupID != null) {
            return isMember(message.groupID, user);
        }
        return user.equals(message.sender) || user.equals(message.userID);
    }
}
