/*
 * Builds the match list for one promotion round. setViewData clears the container in the inflated
 * layout and refills it with one PromotionMatchItemView per match. When the list is null or empty,
 * it adds a single item that receives no data.
 */
package com.syretec.qiujuzhang.match.detail.data.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.PromotionChartMatch
import util.DensityUtils

/**
 * 晋级赛的单轮比赛视图
 */
class PromotionRoundMatchListView @JvmOverloads constructor(context: Context,
                                                            attrs: AttributeSet? = null
                                                            ) : LinearLayout(context, attrs) {
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.promotion_round_match_list_view_layout, this)
    }

    /**
     * team1 and team2 are passed unchanged to every item. Calling this again replaces the previous
     * items because the container is emptied first.
     */
    fun setViewData(matches: List<PromotionChartMatch>?,
                    team1: String? = null,
                    team2: String? = null) {
        //先移除这一轮次的所有比赛
        findViewById<LinearLayout>(R.id.promotion_round_other_match).removeAllViews()
        if (matches.isNullOrEmpty()){
            val matchView = PromotionMatchItemView(context, null, false)
            findViewById<LinearLayout>(R.id.promotion_round_other_match)
                .addView(matchView)
        } else{
            matches.forEachIndexed { index, promotionChartMatch ->
                val matchView = PromotionMatchItemView(context, null, false)
                matchView.setViewData(promotionChartMatch, team1, team2)
                findViewById<LinearLayout>(R.id.promotion_round_other_match)
                    .addView(matchView)
                // Only items after the first get a 10dp top margin, so three matches give two
                // gaps. The params are read after addView because the container supplies them
                // there.
                if (index > 0){
                    val layoutParams = matchView.layoutParams as LayoutParams
                    layoutParams.topMargin = DensityUtils.dp2px(10f)
                    matchView.layoutParams = layoutParams
                }
            }
        }

    }

}
