/*
 * Binds the sub-title row above the match's odds table, switching column labels and widths by
 * sport and hiding the odds columns when the app config asks. The handicap title comes from
 * SecretKeyHolder.secretModel, and the other labels are fixed strings. Each bind sets text, width
 * and visibility in both branches, so a recycled view never keeps values from an earlier row.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.match.list.model.SportType
import secret.SecretKeyHolder
import util.DensityUtils

class MatchBattleSubTitleVh(
    val context: Context, parent: ViewGroup
) : BaseVh<MatchBattleSubTitleData>(
    context, parent, R.layout.match_battle_sub_title_vh_layout
) {

    @SuppressLint("SetTextI18n")
    override fun onBind(data: MatchBattleSubTitleData?, position: Int) {
        // 处理大小球和篮球数据显示
        val letOddLP = containerView.findViewById<TextView>(R.id.battleTeamAsTitle).layoutParams
        val dxqLP = containerView.findViewById<TextView>(R.id.battleTeamTlTitle).layoutParams
        val centerLP = containerView.findViewById<TextView>(R.id.battleScoreView).layoutParams
        // A null data or a null sportId fails this test, so such rows get the non-basketball
        // labels and widths.
        if (data?.sportId == SportType.SPORT_BASKETBALL.type) {
            containerView.findViewById<TextView>(R.id.battleTeamAsTitle).text =
                SecretKeyHolder.secretModel?.let_score
            containerView.findViewById<TextView>(R.id.battleTeamTlTitle).text = "总分"
            containerView.findViewById<TextView>(R.id.battleTitleCorner).text = "分差"
            // Basketball widths are 40, 45 and 55 dp, against 45, 40 and 40 in the other branch,
            // so the centre score column is widest for basketball.
            letOddLP.width = DensityUtils.dp2px(40F)
            dxqLP.width = DensityUtils.dp2px(45F)
            centerLP.width = DensityUtils.dp2px(55F)
        } else {
            containerView.findViewById<TextView>(R.id.battleTeamAsTitle).text =
                SecretKeyHolder.secretModel?.let_odds
            containerView.findViewById<TextView>(R.id.battleTeamTlTitle).text = "大小"
            containerView.findViewById<TextView>(R.id.battleTitleCorner).text = "角球"
            letOddLP.width = DensityUtils.dp2px(45F)
            dxqLP.width = DensityUtils.dp2px(40F)
            centerLP.width = DensityUtils.dp2px(40F)
        }
        // Assigning the params back, rather than only changing their width, makes each view
        // request a new layout with the new size.
        containerView.findViewById<TextView>(R.id.battleTeamAsTitle).layoutParams = letOddLP
        containerView.findViewById<TextView>(R.id.battleTeamTlTitle).layoutParams = dxqLP
        containerView.findViewById<TextView>(R.id.battleScoreView).layoutParams = centerLP

        // 处理主客队标题显示
        if (data?.reverse == true) {
            containerView.findViewById<TextView>(R.id.battleLeftView).text = "客队"
            containerView.findViewById<TextView>(R.id.battleRightView).text = "主队"
        } else {
            containerView.findViewById<TextView>(R.id.battleLeftView).text = "主队"
            containerView.findViewById<TextView>(R.id.battleRightView).text = "客队"
        }

        containerView.findViewById<TextView>(R.id.battleTeamAsTitle).visibility =
            View.VISIBLE
        containerView.findViewById<TextView>(R.id.battleTeamTlTitle).visibility =
            View.VISIBLE
        // 控制赔率时隐藏赔率相关标题
        if (AppConfigManager.instance.isControlOdds) {
            containerView.findViewById<TextView>(R.id.battleTeamAsTitle).visibility =
                View.GONE
            containerView.findViewById<TextView>(R.id.battleTeamTlTitle).visibility =
                View.GONE
            containerView.findViewById<TextView>(R.id.battleTitleCorner).visibility =
                View.GONE
        } else {
            containerView.findViewById<TextView>(R.id.battleTeamAsTitle).visibility =
                View.VISIBLE
            containerView.findViewById<TextView>(R.id.battleTeamTlTitle).visibility =
                View.VISIBLE
            containerView.findViewById<TextView>(R.id.battleTitleCorner).visibility =
                View.VISIBLE
        }
    }
}
