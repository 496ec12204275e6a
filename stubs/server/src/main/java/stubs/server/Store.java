// Part of the stand-in for the app's API server (see StubServer).
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/** The data the server holds: the seed (times made relative to the start) and what requests change. */
final class Store {
    static final ZoneId ZONE = ZoneId.systemDefault();
    static final Map<Integer, JSONObject> leagues = new LinkedHashMap<>(), teams = new LinkedHashMap<>(), matches = new LinkedHashMap<>();
    static final Map<String, JSONObject> experts = new LinkedHashMap<>(), articles = new LinkedHashMap<>(),
            news = new LinkedHashMap<>(), lives = new LinkedHashMap<>(), groups = new LinkedHashMap<>(), users = new LinkedHashMap<>();
    static JSONObject seed;
    static long t0, lag; // lag: how far the seed's clock runs ahead of the real one
    static LocalDate day;

    // what requests change
    static final Map<String, String> smsCodes = new ConcurrentHashMap<>(), tokens = new ConcurrentHashMap<>();
    static final Map<String, Set<Integer>> followedMatches = new ConcurrentHashMap<>();
    static final Map<String, Map<String, Integer>> followedExperts = new ConcurrentHashMap<>(); // uid -> expert -> is_push
    static final Map<String, Set<String>> subscribedLives = new ConcurrentHashMap<>(), members = new ConcurrentHashMap<>();
    static final Map<String, Set<String>> banned = new ConcurrentHashMap<>(); // a live room's group_id or a group's im_group_id -> uids
    static final Map<String, Set<String>> readMessages = new ConcurrentHashMap<>(); // uid -> system messages read
    static final Map<String, Map<String, String>> pushConfig = new ConcurrentHashMap<>();
    static final List<JSONObject> ledger = new ArrayList<>(), chat = new ArrayList<>(), reports = new ArrayList<>(), coupons = new ArrayList<>();
    static final Random rnd = new Random();
    static int seq = 1, lastUid, chatSeq;

    static synchronized void load() throws IOException {
        if (seed != null) return;
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        for (JSONObject l : list("leagues")) leagues.put(l.getInteger("id"), l);
        for (JSONObject t : list("teams")) teams.put(t.getInteger("id"), t);
        for (JSONObject m : list("matches")) {
            JSONObject l = leagues.get(m.getInteger("league"));
            m.put("sport_id", l.getInteger("sport_id"));
            matches.put(m.getInteger("id"), m);
        }
        index("experts", "uid", experts);
        index("articles", "article_id", articles);
        index("news", "id", news);
        index("lives", "live_id", lives);
        index("groups", "group_id", groups);
        index("users", "uid", users);
        anchor();
        lastUid = users.keySet().stream().mapToInt(Integer::parseInt).max().orElse(10000);
        for (JSONObject e : list("ledger")) {
            e.put("time", now() + e.getLongValue("hours") * 3600);
            ledger.add(e);
        }
        for (JSONObject c : list("chat")) chat.add(chatMsg(c.getString("room"), c.getString("uid"), c.getString("text")));
        coupons.addAll(list("coupons"));
    }

    /**
     * Places the seed's matches at their "min" offsets from t0: now, but not before 03:00 of today, so that the matches
     * playing (started up to 75 min before) stay on today's list; again once the day turns, the clock going on from
     * where it stood past t0 (a clock moved by hand stays moved). Not held back later in the day: what is still to
     * come stays ahead of the clock (sales end at kick-off). An ended live room's end goes to its "end_min" the same way.
     */
    static synchronized void anchor() {
        if (today().equals(day)) return;
        boolean first = day == null;
        long past = now() + lag - t0;
        day = today();
        long start = now() / 300 * 300;
        t0 = Math.max(day.atTime(3, 0).atZone(ZONE).toEpochSecond(), start);
        lag = first ? t0 - start : t0 + past - now();
        for (JSONObject m : matches.values()) m.put("time", t0 + m.getLongValue("min") * 60);
        for (JSONObject l : lives.values()) if (l.containsKey("end_min")) l.put("end_time", t0 + l.getLongValue("end_min") * 60);
    }

