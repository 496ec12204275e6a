// Part of the stand-in for the app's API server (see StubServer): the older RxHttp host's match and news data.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubs.server.MatchApi.pair;
import static stubs.server.MatchApi.played;
import static stubs.server.StubServer.b;
import static stubs.server.StubServer.mapOf;

/**
 * The older host (common/http/HttpsMainUtils) in the forms its beans (main/bean) read: football competitions, a match's
 * detail, league and team data, news detail. Computed from the same seed and match clock as the current host's answers; times in ms.
 */
final class OlderApi {
    private static final String[] POSITIONS = {"守门员", "后卫", "后卫", "后卫", "后卫", "中场", "中场", "中场", "前锋", "前锋", "前锋"};
    /** Each listed player's place on the pitch of a 433 (LineupUtils' slots: 1 keeper; 2, 5, 6, 3 the back line; 7, 4, 8 midfield; 10, 9, 11 the front). */
    private static final int[] PLACES = {1, 2, 5, 6, 3, 7, 4, 8, 10, 9, 11};

    static void register() {
        b("/api/match/v1/app/football/compList", r -> compList());
        b("/api/match/v1/app/football/matchDetail", r -> detail(match(r.i("matchId", 0))));
        b("/api/ws/v1/app/football/matchDetail", r -> detail(match(r.i("matchId", 0))));
        b("/api/match/v1/app/football/matchAnalysis", r -> analysis(match(r.i("matchId", 0))));
        b("/api/match/v1/app/football/matchLineup", r -> {
            JSONObject m = match(r.i("matchId", 0));
            if (!m.getBooleanValue("lineup")) return null; // the page reads a null result as no lineup
            // In this stub the venue is always the home side's name plus a fixed suffix, and the
            // referee is always empty.
            Map<String, Object> out = mapOf("venueName", MatchApi.team(m, "home").getString("name") + "主场", "refereeName", "");
            for (String side : new String[]{"home", "away"}) {
                JSONObject t = MatchApi.team(m, side);
                JSONArray names = Store.seed.getJSONObject("players").getJSONArray(t.getString("id"));
                List<Object> players = new ArrayList<>();
                for (int i = 0; names != null && i < names.size(); i++)
                    players.add(mapOf("playerName", names.getString(i), "playerNumber", i + 1, "playerFormationPlace", PLACES[i], "playerPosition", POSITIONS[i],
                            "playerImg", Store.img("player"), "playerScore", "", "playerIncidents", List.of()));
                out.put(side + "TeamName", t.getString("name"));
                out.put(side + "TeamImg", Store.img("team_" + t.getString("id")));
                // Each side always gets a fixed 433 formation, an empty coach and no substitutes
                // in this stub, whatever the match is.
                out.put(side + "TeamFormation", "433");
                out.put(side + "TeamCoach", "");
                out.put(side + "TeamPlayers", players);
                out.put(side + "TeamSubstitutes", List.of());
            }
            return out;
        });
        b("/api/information/v1/app/information/detail", r -> {
            JSONObject n = Store.news.get(r.s("id"));
            if (n == null) throw new StubServer.Fail(1, "资讯不存在");
            Map<String, Object> o = ContentApi.news(n);
            // In this stub the hit count is a fixed 0, and the same team-style image path serves
            // as both avatar and picture.
            return mapOf("id", n.getIntValue("id"), "title", n.getString("title"), "content", "<p>" + n.getString("text") + "</p>",
                    "publishTime", o.get("created_at"), "publishUserName", o.getOrDefault("lable_name1", ""),
                    "avatar", Store.img("news_" + n.getString("id")), "picture", Store.img("news_" + n.getString("id")), "hits", 0);
        });

        // league
        b("/api/match/v1/app/database/football/comp/info", r -> {
            JSONObject l = league(r.i("competitionId", 0));
            int y = l.getIntValue("season_id");
            // In this stub the season's dates are fixed (1 August to 31 May of the next year), and
            // only two seasons are listed: the current one and the one before, with no data kept
            // for the earlier one.
            return mapOf("competitionImg", Store.img("league_" + l.getString("id")), "competitionName", l.getString("name"),
                    "competitionNameCn", l.getString("name"), "currentSeasonId", y, "currentSeasonName", y + "/" + (y + 1),
                    "currentSeasonStartTime", LocalDate.of(y, 8, 1).atStartOfDay(Store.ZONE).toEpochSecond() * 1000,
                    "currentSeasonEndTime", LocalDate.of(y + 1, 5, 31).atStartOfDay(Store.ZONE).toEpochSecond() * 1000,
                    "seasons", List.of(mapOf("seasonId", y, "seasonName", y + "/" + (y + 1)), mapOf("seasonId", y - 1, "seasonName", (y - 1) + "/" + y)));
        });
        b("/api/match/v1/app/database/football/comp/rank", r -> {
            JSONObject l = league(r.i("competitionId", 0));
            if (!season(l, r.i("seasonId", 0))) return mapOf("competitionSystem", "", "stageRankVOS", List.of());
            int id = l.getIntValue("id");
            return mapOf("competitionSystem", l.getIntValue("type") == 2 ? "杯赛" : "联赛", "stageRankVOS", List.of(mapOf("stageName", l.getString("name"),
                    "groups", List.of(mapOf("groupName", "", "total", table(id, m -> true), "home", table(id, m -> true, "home"), "away", table(id, m -> true, "away"))))));
        });
        b("/api/match/v1/app/database/football/comp/matches", r -> {
            JSONObject l = league(r.i("competitionId", 0));
            if (!season(l, r.i("seasonId", 0))) return List.of();
            Map<String, List<Object>> byRound = new LinkedHashMap<>();
            List<JSONObject> ms = matchesWhere(m -> m.getIntValue("league") == l.getIntValue("id"));
            for (JSONObject m : ms) byRound.computeIfAbsent(m.getString("round"), k -> new ArrayList<>()).add(courseMatch(m));
            List<Object> weeks = new ArrayList<>();
            byRound.forEach((round, list) -> weeks.add(mapOf("week", round.replaceAll("[^0-9]", "").isEmpty() ? round : round.replaceAll("[^0-9]", ""),
                    "stageGroupName", l.getString("name"), "matchList", list)));
            return List.of(mapOf("stageGroup", l.getString("id"), "stageGroupName", l.getString("name"), "weekFlag", l.getIntValue("type") == 1,
                    "startTime", ms.isEmpty() ? 0 : ms.get(0).getLongValue("time") * 1000, "endTime", ms.isEmpty() ? 0 : ms.get(ms.size() - 1).getLongValue("time") * 1000,
                    "weekMatchList", weeks));
        });
        b("/api/match/v1/app/database/football/comp/teamData", r -> {
            JSONObject l = league(r.i("competitionId", 0));
            if (!season(l, r.i("seasonId", 0))) return List.of();
            List<Map<String, Object>> rows = MatchApi.standings(l.getIntValue("id"));
            List<Object> out = new ArrayList<>();
            String[][] stats = {{"积分", "points"}, {"进球", "goals"}, {"失球", "concede"}, {"胜场", "win"}, {"平局", "draw"}, {"负场", "loss"}};
            for (String[] s : stats) out.add(mapOf("statName", s[0], "data", ranked(rows, s[1])));
            return out;
        });
        b("/api/match/v1/app/database/football/comp/playerData", r -> {
            JSONObject l = league(r.i("competitionId", 0));
            if (!season(l, r.i("seasonId", 0))) return List.of();
            return playerStats(m -> m.getIntValue("league") == l.getIntValue("id"), 0);
        });

        // team
        b("/api/match/v1/app/database/football/team/info", r -> {
            JSONObject t = team(r.i("teamId", 0));
            JSONObject l = Store.leagues.get(t.getInteger("league"));
            int y = l.getIntValue("season_id");
            int rank = 0;
            for (Map<String, Object> row : MatchApi.standings(l.getIntValue("id")))
                if (row.get("team_id").equals(t.getString("id"))) rank = Integer.parseInt((String) row.get("ranking"));
            return mapOf("teamId", t.getIntValue("id"), "teamName", t.getString("name"), "teamNameCn", t.getString("name"), "teamImg", Store.img("team_" + t.getString("id")),
                    "competitionName", l.getString("name"), "rank", rank, "seasonNames", List.of(y + "/" + (y + 1), (y - 1) + "/" + y));
        });
        b("/api/match/v1/app/database/football/team/matches", r -> {
            int id = team(r.i("teamId", 0)).getIntValue("id");
            if (!current(r.s("seasonName"), id)) return List.of();
            return matchesWhere(m -> m.getIntValue("home") == id || m.getIntValue("away") == id).stream().map(m -> {
                Map<String, Object> o = courseMatch(m);
                o.put("matchId", m.getIntValue("id"));
                o.put("homeTeamId", m.getIntValue("home"));
                o.put("awayTeamId", m.getIntValue("away"));
                o.put("homeScore", o.remove("homeTeamScore"));
                o.put("awayScore", o.remove("awayTeamScore"));
                o.put("competitionName", MatchApi.league(m).getString("name"));
                o.put("stageName", MatchApi.league(m).getString("name"));
                o.put("week", m.getString("round") == null ? "" : m.getString("round"));
                o.put("groupName", "");
                return o;
            }).collect(Collectors.toList());
        });
        b("/api/match/v1/app/database/football/team/lineup", r -> {
            JSONObject t = team(r.i("teamId", 0));
            if (!current(r.s("seasonName"), t.getIntValue("id"))) return List.of();
            JSONArray names = Store.seed.getJSONObject("players").getJSONArray(t.getString("id")), birth = Store.seed.getJSONObject("player_birth").getJSONArray(t.getString("id"));
            String appearances = String.valueOf(playedBy(t.getIntValue("id")).size()); // the seed names no substitutes: its listed players play every match
            Map<String, Integer> goals = events(t.getIntValue("id"), 9);
            Map<String, List<Object>> byPos = new LinkedHashMap<>();
            for (int i = 0; names != null && i < names.size(); i++) {
                String name = names.getString(i);
                byPos.computeIfAbsent(POSITIONS[i], k -> new ArrayList<>()).add(mapOf("playerId", t.getIntValue("id") * 100 + i, "playerName", name,
                        "playerImg", Store.img("player"), "shirtNumber", String.valueOf(i + 1), "country", birth.getJSONArray(i).getString(1),
                        "age", age(birth.getJSONArray(i)),
                        "goals", String.valueOf(goals.getOrDefault(name, 0)), "assists", "", // the seed's events name no assister
                        "appearances", appearances, "saves", "", "cleanSheets", ""));
            }
            List<Object> positions = new ArrayList<>();
            byPos.forEach((pos, players) -> positions.add(mapOf("position", pos, "players", players)));
            JSONObject l = Store.leagues.get(t.getInteger("league"));
            return List.of(mapOf("competitionName", l.getString("name"), "competitionId", l.getIntValue("id"),
                    "teamLineup", mapOf("type", 1, "coach", List.of(), "playerPosition", positions)));
        });
        b("/api/match/v1/app/database/football/team/transfers", r -> {
            team(r.i("teamId", 0));
            return List.of(); // the seed records no transfers
        });
        b("/api/match/v1/app/database/football/team/rank", r -> {
            JSONObject t = team(r.i("teamId", 0));
            if (!current(r.s("seasonName"), t.getIntValue("id"))) return List.of();
            JSONObject l = Store.leagues.get(t.getInteger("league"));
            return List.of(mapOf("stageName", l.getString("name"), "groups", List.of(mapOf("groupName", l.getString("name"), "teamRank", table(l.getIntValue("id"), m -> true)))));
        });
        b("/api/match/v1/app/database/football/team/playerData", r -> {
            JSONObject t = team(r.i("teamId", 0));
            if (!current(r.s("seasonName"), t.getIntValue("id"))) return List.of();
            JSONObject l = Store.leagues.get(t.getInteger("league"));
            return List.of(mapOf("competitionName", l.getString("name"), "stats", playerStats(m -> m.getIntValue("league") == l.getIntValue("id"), t.getIntValue("id"))));
        });

        // player: ids are team id * 100 + the player's place in the seed's list, as the team's lineup gives them
        b("/api/match/v1/app/database/football/player/info", r -> {
            int id = r.i("playerId", 0), team = id / 100;
            String name = player(id);
            boolean listed = id % 100 < POSITIONS.length; // the seed gives places and numbers to its lists only
            JSONArray born = Store.seed.getJSONObject("player_birth").getJSONArray(String.valueOf(team)).getJSONArray(id % 100); // each player's at his place
            return mapOf("playerId", id, "playName", name, "shortName", name, "playerImg", Store.img("player"), "position", listed ? POSITIONS[id % 100] : "",
                    "shirtNumber", listed ? String.valueOf(id % 100 + 1) : "", "teamId", team, "teamName", Store.teams.get(team).getString("name"),
                    "teamImg", Store.img("team_" + team), "transfers", List.of(), "country", born.getString(1), "age", age(born),
                    "birthday", LocalDate.parse(born.getString(0)).atStartOfDay(Store.ZONE).toEpochSecond() * 1000);
        });
        b("/api/match/v1/app/database/football/player/matches", r -> {
            int id = r.i("playerId", 0);
            String name = player(id);
            Map<Integer, List<Object>> byYear = new TreeMap<>();
            for (JSONObject m : playedBy(id / 100))
                byYear.computeIfAbsent(Store.dateOf(m.getLongValue("time")).getYear(), k -> new ArrayList<>()).add(mapOf("matchId", m.getIntValue("id"),
                        "startDate", m.getLongValue("time") * 1000, "competitionName", MatchApi.league(m).getString("name"),
                        "homeTeamName", MatchApi.team(m, "home").getString("name"), "homeTeamImg", Store.img("team_" + m.getString("home")),
                        "awayTeamName", MatchApi.team(m, "away").getString("name"), "awayTeamImg", Store.img("team_" + m.getString("away")),
                        "homeScore", String.valueOf(pair(m, "score", 0)), "awayScore", String.valueOf(pair(m, "score", 1)),
                        "goals", String.valueOf(count(m, id, name, 9)), "assist", "", "playedMin", String.valueOf(minutes(m, id, name))));
            List<Object> out = new ArrayList<>();
            byYear.forEach((year, ms) -> out.add(mapOf("year", year, "matches", ms)));
            return out;
        });
        b("/api/match/v1/app/database/football/player/data", r -> {
            int id = r.i("playerId", 0);
            String name = player(id);
            Map<Integer, int[]> byLeague = new LinkedHashMap<>(); // league -> matches, minutes, goals, yellow, red
            for (JSONObject m : playedBy(id / 100)) {
                int[] v = byLeague.computeIfAbsent(m.getInteger("league"), k -> new int[5]);
                v[0]++;
                v[1] += minutes(m, id, name);
                v[2] += count(m, id, name, 9);
                v[3] += count(m, id, name, 18);
                v[4] += count(m, id, name, 22);
            }
            List<Object> out = new ArrayList<>();
            String[] names = {"出场", "出场时间", "进球", "黄牌", "红牌"};
            byLeague.forEach((league, v) -> {
                List<Object> data = new ArrayList<>();
                for (int i = 0; i < names.length; i++) data.add(mapOf("name", names[i], "playerData", String.valueOf(v[i])));
                int y = Store.leagues.get(league).getIntValue("season_id");
                out.add(mapOf("competitionName", Store.leagues.get(league).getString("name"),
                        "playerSeasons", List.of(mapOf("seasonName", y + "/" + (y + 1), "playerData", data))));
            });
            return out;
        });
    }

