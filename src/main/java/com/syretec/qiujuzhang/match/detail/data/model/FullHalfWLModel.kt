/*
 * Holds one team's identity and URL fields plus 27 Int counts, nine outcome pairs for each of
 * total, home and away; the counts default to 0, so absent keys read as zero rather than null.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class FullHalfWLModel {
    /**
     * The six String fields stay null when absent and have no JSONField, so the keys must match
     * these names.
     */
    var jump_url: String? = null

    var logo_url: String? = null

    var team_id: String? = null

    var team_name: String? = null

    var tournament_id: String? = null

    var season_id: String? = null

    /**
     * Each name pairs two outcomes, as in loss_win; the nine pairs cover every combination of win,
     * draw and loss exactly once.
     */
    var total_loss_loss_matches: Int = 0

    var total_loss_win_matches: Int = 0

    var total_loss_draw_matches: Int = 0

    var total_win_loss_matches: Int = 0

    var total_win_win_matches: Int = 0

    var total_win_draw_matches: Int = 0

    var total_draw_loss_matches: Int = 0

    var total_draw_draw_matches: Int = 0

    var total_draw_win_matches: Int = 0

    var home_loss_loss_matches: Int = 0

    var home_loss_win_matches: Int = 0

    var home_loss_draw_matches: Int = 0

    var home_win_loss_matches: Int = 0

    var home_win_win_matches: Int = 0

    var home_win_draw_matches: Int = 0

    var home_draw_loss_matches: Int = 0

    var home_draw_draw_matches: Int = 0

    var home_draw_win_matches: Int = 0

    var away_loss_loss_matches: Int = 0

    var away_loss_win_matches: Int = 0

    var away_loss_draw_matches: Int = 0

    var away_win_loss_matches: Int = 0

    var away_win_win_matches: Int = 0

    var away_win_draw_matches: Int = 0

    var away_draw_loss_matches: Int = 0

    var away_draw_draw_matches: Int = 0

    var away_draw_win_matches: Int = 0
}
