/*
 * Binds a foldable header for a league-statistics group. The groupNameType code chooses the label.
 * The fold flag sets the arrow rotation and whether the title strip below it shows. Tapping the
 * group toggles fold and then passes the item to its click callback.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ball.vhs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import football.ball.vh.LeagueStaticsTeam

class LeagueStaticsTeamVh(
    val context: Context,
    parent: ViewGroup
) : BaseVh<LeagueStaticsTeam>(context, parent, R.layout.league_statics_team_vh_layout) {

    override fun onBind(data: LeagueStaticsTeam?, position: Int) {
        val itemData = data ?: return
        containerView.findViewById<TextView>(R.id.league_statics_category_name).text =
            itemData.groupNameType.let {
                when (it) {
                    "1" -> "全场"
                    "2" -> "主场"
                    else -> "客场"
                }
            }
        // fold false means the arrow sits at 90° and the strip is GONE; fold true means 0° and
        // VISIBLE.
        if (!data.fold) {
            containerView.findViewById<ImageView>(R.id.league_statics_category_arrow).rotation = 90f
            containerView.findViewById<LinearLayout>(R.id.league_statics_title).visibility = View.GONE
        } else {
            containerView.findViewById<ImageView>(R.id.league_statics_category_arrow).rotation = 0f
            containerView.findViewById<LinearLayout>(R.id.league_statics_title).visibility = View.VISIBLE
        }

        // This listener is replaced on every bind. It changes only the item's data, so this view
        // reflects the new state only after it is bound again.
        ClickUtils.applyGlobalDebouncing(containerView.findViewById<LinearLayout>(R.id.league_statics_category_group)) {
            data.switchFoldStatus()
            data.click(data)
        }
    }

}