    /** Team [team]'s players: the seed's list in its 11 places, then those its matches' events name that the list lacks. */
    private static List<String> roster(int team) {
        JSONArray names = Store.seed.getJSONObject("players").getJSONArray(String.valueOf(team));
        List<String> out = new ArrayList<>();
        for (int i = 0; i < POSITIONS.length; i++) out.add(names != null && i < names.size() ? names.getString(i) : "");
        for (JSONObject m : matchesWhere(m -> m.getIntValue("home") == team || m.getIntValue("away") == team)) {
            JSONArray es = m.getJSONArray("events");
            for (int i = 0; es != null && i < es.size(); i++) {
                String name = es.getJSONArray(i).getString(3);
                if (m.getIntValue(es.getJSONArray(i).getIntValue(2) == 1 ? "home" : "away") == team && !name.isEmpty() && !out.contains(name)) out.add(name);
            }
        }
        return out;
    }

    /** A player's age today from his seed birth entry (date, country). */
    private static int age(JSONArray born) {
        return java.time.Period.between(LocalDate.parse(born.getString(0)), Store.today()).getYears();
    }

    /** The name of player [id]. */
    private static String player(int id) {
        List<String> names = roster(id / 100);
        if (id % 100 >= names.size() || names.get(id % 100).isEmpty()) throw new StubServer.Fail(1, "球员不存在");
        return names.get(id % 100);
    }

