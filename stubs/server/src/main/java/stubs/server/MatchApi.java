// Part of the stand-in for the app's API server (see StubServer).
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubs.server.StubServer.a;
import static stubs.server.StubServer.mapOf;
import static stubs.server.StubServer.raw;
import static stubs.server.Store.matches;
import stubs.server.StubServer.Raw;

/** Match lists (protobuf), follows, match detail, chat, search and league data. */
final class MatchApi {
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    static final Object[][] BOOKS = {{3, "皇冠"}, {1, "澳门"}, {8, "Bet365"}};

    static void register() {
        // lists
        list("/match/list/football/date", 1, MatchApi::onDate);
        list("/match/list/football/hot", 1, MatchApi::hot);
        list("/match/list/football/live", 1, MatchApi::live);
        list("/match/list/football/polling", 1, MatchApi::live);
        list("/match/list/football/jc", 1, MatchApi::jc);
        list("/match/list/football/bd", 1, (m, r) -> r.s("issue", m.getString("bd")).equals(m.getString("bd")));
        list("/match/list/football/lzc", 1, (m, r) -> r.s("issue", m.getString("zc")).equals(m.getString("zc")));
        list("/match/list/basketball/date", 2, MatchApi::onDate);
        list("/match/list/basketball/hot", 2, MatchApi::hot);
        list("/match/list/basketball/live", 2, MatchApi::live);
        list("/match/list/basketball/polling", 2, MatchApi::live);
        list("/match/list/basketball/jc", 2, MatchApi::jc);
        raw("/api/follow/match/list", r -> {
            Set<Integer> f = Store.follows(Store.uid(r));
            return proto(r.i("sport_id", 1), r.i("book_id", 3), m -> f.contains(m.getInteger("id")));
        });
        a("/match/list/config/index", r -> issueConfig());
        a("/match/list/football/lzc-prize", r -> mapOf("result", zcResults(r.s("issue")), "total_sale_amount", "-", "draw_after_pool", "-",
                "first_stake_count", "-", "first_stake_amount", "-", "second_stake_count", "-", "second_stake_amount", "-", "rj_stake_count", "-", "rj_stake_amount", "-"));
        a("/match/detail/football/message", r -> mapOf("tracking", tracking()));

        // follows
        followIds("date", MatchApi::onDate);
        followIds("hot", MatchApi::hot);
        followIds("live", MatchApi::live);
        followIds("jc", MatchApi::jc);
        followIds("bd", (m, r) -> m.containsKey("bd") && r.s("issue").equals(m.getString("bd")));
        followIds("lzc", (m, r) -> m.containsKey("zc") && r.s("issue").equals(m.getString("zc")));
        a("/api/follow/action/match", r -> {
            int id = r.i("match_id", 0);
            if (!matches.containsKey(id)) throw new StubServer.Fail(1, "比赛不存在");
            Set<Integer> f = Store.follows(Store.needUser(r));
            if (r.i("is_followed", 1) == 1) f.add(id);
            else f.remove(id);
            return mapOf("is_followed", f.contains(id) ? 1 : 0);
        });
        a("/api/follow/match/status", r -> mapOf("is_followed", Store.follows(Store.uid(r)).contains(r.i("match_id", 0)) ? 1 : 0));

        // detail
        a("/match/detail/football/info", r -> detail(match(r), Store.uid(r)));
        a("/match/detail/basketball/info", r -> detail(match(r), Store.uid(r)));
        a("/match/detail/base/tab", r -> tabs(match(r)));
        a("/match/detail/base/live-list", r -> {
            int id = match(r).getIntValue("id");
            return mapOf("list", Store.lives.values().stream().filter(l -> l.getIntValue("match") == id)
                    .map(ContentApi::live).collect(Collectors.toList()));
        });
        a("/match/detail/football/lineup", r -> lineup(match(r)));
        a("/match/detail/base/odds/new", r -> index(match(r), r.i("type_id", 1)));

        // chat (match rooms and live rooms share it: the room is the group_id)
        a("/api/chat/info/history-msg", r -> {
            String room = r.s("group_id"), me = String.valueOf(Store.uid(r));
            int after = r.i("msg_id", 0);
            List<Object> list = new ArrayList<>();
            synchronized (Store.class) {
                // what the caller reported stays out of the caller's history
                for (JSONObject m : Store.chat)
                    if (room.equals(m.getString("room")) && (after == 0 || m.getIntValue("msg_id") < after)
                            && Store.reports.stream().noneMatch(x -> me.equals(x.getString("uid")) && m.getString("msg_id").equals(x.getString("msg_id"))))
                        list.add(mapOf("sub_type", "text_chat_msg", "data", m));
            }
            Collections.reverse(list); // newest first: the app pages back from a page's last message
            return mapOf("total", list.size(), "list", list);
        });
        a("/api/chat/action/send-message", r -> {
            String uid = Store.needUser(r), room = r.s("group_id"), text = r.s("content").trim();
            if (text.isEmpty()) throw new StubServer.Fail(1, "消息不能为空");
            if (Store.banned.getOrDefault(room, Set.of()).contains(uid)) throw new StubServer.Fail(1, "你已被禁言");
            JSONObject m;
            synchronized (Store.class) {
                m = Store.chatMsg(room, uid, text);
                Store.chat.add(m);
            }
            Mqtt.publish("match/chat/" + room, mapOf("type", "app", "sub_type", "text_chat_msg", "data", m));
            return m;
        });
        a("/api/chat/action/join-group", r -> {
            String uid = Store.needUser(r);
            JSONObject u = Store.users.get(uid);
            Store.members.computeIfAbsent(r.s("group_id"), k -> java.util.concurrent.ConcurrentHashMap.newKeySet()).add(uid);
            Mqtt.publish("match/chat/" + r.s("group_id"), mapOf("type", "app", "sub_type", "join_chat_msg",
                    "data", mapOf("uid", uid, "nick_name", u.getString("nick_name"), "content", u.getString("nick_name") + " 进入了房间")));
            return null;
        });
        a("/api/chat/report", r -> {
            JSONObject rep = new JSONObject(mapOf("uid", Store.needUser(r), "msg_id", r.s("msg_id"), "reason", r.s("reason"), "related_id", r.s("related_id")));
            synchronized (Store.class) {
                Store.reports.add(rep);
            }
            return null;
        });
        a("/api/chat/info/user-info", r -> chatUser(r.s("uid"), Store.uid(r)));
        a("/api/chat/base-info", r -> mapOf("group_id", r.s("group_id"), "hint_msg", "文明发言，理性看球", "article_count", 0,
                "gift_num_level", List.of(1, 10, 66), "gift_config_list", List.of(mapOf("id", "1", "price", "1", "name", "点赞"), mapOf("id", "2", "price", "10", "name", "火箭"))));

        // search
        a("/api/search/match/recommend", r -> matches.values().stream().filter(m -> m.getIntValue("status") != 3).limit(5)
                .map(m -> mapOf("sport_id", m.getString("sport_id"), "match_id", m.getString("id"),
                        "home_team_name", team(m, "home").getString("name"), "away_team_name", team(m, "away").getString("name")))
                .collect(Collectors.toList()));
        a("/api/search/match", r -> {
            String q = r.s("option");
            return mapOf("server_time", Store.now(), "match_list", matches.values().stream()
                    .filter(m -> !q.isEmpty() && (team(m, "home").getString("name").contains(q) || team(m, "away").getString("name").contains(q)
                            || league(m).getString("name").contains(q)))
                    .map(m -> detail(m, Store.uid(r))).collect(Collectors.toList()));
        });
        a("/api/search/tournament", r -> Store.leagues.values().stream().filter(l -> !r.s("option").isEmpty() && l.getString("name").contains(r.s("option")))
                .map(l -> mapOf("tournament_id", l.getString("id"), "title", l.getString("name"), "season_id", l.getString("season_id"),
                        "sport_id", l.getString("sport_id"), "icon", Store.img("league_" + l.getString("id"))))
                .collect(Collectors.toList()));

        // league data
        a("/match/data/info/base", r -> leagueInfo(leagueOf(r)));
        a("/match/data/info/ranking-season", r -> {
            JSONObject l = leagueOf(r);
            int y = Integer.parseInt(l.getString("season_id"));
            return List.of(season(l, y), season(l, y - 1));
        });
        StubServer.Handler tables = r -> {
            JSONObject l = leagueOf(r);
            if (!current(r, l)) return List.of();
            List<String> groups = Store.teams.values().stream().filter(t -> t.getIntValue("league") == l.getIntValue("id") && t.containsKey("group"))
                    .map(t -> t.getString("group")).distinct().sorted().toList();
            if (!groups.isEmpty()) // a cup's group stage: one table a group
                return groups.stream().map(g -> mapOf("table_id", l.getString("id") + g, "cn_name", g + "组", "statics", statics(l, g))).collect(Collectors.toList());
            return List.of(mapOf("table_id", l.getString("id"), "cn_name", l.getString("name"), "statics", statics(l, null)));
        };
        a("/match/data/tournament/detail/ranking-table", tables);
        a("/match/data/rank-table", tables); // basketball's table, in the same groups
        a("/match/data/schedule-v2", r -> {
            JSONObject l = leagueOf(r);
            return current(r, l) ? schedule(l, Store.uid(r)) : mapOf("schedule_list", List.of());
        });
        a("/match/data/category-list", r -> categories(r.i("sport_id", 1)));
        a("/match/data/category-tournament-list", r -> tournaments(r.i("sport_id", 1), r.s("category_id")));
        a("/match/data/bk-category-tournament-list", r -> tournaments(2, ""));
        a("/match/data/tournament/home", r -> {
            int sport = r.i("sport_id", 1);
            List<JSONObject> ls = Store.leagues.values().stream().filter(l -> l.getIntValue("sport_id") == sport).toList();
            List<Object> tabs = new ArrayList<>(List.of(mapOf("tab", "hot", "tab_name", "热门", "is_default", 1)));
            for (JSONObject l : ls)
                tabs.add(mapOf("tab", "league_" + l.getString("id"), "tab_name", l.getString("name"), "tournament_id", l.getString("id"), "season_id", l.getString("season_id")));
            return mapOf("tab_info", mapOf("tab", "hot", "tab_list", tabs), "hot_tournament", ls.stream().filter(l -> l.getIntValue("is_hot") == 1)
                    .map(l -> mapOf("sport_id", l.getString("sport_id"), "tournament_id", l.getString("id"), "tournament_name", l.getString("name"),
                            "season_id", l.getString("season_id"), "logo_url", Store.img("league_" + l.getString("id")),
                            "match_num", String.valueOf(matches.values().stream().filter(m -> m.getIntValue("league") == l.getIntValue("id") && m.getIntValue("status") != 3).count())))
                    .collect(Collectors.toList()));
        });
    }

