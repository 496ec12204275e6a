// Part of the stand-in for the app's API server (see StubServer): the IM side of its groups. What the server puts into
// a group (a notice made from the group, the seed's videos, the owner's 方案/直播 cards posted through
// expert-send-msg) is kept as the group's history, which the IM stand-in in the app reads at /im/group/history with
// the members the owner banned (block-speak).
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.server.StubServer.a;
import static stubs.server.StubServer.mapOf;
import static stubs.server.StubServer.raw;

final class ImApi {
    /** im_group_id -> what the server put into the group, oldest first. */
    private static final Map<String, List<Map<String, Object>>> history = new ConcurrentHashMap<>();

    static void register() {
        a("/im/group/history", r -> {
            JSONObject g = group(r.s("group_id"));
            List<Map<String, Object>> h = history(g);
            synchronized (h) {
                return mapOf("owner", g.getString("eid"), "name", g.getString("group_name"), "messages", new ArrayList<>(h),
                        "banned", new ArrayList<>(Store.banned.getOrDefault(g.getString("im_group_id"), java.util.Set.of())));
            }
        });
        // the owner posts one of his plans (type 3) or live rooms (type 4) into his group
        a("/api/chat/group/expert-send-msg", r -> {
            String me = Store.needUser(r), type = r.s("type");
            JSONObject g = group(r.s("group_id"));
            if (!me.equals(g.getString("eid"))) throw new StubServer.Fail(403, "只有群主可以发送");
            JSONObject e = ContentApi.expertOf(me), x = "3".equals(type) ? Store.articles.get(r.s("rel_id")) : "4".equals(type) ? Store.lives.get(r.s("rel_id")) : null;
            if (x == null || !me.equals(x.getString("uid"))) throw new StubServer.Fail(1, "3".equals(type) ? "方案不存在" : "4".equals(type) ? "直播不存在" : "消息类型不支持");
            Map<String, Object> data = mapOf("uid", me, "nick_name", e.getString("nick_name"), "avatar", Store.img("user_" + me), "title", x.getString("title"));
            if ("3".equals(type)) {
                Map<String, Object> a = ContentApi.article(x, me);
                ContentApi.Figures f = ContentApi.figures(ContentApi.settled(me, 0));
                JSONObject m = Store.matches.get(x.getInteger("match"));
                data.putAll(mapOf("article_id", x.getString("article_id"), "match_type", m.getString("sport_id"), "price", String.valueOf(a.get("price")),
                        "price_type", a.get("price_type"), "buy_end_time", a.get("buy_end_time"), "tournament_tag", List.of(MatchApi.league(m).getString("name")),
                        "tag_text", ContentApi.tagText(x),
                        "hit_high_text", f.run() > 0 ? f.run() + "连红" : "", "hit_rate_text", "命中率" + f.hitRate() + "%",
                        "hit_img", a.get("hit_img")));
            } else {
                Map<String, Object> l = ContentApi.live(x);
                data.putAll(mapOf("live_id", x.getString("live_id"), "cover_url", l.get("cover"), "status", l.get("status"), "start_time", (Long) l.get("start_time") * 1000)); // ms, as the card's LiveStatusView reads it
            }
            String business = "3".equals(type) ? "ys_custom_article" : "ys_custom_live", text = ("3".equals(type) ? "[方案]" : "[直播]") + x.getString("title");
            add(g, custom(Store.nextId("s"), me, e.getString("nick_name"), Store.now(), business, data, text));
            return null;
        });
        // the seed's group videos: a small MP4 (its ftyp box and the title as its media data)
        raw("/media", r -> new StubServer.Raw("video/mp4", video(Store.list("group_media").get(Integer.parseInt(r.path.substring(7).replace(".mp4", ""))).getString("title"))));
    }

    static JSONObject group(String imGroupId) {
        return Store.groups.values().stream().filter(g -> g.getString("im_group_id").equals(imGroupId)).findFirst()
                .orElseThrow(() -> new StubServer.Fail(1, "群聊不存在"));
    }

    /** The group's history; at first the notice made from the group and the seed's videos of it. */
    private static List<Map<String, Object>> history(JSONObject g) {
        return history.computeIfAbsent(g.getString("im_group_id"), k -> {
            List<Map<String, Object>> h = new ArrayList<>();
            String notice = "欢迎加入" + g.getString("group_name") + "，" + g.getString("introduction");
            h.add(custom("n" + g.getString("group_id"), "admin", "系统消息", Store.t0 - 86400, "ys_custom_system", mapOf("content", notice), notice));
            List<JSONObject> media = Store.list("group_media");
            for (int i = 0; i < media.size(); i++) {
                JSONObject v = media.get(i), u = Store.users.get(v.getString("uid"));
                if (k.equals(v.getString("group")))
                    h.add(mapOf("msg_id", "v" + i, "sender", v.getString("uid"), "nick_name", u.getString("nick_name"), "time", Store.t0 + v.getLongValue("hours") * 3600,
                            "video", StubServer.baseUrl + "/media/" + i + ".mp4"));
            }
            return h;
        });
    }

    private static void add(JSONObject g, Map<String, Object> message) {
        List<Map<String, Object>> h = history(g);
        synchronized (h) {
            h.add(message);
        }
    }

    /** A custom message as TUIKit carries it: the JSON {businessID, data, text} and its text as the description. */
    private static Map<String, Object> custom(String id, String sender, String nick, long time, String businessID, Map<String, Object> data, String text) {
        return mapOf("msg_id", id, "sender", sender, "nick_name", nick, "time", time, "desc", text,
                "custom", JSON.toJSONString(mapOf("businessID", businessID, "data", data, "text", text)));
    }

    private static byte[] video(String title) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] ftyp = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        byte[] data = title.getBytes(StandardCharsets.UTF_8);
        out.writeBytes(ftyp);
        out.writeBytes(new byte[]{0, 0, 0, (byte) (8 + data.length), 'm', 'd', 'a', 't'});
        out.writeBytes(data);
        return out.toByteArray();
    }
}