    /** The started matches of [team], all of whose players the seed lists as starters (it names no substitutes). */
    private static List<JSONObject> playedBy(int team) {
        return matchesWhere(m -> m.getIntValue("status") != 1 && (m.getIntValue("home") == team || m.getIntValue("away") == team));
    }

    /** How many events of [type] player [id], named [name], has in [m] as its clock stands. */
    private static int count(JSONObject m, int id, String name, int type) {
        String side = m.getIntValue("home") == id / 100 ? "1" : "2";
        return (int) played(m).stream().filter(e -> e.getIntValue(0) == type && side.equals(e.getString(2)) && name.equals(e.getString(3))).count();
    }

    /** Player [id]'s (named [name]) minutes in [m]: the clock's (90 once over), or up to his red card. */
    private static int minutes(JSONObject m, int id, String name) {
        int played = m.getIntValue("status") == 3 ? 90 : MatchApi.clock(m) / 60;
        String side = m.getIntValue("home") == id / 100 ? "1" : "2";
        for (JSONArray e : played(m)) if (e.getIntValue(0) == 22 && side.equals(e.getString(2)) && name.equals(e.getString(3))) played = e.getIntValue(1);
        return played;
    }

    /** Football competitions: the hot ones first ("HOT"), then by their initial. */
    private static List<Object> compList() {
        Map<String, List<Object>> groups = new TreeMap<>();
        List<Object> hot = new ArrayList<>();
        for (JSONObject l : Store.leagues.values()) {
            if (l.getIntValue("sport_id") != 1) continue;
            Map<String, Object> c = mapOf("competitionId", l.getIntValue("id"), "name", l.getString("name"), "nameEn", l.getString("name"), "code", l.getString("abbr"),
                    "firstLetter", l.getString("abbr"), "continentName", l.getString("category"), "countryName", "", "img", Store.img("league_" + l.getString("id")));
            if (l.getIntValue("is_hot") == 1) hot.add(c);
            groups.computeIfAbsent(l.getString("abbr"), k -> new ArrayList<>()).add(c);
        }
        List<Object> out = new ArrayList<>();
        if (!hot.isEmpty()) out.add(mapOf("code", "HOT", "compList", hot));
        groups.forEach((k, v) -> out.add(mapOf("code", k, "compList", v)));
        return out;
    }