    // --- lists ---

    interface Filter {
        boolean keep(JSONObject m, StubServer.Req r);
    }

    private static void list(String path, int sport, Filter f) {
        raw(path, r -> proto(sport, r.i("book_id", 3), m -> f.keep(m, r)));
    }

    /** The followed matches among those a list shows. */
    private static void followIds(String kind, Filter f) {
        a("/api/follow/match/" + kind + "-ids", r -> {
            String sport = r.s("sport_id", "1");
            return mapOf("list", Store.follows(Store.uid(r)).stream().map(matches::get)
                    .filter(m -> m.getString("sport_id").equals(sport) && f.keep(m, r)).map(m -> m.getInteger("id")).collect(Collectors.toList()));
        });
    }

    private static boolean onDate(JSONObject m, StubServer.Req r) {
        return Store.dateOf(m.getLongValue("time")).toString().equals(r.s("date", Store.today().toString()));
    }

    private static boolean hot(JSONObject m, StubServer.Req r) {
        return onDate(m, r) && league(m).getIntValue("is_hot") == 1;
    }

    private static boolean live(JSONObject m, StubServer.Req r) {
        return m.getIntValue("status") == 2;
    }

    private static boolean jc(JSONObject m, StubServer.Req r) {
        return m.containsKey("jc") && jcIssue(m).equals(r.s("issue", jcIssue(m)));
    }

