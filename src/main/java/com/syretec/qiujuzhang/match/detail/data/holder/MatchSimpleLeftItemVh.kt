/*
 * Binds one past-match row in a team's record from the point of view of a base team: it shows the
 * opponent's name, the full score, the sum of both scores and two coded result columns, each
 * coloured by outcome. Rows with no match id are blanked and lose their click handler. Rows with a
 * match id alternate background colour by index, and a tap opens that match's detail page unless
 * the app config turns it off.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ColorUtils
import app.router.MatchRouter
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.main.manager.AppConfigManager

class MatchSimpleLeftItemVh(val context: Context, parent: ViewGroup)
    : BaseVh<MatchSimpleLeftItemData>(context, parent, R.layout.match_simple_left_item_vh_layout) {
    override fun onBind(data: MatchSimpleLeftItemData?, position: Int) {
        val matchId = data?.info?.matchId
        // A row without a match id is shown empty and gets no click handler.
        if(matchId.isNullOrEmpty()){
            containerView.findViewById<TextView>(R.id.battleTeamName).text = ""
            containerView.findViewById<TextView>(R.id.battleScore).text = ""
            containerView.findViewById<TextView>(R.id.battleTotalCorner).text = ""
            containerView.findViewById<TextView>(R.id.battleAsResult).text = ""
            containerView.findViewById<TextView>(R.id.battleTlResult).text = ""
            // Holders are recycled, so the listener set by an earlier bind must be dropped here or
            // a blank row would still open the old match.
            itemView.setOnClickListener(null)
            return
        }
        data?.let {
            it.info?.let { info ->
                containerView.findViewById<TextView>(R.id.battleTeamName).text = if(it.basicTeamId == info.homeTeamId){ info.awayTeamName }else{
                    info.homeTeamName
                }
                // goalSupportHome is always the base team's score and goalSupportAway the
                // opponent's, whichever side each played on. Example: base team away, score 1:3
                // gives goalSupportHome 3 and goalSupportAway 1.
                val goalSupportHome = if(info.homeTeamId == it.basicTeamId){
                    info.homeStandardScore
                }else{
                    info.awayStandardScore
                }
                val goalSupportAway = if(info.homeTeamId == it.basicTeamId){
                    info.awayStandardScore
                }else{
                    info.homeStandardScore
                }
                val battleScore = containerView.findViewById<TextView>(R.id.battleScore)
                // The text stays in home:away order even when the base team was away, so the 1:3
                // example still reads "1:3".
                battleScore.text = "${info.homeStandardScore}:${info.awayStandardScore}"
                // Red means the base team scored more, green fewer, and the neutral grey is used
                // for a draw or when either score is missing. In the 1:3 example 3 > 1, so the
                // text is red.
                if(goalSupportHome != null && goalSupportAway != null) {
                    when {
                        goalSupportHome > goalSupportAway -> {
                            battleScore.setTextColor(ColorUtils.instance.getColorInt(R.color.c_F34242))
                        }
                        goalSupportHome < goalSupportAway -> {
                            battleScore.setTextColor(ColorUtils.instance.getColorInt(R.color.c_00A757))
                        }
                        else -> {
                            battleScore.setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
                        }
                    }
                }else{
                    battleScore.setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
                }
                // Missing scores count as 0, so 1:3 shows 4 and a row with only one score shows
                // that score.
                containerView.findViewById<TextView>(R.id.battleTotalCorner).text =
                    ((goalSupportHome ?: 0) + (goalSupportAway ?: 0)).toString()
                val battleResultTv = containerView.findViewById<TextView>(R.id.battleAsResult)
                val battleTlResultTv = containerView.findViewById<TextView>(R.id.battleTlResult)
                // Codes "1", "2" and "3" each pick a colour and label; any other value, including
                // null, falls to "-" in the neutral colour. The colour is set on every branch, so
                // a recycled view never keeps an old colour.
                val asResultText = when(info.asResult){
                    "1" -> {
                        battleResultTv.setTextColor(ColorUtils.instance.getColorInt(R.color.c_F34242))
                        "赢"
                    }
                    "2" -> {
                        battleResultTv.setTextColor(ColorUtils.instance.getColorInt(R.color.c_00A757))
                        "输"
                    }
                    "3" -> {
                        battleResultTv.setTextColor(ColorUtils.instance.getColorInt(R.color.c_939393))
                        "走"
                    }
                    else -> {
                        battleResultTv.setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
                        "-"
                    }
                }
                battleResultTv.text = asResultText
                // Uses the same codes and colour scheme as asResult, but with its own labels for
                // "1" and "2".
                val tlResultText = when(info.tlResult){
                    "1" -> {
                        battleTlResultTv.setTextColor(ColorUtils.instance.getColorInt(R.color.c_F34242))
                        "大"
                    }
                    "2" -> {
                        battleTlResultTv.setTextColor(ColorUtils.instance.getColorInt(R.color.c_00A757))
                        "小"
                    }
                    "3" -> {
                        battleTlResultTv.setTextColor(ColorUtils.instance.getColorInt(R.color.c_939393))
                        "走"
                    }
                    else -> {
                        battleTlResultTv.setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
                        "-"
                    }
                }
                battleTlResultTv.text = tlResultText
                // Even indexes get white and odd ones the light grey, so rows alternate starting
                // from white.
                if(it.index % 2 == 0){
                    containerView.findViewById<LinearLayout>(R.id.matchBattleItemRootView).setBackgroundColor(ColorUtils.instance.getColorInt(R.color.c_white))
                }else{
                    containerView.findViewById<LinearLayout>(R.id.matchBattleItemRootView).setBackgroundColor(ColorUtils.instance.getColorInt(R.color.c_F6F8F9))
                }
                setIntervalClickListener(itemView) {
                    // The flag is read at tap time, not at bind time, so a config change applies
                    // to rows already on screen.
                    if(!AppConfigManager.getInstance().isControlMatch) {
                        MatchRouter.jumpMatchDetail(context, info.sportId, info.matchId)
                    }
                }
            }
        }
    }
}