    private static Map<String, Object> detail(JSONObject m) {
        if (m.getIntValue("sport_id") != 1) throw new StubServer.Fail(1, "比赛不存在");
        int status = m.getIntValue("status"), code = m.getIntValue("code");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("matchInfoId", m.getIntValue("id"));
        d.put("competitionId", m.getIntValue("league"));
        d.put("competitionName", MatchApi.league(m).getString("name"));
        d.put("competitionCode", MatchApi.league(m).getString("abbr"));
        d.put("dateTime", m.getLongValue("time") * 1000);
        d.put("matchStatus", status == 1 ? "Fixture" : status == 2 ? "Playing" : "Played");
        d.put("matchPeriod", status != 2 ? 0 : code == 1 ? 1 : code == 31 ? 10 : 3);
        d.put("matchTime", status == 2 ? (MatchApi.clock(m) / 60 + 1) + "'" : "");
        // In this stub every match reports a fixed 90-minute length.
        d.put("matchLengthMin", 90);
        String[] side = {"home", "away"};
        for (int i = 0; i < 2; i++) {
            JSONObject t = MatchApi.team(m, side[i]);
            d.put(side[i] + "TeamId", t.getIntValue("id"));
            d.put(side[i] + "TeamName", t.getString("name"));
            d.put(side[i] + "TeamImg", Store.img("team_" + t.getString("id")));
            d.put(side[i] + "Score", status == 1 ? "" : String.valueOf(pair(m, "score", i)));
            d.put(side[i] + "ScoreHalf", status == 1 ? "" : String.valueOf(pair(m, "half", i)));
            d.put(side[i] + "HalfGoals", status == 1 ? "" : String.valueOf(pair(m, "half", i)));
            d.put(side[i] + "Corners", String.valueOf(pair(m, "corner", i)));
            d.put(side[i] + "Yellow", String.valueOf(pair(m, "yellow", i)));
            d.put(side[i] + "Red", String.valueOf(pair(m, "red", i)));
            for (String none : new String[]{"Possession", "Shots", "BigChance", "OnTarget", "OffTarget"}) d.put(side[i] + none, "0"); // the seed keeps no such counts
        }
        List<Object> incident = new ArrayList<>(), commentary = new ArrayList<>();
        List<JSONArray> es = played(m);
        int[] sc = {0, 0};
        for (int i = 0; i < es.size(); i++) {
            JSONArray e = es.get(i);
            int type = e.getIntValue(0), minute = e.getIntValue(1), team = e.getIntValue(2);
            String player = e.getString(3);
            String[] kind = type == 9 ? new String[]{"goal", "G"} : type == 18 ? new String[]{"card", "YC"}
                    : type == 22 ? new String[]{"card", "RC"} : new String[]{"", ""};
            if (type == 9) sc[team - 1]++;
            commentary.add(0, mapOf("time", minute + "'", "type", type == 9 ? "goal" : type == 30 ? "corner" : type == 22 ? "red card" : "yellow card",
                    "teamImg", Store.img("team_" + m.getString(side[team - 1])), "comment", minute + "' " + MatchApi.words(m, e)));
            if (kind[0].isEmpty()) continue;
            incident.add(mapOf("incidentType", kind[0], "type", kind[1], "side", team, "timeMinSec", minute + ":00", "periodId", minute <= 45 ? "1" : "2",
                    "dbPlayerId", "", "dbPlayerName", player, "secondPlayerId", "", "secondPlayerName", "", "reason", "",
                    "homeScore", String.valueOf(sc[0]), "awayScore", String.valueOf(sc[1])));
        }
        d.put("incident", incident);
        d.put("commentary", commentary);
        // In this stub the live URL, animations and group id are always empty and chat is always
        // off.
        d.put("liveUrl", "");
        d.put("animations", List.of());
        d.put("groupId", "");
        d.put("isChat", 0);
        return d;
    }

