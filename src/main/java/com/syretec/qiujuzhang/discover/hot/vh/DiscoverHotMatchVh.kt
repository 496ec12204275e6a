/*
 * Binds one hot match card from a row's itemData. It shows the league name, live count, both
 * teams, a featured expert's name and statistics text, and a capped prediction article count. A
 * click opens the match detail. A null row or null itemData binds nothing.
 */
package com.syretec.qiujuzhang.discover.hot.vh

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import app.router.MatchRouter

class DiscoverHotMatchVh(val context: Context, parent: ViewGroup) : BaseVh<DiscoverHotMatchItem>(context, parent, R.layout.vh_discover_hot_match) {
    override fun onBind(data: DiscoverHotMatchItem?, position: Int) {
        data?.itemData?.let { itemData ->
            val leagueName = itemData.tournament?.tournament_name
            containerView.findViewById<TextView>(R.id.hot_match_league_name).text = leagueName

            val liveNumStr = itemData.live_num
            // toIntOrNull turns null, empty or non-numeric text into 0. For example, "3" shows
            // "3场直播" (3 live streams), while "abc", "0" or "-2" hides the label.
            val liveNum = liveNumStr?.toIntOrNull() ?: 0
            if (liveNum > 0) {
                containerView.findViewById<TextView>(R.id.hot_match_extra).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.hot_match_extra).text = "${liveNum}场直播"
            } else {
                containerView.findViewById<TextView>(R.id.hot_match_extra).visibility = View.GONE
            }


            // Team fields are read through null-safe calls, so a missing team passes null to both
            // the logo and the name view.
            containerView.findViewById<SimpleDraweeView>(R.id.hot_match_home_team_logo).setImageURI(itemData.home_team?.logo_url)
            containerView.findViewById<TextView>(R.id.hot_match_home_team_name).text = itemData.home_team?.team_name

            containerView.findViewById<SimpleDraweeView>(R.id.hot_match_away_team_logo).setImageURI(itemData.away_team?.logo_url)
            containerView.findViewById<TextView>(R.id.hot_match_away_team_name).text = itemData.away_team?.team_name

            containerView.findViewById<TextView>(R.id.hot_match_expert_name).text = itemData.dv_user_info?.nick_name
            containerView.findViewById<TextView>(R.id.hot_match_expert_statistics).text = itemData.dv_user_info?.text

            var articleNum = itemData.article_num
            val articleNumInt = articleNum?.toIntOrNull() ?: 0
            //显示预测文章数量
            if (articleNumInt > 0) {
                // Counts above 99 are capped, so 150 shows "99+" and 42 shows "42". At zero, the
                // whole badge layout is hidden, not only the number.
                val number = if (articleNumInt > 99) "99+" else articleNumInt.toString()
                containerView.findViewById<LinearLayout>(R.id.hot_match_article_count).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.hot_match_article_count_num).text = number
            } else {
                containerView.findViewById<LinearLayout>(R.id.hot_match_article_count).visibility = View.GONE
            }

            itemView.setOnClickListener {
                // The listener captures this bind's sport_id and match_id and passes them to
                // MatchRouter unchanged.
                MatchRouter.jumpMatchDetail(context, itemData.sport_id, itemData.match_id)
            }
        }
    }
}
