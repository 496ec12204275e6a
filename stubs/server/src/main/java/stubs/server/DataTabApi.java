// Part of the stand-in for the app's API server (see StubServer).
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.a;
import static stubs.server.StubServer.mapOf;
import static stubs.server.StubServer.raw;

/** The model page (a plain web page) and the world-cup page's data, from the seed's leagues, matches, experts and articles. */
final class DataTabApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("MM-dd HH:mm").withZone(Store.ZONE);

    static void register() {
        raw("/mould", r -> new StubServer.Raw("text/html; charset=utf-8", mouldPage().getBytes(StandardCharsets.UTF_8)));
        a("/api/cup-activity/home/world-cup", r -> worldCup());
    }

    /** The model page: for each football match still to come with 1X2 odds, the chances those odds imply (margin taken out). */
    private static String mouldPage() {
        StringBuilder rows = new StringBuilder();
        Store.matches.values().stream().filter(m -> m.getIntValue("sport_id") == 1 && m.getIntValue("status") == 1 && m.getJSONObject("odds") != null)
                .sorted(Comparator.comparingLong(m -> m.getLongValue("time"))).forEach(m -> {
                    JSONArray wdl = m.getJSONObject("odds").getJSONArray("wdl");
                    double[] inv = new double[3];
                    double sum = 0;
                    for (int i = 0; i < 3; i++) sum += inv[i] = 1 / wdl.getDoubleValue(i);
                    rows.append("<tr><td>").append(TIME.format(Instant.ofEpochSecond(m.getLongValue("time")))).append(' ')
                            .append(MatchApi.league(m).getString("name")).append("<br><b>").append(MatchApi.team(m, "home").getString("name"))
                            .append(" vs ").append(MatchApi.team(m, "away").getString("name")).append("</b></td>");
                    for (double p : inv) rows.append("<td>").append(Math.round(100 * p / sum)).append("%</td>");
                    rows.append("</tr>");
                });
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>模型</title>"
                + "<style>body{font-family:sans-serif;color:#222;background:#fff;margin:12px}table{width:100%;border-collapse:collapse;font-size:15px}"
                + "td,th{border-bottom:1px solid #ddd;padding:8px 4px;text-align:center}td:first-child{text-align:left}</style></head><body>"
                + "<h3>胜平负模型</h3><p>由赛前欧赔换算的胜、平、负概率（已去除抽水）。</p>"
                + "<table><tr><th>比赛</th><th>主胜</th><th>平</th><th>客胜</th></tr>" + rows
                + "</table>" + (rows.length() == 0 ? "<p>暂无可算的比赛</p>" : "") + "</body></html>";
    }

    /** The world-cup page: the football cup of the highest level, its entries (groups, schedule, knockout, goals), recent matches, experts and plans. */
    private static Map<String, Object> worldCup() {
        JSONObject cup = Store.leagues.values().stream().filter(l -> l.getIntValue("sport_id") == 1 && l.getIntValue("type") == 2)
                .min(Comparator.comparingInt(l -> l.getIntValue("level"))).orElse(null);
        if (cup == null) return mapOf();
        String id = cup.getString("id");
        String detail = "/tournament/detail?tournament_id=" + id + "&season_id=" + cup.getString("season_id") + "&tab=";
        List<JSONObject> ms = Store.matches.values().stream().filter(m -> id.equals(m.getString("league")))
                .sorted(Comparator.comparingLong(m -> m.getLongValue("time"))).toList();
        boolean groups = ms.stream().anyMatch(m -> m.containsKey("group")), knockout = ms.stream().anyMatch(m -> !m.containsKey("group"));
        List<Object> nav = new ArrayList<>();
        nav.add(groups ? mapOf("tab", "group_stage", "tab_name", "小组积分", "jump_url", detail + "rank")
                : mapOf("tab", "group_stage", "tab_name", "积分榜", "jump_url", detail + "rank"));
        nav.add(mapOf("tab", "schedule", "tab_name", "赛程赛果", "jump_url", detail + "schedule"));
        nav.add(knockout ? mapOf("tab", "knockout_stage", "tab_name", "淘汰赛", "jump_url", detail + "rank")
                : mapOf("tab", "knockout_stage", "tab_name", "淘汰赛", "alert_msg", "淘汰赛尚未开始"));
        nav.add(mapOf("tab", "goal", "tab_name", "进球数据", "jump_url", detail + "goal"));

        // the matches to come, then the latest played
        List<JSONObject> recent = new ArrayList<>(ms.stream().filter(m -> m.getIntValue("status") != 3).toList());
        recent.addAll(ms.stream().filter(m -> m.getIntValue("status") == 3).sorted(Comparator.comparingLong(m -> -m.getLongValue("time"))).toList());
        List<Object> matches = recent.stream().limit(5).map(m -> (Object) mapOf("match_id", m.getString("id"), "sport_id", m.getString("sport_id"),
                "match_time", TIME.format(Instant.ofEpochSecond(m.getLongValue("time"))),
                "home_team_name", MatchApi.team(m, "home").getString("name"), "home_team_logo", Store.img("team_" + m.getString("home")),
                "away_team_name", MatchApi.team(m, "away").getString("name"), "away_team_logo", Store.img("team_" + m.getString("away")),
                "article_num", String.valueOf(ContentApi.articlesOf(m.getIntValue("id")).size()))).toList();

        List<Object> experts = Store.articles.values().stream().filter(x -> id.equals(Store.matches.get(x.getInteger("match")).getString("league")))
                .map(x -> x.getString("uid")).distinct().map(uid -> (Object) mapOf("sport_id", "1", "wall_type", "hit_high_num",
                        "wall_value", ContentApi.figure(uid, "red") + "连红", "user_info", ContentApi.author(uid))).toList();

        return mapOf("tournament_id", id, "quick_nav_list", nav, "recent_match", matches,
                "dv_user_wall", mapOf("type", "cup", "name", cup.getString("name") + "专家", "list", experts),
                "dv_article", mapOf("title", cup.getString("name") + "方案",
                        "list_search", List.of(mapOf("key", "all", "name", "全部"), mapOf("key", "free", "name", "免费"))));
    }
}
