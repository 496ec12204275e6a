/*
 * Binds injury data for both teams into one row. Each team's root section is shown only when its
 * injury list is non-null and non-empty, and the team headers come from matchInfo. Each team's
 * layout is then rebuilt with one LineupInjuryView per injury. Nothing changes when the item or
 * its itemData is null, so the views keep the state of an earlier bind.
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
import com.syretec.qiujuzhang.match.detail.lineup.football.view.LineupInjuryView

/**
 * lineup_injury_presenter_layout
 */
class LineupInjuryVh(val context: Context, parent: ViewGroup)
    : BaseVh<LineupInjuryItem>(context, parent, R.layout.lineup_injury_presenter_layout) {
    override fun onBind(data: LineupInjuryItem?, position: Int) {
        data?.also { item ->
            item.itemData?.also { itemData ->
                containerView.findViewById<LinearLayout>(R.id.injuryHomeTeamRoot).apply {
                    // A null list and an empty list both hide the home section. For example, an
                    // empty home list with two away injuries shows only the away section.
                    visibility = if (itemData.homePlayerInjury != null && itemData.homePlayerInjury!!.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                containerView.findViewById<LinearLayout>(R.id.injuryAwayTeamRoot).apply {
                    visibility = if (itemData.awayPlayerInjury != null && itemData.awayPlayerInjury!!.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                containerView.findViewById<TextView>(R.id.injuryHomeTeamName).text = "${item.matchInfo?.home_team_name ?: ""}（主）"
                containerView.findViewById<SimpleDraweeView>(R.id.injuryHomeTeamIcon).setImageURI(item.matchInfo?.home_logo_url)
                containerView.findViewById<TextView>(R.id.injuryAwayTeamName).text = "${item.matchInfo?.away_team_name ?: ""}（客）"
                containerView.findViewById<SimpleDraweeView>(R.id.injuryAwayTeamIcon).setImageURI(item.matchInfo?.away_logo_url)

                // The layout is cleared before refilling because the holder is recycled. A hidden
                // section is still rebuilt here, just not shown.
                containerView.findViewById<LinearLayout>(R.id.homeTeamInjuryLayout).apply {
                    removeAllViews()
                    itemData.homePlayerInjury?.also { players ->
                        val homeIter = players.iterator()
                        while (homeIter.hasNext()) {
                            val injury = homeIter.next()
                            addView(LineupInjuryView(itemView.context).apply {
                                // The second argument is true for home rows and false for away
                                // rows, which is the only difference between the two loops.
                                setData(injury, true)
                            })
                        }
                    }
                }
                containerView.findViewById<LinearLayout>(R.id.awayTeamInjuryLayout).apply {
                    removeAllViews()
                    itemData.awayPlayerInjury?.also { players ->
                        val awayIter = players.iterator()
                        while (awayIter.hasNext()) {
                            val injury = awayIter.next()
                            addView(LineupInjuryView(itemView.context).apply {
                                setData(injury, false)
                            })
                        }
                    }
                }
            }
        }
    }
}
