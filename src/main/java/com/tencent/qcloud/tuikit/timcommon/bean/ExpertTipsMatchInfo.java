/*
 * Describes one match in two parts: base_info, a MatchBaseInfo holding home and away
 * MatchTeamInfo, and tournament, a MatchTournamentInfo that holds only a name. All four classes
 * are plain mutable holders with no validation, so code walking down to a team name must check
 * each level for null. For example, getBase_info().getHome_team().getTeam_name() throws if either
 * holder was never set.
 */
package com.tencent.qcloud.tuikit.timcommon.bean;

public class ExpertTipsMatchInfo {

    private MatchBaseInfo base_info;
    private MatchTournamentInfo tournament;

    public MatchBaseInfo getBase_info() {
        return base_info;
    }

    public void setBase_info(MatchBaseInfo base_info) {
        this.base_info = base_info;
    }

    public MatchTournamentInfo getTournament() {
        return tournament;
    }

    public void setTournament(MatchTournamentInfo tournament) {
        this.tournament = tournament;
    }

    /**
     * Static nested class, so it can be created without an outer ExpertTipsMatchInfo instance. The
     * two team slots may hold the same object, since nothing here copies or compares them.
     */
    public static class MatchBaseInfo {

        private MatchTeamInfo away_team;
        private MatchTeamInfo home_team;
        private String lottery_round;
        /**
         * Boxed Long rather than long, so an absent time stays null, and unboxing it into a long
         * throws NullPointerException.
         */
        private Long match_time;
        private String tag_text;

        public MatchTeamInfo getAway_team() {
            return away_team;
        }

        public void setAway_team(MatchTeamInfo away_team) {
            this.away_team = away_team;
        }

        public MatchTeamInfo getHome_team() {
            return home_team;
        }

        public void setHome_team(MatchTeamInfo home_team) {
            this.home_team = home_team;
        }

        public String getLottery_round() {
            return lottery_round;
        }

        public void setLottery_round(String lottery_round) {
            this.lottery_round = lottery_round;
        }

        public Long getMatch_time() {
            return match_time;
        }

        public void setMatch_time(Long match_time) {
            this.match_time = match_time;
        }

        public String getTag_text() {
            return tag_text;
        }

        public void setTag_text(String tag_text) {
            this.tag_text = tag_text;
        }
    }


    public static class MatchTeamInfo {


        private String team_name;

        public String getTeam_name() {
            return team_name;
        }

        public void setTeam_name(String team_name) {
            this.team_name = team_name;
        }
    }


    public static class MatchTournamentInfo {

        private String tournament_name;

        public String getTournament_name() {
            return tournament_name;
        }

        public void setTournament_name(String tournament_name) {
            this.tournament_name = tournament_name;
        }
    }
}