    /** The data tab: the two sides' table rows (total, home, away), their meetings, recent results and next matches. */
    private static Map<String, Object> analysis(JSONObject m) {
        int league = m.getIntValue("league"), home = m.getIntValue("home"), away = m.getIntValue("away");
        Map<String, Object> rank = new LinkedHashMap<>();
        rank.put("competitionName", MatchApi.league(m).getString("name"));
        rank.put("competitionCode", MatchApi.league(m).getString("abbr"));
        String[] teams = {"home", "away"};
        for (String t : teams) {
            int id = m.getIntValue(t);
            rank.put(t + "TeamName", Store.teams.get(id).getString("name"));
            rank.put(t + "TeamImg", Store.img("team_" + id));
            putRow(rank, t + "Team", id, table(league, x -> true));
            putRow(rank, t + "TeamHome", id, table(league, x -> true, "home"));
            putRow(rank, t + "TeamAway", id, table(league, x -> true, "away"));
        }
        Predicate<JSONObject> done = x -> x.getIntValue("status") == 3;
        Predicate<JSONObject> h = x -> x.getIntValue("home") == home || x.getIntValue("away") == home, a = x -> x.getIntValue("home") == away || x.getIntValue("away") == away;
        Predicate<JSONObject> next = x -> x.getIntValue("status") == 1 && x != m;
        return mapOf("pointsRank", rank,
                "historicalMatch", history(Store.img("team_" + home), done.and(h).and(a)),
                "recentAchievements", mapOf("homeHistoricalMatch", history(Store.img("team_" + home), done.and(h)), "awayHistoricalMatch", history(Store.img("team_" + away), done.and(a))),
                "recentSchedule", mapOf("homeTeamId", home, "awayTeamId", away, "homeTeamName", Store.teams.get(home).getString("name"), "awayTeamName", Store.teams.get(away).getString("name"),
                        "homeTeamImg", Store.img("team_" + home), "awayTeamImg", Store.img("team_" + away),
                        "homeSchedule", schedule(next.and(h)), "awaySchedule", schedule(next.and(a))));
    }

