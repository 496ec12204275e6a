/*
 * Binds a referee summary row: the title, names and country, career counts, and a donut of home
 * win, draw and away win counts. It also shows handicap and total bias numbers, all read from
 * itemData.stat_info with 0 as the fallback for missing counts. A tap on the position text opens
 * RefereeHistoryListFragment for the item's sportId and matchId. When AppConfigManager reports
 * isControlOdds, the trend frame is hidden. Nothing is bound if the item or its itemData is null.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.match.detail.lineup.football.view.RefereeHistoryListFragment
import com.syretec.qiujuzhang.match.detail.lineup.football.view.RefereeResultDonutView

class LineupRefereeInfoVh(val context: Context, parent: ViewGroup)
    : BaseVh<LineupRefereeInfoItem>(context, parent, R.layout.lineup_referee_info_item) {
    override fun onBind(data: LineupRefereeInfoItem?, position: Int) {
        data?.itemData?.also { itemData ->
            if (AppConfigManager.getInstance().isControlOdds) {
                containerView.findViewById<FrameLayout>(R.id.referee_trend_frame).visibility = View.GONE
            }
            // isOVer picks the title: true gives "赛前裁判倾向" and false gives "裁判倾向".
            containerView.findViewById<TextView>(R.id.referee_title).text = if (data.isOVer) {
                "赛前裁判倾向"
            } else {
                "裁判倾向"
            }
            containerView.findViewById<TextView>(R.id.referee_name).text = itemData.refereeName
            // When both names are equal, including both null, the English name view is hidden.
            // Otherwise it is set visible again, since a recycled holder may have hidden it.
            val refereeEqualName = itemData.refereeName == itemData.refereeEnName
            if (refereeEqualName) {
                /// 无英文名称
                containerView.findViewById<TextView>(R.id.referee_en_name).visibility = View.GONE
            } else {
                containerView.findViewById<TextView>(R.id.referee_en_name).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.referee_en_name).text = itemData.refereeEnName
            }
            // A null or empty country gives empty text; otherwise the name is wrapped in
            // parentheses, so X shows as "(X)".
            if (itemData.country_name.isNullOrEmpty()) {
                containerView.findViewById<TextView>(R.id.referee_county).text = ""
            } else {
                containerView.findViewById<TextView>(R.id.referee_county).text = "(${itemData.country_name})"
            }
            containerView.findViewById<TextView>(R.id.referee_match_count).text = "${itemData.stat_info?.total_matches ?: 0}"
            containerView.findViewById<TextView>(R.id.referee_yellow_card_count).text = "${itemData.stat_info?.yellow_cards ?: 0}"
            containerView.findViewById<TextView>(R.id.referee_red_card_count).text = "${itemData.stat_info?.red_cards ?: 0}"
            containerView.findViewById<TextView>(R.id.referee_penalty_count).text = "${itemData.stat_info?.penalties ?: 0}"

            // Missing bias entries count as 0. For example, stat_info with only a home_win count
            // of 5 and a draw count of 2 reaches the donut as 5, 2, 0.
            val homeWinCount = itemData.stat_info?.wdl_bias?.home_win?.count ?: 0
            val drawCount = itemData.stat_info?.wdl_bias?.draw?.count ?: 0
            val awayWinCount = itemData.stat_info?.wdl_bias?.away_win?.count ?: 0
            containerView.findViewById<RefereeResultDonutView>(R.id.referee_result_view).setData(homeWinCount, drawCount, awayWinCount)

            // These two values are set as given, with no default, so a null shows as empty text.
            containerView.findViewById<TextView>(R.id.referee_avg_yellow).text = itemData.stat_info?.avg_yellow
            containerView.findViewById<TextView>(R.id.referee_avg_red).text = itemData.stat_info?.avg_red
            // let_bias and tl_bias each supply up, walk and down values, with 0 shown for any
            // missing one.
            containerView.findViewById<TextView>(R.id.referee_let_up).text = "${itemData.stat_info?.let_bias?.up ?: 0}"
            containerView.findViewById<TextView>(R.id.referee_let_walk).text = "${itemData.stat_info?.let_bias?.walk ?: 0}"
            containerView.findViewById<TextView>(R.id.referee_let_down).text = "${itemData.stat_info?.let_bias?.down ?: 0}"
            containerView.findViewById<TextView>(R.id.referee_big).text = "${itemData.stat_info?.tl_bias?.up ?: 0}"
            containerView.findViewById<TextView>(R.id.referee_walk).text = "${itemData.stat_info?.tl_bias?.walk ?: 0}"
            containerView.findViewById<TextView>(R.id.referee_small).text = "${itemData.stat_info?.tl_bias?.down ?: 0}"

            containerView.findViewById<TextView>(R.id.referee_position).setIntervalClickListener {
               // The fragment needs an AppCompatActivity's supportFragmentManager, so in any other
               // context the tap does nothing.
               if (context is AppCompatActivity) {
                   val f = RefereeHistoryListFragment(data.sportId, data.matchId)
                   f.show((context as AppCompatActivity).supportFragmentManager, "referee_history")
               }
            }
            if (AppConfigManager.getInstance().isControlOdds) {
                containerView.findViewById<FrameLayout>(R.id.referee_trend_frame).visibility = View.GONE
            }
        }
    }
}
