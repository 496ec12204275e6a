/*
 * Draws a lineup map for both teams inside one list row. onBind first sets the row height in
 * proportion to the screen width. refreshLineup then writes each team's name and formation label
 * and hands any starter with position "1" to that side's goalkeeper view. It also splits the
 * formation string on "-" to decide how many PlayersView rows to fill. Home and away run the same
 * steps against separate view ids, and the boolean passed to each view marks the side.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.lineup.football.model.LineUpNewResponse
import com.syretec.qiujuzhang.match.detail.lineup.football.view.PlayerIconClickListener
import com.syretec.qiujuzhang.match.detail.lineup.football.view.PlayerView
import com.syretec.qiujuzhang.match.detail.lineup.football.view.PlayersView
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

class MatchLineupMapItemVh(context: Context, parent: ViewGroup) :
    BaseVh<MatchLineupMapItem>(context, parent, R.layout.match_soccer_lineup_map_item_layout) {
    /**
     * Constructor Context kept as a property and set in init.
     */
    val context: Context
    /**
     * Rows are filled by the index 1 to 4 passed to setValue. Each row receives the whole starter
     * list and the split formation, so this holder does not pick players per row itself.
     */
    private fun refreshLineup(
        model: LineUpNewResponse,
        matchInfo: MatchDetailInfoModel?,
        listener: PlayerIconClickListener?
    ) {
        // A null matchInfo or formation shows as an empty part of these labels.
        containerView.findViewById<TextView>(R.id.host_lineup).setText("${matchInfo?.home_team_name ?: ""} ${model.homeFormation ?: ""}")
        containerView.findViewById<TextView>(R.id.guest_lineup).setText("${matchInfo?.away_team_name ?: ""} ${model.awayFormation ?: ""}")
        val homeStart = model.homeStarterList
        // hasLineup is passed on in its string form to every player view.
        val hasLineup = model.hasLineup.toString()
        homeStart?.forEach {
            // Only starters whose position is "1" reach the goalkeeper view, and setName is called
            // once for each such starter.
            if (it.position == "1") {
                containerView.findViewById<PlayerView>(R.id.viewHostGoalkeeper).setName(
                    it,
                    true,
                    listener,
                    hasLineup
                )
            }

        }
        val formationHomeStr = model.homeFormation
        // A null or empty formation skips every outfield row for the home side, so those views are
        // not updated on this bind.
        if (!formationHomeStr.isNullOrEmpty()) {
            val formationHomeList = formationHomeStr.split("-").toList()
            // "4-4-2" splits into three parts, so rows 0 to 2 get indices 1 to 3 and row 3 is
            // hidden. "4-2-3-1" gives four parts and fills all four rows. Any part count other
            // than four, including two or five, takes this three-row branch.
            if (formationHomeList.size != 4) {
                containerView.findViewById<PlayersView>(R.id.viewHostPlayers0).setValue(
                    homeStart,
                    formationHomeList,
                    1,
                    true,
                    listener,
                    hasLineup
                )
                containerView.findViewById<PlayersView>(R.id.viewHostPlayers1).setValue(
                    homeStart,
                    formationHomeList,
                    2,
                    true,
                    listener,
                    hasLineup
                )
                containerView.findViewById<PlayersView>(R.id.viewHostPlayers2).setValue(
                    homeStart,
                    formationHomeList,
                    3,
                    true,
                    listener,
                    hasLineup
                )
                // INVISIBLE rather than GONE keeps the fourth row's space, so the other rows keep
                // their positions.
                containerView.findViewById<PlayersView>(R.id.viewHostPlayers3).setVisibility(View.INVISIBLE)
            } else {
                containerView.findViewById<PlayersView>(R.id.viewHostPlayers0).setValue(
                    homeStart,
                    formationHomeList,
                    1,
                    true,
                    listener,
                    hasLineup
                )
                containerView.findViewById<PlayersView>(R.id.viewHostPlayers1).setValue(
                    homeStart,
                    formationHomeList,
                    2,
                    true,
                    listener,
                    hasLineup
                )
                containerView.findViewById<PlayersView>(R.id.viewHostPlayers2).setValue(
                    homeStart,
                    formationHomeList,
                    3,
                    true,
                    listener,
                    hasLineup
                )
                containerView.findViewById<PlayersView>(R.id.viewHostPlayers3).setValue(
                    homeStart,
                    formationHomeList,
                    4,
                    true,
                    listener,
                    hasLineup
                )
                // Shown again here because a recycled holder may have hidden this row for an
                // earlier three-part formation.
                containerView.findViewById<PlayersView>(R.id.viewHostPlayers3).setVisibility(View.VISIBLE)
            }
        }
        // The away side repeats the home steps with the guest view ids and false as the side flag.
        val awayStart = model.awayStarterList
        awayStart?.forEach {
            if (it.position == "1") {
                containerView.findViewById<PlayerView>(R.id.viewGuestGoalkeeper).setName(
                    it,
                    false,
                    listener,
                    hasLineup
                )
            }

        }
        val formationAwayStr = model.awayFormation
        if (!formationAwayStr.isNullOrEmpty()) {
            val formationAwayList = formationAwayStr.split("-").toList()
            // Same split rule as home: "4-3-3" fills three guest rows and hides the fourth, while
            // four parts fill all four.
            if (formationAwayList.size != 4) {
                containerView.findViewById<PlayersView>(R.id.viewGuestPlayers0).setValue(
                    awayStart,
                    formationAwayList,
                    1,
                    false,
                    listener,
                    hasLineup
                )
                containerView.findViewById<PlayersView>(R.id.viewGuestPlayers1).setValue(
                    awayStart,
                    formationAwayList,
                    2,
                    false,
                    listener,
                    hasLineup
                )
                containerView.findViewById<PlayersView>(R.id.viewGuestPlayers2).setValue(
                    awayStart,
                    formationAwayList,
                    3,
                    false,
                    listener,
                    hasLineup
                )
                containerView.findViewById<PlayersView>(R.id.viewGuestPlayers3).setVisibility(View.INVISIBLE)
            } else {
                containerView.findViewById<PlayersView>(R.id.viewGuestPlayers0).setValue(
                    awayStart,
                    formationAwayList,
                    1,
                    false,
                    listener,
                    hasLineup
                )
                containerView.findViewById<PlayersView>(R.id.viewGuestPlayers1).setValue(
                    awayStart,
                    formationAwayList,
                    2,
                    false,
                    listener,
                    hasLineup
                )
                containerView.findViewById<PlayersView>(R.id.viewGuestPlayers2).setValue(
                    awayStart,
                    formationAwayList,
                    3,
                    false,
                    listener,
                    hasLineup
                )
                containerView.findViewById<PlayersView>(R.id.viewGuestPlayers3).setValue(
                    awayStart,
                    formationAwayList,
                    4,
                    false,
                    listener,
                    hasLineup
                )
                containerView.findViewById<PlayersView>(R.id.viewGuestPlayers3).setVisibility(View.VISIBLE)
            }
        }
    }

    override fun onBind(
        data: MatchLineupMapItem?,
        position: Int
    ) {
        // A null item or a null itemData leaves the row unbound.
        val model = data?.itemData ?: return
        //按屏幕宽度等比计算阵容图高度
        val cacheingWidth = 375
        // Design height for the map at the 375 width above, so the 788/375 ratio holds at any
        // screen width.
        val mapHeitht = 788
        // Multiplying before the integer division keeps precision. A 1080 px wide screen gives
        // 1080 * 788 / 375 = 851040 / 375 = 2269 px, with the fraction dropped.
        val mapViewHeight =
            (ScreenUtils.getScreenWidth() * mapHeitht) / cacheingWidth
        val layoutParams = itemView.getLayoutParams()
        layoutParams.height = mapViewHeight
        // Setting the params back is what applies the new height to the row.
        itemView.setLayoutParams(layoutParams)
        // The listener comes from the item and is handed to every player view for icon clicks.
        refreshLineup(
            model,
            data.matchInfo,
            data.iconClickListener
        )
    }

    init {
        this.context = context;
    }
}
