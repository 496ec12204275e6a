/*
 * Fills one lineup-battle row from a LineupBattleItem. It sets the title, both team names and
 * logos from matchInfo, then rebuilds the home and away LinearLayouts with one player view per
 * list entry. A null item leaves every view as an earlier bind set it.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.lineup.football.view.LineupBatterLeftView
import com.syretec.qiujuzhang.match.detail.lineup.football.view.LineupBattleRightView

class LineupBattleVh(val context: Context, parent: ViewGroup)
    : BaseVh<LineupBattleItem>(context, parent, R.layout.lineup_battle_layout) {
    override fun onBind(data: LineupBattleItem?, position: Int) {
        data?.also { item ->
            containerView.findViewById<TextView>(R.id.lineupBattleMapName).text = item.title
            // A missing matchInfo or team name leaves only the suffix, so the text is "（主）" alone;
            // the away name below follows the same rule with "（客）".
            containerView.findViewById<TextView>(R.id.battleHomeTeamName).text = "${item.matchInfo?.home_team_name ?: ""}（主）"
            containerView.findViewById<SimpleDraweeView>(R.id.battleHomeTeamLogo).setImageURI(item.matchInfo?.home_logo_url)
            containerView.findViewById<SimpleDraweeView>(R.id.battleAwayTeamLogo).setImageURI(item.matchInfo?.away_logo_url)
            containerView.findViewById<TextView>(R.id.battleAwayTeamName).text = "${item.matchInfo?.away_team_name ?: ""}（客）"
            /// 主队
            containerView.findViewById<LinearLayout>(R.id.battleLeftContainer).apply {
                // Holders are reused across rows, so old player views must be cleared first;
                // otherwise each bind would append to the previous lineup.
                removeAllViews()
                item.homeList?.also { list ->
                    if (list.isNotEmpty()) {
                        list.forEach { player ->
                            addView(LineupBatterLeftView(this@LineupBattleVh.context).apply {
                                setData(player)
                            })
                        }
                    }
                }
            }
            /// 客队
            containerView.findViewById<LinearLayout>(R.id.battleRightContainer).apply {
                removeAllViews()
                item.awayList?.also { list ->
                    if (list.isNotEmpty()) {
                        list.forEach { player ->
                            addView(LineupBattleRightView(this@LineupBattleVh.context).apply {
                                setData(player)
                            })
                        }
                    }
                }
            }
        }
    }

}
