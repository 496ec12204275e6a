/*
 * Binds one team row of a ranking table: name and logo always, and, when the team has detail
 * stats, the rank, match counts, goals, points and a promotion tag. Missing counts fall back to
 * "0", and the team's promotion colour tints the tag background, the tag text and a strip beside
 * it. A debounced click opens the team's jump_url, but only in one app channel.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.vhs

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.config.AppConfig
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.view.ShapeTextView

class RankingTeamViewVh(val context: Context, parent: ViewGroup) :
    BaseVh<RankingTeamItem?>(context, parent, R.layout.ranking_team_view_layout) {
    override fun onBind(data: RankingTeamItem?, position: Int) {
        // A null item or null itemData returns before anything is set, so a recycled holder keeps
        // the views and click handler from its previous bind.
        val rankingTeam = data?.itemData ?: return
        containerView.findViewById<TextView>(R.id.ranking_team_name)
            .setText(rankingTeam.team_name)
        containerView.findViewById<SimpleDraweeView>(R.id.country_league_icon)
            .setImageURI(rankingTeam.team_logo_url)
        val detail = rankingTeam.detail
        // Without detail, the stats, colours and tag are not touched, so a recycled holder still
        // shows the previous team's values there.
        if (detail != null) {
            val zero = "0"
            containerView.findViewById<TextView>(R.id.ranking_position).text = data.index
            containerView.findViewById<TextView>(R.id.ranking_team_count).text =
                detail.matches ?: zero
            containerView.findViewById<TextView>(R.id.ranking_team_win).text =
                detail.win ?: zero
            containerView.findViewById<TextView>(R.id.ranking_team_draw).text =
                detail.draw ?: zero
            containerView.findViewById<TextView>(R.id.ranking_team_lose).text =
                detail.loss ?: zero
            val goals = detail.goals
            val concede = detail.concede
            containerView.findViewById<TextView>(R.id.ranking_team_got_loss).text =
                if (goals.isNullOrEmpty() || concede.isNullOrEmpty()) "0/0" else "${detail.goals}/${detail.concede}"
            containerView.findViewById<TextView>(R.id.ranking_team_score).text =
                detail.points ?: zero
            // The row background uses the promotion colour with 0x1A alpha
            val promotionColor = if (!rankingTeam.promotion_value.isNullOrEmpty()){
                containerView.findViewById<LinearLayout>(R.id.ranking_start_tag_bg)
                    .setBackgroundColor(Color.parseColor(rankingTeam.promotion_value?.replace("#","#1A")))
                // The tag text and strip use the value's own colour, without the added alpha.
                ColorUtils.string2Int(rankingTeam.promotion_value ?: "#00000000")
            }else{
                // Teams without a promotion value get a fully transparent background, tag and
                // strip.
                val backColor = ColorUtils.string2Int("#00000000")
                containerView.findViewById<LinearLayout>(R.id.ranking_start_tag_bg)
                    .setBackgroundColor(backColor)
                backColor
            }
            containerView.findViewById<ShapeTextView>(R.id.ranking_start_tag_text).run {
                text = rankingTeam.promotion_name
                setBackgroundColor(promotionColor)
            }
            containerView.findViewById<View>(R.id.ranking_start_tag)
                .setBackgroundColor(promotionColor)
            containerView.findViewById<FrameLayout>(R.id.ranking_start_tag_root)
                .visibility = if (!data.showTag) View.GONE else View.VISIBLE
        }
        // The click handler is set again on every bind, so it always opens the team bound last.
        ClickUtils.applyGlobalDebouncing(itemView) {
            // In any other channel the row takes the click but does nothing.
            if (AppConfig.APP_CHANNEL == "gw_qjz") {
                ArenaRouter.startUri(
                    context,
                    rankingTeam.jump_url
                )
            }
        }
    }
}
