/*
 * Plain mutable holder of one team's season stats, with identifying fields and nine counters, all
 * nullable strings.
 */
package app.standings

class TeamSeasonStats {
        var team_id: String? = null
        var team_name: String? = null
        var team_logo_url: String? = null
        var tournament_id: String? = null
        var season_id: String? = null

        /**
         * The nine fields pair win, draw and loss with each other to cover every combination.
         */
        var win_win: String? = null
        var win_draw: String? = null
        var win_loss: String? = null

        var draw_win: String? = null
        var draw_draw: String? = null
        var draw_loss: String? = null

        var loss_win: String? = null
        var loss_draw: String? = null
        var loss_loss: String? = null
}