    /**
     * 数据追踪: the seed's kinds of run (filter_list: one type per kind of run, one option per state) and, for each
     * football match not yet over, its teams' runs of two or more over their finished matches before it, with the
     * option values they fall under (the app filters by them).
     */
    private static Map<String, Object> tracking() {
        JSONArray types = Store.seed.getJSONObject("tracking").getJSONArray("filter_list");
        List<Object> list = new ArrayList<>();
        for (JSONObject m : matches.values()) {
            if (m.getIntValue("sport_id") != 1 || m.getIntValue("status") == 3) continue;
            List<String> tags = new ArrayList<>();
            Map<String, Object> item = new LinkedHashMap<>(mapOf("match_id", m.getString("id"), "tournament_name", league(m).getString("name"),
                    "match_time", java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochSecond(m.getLongValue("time")), Store.ZONE)
                            .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                    "start_time", m.getLongValue("time"), "status", m.getString("status"), "is_hot", league(m).getIntValue("is_hot"),
                    "home_team_name", team(m, "home").getString("name"), "away_team_name", team(m, "away").getString("name"),
                    "jc_round", m.containsKey("jc") ? jcRound(m) : "", "bd_round", m.getString("bd") == null ? "" : String.format("%03d", m.getIntValue("id") % 100),
                    "zc_round", m.getString("zc") == null ? "" : m.getString("zc"))); // the app's model takes no null
            for (String side : List.of("home", "away")) {
                item.put(side + "_team_score", String.valueOf(pair(m, "score", side.equals("home") ? 0 : 1)));
                item.put(side + "_team_normal_time_score", String.valueOf(pair(m, "score", side.equals("home") ? 0 : 1)));
                item.put(side + "_trends", runs(m.getIntValue(side), m.getLongValue("time"), types, tags));
            }
            if (tags.isEmpty()) continue;
            item.put("filter_list", tags);
            list.add(item);
        }
        list.sort(Comparator.comparing(i -> (Long) ((Map<?, ?>) i).get("start_time")));
        return mapOf("list", list, "filter_list", types);
    }

    /** The team's runs of each kind (two or more of one state), over its finished matches before [before], latest first. */
    private static List<Object> runs(int team, long before, JSONArray types, List<String> tags) {
        List<JSONObject> past = matches.values().stream().filter(x -> x.getIntValue("status") == 3 && x.getLongValue("time") < before
                && (x.getIntValue("home") == team || x.getIntValue("away") == team)).sorted(Comparator.comparingLong(x -> -x.getLongValue("time"))).toList();
        List<Object> runs = new ArrayList<>();
        for (int kind = 1; kind <= types.size(); kind++) {
            int state = 0, count = 0;
            for (JSONObject x : past) {
                int s = state(x, team, kind);
                if (s == 0 || count > 0 && s != state) break;
                state = s;
                count++;
            }
            if (count < 2) continue;
            JSONObject type = types.getJSONObject(kind - 1), option = type.getJSONArray("options").getJSONObject(state - 1);
            runs.add(mapOf("odds_type_id", kind, "odds_type_name", type.getString("name"), "state_type", state,
                    "state_desc", option.getString("name"), "count", count, "count_text", count + option.getString("name")));
            if (!tags.contains(option.getString("value"))) tags.add(option.getString("value"));
        }
        return runs;
    }

    /**
     * A finished match's state for [team] in a kind of run (1-3 full time, 4-6 half time: result, handicap, total):
     * 1 won / covered / over, 2 drawn / level, 3 lost / not covered / under; 0 where the seed has no line for it.
     */
    private static int state(JSONObject x, int team, int kind) {
        String at = kind > 3 ? "half" : "score";
        int h = pair(x, at, 0), a = pair(x, at, 1), sign = x.getIntValue("home") == team ? 1 : -1;
        JSONObject od = x.getJSONObject("odds");
        JSONArray line = kind > 3 || od == null ? null : od.getJSONArray(kind == 2 ? "let" : "tl");
        if (kind % 3 != 1 && line == null) return 0;
        double v = kind % 3 == 1 ? sign * (h - a) : kind == 2 ? sign * (h + line.getDoubleValue(1) - a) : h + a - line.getDoubleValue(1);
        return v > 0 ? 1 : v == 0 ? 2 : 3;
    }

    static JSONObject match(StubServer.Req r) {
        JSONObject m = matches.get(r.i("match_id", 0));
        if (m == null) throw new StubServer.Fail(1, "比赛不存在");
        return m;
    }

    static JSONObject league(JSONObject m) {
        return Store.leagues.get(m.getInteger("league"));
    }

    static JSONObject team(JSONObject m, String side) {
        return Store.teams.get(m.getInteger(side));
    }

    private static JSONObject leagueOf(StubServer.Req r) {
        JSONObject l = Store.leagues.get(r.i("tournament_id", 0));
        if (l == null) throw new StubServer.Fail(1, "赛事不存在");
        return l;
    }

    /** The seed holds a league's current season only: an earlier one asked for has no data. */
    static boolean current(StubServer.Req r, JSONObject l) {
        return r.s("season_id", l.getString("season_id")).equals(l.getString("season_id"));
    }

    static String jcIssue(JSONObject m) {
        return Store.dateOf(m.getLongValue("time")).toString();
    }

    static String jcRound(JSONObject m) {
        return WEEK[Store.dateOf(m.getLongValue("time")).getDayOfWeek().ordinal()] + m.getString("jc");
    }

    /**
     * Seconds played (football) or left in the quarter (basketball), as the seed's clock stands now. A basketball
     * quarter counts down from its seed's "remain" (left at the seed's minute) and stops at 0.
     */
    static int clock(JSONObject m) {
        if (m.getIntValue("status") != 2) return 0;
        long since = Store.now() + Store.lag - m.getLongValue("time");
        if (m.getIntValue("sport_id") == 2) return (int) Math.max(0, m.getIntValue("remain") - since - m.getLongValue("min") * 60);
        return switch (m.getIntValue("code")) {
            case 1 -> (int) Math.min(since, 45 * 60);
            case 31 -> 45 * 60;
            default -> (int) Math.max(46 * 60, Math.min(since - 15 * 60, 90 * 60));
        };
    }

    private static Raw proto(int sport, int book, Predicate<JSONObject> keep) {
        List<JSONObject> picked = matches.values().stream().filter(m -> m.getIntValue("sport_id") == sport).filter(keep)
                .sorted(Comparator.comparingLong(m -> m.getLongValue("time"))).collect(Collectors.toList());
        Pb list = new Pb().i(1, Store.now());
        for (JSONObject m : picked) list.m(2, sport == 1 ? football(m, book) : basketball(m, book));
        for (Integer lid : picked.stream().map(m -> m.getInteger("league")).collect(Collectors.toCollection(TreeSet::new))) {
            JSONObject l = Store.leagues.get(lid);
            list.m(3, new Pb().i(1, lid).s(2, l.getString("name")).s(3, l.getString("color")).i(4, l.getIntValue("is_hot"))
                    .s(5, l.getString("abbr")).i(6, l.getIntValue("sport_id")).i(7, l.getIntValue("type"))
                    .i(8, l.getIntValue("rank")).i(9, l.getIntValue("level")));
        }
        return new Raw("application/x-protobuf", list.bytes());
    }

    /** A side's count: score, half-time score and red cards follow the seed's timeline where it has one. */
    static int pair(JSONObject m, String key, int i) {
        if (m.containsKey("events") && List.of("score", "half", "red").contains(key)) {
            String team = String.valueOf(i + 1);
            return (int) played(m).stream().filter(e -> team.equals(e.getString(2)) && (key.equals("red")
                    ? e.getIntValue(0) == 21 || e.getIntValue(0) == 22 : e.getIntValue(0) == 9 && (key.equals("score") || e.getIntValue(1) <= 45))).count();
        }
        JSONArray a = m.getJSONArray(key);
        return a == null ? 0 : a.getIntValue(i);
    }

    /** The seed's events that have happened: all once the match is over; while it plays, those whose minute the clock has passed. */
    static List<JSONArray> played(JSONObject m) {
        JSONArray es = m.getJSONArray("events");
        List<JSONArray> out = new ArrayList<>();
        int status = m.getIntValue("status");
        for (int i = 0; es != null && i < es.size(); i++)
            if (status == 3 || status == 2 && es.getJSONArray(i).getIntValue(1) * 60 <= clock(m)) out.add(es.getJSONArray(i));
        return out;
    }

    private static Pb football(JSONObject m, int book) {
        int id = m.getIntValue("id");
        Pb p = new Pb().i(1, id).i(2, m.getLongValue("time")).i(3, 1).i(4, m.getIntValue("league"))
                .i(5, clock(m)).i(6, m.getIntValue("code") == 1 || m.getIntValue("code") == 2 ? 1 : 0).i(7, Store.now())
                .i(8, m.getIntValue("status")).i(9, m.getIntValue("code")).i(10, Store.now())
                .i(11, m.getIntValue("home")).s(12, team(m, "home").getString("name")).i(13, pair(m, "score", 0)).i(14, pair(m, "half", 0))
                .i(15, m.getIntValue("away")).s(16, team(m, "away").getString("name")).i(17, pair(m, "score", 1)).i(18, pair(m, "half", 1))
                .i(19, pair(m, "corner", 0)).i(20, pair(m, "yellow", 0)).i(21, pair(m, "red", 0))
                .i(22, pair(m, "corner", 1)).i(23, pair(m, "yellow", 1)).i(24, pair(m, "red", 1))
                .i(27, chatCount(String.valueOf(id))).i(28, ContentApi.newsOf(id).size()).i(29, ContentApi.articlesOf(id).size())
                .i(30, rank(m, "home")).i(31, rank(m, "away"));
        if (m.containsKey("jc")) p.s(41, jcIssue(m)).s(42, jcRound(m));
        p.s(44, m.getString("bd")).s(45, m.getString("bd") == null ? null : String.format("%03d", id % 100))
                .s(47, m.getString("zc")).s(48, m.getString("zc") == null ? null : m.getString("jc"));
        p.m(50, stat(odds(m, "tl", book, false))).m(51, stat(odds(m, "let", book, false))).m(52, liveInfo(m)).m(53, stat(odds(m, "wdl", book, false)));
        List<JSONArray> ev = played(m);
        for (int i = 0; i < ev.size(); i++) {
            JSONArray e = ev.get(i);
            p.m(61, new Pb().s(1, e.getString(0)).s(2, e.getIntValue(1) <= 45 ? "1" : "2").s(3, e.getString(2)).s(4, String.valueOf(i + 1))
                    .s(5, e.getString(1)).s(7, e.getString(3)));
        }
        return p.s(62, m.getString("round"));
    }

    private static Pb basketball(JSONObject m, int book) {
        int left = clock(m);
        Pb p = new Pb().i(1, m.getIntValue("id")).i(2, m.getLongValue("time")).i(3, 2).i(4, m.getIntValue("league"))
                .i(5, left).i(6, left > 0 ? 1 : 0).i(7, Store.now()) // a quarter's clock stands once it reaches 0
                .i(8, m.getIntValue("status")).i(9, m.getIntValue("code")).i(10, Store.now())
                .i(11, m.getIntValue("home")).s(12, team(m, "home").getString("name")).i(13, pair(m, "score", 0))
                .i(15, m.getIntValue("away")).s(16, team(m, "away").getString("name")).i(17, pair(m, "score", 1));
        JSONArray q = m.getJSONArray("quarters");
        for (int i = 0; q != null && i < q.size() && i < 4; i++)
            p.s(19 + 2 * i, q.getJSONArray(i).getString(0)).s(20 + 2 * i, q.getJSONArray(i).getString(1));
        if (q != null && q.size() >= 2)
            p.i(14, q.getJSONArray(0).getIntValue(0) + q.getJSONArray(1).getIntValue(0)).i(18, q.getJSONArray(0).getIntValue(1) + q.getJSONArray(1).getIntValue(1));
        p.i(27, chatCount(m.getString("id"))).i(29, ContentApi.articlesOf(m.getIntValue("id")).size());
        if (m.containsKey("jc")) p.s(41, jcIssue(m)).s(42, jcRound(m));
        return p.m(50, stat(odds(m, "tl", book, false))).m(51, stat(odds(m, "let", book, false))).m(52, liveInfo(m));
    }

    /** The match's expert live room (UserInfo: uid, status 1 live / 0 upcoming, nick name, avatar), if one is on. */
    private static Pb liveInfo(JSONObject m) {
        return Store.lives.values().stream().filter(l -> l.getIntValue("match") == m.getIntValue("id") && !"playback".equals(l.getString("state")))
                .findFirst().map(l -> {
                    JSONObject e = Store.experts.get(l.getString("uid"));
                    return new Pb().i(1, l.getIntValue("uid")).i(2, "live".equals(l.getString("state")) ? 1 : 0)
                            .s(3, e.getString("nick_name")).s(4, Store.img("user_" + l.getString("uid")));
                }).orElse(null);
    }

    private static Pb stat(JSONObject o) {
        if (o == null) return null;
        return new Pb().i(1, o.getIntValue("book_id")).i(2, 1).i(3, o.getIntValue("type_id"))
                .s(4, o.getString("initial_left")).s(5, o.getString("initial_right")).s(6, o.getString("current_left"))
                .s(7, o.getString("current_right")).s(8, o.getString("initial_middle")).s(9, o.getString("current_middle"))
                .s(10, o.getString("ovalue0")).s(11, o.getString("ovalue"));
    }

    /**
     * One bookmaker's line for a match: the seed's line is the opening one; each bookmaker shades the prices a little and
     * once the match has started the current prices move toward the side that leads.
     */
    static JSONObject odds(JSONObject m, String kind, int book, boolean withName) {
        JSONObject od = m.getJSONObject("odds");
        JSONArray a = od == null ? null : od.getJSONArray(kind);
        if (a == null) return null;
        double shade = book == 3 ? 0 : book == 1 ? -0.02 : 0.01;
        int lead = Integer.signum(pair(m, "score", 0) - pair(m, "score", 1));
        double drift = m.getIntValue("status") == 1 ? 0 : 0.08 * lead;
        boolean wdl = kind.equals("wdl");
        JSONObject o = new JSONObject(true);
        o.put("book_id", book);
        if (withName) o.put("book_name", bookName(book));
        o.put("type_id", kind.equals("let") ? 1 : wdl ? 2 : 3);
        o.put("initial_left", fmt(a.getDoubleValue(0) + shade));
        o.put("initial_right", fmt(a.getDoubleValue(2) + shade));
        o.put("current_left", fmt(a.getDoubleValue(0) + shade - drift));
        o.put("current_right", fmt(a.getDoubleValue(2) + shade + drift));
        if (wdl) {
            o.put("initial_middle", fmt(a.getDoubleValue(1) + shade));
            o.put("current_middle", fmt(a.getDoubleValue(1) + shade));
        } else {
            o.put("ovalue0", a.getString(1));
            o.put("ovalue", a.getString(1));
            o.put("initial_middle", a.getString(1));
            o.put("current_middle", a.getString(1));
        }
        o.put("change_time", Store.now() - 600);
        return o;
    }

    static String bookName(int book) {
        for (Object[] b : BOOKS) if ((int) b[0] == book) return (String) b[1];
        return "";
    }

    private static String fmt(double d) {
        return String.format("%.2f", d);
    }

    static int chatCount(String room) {
        synchronized (Store.class) {
            return (int) Store.chat.stream().filter(c -> room.equals(c.getString("room"))).count();
        }
    }

    /** The issue's results in match order: 3 home win, 1 draw, 0 away win, * not yet played. */
    private static String zcResults(String issue) {
        return matches.values().stream().filter(m -> issue.equals(m.getString("zc"))).sorted(Comparator.comparingLong(m -> m.getLongValue("time")))
                .map(m -> m.getIntValue("status") != 3 ? "*" : pair(m, "score", 0) > pair(m, "score", 1) ? "3" : pair(m, "score", 0) == pair(m, "score", 1) ? "1" : "0")
                .collect(Collectors.joining(" "));
    }

    private static Map<String, Object> issueConfig() {
        Map<String, Object> c = new LinkedHashMap<>();
        LocalDate today = Store.today();
        List<Object> days = new ArrayList<>();
        for (int d = -3; d <= 3; d++) days.add(issue(today.plusDays(d).toString(), today.plusDays(d), d == 0));
        c.put("football_issue", days);
        c.put("basketball_issue", days);
        c.put("football_jc_issue", issues(1, "jc"));
        c.put("basketball_jc_issue", issues(2, "jc"));
        c.put("football_bd_issue", issues(1, "bd"));
        c.put("football_zc_issue", issues(1, "zc"));
        List<Object> books = new ArrayList<>();
        for (Object[] b : BOOKS) books.add(mapOf("book_id", b[0], "book_name", b[1]));
        c.put("football_book", books);
        c.put("basketball_book", books);
        c.put("jump_info", mapOf());
        return c;
    }

    /** The issues that the seed's matches carry: for jc the match date; for bd/zc the issue number. */
    private static List<Object> issues(int sport, String key) {
        Map<String, LocalDate> found = new java.util.TreeMap<>();
        for (JSONObject m : matches.values())
            if (m.getIntValue("sport_id") == sport && m.containsKey(key))
                found.putIfAbsent(key.equals("jc") ? jcIssue(m) : m.getString(key), Store.dateOf(m.getLongValue("time")));
        List<Object> out = new ArrayList<>();
        String current = null;
        for (Map.Entry<String, LocalDate> e : found.entrySet())
            if (current == null && !e.getValue().isBefore(Store.today())) current = e.getKey();
        for (Map.Entry<String, LocalDate> e : found.entrySet()) out.add(issue(e.getKey(), e.getValue(), e.getKey().equals(current)));
        return out;
    }

    private static Map<String, Object> issue(String issue, LocalDate date, boolean current) {
        return mapOf("issue", issue, "date", date.toString(), "default", current ? 1 : 0, "is_show", 1,
                "first_line", String.format("%02d-%02d", date.getMonthValue(), date.getDayOfMonth()),
                "second_line", WEEK[date.getDayOfWeek().ordinal()]);
    }

    // --- detail ---

    static JSONObject detail(JSONObject m, String uid) {
        JSONObject l = league(m);
        JSONObject d = new JSONObject(true);
        int id = m.getIntValue("id");
        d.put("match_id", id);
        d.put("sport_id", m.getString("sport_id"));
        d.put("tournament_id", l.getString("id"));
        d.put("season_id", l.getString("season_id"));
        d.put("tournament", leagueInfo(l));
        d.put("match_time", m.getLongValue("time"));
        d.put("round_info", m.getString("round"));
        d.put("status", m.getIntValue("status"));
        d.put("status_code", m.getIntValue("code"));
        int clock = clock(m); // once: the figures of one answer read the same second
        d.put("time_running", m.getIntValue("status") == 2 && (m.getIntValue("sport_id") == 1 || clock > 0) ? 1 : 0);
        d.put("time_played", clock);
        if (m.getIntValue("sport_id") == 2) d.put("time_remaining", clock); // the header counts a quarter down from it, as the list does
        d.put("time_update", Store.now());
        d.put("update_timestamp", Store.now());
        d.put("server_time", Store.now());
        for (String side : new String[]{"home", "away"}) {
            JSONObject t = team(m, side);
            int i = side.equals("home") ? 0 : 1;
            d.put(side + "_team_id", t.getString("id"));
            d.put(side + "_team_name", t.getString("name"));
            d.put(side + "_logo_url", Store.img("team_" + t.getString("id")));
            int rank = rank(m, side);
            d.put(side + "_rank", rank == 0 ? "" : String.valueOf(rank)); // a team with no table place: none, which the app hides
            d.put(side + "_team_score", String.valueOf(pair(m, "score", i)));
            d.put(side + "_team_half_time_score", String.valueOf(pair(m, "half", i)));
            d.put(side + "_team_normal_time_score", String.valueOf(pair(m, "score", i)));
        }
        if (m.containsKey("jc")) d.put("jc_round", jcRound(m));
        d.put("is_followed", Store.follows(uid).contains(id) ? 1 : 0);
        List<Object> ev = new ArrayList<>(), central = new ArrayList<>(), text = new ArrayList<>();
        List<JSONArray> es = played(m);
        int[] sc = {0, 0};
        for (int i = 0; i < es.size(); i++) {
            JSONArray e = es.get(i);
            String team = e.getString(2);
            ev.add(mapOf("type_id", e.getString(0), "time", e.getString(1), "player_name", e.getString(3), "team", team,
                    "status_code", e.getIntValue(1) <= 45 ? "1" : "2", "injury_time", "0"));
            if (e.getIntValue(0) == 9) sc["1".equals(team) ? 0 : 1]++;
            central.add(0, mapOf("event_id", String.valueOf(i + 1), "type_id", e.getString(0), "goal_type", e.getString(4).isEmpty() ? "0" : e.getString(4),
                    "time", e.getString(1), "time_show", e.getString(1) + "'", "player_name", e.getString(3), "belong_team", team,
                    "home_score", String.valueOf(sc[0]), "away_score", String.valueOf(sc[1]), "status_code", e.getIntValue(1) <= 45 ? "1" : "2"));
            text.add(0, mapOf("time_show", e.getString(1) + "'", "type_id", e.getString(0), "goal_type", e.getString(4).isEmpty() ? "0" : e.getString(4),
                    "text", words(m, e)));
        }
        d.put("event_info", ev);
        d.put("central_event", central); // newest first, as the page lists them
        d.put("event_phase", text);
        List<Object> stats = new ArrayList<>();
        if (m.getIntValue("sport_id") == 2) shooting(m, stats);
        else {
            stats.add(stat("2", "corner", "角球", m, "corner"));
            stats.add(stat("14", "yellow_card", "黄牌", m, "yellow"));
            stats.add(stat("15", "red_card", "红牌", m, "red"));
        }
        d.put("static_list", stats);
        JSONArray q = m.getJSONArray("quarters");
        if (q != null) {
            List<Object> si = new ArrayList<>();
            // 文字直播: a line a quarter played (its points, the score after it, the time left in it), the away side first as the page shows a basketball match
            List<Object> el = new ArrayList<>();
            int[] run = {0, 0};
            for (int i = 0; i < q.size(); i++) {
                int h = q.getJSONArray(i).getIntValue(0), a = q.getJSONArray(i).getIntValue(1);
                run[0] += h;
                run[1] += a;
                si.add(mapOf("type", "Period" + (i + 1), "home", q.getJSONArray(i).getString(0), "away", q.getJSONArray(i).getString(1)));
                el.add(mapOf("event_id", String.valueOf(i + 1), "status_code", String.valueOf(11 + i), "phase", a + "-" + h, "sub_score", a + "-" + h,
                        "score", run[1] + "-" + run[0], "time_remain", String.valueOf(i == q.size() - 1 ? clock : 0), "team", h > a ? 1 : a > h ? 2 : 0));
            }
            d.put("score_info", si);
            d.put("event_list", el);
        }
        JSONObject tl = odds(m, "tl", 3, false), let = odds(m, "let", 3, false);
        if (tl != null) d.put("tl_handicap", tl.getString("ovalue"));
        if (let != null) d.put("as_handicap", let.getString("ovalue"));
        return d;
    }

    private static Map<String, Object> stat(String id, String en, String cn, JSONObject m, String key) {
        return mapOf("type_id", id, "type_en_name", en, "type_cn_name", cn, "period", "0",
                "team1", String.valueOf(pair(m, key, 0)), "team2", String.valueOf(pair(m, key, 1)));
    }

    /**
     * 事件直播's 球队数据 of a basketball match: each side's field goals, threes, twos and free throws, made/attempted and
     * the rate (whole per cent), from the seed's shots (a side's 2PM, 2PA, 3PM, 3PA, FTM, FTA; home first).
     */
    private static void shooting(JSONObject m, List<Object> stats) {
        JSONArray s = m.getJSONArray("shots");
        if (s == null) return;
        String[][] names = {{"投篮命中", "投篮命中率"}, {"三分球命中", "三分命中率"}, {"二分球命中", "二分命中率"}, {"罚球命中", "罚球命中率"}};
        int[] madeAt = {0, 2, 0, 4}; // each kind's made column in a side's shots
        for (int k = 0; k < names.length; k++) {
            String[] made = new String[2], shot = new String[2], rate = new String[2];
            for (int i = 0; i < 2; i++) {
                JSONArray t = s.getJSONArray(i);
                int in = t.getIntValue(madeAt[k]) + (k == 0 ? t.getIntValue(2) : 0); // field goals: the twos and the threes
                int all = t.getIntValue(madeAt[k] + 1) + (k == 0 ? t.getIntValue(3) : 0);
                made[i] = String.valueOf(in);
                shot[i] = in + "/" + all;
                rate[i] = String.valueOf(all == 0 ? 0 : Math.round(100.0 * in / all));
            }
            stats.add(mapOf("type_cn_name", names[k][0], "period", "0", "team1", made[0], "team2", made[1], "team1_format", shot[0], "team2_format", shot[1]));
            stats.add(mapOf("type_cn_name", names[k][1], "period", "0", "team1", rate[0], "team2", rate[1]));
        }
    }

    /** An event in words (its team, its player if named, its kind): the 文字直播 line, and the older host's commentary after the minute. */
    static String words(JSONObject m, JSONArray e) {
        String kind = e.getIntValue(0) == 9 ? "进球" : e.getIntValue(0) == 18 ? "黄牌" : e.getIntValue(0) == 22 ? "红牌" : "角球";
        return (team(m, e.getIntValue(2) == 1 ? "home" : "away").getString("name") + " " + e.getString(3)).trim() + " " + kind;
    }

    private static Map<String, Object> tabs(JSONObject m) {
        List<Object> l = new ArrayList<>();
        boolean football = m.getIntValue("sport_id") == 1;
        l.add(tab("live", "赛况", 1));
        if (!Store.lives.values().stream().filter(v -> v.getIntValue("match") == m.getIntValue("id")).toList().isEmpty()) l.add(tab("video", "直播", 0));
        if (football && m.getBooleanValue("lineup")) l.add(tab("lineup", "阵容", 0));
        if (m.containsKey("odds")) l.add(tab("zs", "指数", 0));
        l.add(tab("data", "数据", 0));
        if (football) l.add(tab("msg", "情报", 0));
        Map<String, Object> tips = tab("tips", "方案", 0);
        tips.put("sub_tab", mapOf("tab", "article", "list", List.of(tab("article", "专家方案", 1), tab("expert_plan", "计划", 0))));
        l.add(tips);
        l.add(tab("chat", "聊球", 0));
        // is_jc: a 竞彩 match (the odds page has its JC tab; the detail page hands the flag to its tabs)
        return mapOf("tab", "match_detail", "is_jc", m.containsKey("jc") ? 1 : 0, "list", l);
    }

    private static Map<String, Object> tab(String key, String name, int def) {
        return mapOf("tab", key, "tabName", name, "tab_name", name, "is_default", def);
    }

    private static Map<String, Object> lineup(JSONObject m) {
        Map<String, Object> out = new LinkedHashMap<>();
        boolean has = m.getBooleanValue("lineup");
        out.put("has_lineup", has ? "1" : "0");
        if (!has) return out;
        out.put("home_formation", "4-3-3");
        out.put("away_formation", "4-3-3");
        out.put("stadium_cn_name", team(m, "home").getString("name") + "主场");
        for (String side : new String[]{"home", "away"}) {
            JSONObject t = team(m, side);
            JSONArray names = Store.seed.getJSONObject("players").getJSONArray(t.getString("id"));
            List<Object> starters = new ArrayList<>();
            for (int i = 0; names != null && i < names.size(); i++)
                starters.add(mapOf("player_id", t.getString("id") + i, "player_name", names.getString(i), "position", String.valueOf(i + 1),
                        "shirt_number", String.valueOf(i + 1), "team_id", t.getString("id"), "team_name", t.getString("name"),
                        "player_pic_url", Store.img("player"), "substitute", "0", "event_list", List.of()));
            out.put(side + "_starter_list", starters);
            out.put(side + "_substitute_list", List.of());
        }
        return out;
    }

    private static Map<String, Object> index(JSONObject m, int typeId) {
        String kind = typeId == 1 ? "let" : typeId == 2 ? "wdl" : "tl";
        List<Object> books = new ArrayList<>();
        for (Object[] b : BOOKS) {
            JSONObject o = odds(m, kind, (int) b[0], true);
            if (o != null) books.add(o);
        }
        // use_data: the id the odds detail (preview-odds-lx) is asked for
        return mapOf("book_count", books.size(), "book_list", books, "use_data", m.getString("id"));
    }

    private static Map<String, Object> chatUser(String uid, String me) {
        JSONObject u = Store.users.containsKey(uid) ? Store.users.get(uid) : Store.experts.get(uid);
        if (u == null) throw new StubServer.Fail(1, "用户不存在");
        return mapOf("uid", uid, "nick_name", u.getString("nick_name"), "role", Store.experts.containsKey(uid) ? 2 : 1,
                "custom_desc", u.getString("user_desc"), "avatar", mapOf("url", Store.img("user_" + uid)),
                "follower_num", String.valueOf(Store.followedExperts.values().stream().filter(f -> f.containsKey(uid)).count()),
                "follow_state", Store.expertFollows(me).containsKey(uid) ? 1 : 0, "is_show_banned", 0);
    }

    // --- league data ---

    static Map<String, Object> leagueInfo(JSONObject l) {
        return mapOf("tournament_id", l.getIntValue("id"), "tournament_name", l.getString("name"), "current_season_id", l.getString("season_id"),
                "logo_url", Store.img("league_" + l.getString("id")), "category_id", l.getString("category_id"), "type", l.getString("type"),
                "color", l.getString("color"), "sport_id", l.getString("sport_id"), "sport_type", "1".equals(l.getString("sport_id")) ? "football" : "basketball", "is_hot", l.getString("is_hot"), "level", l.getString("level"),
                "rank", l.getString("rank"), "description", l.getString("name") + " " + l.getString("season_id") + "赛季");
    }

    private static Map<String, Object> season(JSONObject l, int y) {
        return mapOf("season_id", String.valueOf(y), "season_year", y + "/" + (y + 1), "season_start", y + "-08-01", "season_end", (y + 1) + "-05-31",
                "tournament_id", l.getString("id"), "tournament_name", l.getString("name"));
    }

    /** A table in all, at home and away. */
    private static Map<String, Object> statics(JSONObject l, String group) {
        return mapOf("total", standings(l.getIntValue("id"), group), "home", standings(l.getIntValue("id"), group, 0), "away", standings(l.getIntValue("id"), group, 1));
    }

    static List<Map<String, Object>> standings(int league, String group) {
        return standings(league, group, -1);
    }

    static List<Map<String, Object>> standings(int league) {
        return standings(league, null);
    }

    /** The table (of one of a cup's groups, if [group] is given) over the seed's finished matches at home (side 0), away (1) or both (-1); a basketball team's seed table adds earlier rounds to its total. */
    static List<Map<String, Object>> standings(int league, String group, int side) {
        Map<Integer, int[]> rows = new LinkedHashMap<>(); // played, w, d, l, gf, ga
        for (JSONObject t : Store.teams.values())
            if (t.getIntValue("league") == league && (group == null || group.equals(t.getString("group")))) rows.put(t.getInteger("id"), side >= 0 || !t.containsKey("table") ? new int[6] : t.getJSONArray("table").toJavaList(Integer.class).stream().mapToInt(Integer::intValue).toArray());
        for (JSONObject m : matches.values()) {
            if (m.getIntValue("league") != league || m.getIntValue("status") != 3 || group != null && !group.equals(m.getString("group"))) continue;
            int h = pair(m, "score", 0), a = pair(m, "score", 1);
            if (side != 1) add(rows.get(m.getInteger("home")), h, a);
            if (side != 0) add(rows.get(m.getInteger("away")), a, h);
        }
        boolean basket = Store.leagues.get(league).getIntValue("sport_id") == 2;
        List<Map.Entry<Integer, int[]>> sorted = new ArrayList<>(rows.entrySet());
        sorted.sort(Comparator.<Map.Entry<Integer, int[]>>comparingInt(e -> basket ? e.getValue()[1] : 3 * e.getValue()[1] + e.getValue()[2])
                .thenComparingInt(e -> e.getValue()[4] - e.getValue()[5]).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < sorted.size(); i++) {
            int id = sorted.get(i).getKey();
            int[] v = sorted.get(i).getValue();
            JSONObject t = Store.teams.get(id);
            out.add(mapOf("team_id", String.valueOf(id), "team_name", t.getString("name"), "ranking", String.valueOf(i + 1),
                    "team_logo_url", Store.img("team_" + id), "tournament_id", String.valueOf(league),
                    "season_id", Store.leagues.get(league).getString("season_id"),
                    "detail", mapOf("position", String.valueOf(i + 1), "matches", String.valueOf(v[0]), "win", String.valueOf(v[1]),
                            "draw", String.valueOf(v[2]), "loss", String.valueOf(v[3]), "goals", String.valueOf(v[4]), "concede", String.valueOf(v[5]),
                            "points", String.valueOf(basket ? v[1] : 3 * v[1] + v[2]),
                            "game_behind", String.valueOf((sorted.get(0).getValue()[1] - v[1] + v[3] - sorted.get(0).getValue()[3]) / 2.0), // 胜差: games behind the first
                            "win_pct_total", v[0] == 0 ? "0" : String.format("%.3f", v[1] / (double) v[0]))));
        }
        return out;
    }

    static void add(int[] row, int gf, int ga) {
        if (row == null) return;
        row[0]++;
        row[gf > ga ? 1 : gf == ga ? 2 : 3]++;
        row[4] += gf;
        row[5] += ga;
    }

    static int rank(JSONObject m, String side) {
        int team = m.getIntValue(side);
        for (Map<String, Object> row : standings(m.getIntValue("league"), Store.teams.get(team).getString("group")))
            if (row.get("team_id").equals(String.valueOf(team))) return Integer.parseInt((String) row.get("ranking"));
        return 0;
    }

    private static Map<String, Object> schedule(JSONObject l, String uid) {
        Map<String, List<Object>> byRound = new LinkedHashMap<>();
        JSONObject next = null;
        for (JSONObject m : matches.values().stream().filter(m -> m.getIntValue("league") == l.getIntValue("id"))
                .sorted(Comparator.comparingLong(m -> m.getLongValue("time"))).toList()) {
            byRound.computeIfAbsent(m.getString("round") == null ? "" : m.getString("round"), k -> new ArrayList<>()).add(detail(m, uid));
            if (next == null && m.getIntValue("status") == 1) next = m;
        }
        List<Object> rounds = new ArrayList<>();
        byRound.forEach((k, v) -> rounds.add(mapOf("key", k, "list", v)));
        return mapOf("schedule_list", List.of(mapOf("key", "联赛", "list", rounds)), "next_match", next == null ? null : mapOf("match_id", next.getIntValue("id"), "round", next.getString("round") == null ? "" : next.getString("round"), "round_type", "联赛"));
    }

    /** A sport's regions (the leagues' category), each with its countries (category_id, country), each country once. */
    private static List<Object> categories(int sport) {
        Map<String, Map<String, Object>> byContinent = new LinkedHashMap<>();
        for (JSONObject l : Store.leagues.values())
            if (l.getIntValue("sport_id") == sport)
                byContinent.computeIfAbsent(l.getString("category"), k -> new LinkedHashMap<>())
                        .putIfAbsent(l.getString("category_id"), mapOf("category_id", l.getString("category_id"), "category_name", l.getString("country"), "sport_id", String.valueOf(sport)));
        List<Object> out = new ArrayList<>();
        byContinent.forEach((k, v) -> out.add(mapOf("continent", k, "list", new ArrayList<>(v.values()))));
        return out;
    }

    private static List<Object> tournaments(int sport, String category) {
        return Store.leagues.values().stream().filter(l -> l.getIntValue("sport_id") == sport && (category.isEmpty() || category.equals(l.getString("category_id"))))
                .map(l -> (Object) mapOf("tournament_id", l.getString("id"), "tournament_name", l.getString("name"), "season_id", l.getString("season_id"),
                        "sport_id", l.getString("sport_id"), "logo_url", Store.img("league_" + l.getString("id")),
                        "jump_url", "/tournament/detail?tournament_id=" + l.getString("id") + "&sport_id=" + l.getString("sport_id")))
                .collect(Collectors.toList());
    }
}