    static List<JSONObject> list(String key) {
        JSONArray a = seed.getJSONArray(key);
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; a != null && i < a.size(); i++) out.add(a.getJSONObject(i));
        return out;
    }

    private static void index(String key, String id, Map<String, JSONObject> into) {
        for (JSONObject o : list(key)) into.put(o.getString(id), o);
    }

    static long now() {
        return Instant.now().getEpochSecond();
    }

    static LocalDate dateOf(long epochSec) {
        return Instant.ofEpochSecond(epochSec).atZone(ZONE).toLocalDate();
    }

    static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    static String img(String name) {
        return StubServer.baseUrl + "/img/" + name + ".png";
    }

    static synchronized String nextId(String prefix) {
        return prefix + (now() % 100000) + (seq++);
    }

    // --- users, tokens, coins ---

    static String uid(StubServer.Req r) {
        return r.token == null ? null : tokens.get(r.token);
    }

    static String needUser(StubServer.Req r) {
        String uid = uid(r);
        if (uid == null) throw new StubServer.Fail(401, "请先登录");
        return uid;
    }

    static synchronized JSONObject userByMobile(String mobile, boolean create) {
        for (JSONObject u : users.values()) if (mobile.equals(u.getString("mobile"))) return u;
        if (!create) return null;
        JSONObject u = new JSONObject();
        u.put("uid", String.valueOf(++lastUid));
        u.put("mobile", mobile);
        u.put("nick_name", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        u.put("user_desc", "");
        u.put("new", true);
        users.put(u.getString("uid"), u);
        return u;
    }

    static String login(JSONObject user) {
        String token = Long.toHexString(rnd.nextLong()) + Long.toHexString(rnd.nextLong());
        tokens.put(token, user.getString("uid"));
        return token;
    }

    /** Issues a 6-digit code for [mobile] (what an SMS gateway would send); logged for the one running the server. */
    static String issueCode(String mobile) {
        if (!mobile.matches("1\\d{10}")) throw new StubServer.Fail(1, "手机号格式不正确");
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        System.out.println("sms code for " + mobile + ": " + code);
        return code;
    }

    static void checkCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) throw new StubServer.Fail(1, "验证码错误");
        smsCodes.remove(mobile);
    }

    /** Coins: paid recharges minus what was spent. */
    static synchronized int balance(String uid) {
        int sum = 0;
        for (JSONObject e : ledger) {
            if (!uid.equals(e.getString("uid"))) continue;
            if ("recharge".equals(e.getString("type"))) {
                if (e.getBooleanValue("paid")) sum += e.getIntValue("amount");
            } else sum -= e.getIntValue("amount");
        }
        return sum;
    }

    /** Spends [amount] coins for [what]; fails when the balance is short. */
    static synchronized JSONObject spend(String uid, String type, String ref, int amount, String remark) {
        if (amount > balance(uid)) throw new StubServer.Fail(1001, "球币余额不足，请先充值");
        JSONObject e = new JSONObject();
        e.put("uid", uid);
        e.put("trade_no", nextId("P"));
        e.put("type", type);
        e.put("ref", ref);
        e.put("amount", amount);
        e.put("remark", remark);
        e.put("time", now());
        ledger.add(e);
        return e;
    }

    static synchronized boolean bought(String uid, String type, String ref) {
        if (uid == null) return false;
        for (JSONObject e : ledger)
            if (uid.equals(e.getString("uid")) && type.equals(e.getString("type")) && ref.equals(e.getString("ref"))) return true;
        return false;
    }

    static synchronized List<JSONObject> ledgerOf(String uid) {
        return ledger.stream().filter(e -> uid.equals(e.getString("uid"))).collect(Collectors.toList());
    }

    static Set<Integer> follows(String uid) {
        return uid == null ? new HashSet<>() : followedMatches.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
    }

    static Map<String, Integer> expertFollows(String uid) {
        return uid == null ? new LinkedHashMap<>() : followedExperts.computeIfAbsent(uid, k -> new ConcurrentHashMap<>());
    }

    static Set<String> readMessages(String uid) {
        return readMessages.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
    }

    static synchronized JSONObject chatMsg(String room, String uid, String text) {
        JSONObject u = users.containsKey(uid) ? users.get(uid) : experts.get(uid);
        JSONObject m = new JSONObject(true);
        m.put("msg_id", String.valueOf(++chatSeq)); // not the list's size: a deleted message's id stays taken
        m.put("content", text);
        m.put("uid", uid);
        m.put("nick_name", u == null ? uid : u.getString("nick_name"));
        m.put("avatar_url", u != null && u.getString("avatar_url") != null ? u.getString("avatar_url") : img("user_" + uid));
        m.put("match_id", room);
        m.put("room", room);
        return m;
    }
}
