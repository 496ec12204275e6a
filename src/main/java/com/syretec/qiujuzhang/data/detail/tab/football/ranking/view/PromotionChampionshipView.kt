package com.syretec.qiujuzhang.data.detail.tab.football.ranking.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.router.MatchRouter
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.PromotionChartMatch
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.PromotionChartNode
import com.syretec.qiujuzhang.match.list.model.SportType

/**
 * The bracket's middle row: the final (round 1), or the third-place match.
 */
class PromotionChampionshipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_promotion_championship, this)
    }

    fun setChampionshipData(node: PromotionChartNode?) {
        val decided = !node?.winner.isNullOrEmpty()
        bind(
            "决赛", node?.team1_name, node?.team1_logo_url, node?.team2_name, node?.team2_logo_url,
            if (decided) "${node?.team1_score ?: 0}-${node?.team2_score ?: 0}" else null,
            node?.match_ids?.split(",")?.getOrNull(0)
        )
    }

    fun setThirdData(match: PromotionChartMatch) {
        val score = match.final_score
        bind(
            "季军赛", match.home_team_name, match.home_logo_url, match.away_team_name, match.away_logo_url,
            if (match.status == "3") "${score?.home ?: 0}-${score?.away ?: 0}" else null,
            match.match_id
        )
    }

    private fun bind(
        title: String, homeName: String?, homeLogo: String?, awayName: String?, awayLogo: String?,
        score: String?, matchId: String?
    ) {
        findViewById<TextView>(R.id.championship_title).text = title
        team(R.id.championship_home_logo, R.id.championship_home_name, homeName, homeLogo)
        team(R.id.championship_away_logo, R.id.championship_away_name, awayName, awayLogo)
        findViewById<TextView>(R.id.championship_score).text = score ?: "VS"
        setIntervalClickListener {
            MatchRouter.jumpMatchDetail(context, SportType.SPORT_FOOTBALL.type, matchId)
        }
    }

    private fun team(logoId: Int, nameId: Int, name: String?, logo: String?) {
        val logoView = findViewById<SimpleDraweeView>(logoId)
        if (logo.isNullOrEmpty()) logoView.setActualImageResource(R.drawable.ic_promotion_wait)
        else logoView.setImageURI(logo)
        findViewById<TextView>(nameId).text = if (name.isNullOrEmpty()) "待定" else name
    }
}