    @SuppressWarnings("unchecked")
    private static void putRow(Map<String, Object> into, String prefix, int team, List<Object> rows) {
        for (Object o : rows) {
            Map<String, Object> row = (Map<String, Object>) o;
            if ((int) row.get("teamId") != team) continue;
            into.put(prefix + "Total", row.get("matchesPlayed"));
            into.put(prefix + "MatchWin", row.get("matchesWon"));
            into.put(prefix + "MatchDraw", row.get("matchesDrawn"));
            into.put(prefix + "MatchLose", row.get("matchesLost"));
            into.put(prefix + "Goal", row.get("goalsFor"));
            into.put(prefix + "Miss", row.get("goalsAgainst"));
            into.put(prefix + "Points", row.get("points"));
            into.put(prefix + "Rank", row.get("rank"));
        }
    }

    private static Map<String, Object> history(String img, Predicate<JSONObject> keep) {
        List<JSONObject> ms = matchesWhere(keep);
        java.util.Collections.reverse(ms);
        return mapOf("teamImg", img, "matchName", "", "num", ms.size(), "match", ms.stream().map(x -> {
            int hs = pair(x, "score", 0), as = pair(x, "score", 1);
            return mapOf("matchId", x.getIntValue("id"), "startDate", x.getLongValue("time") * 1000, "competitionId", x.getIntValue("league"),
                    "competitionName", MatchApi.league(x).getString("name"), "competitionCode", MatchApi.league(x).getString("abbr"),
                    "homeId", x.getIntValue("home"), "homeName", MatchApi.team(x, "home").getString("name"), "homeScore", hs, "homeScoreHalf", pair(x, "half", 0),
                    "homeGoals", hs, "homeGoalsConceded", as, "homeWonCorners", pair(x, "corner", 0),
                    "awayId", x.getIntValue("away"), "awayName", MatchApi.team(x, "away").getString("name"), "awayScore", as, "awayScoreHalf", pair(x, "half", 1),
                    "awayGoals", as, "awayGoalsConceded", hs, "awayWonCorners", pair(x, "corner", 1),
                    "winner", hs > as ? "home" : hs < as ? "away" : "draw");
        }).collect(Collectors.toList()));
    }

