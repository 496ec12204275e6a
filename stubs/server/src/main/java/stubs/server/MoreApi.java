// Part of the stand-in for the app's API server (see StubServer).
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import static stubs.server.StubServer.a;
import static stubs.server.StubServer.mapOf;
import static stubs.server.StubServer.text;

/** Match-detail data, odds history, expert plans, searches, live-room actions and league statistics. */
final class MoreApi {
    private static final String[] REFEREES = {"泰勒", "奥利弗", "马特乌", "奥尔萨托", "马宁"};
    private static final Map<String, Set<String>> subscribed = new ConcurrentHashMap<>();
    private static final Map<String, JSONObject> applications = new ConcurrentHashMap<>();

    static void register() {
        // match detail: data tab
        a("/match/detail/football/schedule-results", r -> schedule(MatchApi.match(r)));
        a("/match/detail/football/basic", r -> {
            JSONObject m = MatchApi.match(r);
            Map<String, Object> home = row(m, "home"), away = row(m, "away");
            return mapOf("league_score_rank", mapOf("whole", mapOf("home_table", mapOf("total", home), "away_table", mapOf("total", away))),
                    "rank_jump_url", "/tournament/detail?tournament_id=" + m.getString("league"));
        });
        a("/match/detail/basketball/basic", r -> mapOf("schedule_results", schedule(MatchApi.match(r))));
        a("/match/detail/football/multi-dimension", r -> mapOf());
        a("/match/detail/football/data-comparison", r -> mapOf());
        a("/match/detail/base/zs-preview", r -> {
            JSONObject m = MatchApi.match(r);
            return mapOf("let", MatchApi.odds(m, "let", 3, true), "tl", MatchApi.odds(m, "tl", 3, true), "wdl", MatchApi.odds(m, "wdl", 3, true));
        });
        a("/match/detail/football/report", r -> {
            JSONObject m = MatchApi.match(r);
            List<Object> reports = ContentApi.newsOf(m.getIntValue("id")).stream().map(n -> mapOf("id", n.getIntValue("id"), "title", n.getString("title"),
                    "content", n.getString("text"), "belong_team", "0", "tag_info", mapOf("id", 1, "name", "情报", "color", "#E94B35"))).collect(Collectors.toList());
            return mapOf("wonderful_report", reports, "team_info", mapOf("home_team_name", MatchApi.team(m, "home").getString("name"),
                    "home_team_id", m.getString("home"), "away_team_name", MatchApi.team(m, "away").getString("name"), "away_team_id", m.getString("away")));
        });
        a("/match/detail/football/referee-stat", r -> {
            JSONObject m = MatchApi.match(r);
            int id = m.getIntValue("id");
            List<JSONObject> his = refereeMatches(id);
            int y = his.stream().mapToInt(x -> pair(x, "yellow", 0) + pair(x, "yellow", 1)).sum(), red = his.stream().mapToInt(x -> pair(x, "red", 0) + pair(x, "red", 1)).sum();
            return mapOf("referee_id", String.valueOf(id % REFEREES.length), "referee_name", REFEREES[id % REFEREES.length], "country_name", "",
                    "stat_info", mapOf("total_matches", his.size(), "yellow_cards", y, "red_cards", red, "penalties", 0,
                            "avg_yellow", his.isEmpty() ? "0" : String.format("%.1f", y / (double) his.size()), "avg_red", his.isEmpty() ? "0" : String.format("%.1f", red / (double) his.size())));
        });
        a("/match/detail/football/referee-history", r -> mapOf("list", refereeMatches(MatchApi.match(r).getIntValue("id")).stream().map(x -> mapOf(
                "match_id", x.getString("id"), "tournament_name", MatchApi.league(x).getString("name"), "match_time", String.valueOf(x.getLongValue("time")),
                "home_team_name", MatchApi.team(x, "home").getString("name"), "away_team_name", MatchApi.team(x, "away").getString("name"),
                "home_show_score", pair(x, "score", 0), "away_show_score", pair(x, "score", 1),
                "yellow_card", pair(x, "yellow", 0) + pair(x, "yellow", 1), "red_card", pair(x, "red", 0) + pair(x, "red", 1))).collect(Collectors.toList())));

        // odds
        a("/new-match/detail/preview-odds-lx", r -> {
            JSONObject m = MatchApi.match(r);
            int type = r.i("type_id", 1), book = r.i("book_id", 3);
            JSONObject o = MatchApi.odds(m, type == 1 ? "let" : type == 2 ? "wdl" : "tl", book, true);
            if (o == null) throw new StubServer.Fail(1, "暂无指数");
            String id = m.getString("id"), sport = m.getString("sport_id");
            String mid = o.getString(type == 2 ? "initial_middle" : "ovalue0");
            String line0 = String.join("^", id, sport, "1", String.valueOf(book), String.valueOf(type), "0", mid, o.getString("initial_left"),
                    o.getString("initial_middle"), o.getString("initial_right"), String.valueOf(m.getLongValue("time") - 86400), "", "", "0", "", "");
            String line1 = String.join("^", id, sport, "2", String.valueOf(book), String.valueOf(type), "0", mid, o.getString("current_left"),
                    o.getString("current_middle"), o.getString("current_right"), String.valueOf(o.getLongValue("change_time")), "", "", "0",
                    String.valueOf(pair(m, "score", 0)), String.valueOf(pair(m, "score", 1)));
            return mapOf("book_name", MatchApi.bookName(book), "match_time", m.getLongValue("time"), "detail_list", line1 + "!!" + line0,
                    "initial_handicap", mapOf("ovalue0", o.getString("ovalue0"), "initial_left", o.getString("initial_left"),
                            "initial_middle", o.getString("initial_middle"), "initial_right", o.getString("initial_right")));
        });
        a("/match/odds/jc/data", r -> jc(MatchApi.match(r)));
        a("/match/odds/jc/log", r -> {
            JSONObject m = MatchApi.match(r);
            jc(m);
            // the one market the seed holds (type 2), its current odds and then its opening ones
            return mapOf("list", "2".equals(r.s("type_id")) ? List.of(jcIssue(m, true), jcIssue(m, false)) : List.of());
        });
        a("/match/odds/same/book-list", r -> {
            List<Object> books = new ArrayList<>();
            for (Object[] b : MatchApi.BOOKS) books.add(MatchApi.odds(MatchApi.match(r), r.i("type_id", 1) == 1 ? "let" : "wdl", (int) b[0], true));
            return books;
        });

        a("/match/odds/same/handicap-stats", r -> same(MatchApi.match(r), "let", r.i("book_id", 3)));
        a("/match/odds/same/odds-stats", r -> same(MatchApi.match(r), "wdl", r.i("book_id", 3)));

        // an expert's current products (plans still on sale, lives not over), offered in his group chat (ImApi posts them)
        a("/api/chat/group/expert-product", r -> {
            String me = Store.needUser(r);
            return text(mapOf("article_list", Store.articles.values().stream().filter(x -> x.getString("uid").equals(me) && Store.matches.get(x.getInteger("match")).getLongValue("time") > Store.now())
                            .map(x -> mapOf("style", "dv_article", "data", millis(ContentApi.article(x, me)))).collect(Collectors.toList()),
                    "live_list", Store.lives.values().stream().filter(l -> l.getString("uid").equals(me) && !"playback".equals(l.getString("state"))).map(ContentApi::live).collect(Collectors.toList())));
        });

        // expert articles on a match
        a("/match/detail/experts/search", r -> List.of(mapOf("tab", "", "tab_name", "全部", "is_default", 1), mapOf("tab", "free", "tab_name", "免费")));
        a("/match/detail/experts/articles", r -> {
            JSONObject m = MatchApi.match(r);
            String me = Store.uid(r);
            return text(ContentApi.page(ContentApi.articlesOf(m.getIntValue("id")).stream()
                    .filter(x -> !"free".equals(r.s("complex_key")) || x.getIntValue("price") == 0)
                    .map(x -> (Object) mapOf("style", "expert_article", "data", ContentApi.article(x, me))).collect(Collectors.toList()), r));
        });
        a("/match/detail/experts/tournament/cattle", r -> {
            JSONObject m = MatchApi.match(r);
            return Store.articles.values().stream().filter(x -> MatchApi.league(Store.matches.get(x.getInteger("match"))) == MatchApi.league(m))
                    .map(x -> x.getString("uid")).distinct().map(uid -> {
                        JSONObject e = Store.experts.get(uid);
                        return mapOf("uid", uid, "nick_name", e.getString("nick_name"), "avatar", Store.img("user_" + uid), "user_desc", e.getString("user_desc"),
                                "follower_num", String.valueOf(ContentApi.followers(uid)), "total_article", String.valueOf(ContentApi.articlesBy(uid)));
                    }).collect(Collectors.toList());
        });
        a("/api/mould/distribution/detail", r -> {
            List<JSONObject> list = ContentApi.articlesOf(MatchApi.match(r).getIntValue("id"));
            List<Object> info = new ArrayList<>();
            for (String play : new String[]{"wdl", "let", "tl"}) {
                List<JSONObject> of = list.stream().filter(x -> play.equals(x.getString("play_type"))).toList();
                if (of.isEmpty()) continue;
                long left = of.stream().filter(x -> List.of("主队", "胜", "大").contains(x.getString("pick"))).count();
                info.add(mapOf("play_type", play, "left", String.valueOf(left), "middle", "0", "right", String.valueOf(of.size() - left)));
            }
            return mapOf("can_view", true, "distribution_count", list.size(), "distribution_info", info);
        });
        a("/api/mould/pay-base", r -> {
            long expiry = CommonApi.vipExpiry(Store.uid(r));
            return mapOf("title", "同赔分析", "user_info", mapOf("member_info", expiry > Store.now() ? mapOf("expire_timestamp", expiry) : null));
        });
        a("/match/mould/corpus/list", r -> List.of());

        // expert plans (one running plan per expert: its open articles)
        // the plans page: rel_type is its top tab (1 and 3 football, 11 basketball), key the order picked on its left tabs
        a("/api/expert-plan/home/period-filter", r -> mapOf("complex_name", "阶段", "complex_list", List.of(mapOf("tab", "", "tab_name", "全部", "is_default", 1)),
                "list", List.of(mapOf("tab", "hit_high", "tab_name", "连红", "is_default", 1), mapOf("tab", "hit_rate", "tab_name", "命中率"),
                        mapOf("tab", "return_rate", "tab_name", "回报率"))));
        a("/api/expert-plan/home/period-list", r -> {
            String field = switch (r.s("key")) { case "hit_rate" -> "hit_rate"; case "return_rate" -> "return_rate"; default -> "red"; };
            List<Object> list = plans(Store.uid(r), sport(r), 0);
            Map<Object, Integer> figure = new HashMap<>(); // each expert's figure once, not once a comparison
            list.sort(Comparator.comparingInt(p -> -figure.computeIfAbsent(((Map<?, ?>) p).get("uid"), uid -> ContentApi.figure((String) uid, field))));
            return ContentApi.page(list, r);
        });
        a("/api/expert-plan/match/period-list", r -> ContentApi.page(plans(Store.uid(r), "", r.i("match_id", 0)), r));
        a("/api/expert-plan/user/follow-list", r -> {
            String me = Store.needUser(r);
            return ContentApi.page(subscribed.getOrDefault("plan:" + me, Set.of()).stream().filter(uid -> sport(r).equals(ContentApi.expertOf(uid).getString("sport_id")))
                    .map(uid -> planUser(uid, me)).collect(Collectors.toList()), r);
        });
        a("/api/expert-plan/user/follow", r -> {
            String me = Store.needUser(r), uid = r.s("rel_uid");
            ContentApi.expertOf(uid);
            Set<String> set = subscribed.computeIfAbsent("plan:" + me, k -> ConcurrentHashMap.newKeySet());
            if (!set.remove(uid)) set.add(uid);
            return mapOf("is_follow", set.contains(uid) ? 1 : 0);
        });
        a("/api/expert-plan/user/buy-list", r -> {
            String me = Store.needUser(r);
            return ContentApi.page(Store.articles.values().stream().filter(x -> Store.bought(me, "article", x.getString("article_id"))).map(x -> x.getString("uid"))
                    .distinct().filter(uid -> sport(r).equals(ContentApi.expertOf(uid).getString("sport_id"))).map(uid -> planUser(uid, me)).collect(Collectors.toList()), r);
        });
        a("/api/expert-plan/home/search", r -> Store.experts.values().stream().filter(e -> !r.s("q").isEmpty() && e.getString("nick_name").contains(r.s("q")))
                .map(e -> planUser(e.getString("uid"), Store.uid(r))).collect(Collectors.toList()));
        a("/api/activity/ai/intellect/home", r -> Store.experts.values().stream().map(e -> {
            ContentApi.Figures f = ContentApi.figures(ContentApi.settled(e.getString("uid"), 0));
            return mapOf("mid", e.getIntValue("uid"), "name", e.getString("nick_name") + "模型", "head_img", Store.img("user_" + e.getString("uid")),
                    "return_rate", String.valueOf(f.returnRate()), "recent_profit", mapOf("hit_rate", f.hitRate(), "hit_rate_desc", "命中率" + f.hitRate() + "%"));
        }).collect(Collectors.toList()));
        a("/api/common/push/subscribe", r -> {
            String me = Store.needUser(r), key = "sub:" + me;
            if ("POST".equals(r.method)) subscribed.computeIfAbsent(key, k -> ConcurrentHashMap.newKeySet()).add(r.s("bid"));
            return mapOf("is_subscribe", subscribed.getOrDefault(key, Set.of()).contains(r.s("bid")) ? 1 : 0);
        });

        // searches
        a("/api/search/expert/users", r -> Store.experts.values().stream().filter(e -> r.s("option", r.s("q")).isEmpty() || e.getString("nick_name").contains(r.s("option", r.s("q"))))
                .map(e -> mapOf("uid", e.getIntValue("uid"), "title", e.getString("nick_name"), "subtitle", e.getString("user_desc"))).collect(Collectors.toList()));
        a("/api/search/expert/article", r -> Store.articles.values().stream().filter(x -> Store.matches.get(x.getInteger("match")).getIntValue("status") == 1)
                .map(x -> ContentApi.article(x, Store.uid(r))).collect(Collectors.toList()));
        // an expert's 历史方案 in one league: his settled plans there (as his record per league counts them), latest first
        a("/api/expert/tournament/history-article", r -> text(ContentApi.page(ContentApi.settled(r.s("uid"), 0).stream()
                .filter(x -> Store.matches.get(x.getInteger("match")).getString("league").equals(r.s("tournament_id")))
                .map(x -> (Object) mapOf("style", "expert_article", "data", ContentApi.article(x, Store.uid(r)))).collect(Collectors.toList()), r)));
        a("/api/expert/user/apply-dv", r -> {
            String me = Store.needUser(r);
            if (r.s("real_name").isEmpty() || r.s("card_number").isEmpty()) throw new StubServer.Fail(1, "请填写实名信息");
            applications.put(me, new JSONObject(new LinkedHashMap<>(r.p)));
            return null;
        });
        a("/api/expert/user/is-check", r -> {
            boolean sent = applications.containsKey(Store.needUser(r));
            return mapOf("is_active", sent ? "0" : null, "title", sent ? "申请审核中" : "申请成为专家", "subtitle", sent ? "资料已提交，等待审核" : "提交资料后等待审核");
        });

        // live rooms: gifts, moderation, reports, broadcaster pages
        a("/api/live/order/gift", r -> {
            String me = Store.needUser(r);
            JSONObject l = Store.lives.get(r.s("live_id"));
            if (l == null) throw new StubServer.Fail(1, "直播间不存在");
            int price = "2".equals(r.s("gift_id")) ? 10 : 1, num = Math.max(1, r.i("gift_num", 1));
            Store.spend(me, "gift", l.getString("live_id"), price * num, "礼物：" + l.getString("title"));
            JSONObject u = Store.users.get(me);
            Mqtt.publish("match/chat/" + l.getString("group_id"), mapOf("type", "app", "sub_type", "gift_send", "data", mapOf("uid", me,
                    "nick_name", u.getString("nick_name"), "gift_id", r.s("gift_id"), "gift_name", price == 10 ? "火箭" : "点赞", "gift_num", String.valueOf(num))));
            return null;
        });
        a("/api/live/gift/rank", r -> {
            Map<String, Integer> spent = new LinkedHashMap<>();
            synchronized (Store.class) {
                for (JSONObject e : Store.ledger)
                    if ("gift".equals(e.getString("type")) && r.s("live_id").equals(e.getString("ref"))) spent.merge(e.getString("uid"), e.getIntValue("amount"), Integer::sum);
            }
            List<Map.Entry<String, Integer>> rows = new ArrayList<>(spent.entrySet());
            rows.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < rows.size(); i++) {
                JSONObject u = Store.users.get(rows.get(i).getKey());
                out.add(mapOf("rank", String.valueOf(i + 1), "uid", rows.get(i).getKey(), "spent_amount", String.valueOf(rows.get(i).getValue()),
                        "nick_name", u == null ? rows.get(i).getKey() : u.getString("nick_name"), "avatar", Store.img("user_" + rows.get(i).getKey())));
            }
            return mapOf("list", out);
        });
        a("/api/live/article/video", r -> mapOf("video_id", r.s("video_id"), "title", "回放", "video_url", StubServer.baseUrl + "/video/" + r.s("video_id") + ".mp4"));
        a("/api/live/detail/report", r -> {
            Store.needUser(r);
            if (!Store.lives.containsKey(r.s("live_id"))) throw new StubServer.Fail(1, "直播间不存在");
            if (r.s("report_reason").isEmpty()) throw new StubServer.Fail(1, "请填写举报原因");
            return null;
        });
        // the host bans a user from his live room's chat (type 1, group_id the room's), the owner from his group (type 2, its im_group_id)
        a("/api/live/chat/block-speak", r -> {
            String room = r.s("group_id");
            if (!"2".equals(r.s("type"))) ownerOf(r, liveIdOf(room));
            else if (!Store.needUser(r).equals(ImApi.group(room).getString("eid"))) throw new StubServer.Fail(403, "只有群主可以禁言");
            Store.banned.computeIfAbsent(room, k -> ConcurrentHashMap.newKeySet()).add(r.s("related_id"));
            return null;
        });
        a("/api/live/chat/del-msg", r -> {
            JSONObject c;
            synchronized (Store.class) {
                c = Store.chat.stream().filter(x -> x.getString("msg_id").equals(r.s("msg_id"))).findFirst().orElseThrow(() -> new StubServer.Fail(1, "消息不存在"));
            }
            String room = c.getString("room");
            ownerOf(r, liveIdOf(room));
            synchronized (Store.class) {
                Store.chat.remove(c);
            }
            Mqtt.publish("match/chat/" + room, mapOf("type", "app", "sub_type", "delete_chat_msg", "data", mapOf("msg_id", r.s("msg_id"))));
            return null;
        });
        a("/api/user/live/list", r -> mapOf("list", ContentApi.page(Store.lives.values().stream().filter(l -> l.getString("uid").equals(Store.needUser(r))).map(ContentApi::live).collect(Collectors.toList()), r)));
        a("/api/user/live/config", r -> mapOf("price_list", List.of(0, 10, 20, 50)));
        a("/api/user/live/create", r -> {
            String me = Store.needUser(r);
            if (!Store.experts.containsKey(me)) throw new StubServer.Fail(1, "认证专家才能创建直播间");
            if (r.s("title").isEmpty() || r.s("cover").isEmpty()) throw new StubServer.Fail(1, "请填写标题并上传封面");
            long start = java.time.LocalDateTime.parse(r.s("start_time"), java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                    .atZone(Store.ZONE).toEpochSecond();
            String id = Store.nextId("");
            JSONObject l = new JSONObject(mapOf("live_id", id, "uid", me, "title", r.s("title"), "price", r.s("price", "0"), "state", "upcoming",
                    "group_id", "g" + id, "view_num", 0, "sport_id", r.s("sport_id", "1"), "start_time", start, "cover", r.s("cover")));
            synchronized (Store.class) {
                Store.lives.put(id, l);
            }
            return null;
        });
        a("/api/user/live/edit", r -> {
            JSONObject l = ownerOf(r, r.s("live_id"));
            l.put("title", r.s("title", l.getString("title")));
            l.put("price", r.s("price", l.getString("price")));
            return null;
        });
        a("/api/user/live/push-url", r -> mapOf("url", "rtmp://127.0.0.1/live/" + ownerOf(r, r.s("live_id")).getString("live_id")));
        a("/api/user/live/update-status", r -> {
            JSONObject l = ownerOf(r, r.s("live_id"));
            l.put("state", "1".equals(r.s("status")) ? "live" : "playback");
            if (!"1".equals(r.s("status"))) l.put("end_time", Store.now());
            return null;
        });
        a("/api/user/live/single-stat", r -> mapOf("live_time", 0, "first_item", mapOf("title", "观看", "list",
                List.of(mapOf("title", "观看人数", "value", String.valueOf(ownerOf(r, r.s("live_id")).getIntValue("view_num")))))));
        a("/api/chat/group/ctc-init", r -> {
            Store.needUser(r);
            return mapOf("uid", r.s("uid"));
        });

        // league statistics
        for (String path : new String[]{"score-recent", "score-ranking"}) // 积分榜's 状态榜 (full time) and its first and second halves' tables
            a("/match/data/tournament/detail/" + path, r -> teams(r).stream().map(t -> {
                Map<String, Object> row = teamRow(t);
                for (int s = -1; s < 2; s++) {
                    List<int[]> g = goals(t, s);
                    String p = SIDES[s + 1];
                    row.put(p + "_matches", String.valueOf(g.size()));
                    if (path.equals("score-recent")) putTable(row, p + "_normal_", g, 0);
                    else for (int part = 1; part < 3; part++) putTable(row, p + (part == 1 ? "_first_half_" : "_second_half_"), g, part);
                }
                return row;
            }).collect(Collectors.toList()));
        a("/match/data/goal-statics", r -> teams(r).stream().map(t -> {
            Map<String, Object> row = teamRow(t);
            for (int s = -1; s < 2; s++) {
                List<int[]> g = goals(t, s);
                String p = SIDES[s + 1];
                row.put(p + "_matches", String.valueOf(g.size()));
                int both = 0; // matches it scored in both halves
                for (int[] x : g) if (x[2] > 0 && x[0] > x[2]) both++;
                row.put(p + "_half_normal_goal", String.valueOf(both));
                row.put(p + "_half_normal_goal_pre", pct(both, g.size()));
                for (int part = 0; part < 2; part++) { // full time, first half
                    String k = p + (part == 0 ? "_normal_" : "_half_");
                    String[] keys = {"05", "15", "25", "35", "45", "55", "bts", "fts", "cs", "wts", "lts"}; // over n.5 goals in all, both scored, it failed to score, kept a clean sheet, won / lost to nil
                    int[] c = new int[keys.length];
                    int sum = 0;
                    for (int[] x : g) {
                        int f = x[2 * part], a = x[2 * part + 1];
                        sum += f + a;
                        for (int i = 0; i < 6; i++) if (f + a > i) c[i]++;
                        c[6] += f > 0 && a > 0 ? 1 : 0;
                        c[7] += f == 0 ? 1 : 0;
                        c[8] += a == 0 ? 1 : 0;
                        c[9] += f > 0 && a == 0 ? 1 : 0;
                        c[10] += f == 0 && a > 0 ? 1 : 0;
                    }
                    for (int i = 0; i < keys.length; i++) row.put(k + keys[i], String.valueOf(c[i]));
                    row.put(p + (part == 0 ? "_normal" : "_half_normal") + "_goal_avg", String.format("%.2f", g.isEmpty() ? 0 : sum / (double) g.size()));
                    if (part == 0) for (int i = 6; i < 9; i++) row.put(k + keys[i] + "_pre", pct(c[i], g.size()));
                }
            }
            return row;
        }).collect(Collectors.toList()));
        a("/match/data/half-normal", r -> teams(r).stream().map(MoreApi::halfFull).collect(Collectors.toList()));
        a("/match/data/promotion-chart", r -> currentLeague(r) == null ? mapOf("chart_list", List.of()) : promotionChart(r.i("tournament_id", 0)));
        a("/match/data/goal-time-statics", r -> teams(r).stream().map(t -> {
            Map<String, Object> row = teamRow(t);
            for (int s = -1; s < 2; s++) {
                int[][] n = new int[2][BANDS.length]; // scored, conceded
                for (int i = 0; i < 2; i++)
                    if (s != 1 - i)
                        for (JSONObject m : finished(t, i))
                            for (int[] g : goalMinutes(m)) n[g[0] == i ? 0 : 1][band(g[1])]++;
                for (int b = 0; b < BANDS.length; b++) {
                    row.put(SIDES[s + 1] + "_scored_" + BANDS[b] + "_quarter", String.valueOf(n[0][b]));
                    row.put(SIDES[s + 1] + "_conceded_" + BANDS[b] + "_quarter", String.valueOf(n[1][b]));
                }
            }
            return row;
        }).collect(Collectors.toList()));
        a("/match/data/goal-time-league-statics", r -> {
            int league = r.i("tournament_id", 0);
            if (currentLeague(r) == null) return null;
            int[][] n = new int[3][BANDS.length]; // total, by the home sides, by the away sides
            for (JSONObject m : Store.matches.values())
                if (m.getIntValue("status") == 3 && m.getIntValue("league") == league)
                    for (int[] g : goalMinutes(m)) {
                        n[0][band(g[1])]++;
                        n[g[0] + 1][band(g[1])]++;
                    }
            Map<String, Object> out = new LinkedHashMap<>();
            for (int s = 0; s < 3; s++) {
                int all = 0, first = 0;
                for (int b = 0; b < BANDS.length; b++) {
                    all += n[s][b];
                    if (b < 3) first += n[s][b];
                }
                for (int b = 0; b < BANDS.length; b++) putShare(out, SIDES[s] + "_" + BANDS[b] + "_quarter", n[s][b], all);
                putShare(out, SIDES[s] + "_first_half", first, all);
                putShare(out, SIDES[s] + "_second_half", all - first, all);
            }
            return out;
        });
    }

