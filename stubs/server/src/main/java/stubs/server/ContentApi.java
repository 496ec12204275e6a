// Part of the stand-in for the app's API server (see StubServer).
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubs.server.StubServer.a;
import static stubs.server.StubServer.mapOf;
import static stubs.server.StubServer.text;

/** Experts and their articles (tips), news, live rooms, groups and the home feeds. */
final class ContentApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(Store.ZONE);
    private static final int PAGE = 20;

    static void register() {
        // tips home
        a("/api/expert/main/list-search", r -> {
            List<Object> leagues = new ArrayList<>(List.of(mapOf("key", "", "name", "全部")));
            int sport = r.i("sport_id", 1);
            Store.leagues.values().stream().filter(l -> l.getIntValue("sport_id") == sport)
                    .forEach(l -> leagues.add(mapOf("key", l.getString("id"), "name", l.getString("name"))));
            return mapOf("text", "专家方案", "list_search", leagues, "wall_search", List.of(mapOf("key", "recommend", "name", "推荐"), mapOf("key", "hit_rate", "name", "命中榜"), mapOf("key", "return_rate", "name", "回报榜")),
                    "complex_list", List.of(mapOf("key", "", "name", "综合"), mapOf("key", "free", "name", "免费"), mapOf("key", "new", "name", "最新")));
        });
        a("/api/expert/main/article/list", r -> page(articles(r, false).stream().map(x -> article(x, Store.uid(r))).collect(Collectors.toList()), r));
        a("/api/expert/main/article/recent", r -> {
            Map<String, List<Object>> byExpert = new LinkedHashMap<>();
            for (JSONObject x : articles(r, true)) byExpert.computeIfAbsent(x.getString("uid"), k -> new ArrayList<>()).add(article(x, Store.uid(r)));
            List<Object> out = new ArrayList<>();
            byExpert.forEach((uid, list) -> {
                Map<String, Object> item = author(uid);
                item.put("articleInfo", list);
                out.add(item);
            });
            return page(out, r);
        });
        a("/api/expert/main/hot-match", r -> MatchApiView.focus(r.i("sport_id", 1)));
        a("/api/expert/main/eight-wall", r -> wall(r.s("key", "hit_rate"), r.i("sport_id", 1), true));
        for (String kind : new String[]{"return", "red", "rate"})
            a("/api/expert/main/rank/" + kind, r -> rank(kind, r.i("type", 1), r.i("sport_id", 1), Store.uid(r)));
        a("/api/expert/article/detail", r -> article(articleOf(r), Store.uid(r)));
        a("/api/expert/article/other", r -> {
            JSONObject x = articleOf(r);
            String me = Store.uid(r);
            return text(mapOf("user_other", styled(Store.articles.values().stream().filter(o -> o != x && o.getString("uid").equals(x.getString("uid"))), me),
                    "match_other", styled(Store.articles.values().stream().filter(o -> o != x && o.getIntValue("match") == x.getIntValue("match")), me)));
        });
        a("/api/expert/detail", r -> expertHome(expertOf(r.s("uid")), Store.uid(r), r.i("sport_id", 0)));
        a("/api/expert/sport/type", r -> {
            expertOf(r.s("uid"));
            long[] n = new long[3];
            Store.articles.values().stream().filter(x -> x.getString("uid").equals(r.s("uid")))
                    .forEach(x -> n[Store.matches.get(x.getInteger("match")).getIntValue("sport_id")]++);
            return mapOf("football", n[1] > 0 ? 1 : 0, "basketball", n[2] > 0 ? 1 : 0);
        });
        a("/api/expert/home/new", r -> text(styled(Store.articles.values().stream().filter(x -> x.getString("uid").equals(r.s("uid")) && !MatchApiView.over(x)), Store.uid(r))));
        a("/api/expert/home/old", r -> text(page(styled(Store.articles.values().stream().filter(x -> x.getString("uid").equals(r.s("uid")) && MatchApiView.over(x)), Store.uid(r)), r)));
        a("/api/expert/tournament/distribution", r -> goodLeagues(expertOf(r.s("uid")).getString("uid"), r.i("sport_id", 0)));
        a("/api/expert/order/list", r -> {
            String me = Store.needUser(r);
            return text(page(styled(Store.articles.values().stream().filter(x -> Store.bought(me, "article", x.getString("article_id"))), me), r));
        });
        a("/api/expert/live/history", r -> mapOf("list", page(Store.lives.values().stream().filter(l -> l.getString("uid").equals(r.s("uid")))
                .map(l -> mapOf("live_id", l.getString("live_id"), "first_info", l.getString("title"),
                        "second_info", TIME.format(Instant.ofEpochSecond(Store.matches.get(l.getInteger("match")).getLongValue("time")))))
                .collect(Collectors.toList()), r)));
        a("/api/user/follow/expert", r -> {
            String me = Store.needUser(r);
            return mapOf("list", page(Store.expertFollows(me).entrySet().stream().map(f -> {
                String uid = f.getKey();
                Map<String, Object> a = author(uid);
                a.put("follower_num", followers(uid));
                a.put("total_article", articlesBy(uid));
                a.put("article_count", onSale(uid));
                a.put("is_followed", 1);
                a.put("is_push", f.getValue());
                return a;
            }).collect(Collectors.toList()), r));
        });
        a("/api/follow/action/expert", r -> {
            String me = Store.needUser(r), eid = r.s("expert_id");
            expertOf(eid);
            if (r.i("is_followed", 1) == 1) Store.expertFollows(me).put(eid, r.i("is_push", 1));
            else Store.expertFollows(me).remove(eid);
            JSONObject g = Store.groups.values().stream().filter(x -> eid.equals(x.getString("eid")) && "1".equals(x.getString("type"))).findFirst().orElse(null);
            return mapOf("eid", eid, "join_group", g == null ? 0 : 1, "im_group_id", g == null ? null : g.getString("im_group_id"),
                    "join_msg", g == null ? null : "已为你加入" + g.getString("group_name"));
        });
        a("/api/follow/expert/status", r -> {
            Integer push = Store.expertFollows(Store.uid(r)).get(r.s("expert_id"));
            return mapOf("is_followed", push == null ? 0 : 1, "is_push", push == null ? null : String.valueOf(push));
        });
        a("/api/expert/pay", r -> {
            String me = Store.needUser(r);
            JSONObject x = articleOf(r);
            String id = x.getString("article_id");
            if (Store.bought(me, "article", id)) throw new StubServer.Fail(1, "已购买该方案");
            int price = x.getIntValue("price");
            JSONObject coupon = CommonApi.coupon(me, r.s("coupon_record_id"));
            if (coupon != null && price < coupon.getIntValue("min")) throw new StubServer.Fail(1, "优惠券不满足使用条件");
            // a coupon's discount is the part of the price paid, in percent, cut to whole coins (80: 8折, 28 -> 22)
            int pay = coupon == null ? price : (int) (price * (coupon.getIntValue("discount") / 100f));
            Store.spend(me, "article", id, pay, "购买方案：" + x.getString("title"));
            if (coupon != null) coupon.put("used", true);
            return mapOf("article_id", id, "amount", pay);
        });

        // news
        a("/api/intelligence/recommend", r -> mapOf("list", page(Store.news.values().stream().map(ContentApi::news).collect(Collectors.toList()), r)));
        a("/api/intelligence/list", r -> {
            int match = r.i("match_id", 0);
            String league = r.s("tournament_id");
            return mapOf("list", page(Store.news.values().stream()
                    .filter(n -> (match == 0 || n.getIntValue("match") == match) && (league.isEmpty() || league.equals(leagueOfNews(n))))
                    .map(ContentApi::news).collect(Collectors.toList()), r));
        });
        a("/api/intelligence/detail", r -> news(newsOf(r.s("id"))));
        a("/api/intelligence/detail/other", r -> {
            JSONObject n = newsOf(r.s("id"));
            return Store.news.values().stream().filter(o -> o != n && leagueOfNews(o).equals(leagueOfNews(n))).map(ContentApi::news).collect(Collectors.toList());
        });
        a("/api/common/config/reward-config", r -> mapOf("new_list", List.of(mapOf("price", 2), mapOf("price", 5), mapOf("price", 10))));
        a("/api/wallet/reward/pay", r -> {
            String me = Store.needUser(r);
            JSONObject n = newsOf(r.s("id"));
            int amount = r.i("amount", 0);
            if (amount <= 0) throw new StubServer.Fail(1, "打赏金额不正确");
            Store.spend(me, "reward", n.getString("id"), amount, "打赏：" + n.getString("title"));
            return null;
        });
        a("/api/common/home/index", r -> home(Store.uid(r)));

        // live
        a("/api/live/home/index", r -> {
            List<Object> now = lives("live"), soon = lives("upcoming");
            List<Object> all = new ArrayList<>(now);
            all.addAll(soon);
            return mapOf("list", all, "home_live_list", now, "top_live_list", now.isEmpty() ? List.of() : now.subList(0, 1));
        });
        a("/api/live/home/playback", r -> mapOf("list", page(lives("playback"), r)));
        a("/api/live/official/playback", r -> mapOf("list", lives("playback")));
        a("/api/live/detail/info", r -> liveDetail(liveOf(r.s("id")), Store.uid(r)));
        a("/api/live/official/playback-detail", r -> liveDetail(liveOf(r.s("id")), Store.uid(r)));
        a("/api/live/detail/online-num", r -> mapOf("online_num", liveOf(r.s("live_id")).getIntValue("view_num")));
        a("/api/live/detail/online-user", r -> mapOf("list", Store.members.getOrDefault(liveOf(r.s("live_id")).getString("group_id"), java.util.Set.of())
                .stream().filter(Store.users::containsKey).map(uid -> CommonApi.userInfo(Store.users.get(uid))).collect(Collectors.toList())));
        a("/api/live/subscribe", r -> {
            String me = Store.needUser(r), id = liveOf(r.s("id")).getString("live_id");
            var set = Store.subscribedLives.computeIfAbsent(me, k -> java.util.concurrent.ConcurrentHashMap.newKeySet());
            if (r.i("status", 1) == 1) set.add(id);
            else set.remove(id);
            return null;
        });
        a("/api/live/order/pay", r -> {
            String me = Store.needUser(r);
            JSONObject l = liveOf(r.s("live_id"));
            if (Store.bought(me, "live", l.getString("live_id"))) throw new StubServer.Fail(1, "已解锁");
            Store.spend(me, "live", l.getString("live_id"), Integer.parseInt(l.getString("price")), "解锁直播：" + l.getString("title"));
            return null;
        });

        // groups
        a("/api/chat/group/home-list", r -> mapOf("list", page(Store.groups.values().stream()
                .filter(g -> r.s("type").isEmpty() || r.s("type").equals(g.getString("type"))).map(ContentApi::group).collect(Collectors.toList()), r)));
        a("/api/chat/group/discover-list", r -> mapOf("list", Store.groups.values().stream().map(ContentApi::group).collect(Collectors.toList())));
        a("/api/chat/group/expert-owned", r -> {
            JSONObject u = Store.users.get(r.s("eid"));
            // an expert whose account takes private chats is reached at its IM account, which is its uid
            return mapOf("ctc_id", u != null && u.getBooleanValue("private_chat") ? u.getString("uid") : null,
                    "list", Store.groups.values().stream().filter(g -> g.getString("eid").equals(r.s("eid"))).map(ContentApi::group).collect(Collectors.toList()));
        });
        a("/api/chat/group/detail", r -> {
            JSONObject g = Store.groups.get(r.s("group_id"));
            if (g == null) throw new StubServer.Fail(1, "群不存在");
            String me = Store.uid(r);
            return mapOf("base_info", group(g), "user_info", me == null ? null : mapOf("uid", me, "usable_balance", String.valueOf(Store.balance(me))),
                    "payment_preview", mapOf("agreement_url", StubServer.baseUrl + "/article/agreement/1", "group_rule_img", Store.img("group_rule_" + g.getString("group_id"))),
                    "share_config_info", mapOf("share_url", StubServer.baseUrl + "/group/" + g.getString("group_id")));
        });
        a("/api/chat/group/pay-order", r -> {
            String me = Store.needUser(r);
            JSONObject g = Store.groups.get(r.s("group_id"));
            if (g == null) throw new StubServer.Fail(1, "群不存在");
            JSONArray prices = g.getJSONArray("price_info");
            for (int i = 0; prices != null && i < prices.size(); i++)
                if (prices.getJSONObject(i).getString("day").equals(r.s("day"))) {
                    JSONObject e = Store.spend(me, "group", g.getString("group_id"), prices.getJSONObject(i).getIntValue("price"), "加入" + g.getString("group_name"));
                    e.put("until", Store.now() + 86400L * r.i("day", 0));
                    return null;
                }
            throw new StubServer.Fail(1, "该群不支持此天数");
        });
        a("/api/chat/group/popup", r -> {
            String me = Store.uid(r);
            List<Object> soon = new ArrayList<>();
            if (me != null) for (JSONObject e : Store.ledgerOf(me))
                if ("group".equals(e.getString("type")) && e.getLongValue("until") - Store.now() < 86400) soon.add(group(Store.groups.get(e.getString("ref"))));
            return soon.isEmpty() ? mapOf() : mapOf("expiring_list", mapOf("list", soon, "text", "你的私密群即将到期", "highlight_text", "即将到期"));
        });
    }

    // --- views ---

    static Map<String, Object> author(String uid) {
        JSONObject e = expertOf(uid);
        // first_tags: the red-streak tag (style 1, its count in hit_high_num); second_tags: the seed's tags, a league
        // tag (style 1) with the id of the league it names, then the recent hits of the settled plans (style 3)
        List<JSONObject> settled = settled(uid, 0);
        Figures f = figures(settled);
        List<Object> tags = new ArrayList<>();
        JSONArray t = e.getJSONArray("tags");
        for (int i = 0; t != null && i < t.size(); i++) {
            String text = t.getString(i);
            JSONObject league = Store.leagues.values().stream().filter(l -> text.startsWith(l.getString("name"))).findFirst().orElse(null);
            tags.add(league == null ? mapOf("text", text, "style", 3) : mapOf("text", text, "style", 1, "tournament_id", league.getIntValue("id")));
        }
        if (!settled.isEmpty()) tags.add(mapOf("text", recent(settled), "style", 3));
        // recent_max_return_rate: the highest return of one of the latest (up to 10) settled plans, a hit's decimal odds
        long max = Math.round(100 * settled.stream().limit(10).filter(ContentApi::hit).mapToDouble(ContentApi::odds).max().orElse(0));
        return new LinkedHashMap<>(mapOf("uid", uid, "nick_name", e.getString("nick_name"), "avatar", Store.img("user_" + uid),
                "user_desc", e.getString("user_desc"), "hit_rate", String.valueOf(f.hitRate()), "recent_max_return_rate", max > 0 ? "最高回报" + max + "%" : "",
                "follower_num", String.valueOf(followers(uid)), "article_count", String.valueOf(onSale(uid)),
                "total_article", String.valueOf(articlesBy(uid)), "first_tags", List.of(mapOf("style", 1, "text", "连红", "hit_high_num", String.valueOf(f.run()))),
                "second_tags", tags));
    }

    static JSONObject expertOf(String uid) {
        JSONObject e = Store.experts.get(uid);
        if (e == null) throw new StubServer.Fail(1, "专家不存在");
        return e;
    }

    static int followers(String uid) {
        return 100 + (int) Store.followedExperts.values().stream().filter(f -> f.containsKey(uid)).count();
    }

    static int articlesBy(String uid) {
        return (int) Store.articles.values().stream().filter(x -> x.getString("uid").equals(uid)).count();
    }

    /** The expert's plans on sale: their match not begun. */
    static int onSale(String uid) {
        return (int) Store.articles.values().stream().filter(x -> x.getString("uid").equals(uid) && Store.matches.get(x.getInteger("match")).getIntValue("status") == 1).count();
    }

    static List<JSONObject> articlesOf(int match) {
        return Store.articles.values().stream().filter(x -> x.getIntValue("match") == match).collect(Collectors.toList());
    }

    static List<JSONObject> newsOf(int match) {
        return Store.news.values().stream().filter(n -> n.getIntValue("match") == match).collect(Collectors.toList());
    }

    private static JSONObject articleOf(StubServer.Req r) {
        JSONObject x = Store.articles.get(r.s("article_id"));
        if (x == null) throw new StubServer.Fail(1, "方案不存在");
        return x;
    }

    /** The articles a tips list asks for: sport, league (key/tournament_id), free only (complex_key or key "free"), and for "recent" the not-started ones. */
    private static List<JSONObject> articles(StubServer.Req r, boolean onlyOpen) {
        String sport = r.s("sport_id", "1"), complex = r.s("complex_key", r.s("key"));
        String league = r.s("tournament_id", Store.leagues.containsKey(r.i("key", 0)) ? r.s("key") : "");
        String canBuy = r.s("can_buy", onlyOpen ? "1" : ""); // 1: still for sale (the match not begun), 0: no longer
        return Store.articles.values().stream().filter(x -> {
            JSONObject m = Store.matches.get(x.getInteger("match"));
            return m.getString("sport_id").equals(sport) && (league.isEmpty() || league.equals(m.getString("league")))
                    && (!"free".equals(complex) || x.getIntValue("price") == 0) && (canBuy.isEmpty() || canBuy.equals(m.getIntValue("status") == 1 ? "1" : "0"));
        }).sorted(Comparator.comparingLong(x -> -x.getLongValue("hours"))).collect(Collectors.toList());
    }

    static Map<String, Object> article(JSONObject x, String viewer) {
        JSONObject m = Store.matches.get(x.getInteger("match"));
        String id = x.getString("article_id");
        boolean canView = x.getIntValue("price") == 0 || x.getString("uid").equals(viewer) || Store.bought(viewer, "article", id);
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("article_id", id);
        a.put("uid", x.getString("uid"));
        a.put("user", author(x.getString("uid")));
        a.put("title", x.getString("title"));
        a.put("price", x.getIntValue("price"));
        a.put("price_type", x.getIntValue("price") == 0 ? "1" : "2");
        a.put("sport_id", m.getString("sport_id"));
        a.put("created_at", Store.t0 + x.getLongValue("hours") * 3600);
        a.put("buy_end_time", m.getLongValue("time"));
        a.put("is_followed", Store.expertFollows(viewer).containsKey(x.getString("uid")) ? 1 : 0);
        a.put("can_view", canView);
        boolean over = m.getIntValue("status") == 3;
        a.put("predict_status", over ? "1" : "0");
        a.put("is_win", over && hit(x) ? 1 : 0);
        String stamp = counts(x) ? Store.img(hit(x) ? "hit_red" : "hit_black") : ""; // a settled plan's 红/黑 stamp
        a.put("hit_img", stamp);
        a.put("free_content", List.of(mapOf("style", "text", "data", x.getString("free"))));
        if (canView && !x.getString("paid").isEmpty()) a.put("content", List.of(mapOf("style", "text", "data", x.getString("paid"))));
        a.put("content_words_num", x.getString("paid").length()); // 付费内容共 N 字 on a paid plan not bought
        Map<String, Object> predict = mapOf("play_type", x.getString("play_type"), "predict_result", canView ? x.getString("pick") : null,
                "hit_status", counts(x) ? (hit(x) ? "1" : "0") : null, "hit_img", stamp);
        a.put("match_info", List.of(mapOf("tournament", mapOf("tournament_id", m.getString("league"), "tournament_name", MatchApi.league(m).getString("name")),
                "base_info", mapOf("match_id", m.getString("id"), "sport_id", m.getString("sport_id"), "match_time", m.getLongValue("time"),
                        "tag_text", tagText(x),
                        "status", m.getIntValue("status"), "status_code", m.getIntValue("code"),
                        "home_team", mapOf("team_id", m.getString("home"), "team_name", MatchApi.team(m, "home").getString("name"), "logo", mapOf("url", Store.img("team_" + m.getString("home")))),
                        "away_team", mapOf("team_id", m.getString("away"), "team_name", MatchApi.team(m, "away").getString("name"), "logo", mapOf("url", Store.img("team_" + m.getString("away")))),
                        "show_score", mapOf("team1", String.valueOf(MatchApi.pair(m, "score", 0)), "team2", String.valueOf(MatchApi.pair(m, "score", 1)))),
                "predict", predict)));
        if (canView && !x.getString("uid").equals(viewer) && x.getIntValue("price") > 0) {
            JSONObject order = Store.ledgerOf(viewer).stream().filter(e -> "article".equals(e.getString("type")) && id.equals(e.getString("ref"))).findFirst().get();
            a.put("order_info", mapOf("amount", String.valueOf(order.getIntValue("amount")), "order_no", order.getString("trade_no"),
                    "pay_time", TIME.format(Instant.ofEpochSecond(order.getLongValue("time")))));
        }
        return a;
    }

    private static List<Object> styled(java.util.stream.Stream<JSONObject> s, String viewer) {
        return s.map(x -> (Object) mapOf("style", "expert_article", "data", article(x, viewer))).collect(Collectors.toList());
    }

    /** An expert wall by "recommend", "hit_rate" or "return_rate"; percent: the value with its % (the home feed's wall adds it to a hit rate itself). */
    private static List<Object> wall(String key, int sport, boolean percent) {
        // "recommend" (the tips page's first wall): the experts on the longest red run
        String field = "return_rate".equals(key) ? "return_rate" : "recommend".equals(key) ? "red" : "hit_rate";
        List<Object> list = ranked(sport, field, Long.MIN_VALUE).stream()
                .map(p -> (Object) mapOf("sport_id", p.getKey().getString("sport_id"), "wall_type", key,
                        "wall_value", p.getValue().of(field) + ("red".equals(field) ? "连红" : percent ? "%" : ""), "user_info", author(p.getKey().getString("uid"))))
                .collect(Collectors.toList());
        return List.of(mapOf("type", key, "name", "return_rate".equals(key) ? "回报榜" : "recommend".equals(key) ? "推荐" : "命中榜", "list", list));
    }

    /** A rank board; type: the rate boards' 三日榜/七日榜/月榜 (1-3: the settled plans on matches of the last 3, 7 or 30 days), the red boards' 当前连红/历史连红 (1, 2: the best run). */
    private static List<Object> rank(String kind, int type, int sport, String viewer) {
        String field = kind.equals("return") ? "return_rate" : kind.equals("red") ? (type == 2 ? "best" : "red") : "hit_rate";
        long since = kind.equals("rate") ? Store.now() + Store.lag - 86400L * (type == 1 ? 3 : type == 2 ? 7 : 30) : Long.MIN_VALUE;
        return ranked(sport, field, since).stream()
                .map(p -> {
                    String uid = p.getKey().getString("uid");
                    Integer push = Store.expertFollows(viewer).get(uid);
                    return (Object) mapOf("uid", uid, "user_info", author(uid), "hit_rate", String.valueOf(p.getValue().hitRate()),
                            "recent_20_return_rate", String.valueOf(figures(settled(uid, 0).stream().limit(20).toList()).returnRate()),
                            "hit_high_num", String.valueOf("best".equals(field) ? p.getValue().best() : p.getValue().run()),
                            "sale_num", Store.ledger.stream().filter(l -> "article".equals(l.getString("type")) && uid.equals(Store.articles.get(l.getString("ref")).getString("uid"))).count(),
                            "is_followed", push == null ? 0 : 1, "is_push", push == null ? 0 : push);
                }).collect(Collectors.toList());
    }

    /** The sport's experts with their figures of the plans settled on matches since [since], best by [field] (as Figures.of) first. */
    private static List<Map.Entry<JSONObject, Figures>> ranked(int sport, String field, long since) {
        return Store.experts.values().stream().filter(e -> e.getIntValue("sport_id") == sport)
                .map(e -> Map.entry(e, figures(settled(e.getString("uid"), 0).stream().filter(x -> Store.matches.get(x.getInteger("match")).getLongValue("time") >= since).toList())))
                .sorted(Comparator.comparingInt(p -> -p.getValue().of(field))).toList();
    }

    /**
     * The expert's record per league, from the settled plans, best rate first: plans (x), hits (y), the longest run of
     * hits and the run up to the latest plan.
     */
    static List<Map<String, Object>> goodLeagues(String uid, int sport) {
        Map<JSONObject, List<JSONObject>> byLeague = new LinkedHashMap<>();
        settled(uid, sport).forEach(x -> byLeague.computeIfAbsent(MatchApi.league(Store.matches.get(x.getInteger("match"))), k -> new ArrayList<>()).add(x));
        List<Map<String, Object>> out = new ArrayList<>();
        byLeague.forEach((l, plans) -> {
            Figures f = figures(plans);
            out.add(mapOf("tournament_id", l.getIntValue("id"), "tournament_name", l.getString("name"), "tournament_logo", Store.img("league_" + l.getString("id")),
                    "hit_rate", String.valueOf(f.hitRate()), "hit_rate_x", f.plans(), "hit_rate_y", f.hits(),
                    "max_high_num", f.best(), "max_trend_red", f.run(), "hit_high_num", f.run()));
        });
        out.sort(Comparator.comparingInt(m -> -Integer.parseInt((String) m.get("hit_rate"))));
        return out;
    }

    private static Map<String, Object> expertHome(JSONObject e, String viewer, int sport) {
        String uid = e.getString("uid");
        Map<String, Object> h = author(uid);
        List<JSONObject> settled = settled(uid, sport);
        Figures f = figures(settled);
        h.put("hit_rate", String.valueOf(f.hitRate()));
        h.put("follower_num", followers(uid));
        h.put("article_count", onSale(uid));
        h.put("total_article", articlesBy(uid));
        h.put("max_trend_red", f.run());
        h.put("live_history_num", (int) Store.lives.values().stream().filter(l -> l.getString("uid").equals(uid)).count());
        // the page opens on the second tab when the expert has articles, and hides the sport switch on the third
        h.put("tab", List.of(mapOf("tab", "stats", "tab_name", "战绩"), mapOf("tab", "article", "tab_name", "方案", "is_default", 1), mapOf("tab", "live", "tab_name", "直播")));
        h.put("is_followed", Store.expertFollows(viewer).containsKey(uid) ? 1 : 0);
        h.put("good_league", goodLeagues(uid, sport));
        // the record of the expert's settled plans of this sport, latest first
        List<JSONObject> mine = Store.articles.values().stream().filter(x -> x.getString("uid").equals(uid))
                .filter(x -> sport == 0 || Store.matches.get(x.getInteger("match")).getIntValue("sport_id") == sport).collect(Collectors.toList());
        Figures near = figures(settled.subList(0, Math.min(10, settled.size())));
        h.put("hit_status_arr", settled.stream().map(x -> hit(x) ? "1" : "0").collect(Collectors.toList()));
        h.put("hit_hig_num", f.best());
        h.put("hit_rate_x", near.plans());
        h.put("hit_rate_y", near.hits());
        h.put("recent_20_num", Math.min(20, settled.size()));
        h.put("recent_20_return_rate", figures(settled.subList(0, Math.min(20, settled.size()))).returnRate());
        h.put("data", mapOf("max_high_num", f.best(), "max_trend_red", f.run()));
        h.put("tendency_chart", mapOf("days_7", tendency(mine, 7), "days_30", tendency(mine, 30)));
        return h;
    }

    /** An expert's figures from settled plans: how many and their hits, the run of hits up to the latest and the longest, hit and return rates in percent. */
    record Figures(int plans, int hits, int run, int best, int hitRate, int returnRate) {
        /** The figure a wall's field names: "hit_rate", "return_rate", "best" (the longest run) or "red" (the current run). */
        int of(String field) {
            return "hit_rate".equals(field) ? hitRate : "return_rate".equals(field) ? returnRate : "best".equals(field) ? best : run;
        }
    }

    /** The expert's settled plans (counts: the one rule for "settled") of a sport (0: all), latest first. */
    static List<JSONObject> settled(String uid, int sport) {
        return Store.articles.values().stream().filter(x -> x.getString("uid").equals(uid) && counts(x))
                .filter(x -> sport == 0 || Store.matches.get(x.getInteger("match")).getIntValue("sport_id") == sport)
                .sorted(Comparator.comparingLong(x -> -Store.matches.get(x.getInteger("match")).getLongValue("time"))).collect(Collectors.toList());
    }

    /** The figures of [settled], latest first; a stake of 1 a plan, a hit returning the decimal odds of its pick. */
    static Figures figures(List<JSONObject> settled) {
        int hits = 0, run = -1, best = 0, cur = 0;
        double back = 0;
        for (JSONObject x : settled) {
            boolean h = hit(x);
            if (h) back += odds(x);
            hits += h ? 1 : 0;
            if (!h && run < 0) run = cur; // the first miss ends the run up to the latest plan
            best = Math.max(best, cur = h ? cur + 1 : 0);
        }
        if (run < 0) run = cur;
        int n = settled.size();
        return new Figures(n, hits, run, best, n == 0 ? 0 : Math.round(100f * hits / n), n == 0 ? 0 : (int) Math.round(100 * back / n));
    }

    /** One figure of all the expert's settled plans by a wall's field: "hit_rate", "return_rate" or "red" (the current run). */
    static int figure(String uid, String field) {
        return figures(settled(uid, 0)).of(field);
    }

    /** 近N中M: the hits among the latest (up to 10) of [settled]. */
    static String recent(List<JSONObject> settled) {
        Figures f = figures(settled.subList(0, Math.min(10, settled.size())));
        return "近" + f.plans() + "中" + f.hits();
    }

    /**
     * Whether a plan counts as hit or miss: its match is over and it is no push (a handicap the final score meets, as a
     * level line's draw, gives the stake back; the app's records know only 红 and 黑, so such a plan is left out).
     */
    static boolean counts(JSONObject x) {
        JSONObject m = Store.matches.get(x.getInteger("match"));
        return MatchApiView.over(x) && !("let".equals(x.getString("play_type"))
                && MatchApi.pair(m, "score", 0) + m.getJSONObject("odds").getJSONArray("let").getDoubleValue(1) == MatchApi.pair(m, "score", 1));
    }

    /** Whether a settled plan hit, from its pick and the final score (let: the home side's handicap; tl: the total's line). */
    static boolean hit(JSONObject x) {
        JSONObject m = Store.matches.get(x.getInteger("match"));
        int h = MatchApi.pair(m, "score", 0), a = MatchApi.pair(m, "score", 1);
        String pick = x.getString("pick"), play = x.getString("play_type");
        double line = "wdl".equals(play) ? 0 : m.getJSONObject("odds").getJSONArray(play).getDoubleValue(1);
        return switch (play) {
            case "let" -> "主队".equals(pick) == (h + line > a) && h + line != a;
            case "tl" -> "大".equals(pick) ? h + a > line : h + a < line;
            default -> "胜".equals(pick) ? h > a : "平".equals(pick) ? h == a : h < a;
        };
    }

    /** The name of a plan's kind of bet. */
    static String tagText(JSONObject x) {
        return switch (x.getString("play_type")) { case "let" -> "让球"; case "tl" -> "大小球"; default -> "胜平负"; };
    }

    /** The decimal odds of a plan's pick at the opening line (the Asian lines' Hong Kong odds plus the stake). */
    private static double odds(JSONObject x) {
        JSONArray o = Store.matches.get(x.getInteger("match")).getJSONObject("odds").getJSONArray(x.getString("play_type"));
        String pick = x.getString("pick");
        return "wdl".equals(x.getString("play_type")) ? o.getDoubleValue("胜".equals(pick) ? 0 : "平".equals(pick) ? 1 : 2)
                : 1 + o.getDoubleValue("主队".equals(pick) || "大".equals(pick) ? 0 : 2);
    }

    /** Per day of the last [days] (by match day): the expert's plans, and the hits and misses of those closed. */
    private static List<Object> tendency(List<JSONObject> plans, int days) {
        DateTimeFormatter day = DateTimeFormatter.ofPattern("MM-dd").withZone(Store.ZONE);
        List<Object> out = new ArrayList<>();
        for (int d = days - 1; d >= 0; d--) {
            String date = day.format(Instant.ofEpochSecond(Store.t0 - d * 86400L));
            List<JSONObject> on = plans.stream().filter(x -> day.format(Instant.ofEpochSecond(Store.matches.get(x.getInteger("match")).getLongValue("time"))).equals(date)).toList();
            long hit = on.stream().filter(x -> counts(x) && hit(x)).count();
            long miss = on.stream().filter(x -> counts(x) && !hit(x)).count();
            out.add(mapOf("date", date, "total_articles", on.size(), "total_hits", hit, "total_misses", miss));
        }
        return out;
    }

    static Map<String, Object> news(JSONObject n) {
        Map<String, Object> o = new LinkedHashMap<>(mapOf("id", n.getIntValue("id"), "type", n.getString("type"), "title", n.getString("title"),
                "created_at", TIME.format(Instant.ofEpochSecond(Store.t0 + n.getLongValue("hours") * 3600)),
                "content", List.of(mapOf("style", "text", "data", n.getString("text"))), "logo_type", 1, "logo1", Store.img("news_" + n.getString("id"))));
        JSONObject m = Store.matches.get(n.getInteger("match"));
        if (m != null) {
            o.put("lable_name1", MatchApi.league(m).getString("name"));
            o.put("match_info", mapOf("match_id", m.getIntValue("id"), "sport_id", m.getString("sport_id"), "tournament_id", m.getString("league"),
                    "tournament_name", MatchApi.league(m).getString("name"), "home_name", MatchApi.team(m, "home").getString("name"),
                    "away_name", MatchApi.team(m, "away").getString("name"), "home_logo", Store.img("team_" + m.getString("home")),
                    "away_logo", Store.img("team_" + m.getString("away")), "status", m.getIntValue("status"), "status_code", m.getIntValue("code"),
                    "home_score", String.valueOf(MatchApi.pair(m, "score", 0)), "away_score", String.valueOf(MatchApi.pair(m, "score", 1)),
                    "match_time", String.valueOf(m.getLongValue("time")), "match_time_str", TIME.format(Instant.ofEpochSecond(m.getLongValue("time")))));
        } else if (n.containsKey("league")) o.put("lable_name1", Store.leagues.get(n.getInteger("league")).getString("name"));
        return o;
    }

    private static JSONObject newsOf(String id) {
        JSONObject n = Store.news.get(id);
        if (n == null) throw new StubServer.Fail(1, "资讯不存在");
        return n;
    }

    private static String leagueOfNews(JSONObject n) {
        JSONObject m = Store.matches.get(n.getInteger("match"));
        return m != null ? m.getString("league") : n.getString("league");
    }

    private static JSONObject liveOf(String id) {
        JSONObject l = Store.lives.get(id);
        if (l == null) throw new StubServer.Fail(1, "直播间不存在");
        return l;
    }

    private static List<Object> lives(String state) {
        return Store.lives.values().stream().filter(l -> l.getString("state").equals(state)).map(ContentApi::live).collect(Collectors.toList());
    }

    static Map<String, Object> live(JSONObject l) {
        JSONObject m = Store.matches.get(l.getInteger("match"));
        String state = l.getString("state");
        JSONObject e = expertOf(l.getString("uid"));
        Map<String, Object> o = new LinkedHashMap<>(mapOf("live_id", l.getString("live_id"), "id", l.getString("live_id"), "uid", l.getString("uid"),
                "title", l.getString("title"), "cover", l.containsKey("cover") ? StubServer.baseUrl + l.getString("cover") : Store.img("live_" + l.getString("live_id")),
                "price", l.getString("price"),
                "price_type", "0".equals(l.getString("price")) ? "1" : "2", "group_id", l.getString("group_id"), "view_num", l.getIntValue("view_num"),
                "hot_value", String.valueOf(l.getIntValue("view_num")), "sport_id", m != null ? m.getString("sport_id") : l.getString("sport_id"),
                "status", state.equals("live") ? "1" : state.equals("upcoming") ? "0" : "2", "is_active", "1",
                "has_playback", state.equals("playback") ? "1" : "0", "start_time", m != null ? m.getLongValue("time") - 1800 : l.getLongValue("start_time"),
                "user_info", mapOf("uid", e.getString("uid"), "nick_name", e.getString("nick_name"), "avatar", Store.img("user_" + e.getString("uid")),
                        "user_desc", e.getString("user_desc"))));
        if (l.containsKey("cover")) o.put("cover_raw", l.getString("cover"));
        if (m != null) o.put("match_info", mapOf("match_id", m.getIntValue("id"), "sport_id", m.getString("sport_id"), "home_team_name", MatchApi.team(m, "home").getString("name"),
                        "away_team_name", MatchApi.team(m, "away").getString("name"), "tournament_name", MatchApi.league(m).getString("name"),
                        "match_time", TIME.format(Instant.ofEpochSecond(m.getLongValue("time"))) + ":00", "status", m.getString("status"), "status_code", m.getString("code")));
        if (state.equals("live")) o.put("pull_url", StubServer.baseUrl + "/live/" + l.getString("live_id") + ".flv");
        if (state.equals("playback")) o.put("video_id", "v" + l.getString("live_id"));
        if (l.containsKey("end_time")) o.put("end_time", l.getLongValue("end_time"));
        return o;
    }

    private static Map<String, Object> liveDetail(JSONObject l, String viewer) {
        Map<String, Object> o = live(l);
        String id = l.getString("live_id");
        boolean can = "0".equals(l.getString("price")) || l.getString("uid").equals(viewer) || Store.bought(viewer, "live", id);
        o.put("can_view", can ? 1 : 0);
        o.put("has_buy", Store.bought(viewer, "live", id) ? 1 : 0);
        o.put("online_num_can_view", "playback".equals(l.getString("state")) ? 0 : 1); // a playback shows its views (hot_value), none watch it live
        o.put("is_subscribe", viewer != null && Store.subscribedLives.getOrDefault(viewer, java.util.Set.of()).contains(id) ? 1 : 0);
        o.put("share_url", StubServer.baseUrl + "/live/" + id);
        o.put("tab_list", mapOf("list", List.of(mapOf("tab", "chat", "tab_name", "聊天", "is_default", 1), mapOf("tab", "detail", "tab_name", "简介"))));
        if ("playback".equals(l.getString("state")))
            o.put("playback", List.of(mapOf("video_id", "v" + id, "title", l.getString("title"), "duration", "01:45:00", "cover", Store.img("live_" + id))));
        return o;
    }

    static Map<String, Object> group(JSONObject g) {
        Map<String, Object> o = new LinkedHashMap<>(g);
        o.put("img_url", Store.img("group_" + g.getString("group_id")));
        List<Object> recent = new ArrayList<>();
        synchronized (Store.class) {
            for (JSONObject c : Store.chat)
                if (g.getString("im_group_id").equals(c.getString("room")))
                    recent.add(mapOf("uid", c.getString("uid"), "text", c.getString("content"), "avatar_url", c.getString("avatar_url")));
        }
        o.put("recent_msg", recent);
        return o;
    }

    private static Map<String, Object> home(String viewer) {
        List<Object> banners = CommonApi.banners("home");
        List<Object> now = lives("live"), back = lives("playback");
        List<Object> columns = List.of(mapOf("id", "1", "column_type", "expert_rank", "column_type_text", "专家榜", "jump_url", "/expert/rank"),
                mapOf("id", "2", "column_type", "live", "column_type_text", "直播", "jump_url", "/video/live/list"));
        Map<String, Object> h = new LinkedHashMap<>();
        h.put("top_banner_list", banners);
        h.put("live_info", mapOf("live_list", now, "playback_list", back, "show_list", now.isEmpty() ? back : now, "no_live_text", "暂无直播"));
        h.put("dv_user_list", ((Map<?, ?>) wall("hit_rate", 1, true).get(0)).get("list"));
        h.put("column_list", columns);
        h.put("top_live_list", now);
        h.put("new_live_list", lives("upcoming"));
        h.put("dv_article_filter", List.of(mapOf("key", "", "name", "全部"), mapOf("key", "free", "name", "免费")));
        h.put("dv_user_wall", wall("hit_rate", 1, false));
        h.put("hot_group_list", Store.groups.values().stream().filter(g -> "1".equals(g.getString("is_hot"))).map(ContentApi::group).collect(Collectors.toList()));
        h.put("hot_match_list", MatchApiView.focus(1));
        h.put("expert_recruit_info", mapOf("img_url", Store.img("expert_recruit"), "url", "/expert/apply"));
        return h;
    }

    static <T> List<T> page(List<T> all, StubServer.Req r) {
        int p = Math.max(1, r.i("page", 1)), per = r.i("per_page", PAGE);
        int from = Math.min(all.size(), (p - 1) * per);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + per)));
    }

    /** Small views of matches that the tips and home feeds share. */
    static final class MatchApiView {
        static boolean over(JSONObject article) {
            return Store.matches.get(article.getInteger("match")).getIntValue("status") == 3;
        }

        static List<Object> focus(int sport) {
            return Store.matches.values().stream().filter(m -> m.getIntValue("sport_id") == sport && m.getIntValue("status") != 3 && !articlesOf(m.getIntValue("id")).isEmpty())
                    .map(m -> (Object) mapOf("match_id", m.getString("id"), "sport_id", m.getString("sport_id"), "status", m.getString("status"),
                            "status_code", m.getString("code"), "match_time", m.getLongValue("time"),
                            "home_team_score", String.valueOf(MatchApi.pair(m, "score", 0)), "away_team_score", String.valueOf(MatchApi.pair(m, "score", 1)),
                            "article_num", String.valueOf(articlesOf(m.getIntValue("id")).size()),
                            "live_num", String.valueOf(Store.lives.values().stream().filter(l -> l.getIntValue("match") == m.getIntValue("id")).count()),
                            "home_team", mapOf("team_id", m.getString("home"), "team_name", MatchApi.team(m, "home").getString("name"), "logo_url", Store.img("team_" + m.getString("home"))),
                            "away_team", mapOf("team_id", m.getString("away"), "team_name", MatchApi.team(m, "away").getString("name"), "logo_url", Store.img("team_" + m.getString("away"))),
                            "tournament", MatchApi.leagueInfo(MatchApi.league(m)), "dv_user_info", expertOn(m.getIntValue("id"))))
                    .collect(Collectors.toList());
        }

        /** The best-hitting expert with a plan on the match: name and hit rate. */
        static Map<String, Object> expertOn(int match) {
            return articlesOf(match).stream().map(x -> Map.entry(expertOf(x.getString("uid")), figure(x.getString("uid"), "hit_rate")))
                    .max(Map.Entry.comparingByValue())
                    .map(p -> mapOf("nick_name", p.getKey().getString("nick_name"), "text", "命中率" + p.getValue() + "%")).orElse(null);
        }
    }
}