    private static List<Object> schedule(Predicate<JSONObject> keep) {
        LocalDate today = Store.today();
        return matchesWhere(keep).stream().map(x -> (Object) mapOf("matchId", x.getIntValue("id"), "startDate", x.getLongValue("time") * 1000,
                "dayDiff", (int) (Store.dateOf(x.getLongValue("time")).toEpochDay() - today.toEpochDay()),
                "competitionId", x.getIntValue("league"), "competitionName", MatchApi.league(x).getString("name"), "competitionCode", MatchApi.league(x).getString("abbr"),
                "homeId", x.getIntValue("home"), "homeName", MatchApi.team(x, "home").getString("name"),
                "awayId", x.getIntValue("away"), "awayName", MatchApi.team(x, "away").getString("name"))).collect(Collectors.toList());
    }

    private static JSONObject match(int id) {
        JSONObject m = Store.matches.get(id);
        if (m == null) throw new StubServer.Fail(1, "比赛不存在");
        return m;
    }

    private static JSONObject league(int id) {
        JSONObject l = Store.leagues.get(id);
        if (l == null || l.getIntValue("sport_id") != 1) throw new StubServer.Fail(1, "赛事不存在");
        return l;
    }

    private static JSONObject team(int id) {
        JSONObject t = Store.teams.get(id);
        if (t == null) throw new StubServer.Fail(1, "球队不存在");
        return t;
    }

    /** The seed holds the current season only: an earlier one has no data. */
    private static boolean season(JSONObject l, int seasonId) {
        return seasonId == 0 || seasonId == l.getIntValue("season_id");
    }

    private static boolean current(String seasonName, int team) {
        String y = Store.leagues.get(team(team).getInteger("league")).getString("season_id");
        return seasonName.isEmpty() || seasonName.startsWith(y + "/");
    }

    private static List<JSONObject> matchesWhere(Predicate<JSONObject> keep) {
        return Store.matches.values().stream().filter(m -> m.getIntValue("sport_id") == 1).filter(keep)
                .sorted(Comparator.comparingLong(m -> m.getLongValue("time"))).collect(Collectors.toList());
    }

    private static Map<String, Object> courseMatch(JSONObject m) {
        boolean started = m.getIntValue("status") != 1;
        return mapOf("matchId", m.getLongValue("id"), "dateTime", m.getLongValue("time") * 1000,
                "homeTeamName", MatchApi.team(m, "home").getString("name"), "homeTeamImg", Store.img("team_" + m.getString("home")),
                "awayTeamName", MatchApi.team(m, "away").getString("name"), "awayTeamImg", Store.img("team_" + m.getString("away")),
                "homeTeamScore", started ? String.valueOf(pair(m, "score", 0)) : "-", "awayTeamScore", started ? String.valueOf(pair(m, "score", 1)) : "-");
    }