    private static int pair(JSONObject m, String key, int i) {
        return MatchApi.pair(m, key, i);
    }

    /** The live room whose chat is the room (its group_id); "" when none. */
    private static String liveIdOf(String room) {
        return Store.lives.values().stream().filter(l -> room.equals(l.getString("group_id"))).map(l -> l.getString("live_id")).findFirst().orElse("");
    }

    private static JSONObject ownerOf(StubServer.Req r, String liveId) {
        String me = Store.needUser(r);
        JSONObject l = Store.lives.get(liveId);
        if (l == null) throw new StubServer.Fail(1, "直播间不存在");
        if (!l.getString("uid").equals(me)) throw new StubServer.Fail(403, "只有主播可以操作");
        return l;
    }

    /** Finished matches this match's referee handled before: the referee is picked by match id. */
    private static List<JSONObject> refereeMatches(int id) {
        return Store.matches.values().stream().filter(x -> x.getIntValue("status") == 3 && x.getIntValue("sport_id") == 1
                && x.getIntValue("id") % REFEREES.length == id % REFEREES.length && x.getIntValue("id") != id).collect(Collectors.toList());
    }

    private static Map<String, Object> row(JSONObject m, String side) {
        for (Map<String, Object> row : MatchApi.standings(m.getIntValue("league")))
            if (row.get("team_id").equals(m.getString(side))) {
                @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) row.get("detail");
                Map<String, Object> out = new LinkedHashMap<>(d);
                out.put("team_name", row.get("team_name"));
                out.put("team_id", row.get("team_id"));
                return out;
            }
        return mapOf();
    }

    private static Map<String, Object> schedule(JSONObject m) {
        int h = m.getIntValue("home"), a = m.getIntValue("away");
        return mapOf("history_battle", encode(x -> x.getIntValue("status") == 3 && involves(x, h) && involves(x, a)),
                "home_history_match", encode(x -> x.getIntValue("status") == 3 && involves(x, h)),
                "away_history_match", encode(x -> x.getIntValue("status") == 3 && involves(x, a)),
                "home_future_match", encode(x -> x.getIntValue("status") == 1 && involves(x, h) && x != m),
                "away_future_match", encode(x -> x.getIntValue("status") == 1 && involves(x, a) && x != m));
    }

    private static boolean involves(JSONObject x, int team) {
        return x.getIntValue("home") == team || x.getIntValue("away") == team;
    }

    /** Matches in the "a^b^c!!..." form the app parses (NativeDataMatchScheduleResp). */
    private static String encode(java.util.function.Predicate<JSONObject> keep) {
        return Store.matches.values().stream().filter(keep).sorted(Comparator.comparingLong(x -> -x.getLongValue("time"))).map(x -> String.join("^",
                x.getString("id"), x.getString("time"), x.getString("sport_id"), x.getString("status"), x.getString("code"),
                x.getString("home"), MatchApi.team(x, "home").getString("name"), x.getString("away"), MatchApi.team(x, "away").getString("name"),
                String.valueOf(pair(x, "half", 0)), String.valueOf(pair(x, "score", 0)), String.valueOf(pair(x, "score", 0)),
                String.valueOf(pair(x, "half", 1)), String.valueOf(pair(x, "score", 1)), String.valueOf(pair(x, "score", 1)),
                x.getString("league"), MatchApi.league(x).getString("name"), "0")).collect(Collectors.joining("!!"));
    }

    /** Finished matches that opened on the same line (handicap) or close prices (1X2), and how they ended. */
    private static Map<String, Object> same(JSONObject m, String kind, int book) {
        JSONObject base = MatchApi.odds(m, kind, book, true);
        if (base == null) throw new StubServer.Fail(1, "暂无指数");
        int[] n = new int[3];
        for (JSONObject x : Store.matches.values()) {
            JSONObject o = MatchApi.odds(x, kind, book, false);
            if (x == m || o == null || x.getIntValue("status") != 3) continue;
            boolean similar = kind.equals("let") ? o.getString("ovalue0").equals(base.getString("ovalue0"))
                    : Math.abs(o.getDoubleValue("initial_left") - base.getDoubleValue("initial_left")) <= 0.5;
            if (!similar) continue;
            double diff = pair(x, "score", 0) - pair(x, "score", 1) + (kind.equals("let") ? Double.parseDouble(o.getString("ovalue0")) : 0);
            n[diff > 0 ? 0 : diff == 0 ? 1 : 2]++;
        }
        int total = n[0] + n[1] + n[2];
        Map<String, Object> rate = mapOf("left", pct(n[0], total), "middle", pct(n[1], total), "right", pct(n[2], total));
        return mapOf("matches", total, "left_num", n[0], "middle_num", n[1], "right_num", n[2], "matches_rate", rate, "match_odds", base);
    }

    private static String pct(int k, int total) {
        return total == 0 ? "0" : String.valueOf(Math.round(100.0 * k / total));
    }

    /** The match's 竞彩 fixed odds: 胜平负 (football) or 胜负 (basketball), both type_id 2 as the app reads them. */
    private static Map<String, Object> jc(JSONObject m) {
        if (!m.containsKey("jc") || MatchApi.odds(m, "wdl", 3, false) == null) throw new StubServer.Fail(1, "该比赛没有竞彩");
        return mapOf(m.getIntValue("sport_id") == 2 ? "basketball_wl" : "football_wdl", jcIssue(m, true));
    }

    /** One issue of those odds: the current ones, or the opening ones (published a day before the match). */
    private static Map<String, Object> jcIssue(JSONObject m, boolean current) {
        JSONObject o = MatchApi.odds(m, "wdl", 3, false);
        String at = current ? "current_" : "initial_";
        List<Object> list = m.getIntValue("sport_id") == 2
                ? List.of(jcCell("主胜", o, at, "left"), jcCell("主负", o, at, "right"))
                : List.of(jcCell("胜", o, at, "left"), jcCell("平", o, at, "middle"), jcCell("负", o, at, "right"));
        return mapOf("type_id", "2", "single", "0", "update_time", current ? o.getLongValue("change_time") : m.getLongValue("time") - 86400, "list", list);
    }

    private static Map<String, Object> jcCell(String type, JSONObject o, String at, String side) {
        return mapOf("type", type, "value", o.getString(at + side), "value0", o.getString("initial_" + side));
    }

    /** The plan with its match time in milliseconds, as the group's 方案 sheet (TipsMatchItemView) reads it. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> millis(Map<String, Object> plan) {
        Map<String, Object> base = (Map<String, Object>) ((Map<String, Object>) ((List<?>) plan.get("match_info")).get(0)).get("base_info");
        base.put("match_time", (Long) base.get("match_time") * 1000);
        return plan;
    }

    /** The sport of the plans pages' top tab (rel_type: 1 and 3 football, 11 basketball). */
    private static String sport(StubServer.Req r) {
        return "11".equals(r.s("rel_type")) ? "2" : "1";
    }

    private static List<Object> plans(String me, String sport, int match) {
        List<Object> out = new ArrayList<>();
        for (JSONObject e : Store.experts.values()) {
            String uid = e.getString("uid");
            if (!sport.isEmpty() && !sport.equals(e.getString("sport_id"))) continue;
            List<JSONObject> open = Store.articles.values().stream().filter(x -> x.getString("uid").equals(uid)
                    && Store.matches.get(x.getInteger("match")).getIntValue("status") == 1 && (match == 0 || x.getIntValue("match") == match)).toList();
            if (open.isEmpty()) continue;
            Map<String, Object> p = period(uid);
            out.add(mapOf("period_id", e.getIntValue("uid"), "uid", uid, "period_no", p.get("period_no"), "status", "1", "phase", p.get("phase"),
                    "bill_type", p.get("bill_type"), "current_phase", mapOf("phase", p.get("phase"), "period_id", uid),
                    "user", planUser(uid, me), "predict_return_rate", String.valueOf(ContentApi.figure(uid, "return_rate")),
                    "jump_url", "/expert/article?article_id=" + open.get(0).getString("article_id")));
        }
        return out;
    }

    /**
     * The expert's running plan: periods of up to 4 phases, one settled article a phase in match order; a hit or a 4th
     * miss closes a period. period_no is the running period's number, phase its next phase (1-4); bill_type "1" 有新单
     * while an article is open, else "2" 已截止.
     */
    private static Map<String, Object> period(String uid) {
        List<JSONObject> mine = Store.articles.values().stream().filter(x -> x.getString("uid").equals(uid))
                .sorted(Comparator.comparingLong(x -> Store.matches.get(x.getInteger("match")).getLongValue("time"))).toList();
        int no = 1, phase = 0;
        boolean open = false;
        for (JSONObject x : mine) {
            open |= Store.matches.get(x.getInteger("match")).getIntValue("status") == 1;
            if (!ContentApi.counts(x)) continue;
            if (ContentApi.hit(x) || ++phase == 4) {
                no++;
                phase = 0;
            }
        }
        return mapOf("period_no", String.valueOf(no), "phase", String.valueOf(phase + 1), "bill_type", open ? "1" : "2");
    }

    private static Map<String, Object> planUser(String uid, String me) {
        JSONObject e = ContentApi.expertOf(uid);
        List<JSONObject> settled = ContentApi.settled(uid, 0);
        ContentApi.Figures f = ContentApi.figures(settled);
        // take_red_num: the buyers of the expert's plans that hit
        long took = Store.ledger.stream().filter(l -> "article".equals(l.getString("type")) && settled.contains(Store.articles.get(l.getString("ref")))
                && ContentApi.hit(Store.articles.get(l.getString("ref")))).map(l -> l.getString("uid")).distinct().count();
        return mapOf("uid", uid, "nick_name", e.getString("nick_name"), "avatar_url", mapOf("url", Store.img("user_" + uid)),
                "hit_rate_desc", ContentApi.recent(settled), "take_red_num", String.valueOf(took), "hit_high_num", String.valueOf(f.run()), "max_high_num", String.valueOf(f.best()),
                "is_follow", me != null && subscribed.getOrDefault("plan:" + me, Set.of()).contains(uid) ? 1 : 0,
                "jump_url", "/expert/home?uid=" + uid, "period_info", period(uid), "recent_record_desc", record(uid));
    }

    /** The expert's settled articles, latest first as the plan row draws them from its start, one character each: 红 for a hit, 黑 for a miss. */
    private static String record(String uid) {
        return ContentApi.settled(uid, 0).stream().map(x -> ContentApi.hit(x) ? "红" : "黑").collect(Collectors.joining());
    }

    /** The league asked for, if the season asked is its current one (the seed holds no other); else null. */
    private static JSONObject currentLeague(StubServer.Req r) {
        JSONObject l = Store.leagues.get(r.i("tournament_id", 0));
        return l != null && MatchApi.current(r, l) ? l : null;
    }

    /** The league's teams, for its current season. */
    private static List<JSONObject> teams(StubServer.Req r) {
        int league = r.i("tournament_id", 0);
        if (currentLeague(r) == null) return List.of();
        return Store.teams.values().stream().filter(t -> t.getIntValue("league") == league).collect(Collectors.toList());
    }

    private static Map<String, Object> teamRow(JSONObject t) {
        return mapOf("team_id", t.getString("id"), "team_name", t.getString("name"), "tournament_id", t.getString("league"),
                "logo_url", Store.img("team_" + t.getString("id")), "season_id", Store.leagues.get(t.getIntValue("league")).getString("season_id"));
    }

    private static final String[] SIDES = {"total", "home", "away"};

    /** [t]'s finished league matches at home (side 0), away (1) or both (-1), each as {scored, conceded, scored and conceded by half-time}. */
    private static List<int[]> goals(JSONObject t, int side) {
        List<int[]> out = new ArrayList<>();
        for (int i = 0; i < 2; i++)
            if (side != 1 - i)
                for (JSONObject m : finished(t, i)) out.add(new int[]{pair(m, "score", i), pair(m, "score", 1 - i), pair(m, "half", i), pair(m, "half", 1 - i)});
        return out;
    }

    /** Won, drawn, lost, scored, conceded and points over [g]'s full time (part 0), first half (1) or second half (2). */
    private static void putTable(Map<String, Object> row, String prefix, List<int[]> g, int part) {
        int[] v = new int[6];
        for (int[] x : g) MatchApi.add(v, part == 0 ? x[0] : part == 1 ? x[2] : x[0] - x[2], part == 0 ? x[1] : part == 1 ? x[3] : x[1] - x[3]);
        String[] keys = {"win", "draw", "loss", "goal", "concede"};
        for (int i = 0; i < keys.length; i++) row.put(prefix + keys[i], String.valueOf(v[i + 1]));
        row.put(prefix + "score", String.valueOf(3 * v[1] + v[2]));
    }

    /** The league's finished matches in which [t] played at home (side 0) or away (1). */
    private static List<JSONObject> finished(JSONObject t, int side) {
        return Store.matches.values().stream().filter(m -> m.getIntValue("status") == 3 && m.getIntValue("league") == t.getIntValue("league")
                && m.getIntValue(side == 0 ? "home" : "away") == t.getIntValue("id")).collect(Collectors.toList());
    }

    /** A team's half-time / full-time outcomes in the league's finished matches, from its own side: in all, at home and away. */
    private static Map<String, Object> halfFull(JSONObject t) {
        Map<String, Object> out = teamRow(t);
        String[] res = {"loss", "draw", "win"};
        for (String p : new String[]{"total", "home", "away"}) for (String h : res) for (String f : res) out.put(p + "_" + h + "_" + f + "_matches", "0");
        for (int i = 0; i < 2; i++)
            for (JSONObject m : finished(t, i)) {
                String k = res[Integer.signum(pair(m, "half", i) - pair(m, "half", 1 - i)) + 1] + "_" + res[Integer.signum(pair(m, "score", i) - pair(m, "score", 1 - i)) + 1] + "_matches";
                for (String p : new String[]{"total_", i == 0 ? "home_" : "away_"}) out.put(p + k, String.valueOf(Integer.parseInt((String) out.get(p + k)) + 1));
            }
        return out;
    }

    /** The six quarter-hours the 进球时间 pages show (0-15' … 76-90'), named as their fields are. */
    private static final String[] BANDS = {"first", "second", "third", "fourth", "fifth", "sixth"};

    /** The band of a goal's minute: a half's added time falls in its last band (a minute up to 45 is the first half's, as in pair). */
    private static int band(int minute) {
        return minute <= 45 ? Math.max(0, minute - 1) / 15 : Math.min(5, 3 + (minute - 46) / 15);
    }

    /** [m]'s goals as {side (0 home, 1 away), minute}, from its events that have happened. */
    private static List<int[]> goalMinutes(JSONObject m) {
        List<int[]> out = new ArrayList<>();
        for (JSONArray e : MatchApi.played(m)) if (e.getIntValue(0) == 9) out.add(new int[]{e.getIntValue(2) - 1, e.getIntValue(1)});
        return out;
    }

    /** [k] goals under [key] and their share of [all] as a fraction under [key]_pre. */
    private static void putShare(Map<String, Object> out, String key, int k, int all) {
        out.put(key, String.valueOf(k));
        out.put(key + "_pre", all == 0 ? "0" : String.valueOf(Math.round(1000.0 * k / all) / 1000.0));
    }

    /** A cup's knockout tree from its matches (not its group stage's): the last round is round 1 (the final); a tie's children are the previous round's ties of its teams. */
    private static Map<String, Object> promotionChart(int league) {
        JSONObject l = Store.leagues.get(league);
        if (l == null || l.getIntValue("type") != 2) return mapOf("chart_list", List.of());
        Map<String, List<JSONObject>> byRound = new LinkedHashMap<>();
        Store.matches.values().stream().filter(m -> m.getIntValue("league") == league && !m.containsKey("group")).sorted(Comparator.comparingLong(m -> -m.getLongValue("time")))
                .forEach(m -> byRound.computeIfAbsent(m.getString("round"), k -> new ArrayList<>()).add(m));
        List<List<JSONObject>> rounds = new ArrayList<>(byRound.values());
        if (rounds.isEmpty()) return mapOf("chart_list", List.of());
        return mapOf("chart_list", List.of(mapOf("id", 1, "type", "asc", "name", l.getString("name"), "list", tie(rounds, 0, rounds.get(0).get(0)))));
    }

    private static Map<String, Object> tie(List<List<JSONObject>> rounds, int i, JSONObject m) {
        int h = pair(m, "score", 0), a = pair(m, "score", 1);
        boolean done = m.getIntValue("status") == 3;
        Map<String, Object> score = mapOf("home", String.valueOf(h), "away", String.valueOf(a));
        List<Object> children = new ArrayList<>();
        if (i + 1 < rounds.size())
            for (JSONObject p : rounds.get(i + 1)) if (involves(p, m.getIntValue("home")) || involves(p, m.getIntValue("away"))) children.add(tie(rounds, i + 1, p));
        return mapOf("round_order", i + 1, "round_descript", m.getString("round"), "match_ids", m.getString("id"),
                "team1_id", m.getString("home"), "team2_id", m.getString("away"),
                "team1_name", MatchApi.team(m, "home").getString("name"), "team2_name", MatchApi.team(m, "away").getString("name"),
                "team1_logo_url", Store.img("team_" + m.getString("home")), "team2_logo_url", Store.img("team_" + m.getString("away")),
                "team1_score", String.valueOf(h), "team2_score", String.valueOf(a), "winner", done && h != a ? (h > a ? "1" : "2") : "",
                "status", m.getIntValue("status"), "children", children,
                "match_list", List.of(mapOf("match_id", m.getString("id"), "home_team_id", m.getString("home"), "away_team_id", m.getString("away"),
                        "home_team_name", MatchApi.team(m, "home").getString("name"), "away_team_name", MatchApi.team(m, "away").getString("name"),
                        "status", m.getString("status"), "status_code", m.getString("code"), "final_score", score, "normal_score", score)));
    }
}
