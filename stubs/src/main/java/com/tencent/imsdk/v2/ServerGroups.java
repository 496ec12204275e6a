// Part of the Tencent IM stand-in (see V2TIMManager): what the app's server puts into a group (its custom messages
// and videos), the group's owner and name, kept as the group's history on the server stand-in at `app.server.url` and read
// from there over HTTP, with the members the owner banned. From the first message listener on (the main screen sets
// one at login, a chat page another) the logged-in user's joined groups are read again every two seconds for as long
// as the process runs, so what the server adds reaches the listeners. Without `app.server.url` the groups hold only
// what the service itself sends.
package com.tencent.imsdk.v2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class ServerGroups {
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "im-server-groups");
        t.setDaemon(true);
        return t;
    });
    private static boolean following;

    /** Reads the group's history from the server, then runs then (on the reading thread). */
    static void readThen(String groupID, Runnable then) {
        EXECUTOR.execute(() -> {
            read(groupID);
            then.run();
        });
    }

    /** From now on reads the logged-in user's groups every two seconds and hands their new messages to manager. */
    static synchronized void follow(V2TIMMessageManager manager) {
        if (following || System.getProperty("app.server.url") == null) {
            return;
        }
        following = true;
        EXECUTOR.scheduleWithFixedDelay(() -> {
            V2TIMManager im = V2TIMManager.getInstance();
            String user = im.loginUser;
            List<String> joined = new ArrayList<>();
            synchronized (im) {
                for (Map.Entry<String, Set<String>> group : im.groups.entrySet()) {
                    if (user != null && group.getValue().contains(user)) {
                        joined.add(group.getKey());
                    }
                }
            }
            for (String groupID : joined) {
                for (V2TIMMessage message : read(groupID)) {
                    manager.deliver(message);
                }
            }
        }, 2, 2, TimeUnit.SECONDS);
    }

    /** Adds the server's messages of the group that the service doesn't hold yet, in time order; returns them. */
    private static List<V2TIMMessage> read(String groupID) {
        List<V2TIMMessage> added = new ArrayList<>();
        String server = System.getProperty("app.server.url");
        if (server == null) {
            return added;
        }
        JSONObject data;
        try (InputStream in = new URL(server + "/im/group/history?group_id="
                + URLEncoder.encode(groupID, "UTF-8")).openStream()) {
            data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optJSONObject("data");
        } catch (Exception e) { // the server is away: the group keeps what the service holds
            return added;
        }
        if (data == null) { // a group the server doesn't have
            return added;
        }
        V2TIMManager im = V2TIMManager.getInstance();
        synchronized (im) {
            im.owners.put(groupID, data.optString("owner"));
            im.groupNames.put(groupID, data.optString("name"));
            JSONArray banned = data.optJSONArray("banned");
            Set<String> ids = new HashSet<>();
            for (int i = 0; banned != null && i < banned.length(); i++) {
                ids.add(banned.optString(i));
            }
            im.banned.put(groupID, ids);
            JSONArray list = data.optJSONArray("messages");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject o = list.optJSONObject(i);
                String id = o.optString("msg_id");
                if (im.messages.stream().anyMatch(m -> id.equals(m.msgID))) {
                    continue;
                }
                V2TIMMessage m = o.has("video") ? new V2TIMMessage(null, null, new V2TIMVideoElem(o.optString("video")))
                        : new V2TIMMessage(null, new V2TIMCustomElem(o.optString("custom").getBytes(StandardCharsets.UTF_8),
                        o.optString("desc")), null);
                m.msgID = id;
                m.sender = o.optString("sender");
                m.nickName = o.optString("nick_name");
                m.groupID = groupID;
                m.timestamp = o.optLong("time");
                im.messages.add(m);
                added.add(m);
            }
            im.messages.sort(Comparator.comparingLong(V2TIMMessage::getTimestamp));
        }
        return added;
    }
}