    /** The league table as TeamStats rows; with a side, only the seed's finished matches that team played on that side. */
    private static List<Object> table(int league, Predicate<JSONObject> keep, String... side) {
        List<Object> out = new ArrayList<>();
        if (side.length == 0) {
            for (Map<String, Object> row : MatchApi.standings(league)) {
                @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) row.get("detail");
                int id = Integer.parseInt((String) row.get("team_id"));
                out.add(stats(id, Integer.parseInt((String) row.get("ranking")), num(d, "matches"), num(d, "win"), num(d, "draw"), num(d, "loss"),
                        num(d, "goals"), num(d, "concede"), num(d, "points"), lastSix(id)));
            }
            return out;
        }
        Map<Integer, int[]> rows = new LinkedHashMap<>();
        for (JSONObject t : Store.teams.values()) if (t.getIntValue("league") == league) rows.put(t.getInteger("id"), new int[6]);
        for (JSONObject m : matchesWhere(m -> m.getIntValue("league") == league && m.getIntValue("status") == 3).stream().filter(keep).toList()) {
            int i = side[0].equals("home") ? 0 : 1;
            int[] v = rows.get(m.getInteger(side[0]));
            if (v == null) continue;
            int f = pair(m, "score", i), a = pair(m, "score", 1 - i);
            v[0]++;
            v[f > a ? 1 : f == a ? 2 : 3]++;
            v[4] += f;
            v[5] += a;
        }
        List<Map.Entry<Integer, int[]>> sorted = new ArrayList<>(rows.entrySet());
        sorted.sort(Comparator.<Map.Entry<Integer, int[]>>comparingInt(e -> 3 * e.getValue()[1] + e.getValue()[2]).thenComparingInt(e -> e.getValue()[4] - e.getValue()[5]).reversed());
        for (int i = 0; i < sorted.size(); i++) {
            int[] v = sorted.get(i).getValue();
            out.add(stats(sorted.get(i).getKey(), i + 1, v[0], v[1], v[2], v[3], v[4], v[5], 3 * v[1] + v[2], lastSix(sorted.get(i).getKey())));
        }
        return out;
    }

    private static Map<String, Object> stats(int team, int rank, int played, int w, int d, int l, int gf, int ga, int points, String lastSix) {
        // In this stub lastRank always equals rank, so no change of place is shown, and rankColor
        // and rankStatus are always empty.
        return mapOf("teamId", team, "teamName", Store.teams.get(team).getString("name"), "teamLogo", Store.img("team_" + team), "rank", rank, "lastRank", rank,
                "rankColor", "", "rankStatus", "", "matchesPlayed", played, "matchesWon", w, "matchesDrawn", d, "matchesLost", l,
                "goalsFor", gf, "goalsAgainst", ga, "goalDifference", String.valueOf(gf - ga), "points", points, "lastSix", lastSix);
    }

    /** The team's finished seed matches, latest last: W/D/L. */
    private static String lastSix(int team) {
        return matchesWhere(m -> m.getIntValue("status") == 3 && (m.getIntValue("home") == team || m.getIntValue("away") == team)).stream().map(m -> {
            int i = m.getIntValue("home") == team ? 0 : 1, f = pair(m, "score", i), a = pair(m, "score", 1 - i);
            return f > a ? "W" : f == a ? "D" : "L";
        }).collect(Collectors.joining(","));
    }

    private static List<Object> ranked(List<Map<String, Object>> rows, String key) {
        List<Map<String, Object>> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.<Map<String, Object>>comparingInt(row -> num(detail(row), key)).reversed());
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < sorted.size(); i++) {
            Map<String, Object> row = sorted.get(i);
            out.add(mapOf("rank", i + 1, "teamId", Integer.parseInt((String) row.get("team_id")), "teamName", row.get("team_name"),
                    "teamImg", row.get("team_logo_url"), "value", detail(row).get(key)));
        }
        return out;
    }

    /** Scorers and cards from the events that have happened in the seed's matches [keep] (of [team] only when not 0). */
    private static List<Object> playerStats(Predicate<JSONObject> keep, int team) {
        List<Object> out = new ArrayList<>();
        Map<Integer, List<String>> rosters = new LinkedHashMap<>(); // each team's roster built once
        for (Object[] s : new Object[][]{{"进球", 9}, {"黄牌", 18}, {"红牌", 22}}) {
            Map<String, int[]> count = new LinkedHashMap<>(); // player -> count, team
            for (JSONObject m : matchesWhere(keep)) {
                List<JSONArray> es = played(m);
                for (int i = 0; i < es.size(); i++) {
                    JSONArray e = es.get(i);
                    int t = m.getIntValue(e.getIntValue(2) == 1 ? "home" : "away");
                    if (e.getIntValue(0) != (int) s[1] || e.getString(3).isEmpty() || (team != 0 && t != team)) continue;
                    count.computeIfAbsent(e.getString(3), k -> new int[]{0, t})[0]++;
                }
            }
            List<Map.Entry<String, int[]>> sorted = new ArrayList<>(count.entrySet());
            sorted.sort(Comparator.<Map.Entry<String, int[]>>comparingInt(e -> e.getValue()[0]).reversed());
            List<Object> data = new ArrayList<>();
            for (int i = 0; i < sorted.size(); i++)
                data.add(mapOf("rank", i + 1, "playerId", sorted.get(i).getValue()[1] * 100 + rosters.computeIfAbsent(sorted.get(i).getValue()[1], OlderApi::roster).indexOf(sorted.get(i).getKey()), "playerName", sorted.get(i).getKey(), "playerImg", Store.img("player"),
                        "teamName", Store.teams.get(sorted.get(i).getValue()[1]).getString("name"), "value", String.valueOf(sorted.get(i).getValue()[0])));
            out.add(mapOf("statName", s[0], "data", data));
        }
        return out;
    }

    /** How many events of [type] that have happened each player of [team] has in the seed's matches. */
    private static Map<String, Integer> events(int team, int type) {
        Map<String, Integer> out = new LinkedHashMap<>();
        for (JSONObject m : matchesWhere(m -> m.getIntValue("home") == team || m.getIntValue("away") == team)) {
            List<JSONArray> es = played(m);
            for (int i = 0; i < es.size(); i++) {
                JSONArray e = es.get(i);
                if (e.getIntValue(0) == type && m.getIntValue(e.getIntValue(2) == 1 ? "home" : "away") == team) out.merge(e.getString(3), 1, Integer::sum);
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> detail(Map<String, Object> row) {
        return (Map<String, Object>) row.get("detail");
    }

    private static int num(Map<String, Object> d, String key) {
        return Integer.parseInt((String) d.get(key));
    }
}
