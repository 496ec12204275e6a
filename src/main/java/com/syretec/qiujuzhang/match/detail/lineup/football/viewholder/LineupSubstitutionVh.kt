/*
 * Fills one substitution row from a LineupSubstitutionItem. Its itemData supplies the home and
 * away substitute lists, and its matchInfo supplies each team's logo and name. onBind handles the
 * home and away halves independently. Each half is hidden when its list is null or empty;
 * otherwise it is shown with a team header and one LineupSubstitutionItemView per entry. Because
 * the holder is reused, each rebind clears and rebuilds the player containers.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.lineup.football.view.LineupSubstitutionItemView

class LineupSubstitutionVh(context: Context, parent: ViewGroup) :
    BaseVh<LineupSubstitutionItem>(context, parent, R.layout.lineup_substitution_layout) {
    /**
     * Same Context that was passed to the constructor, assigned in the init block.
     */
    val context: Context

    /**
     * Nothing is touched when data is null, and a null itemData likewise skips both halves.
     */
    override fun onBind(data: LineupSubstitutionItem?, position: Int) {
        if (data == null) return
        val model = data.itemData
        model?.let {
            // The header and the player container are hidden together, so neither shows for an
            // empty side.
            if (it.homeSubstituteInfo.isNullOrEmpty()) {
                containerView.findViewById<LinearLayout>(R.id.exchangeHomeTeamInfoLayout).visibility =
                    View.GONE
                containerView.findViewById<LinearLayout>(R.id.homeTeamExchangeLayout).visibility =
                    View.GONE
            }else{
                containerView.findViewById<LinearLayout>(R.id.exchangeHomeTeamInfoLayout).visibility =
                    View.VISIBLE
                containerView.findViewById<LinearLayout>(R.id.homeTeamExchangeLayout).visibility =
                    View.VISIBLE
                containerView.findViewById<SimpleDraweeView>(R.id.exchangeHomeTeamIcon).setImageURI(
                    data.matchInfo?.home_logo_url
                )
                // A null matchInfo or team name leaves only the fixed suffix as the label.
                containerView.findViewById<TextView>(R.id.exchangeHomeTeamName).setText((data.matchInfo?.home_team_name ?: "") + "（主）")
                // Clearing first keeps the rows of an earlier bind from piling up under the new
                // ones.
                containerView.findViewById<LinearLayout>(R.id.homeTeamExchangeLayout).removeAllViews()
                it.homeSubstituteInfo?.forEach {
                    // A fresh view is built for each substitute; setData's second argument is true
                    // on this side and false for away.
                    val playerItemView = LineupSubstitutionItemView(itemView.context)
                    playerItemView.setData(it, true)
                    containerView.findViewById<LinearLayout>(R.id.homeTeamExchangeLayout)
                        .addView(playerItemView)
                }
            }
            // Same show-or-hide rule as the home half, applied to the away layouts.
            if (it.awaySubstituteInfo.isNullOrEmpty()) {
                containerView.findViewById<LinearLayout>(R.id.exchangeAwayTeamInfoLayout).visibility =
                    View.GONE
                containerView.findViewById<LinearLayout>(R.id.awayTeamExchangeLayout).visibility =
                    View.GONE
            }else{
                containerView.findViewById<LinearLayout>(R.id.exchangeAwayTeamInfoLayout).visibility =
                    View.VISIBLE
                containerView.findViewById<LinearLayout>(R.id.awayTeamExchangeLayout).visibility =
                    View.VISIBLE
                containerView.findViewById<SimpleDraweeView>(R.id.exchangeAwayTeamIcon).setImageURI(
                    data.matchInfo?.away_logo_url
                )
                containerView.findViewById<TextView>(R.id.exchangeAwayTeamName).setText(
                    (data.matchInfo
                        ?.away_team_name ?: "") + "（客）"
                )
                containerView.findViewById<LinearLayout>(R.id.awayTeamExchangeLayout)
                    .removeAllViews()
                it.awaySubstituteInfo?.forEach {
                    val playerItemView = LineupSubstitutionItemView(itemView.context)
                    playerItemView.setData(it, false)
                    containerView.findViewById<LinearLayout>(R.id.awayTeamExchangeLayout)
                        .addView(playerItemView)
                }
            }
        }
    }

    init {
        this.context = context;
    }
}
