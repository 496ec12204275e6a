package com.syretec.qiujuzhang.news.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.match.list.model.FootballUtils
import com.syretec.qiujuzhang.match.list.model.MatchShowState
import com.syretec.qiujuzhang.match.list.model.SportType
import match.state.MatchStatusUtils
import app.router.MatchRouter

/**
 * Binds the top of a news detail page: the title and, when match_info is present, the league, both
 * team logos, a team line that depends on status, the kick-off time and a tap that opens match
 * detail. Football places home_logo in the team2 slot and hides the basket_home view. Other sports
 * swap the two logos and show that view. The match status is resolved through FootballUtils or
 * MatchStatusUtils, and the result chooses between a score line and a "vs" line.
 */
class NewsDetailTopPartVh(val context: Context, parent: ViewGroup) : BaseVh<NewsDetailTopPartItem>(context,parent,R.layout.news_detail_top_part_vh_layout) {
    override fun onBind(data: NewsDetailTopPartItem?, position: Int) {
        val dataItem = data?.itemData ?: return
        containerView.findViewById<TextView>(R.id.news_detail_title).text = dataItem.title
        // When match_info is null, the league, team, time and click views keep whatever the
        // previous bind set.
        dataItem.match_info?.let {
            containerView.findViewById<SimpleDraweeView>(R.id.news_detail_league_logo).setImageURI(it.tournament_logo)
            containerView.findViewById<TextView>(R.id.news_detail_league_name).text = it.tournament_name
            if (it.sport_id == SportType.SPORT_FOOTBALL.type) {
                containerView.findViewById<TextView>(R.id.news_detail_basket_home).visibility = View.GONE
                containerView.findViewById<SimpleDraweeView>(R.id.news_detail_team2_logo).setImageURI(it.home_logo)
                containerView.findViewById<SimpleDraweeView>(R.id.news_detail_team1_logo).setImageURI(it.away_logo)
            } else {
                containerView.findViewById<TextView>(R.id.news_detail_basket_home).visibility = View.VISIBLE
                containerView.findViewById<SimpleDraweeView>(R.id.news_detail_team2_logo).setImageURI(it.away_logo)
                containerView.findViewById<SimpleDraweeView>(R.id.news_detail_team1_logo).setImageURI(it.home_logo)
            }
            // Sport_id "1" uses the football state rules; every other sport uses MatchStatusUtils.
            // A state outside the four handled below leaves the team line unchanged.
            when (if (it.sport_id == "1") FootballUtils.checkState(it.status, it.status_code) else MatchStatusUtils.checkState(it.status, it.status_code)) {
                MatchShowState.MATCH_SHOW_STATE_OVER -> {
                    // For example, with home A scoring 2 and away B scoring 1, football shows "A
                    // 2-1 B" and other sports show "B 1-2 A". Away comes first there, matching the
                    // swapped logo order.
                    containerView.findViewById<TextView>(R.id.news_detail_league_team).text = if (it.sport_id == "1") {
                        it.home_name + " " + it.home_score + "-" + it.away_score + " " + it.away_name
                    } else {
                        it.away_name + " " + it.away_score + "-" + it.home_score + " " + it.home_name
                    }
                }
                // Live, exception and not-started matches show only names, such as "A vs B" for
                // football. The side order follows the same rule as the finished case.
                MatchShowState.MATCH_SHOW_STATE_PLAYING,MatchShowState.MATCH_SHOW_STATE_EXCEPTION,MatchShowState.MATCH_SHOW_STATE_NO_START -> {
                    containerView.findViewById<TextView>(R.id.news_detail_league_team).text = if (it.sport_id == "1") {
                        it.home_name + " vs " + it.away_name
                    } else {
                        it.away_name + " vs " + it.home_name
                    }
                }
            }
            // A fixed label prefix is followed by match_time_str.
            containerView.findViewById<TextView>(R.id.news_detail_match_time).text = "开赛时间：" + it.match_time_str
            // The click does nothing while isControlMatch is true. Otherwise it opens match detail
            // with this match_info's sport_id and its match_id converted to a string.
            containerView.findViewById<ConstraintLayout>(R.id.news_detail_match_frame).setIntervalClickListener { _ ->
                if (!AppConfigManager.getInstance().isControlMatch) {
                    context.let { context ->
                        MatchRouter.jumpMatchDetail(context, it.sport_id, it.match_id.toString()
                        )
                    }
                }
            }
        }
    }
}
