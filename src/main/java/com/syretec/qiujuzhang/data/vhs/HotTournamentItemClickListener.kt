/*
 * Single-method callback receiving a tournament id and a season id, both nullable.
 */
package com.syretec.qiujuzhang.data.vhs

fun interface HotTournamentItemClickListener {
    fun onHotTournamentItemClick(tournamentId: String?, seasonId: String?)
}
