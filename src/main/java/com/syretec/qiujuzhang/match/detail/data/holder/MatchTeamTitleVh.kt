/*
 * Fills a title row with a caption and a pair of team names and logos. It swaps the two sides when
 * `reverse()` returns 1 and shows only one of two root layouts, chosen by `isHome`. A marker
 * string is attached only for sports other than football, and it always stays with the real home
 * team. Each slot's name and logo use the same `reverse()` test, so a name and its logo never come
 * from different teams.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.list.model.SportType

class MatchTeamTitleVh(val context: Context, parent: ViewGroup) :
    BaseVh<MatchTeamTitleData>(context, parent, R.layout.match_team_title_vh_layout) {

    override fun onBind(data: MatchTeamTitleData?, position: Int) {
        val winTitle = containerView.findViewById<TextView>(R.id.win_title)
        winTitle.text = data?.title
        // `state` is empty for football. For other sports it is a marker placed next to the real
        // home team's name: after the home name when unswapped, and before it when swapped. For
        // example, with `reverse()` == 1 in a non-football sport, the left slot shows
        // `away_team_name` and the right slot shows the marker followed by `home_team_name`.
        data?.itemData?.let { it ->
            val state = if (it.sport_id == SportType.SPORT_FOOTBALL.type) {
                ""
            } else {
                "(\u4e3b)"
            }
            containerView.findViewById<TextView>(R.id.homeTeamName).text =
                if (it.reverse() == 1) {
                    it.away_team_name
                } else {
                    it.home_team_name + state
                }
            containerView.findViewById<SimpleDraweeView>(R.id.homeTeamLogo).setImageURI(
                if (it.reverse() == 1) {
                    it.away_logo_url
                } else {
                    it.home_logo_url
                }
            )
            containerView.findViewById<TextView>(R.id.awayTeamName).text =
                if (it.reverse() == 1) {
                    state + it.home_team_name
                } else {
                    it.away_team_name
                }
            containerView.findViewById<SimpleDraweeView>(R.id.awayTeamLogo).setImageURI(
                if (it.reverse() == 1) {
                    it.home_logo_url
                } else {
                    it.away_logo_url
                }
            )
        }
        // When `isHome` is null, neither root's visibility is touched, so a recycled holder keeps
        // whatever it showed before.
        data?.isHome?.let {
            if (it) {
                containerView.findViewById<LinearLayout>(R.id.homeTeamRoot).visibility =
                    View.VISIBLE
                containerView.findViewById<LinearLayout>(R.id.awayTeamRoot).visibility = View.GONE
            } else {
                containerView.findViewById<LinearLayout>(R.id.homeTeamRoot).visibility = View.GONE
                containerView.findViewById<LinearLayout>(R.id.awayTeamRoot).visibility =
                    View.VISIBLE
            }
        }
    }
}
