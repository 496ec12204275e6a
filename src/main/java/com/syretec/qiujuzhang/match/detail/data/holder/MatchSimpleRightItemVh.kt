/*
 * Binds one row of a head-to-head list, seen from the side of `data.basicTeamId`. The opponent's
 * name is shown, along with the home:away score coloured by how the basic team did, the total
 * goals, two coded result labels and a background that alternates with `data.index`. Clicking the
 * row opens that match's detail page. Every view is looked up in `containerView` on each bind, and
 * every field that can change is set in every branch, so a recycled holder never keeps values from
 * an earlier row.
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

class MatchSimpleRightItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<MatchSimpleRightItemData>(context, parent, R.layout.match_simple_right_item_vh_layout) {


    override fun onBind(data: MatchSimpleRightItemData?, position: Int) {
        // Rows without a match id are shown empty and get no click listener.
        if (data?.info?.matchId.isNullOrEmpty()) {
            // Recycled holders still show the previous row's values, so each text view is blanked
            // here.
            containerView.findViewById<TextView>(R.id.battleTeamName).text = ""
            containerView.findViewById<TextView>(R.id.battleScore).text = ""
            containerView.findViewById<TextView>(R.id.battleTotalCorner).text = ""
            containerView.findViewById<TextView>(R.id.battleAsResult).text = ""
            containerView.findViewById<TextView>(R.id.battleTlResult).text = ""
            // Without this, a recycled empty row would still open the match it showed before.
            itemView.setOnClickListener(null)
            return
        }
        data?.info?.apply {
            // Whichever team is not the basic team is named. If `basicTeamId` equals neither team
            // id, the home team's name is shown.
            containerView.findViewById<TextView>(R.id.battleTeamName).text =
                if (data.basicTeamId == homeTeamId) awayTeamName else homeTeamName
            // The scores are split into the basic team's and the other team's. If `basicTeamId` is
            // not the home id, the basic team is treated as away. For example, home 2 and away 1
            // with the basic team away gives basicScore 1 and rightScore 2.
            val basicScore = if (homeTeamId == data.basicTeamId) homeStandardScore else awayStandardScore
            val  rightScore = if (homeTeamId == data.basicTeamId) awayStandardScore else homeStandardScore


            // The text always reads home:away, whatever side the basic team is on. Only the colour
            // below and the total depend on basicScore and rightScore. With the example above it
            // reads "2:1" but is coloured as a loss.
            containerView.findViewById<TextView>(R.id.battleScore)
                .text = "${homeStandardScore}:$awayStandardScore"
            // Higher score is red and lower is green. Equal scores use the neutral grey. Any missing
            // score resets to the neutral grey.
            if (basicScore != null && rightScore != null){
                // The total goals below treat a missing score as 0, so one missing score gives the
                // other score alone, and two missing give "0".
                if (basicScore > rightScore) containerView.findViewById<TextView>(R.id.battleScore)
                    .setTextColor(ColorUtils.getColorInt(R.color.c_F34242))
                else if (basicScore < rightScore) containerView.findViewById<TextView>(R.id.battleScore)
                    .setTextColor(ColorUtils.getColorInt(R.color.c_00A757))
                else containerView.findViewById<TextView>(R.id.battleScore)
                    .setTextColor(ColorUtils.getColorInt(R.color.c_333333))
            }else{
                containerView.findViewById<TextView>(R.id.battleScore)
                    .setTextColor(ColorUtils.getColorInt(R.color.c_333333))
            }

            //总进球
            containerView.findViewById<TextView>(R.id.battleTotalCorner)
                .text = ((basicScore ?: 0) + (rightScore ?: 0)).toString()
            //胜负
            var result = when (asResult) {
                "1" -> {
                    // `asResult` holds a code string. "1", "2" and "3" each pick a colour and a
                    // label. Any other value, including null, shows "-" in grey.
                    containerView.findViewById<TextView>(R.id.battleAsResult)
                        .setTextColor(ColorUtils.getColorInt(R.color.c_F34242))
                    "\u8d62"
                }
                "2" -> {
                    containerView.findViewById<TextView>(R.id.battleAsResult)
                        .setTextColor(ColorUtils.getColorInt(R.color.c_00A757))
                    "\u8f93"
                }
                "3" -> {
                    containerView.findViewById<TextView>(R.id.battleAsResult)
                        .setTextColor(ColorUtils.getColorInt(R.color.c_939393))
                    "\u8d70"
                }
                else -> {
                    containerView.findViewById<TextView>(R.id.battleAsResult)
                        .setTextColor(ColorUtils.getColorInt(R.color.c_939393))
                    "-"
                }
            }

            // `result` is reused for the second label once this one is set.
            containerView.findViewById<TextView>(R.id.battleAsResult)
                .text = result


            //大小
            result = when (tlResult) {
                "1" -> {
                    // `tlResult` uses the same codes and colours as `asResult`. Each of "1", "2"
                    // and "3" has its own label, and anything else shows "-".
                    containerView.findViewById<TextView>(R.id.battleTlResult)
                        .setTextColor(ColorUtils.getColorInt(R.color.c_F34242))
                    "大"
                }
                "2" -> {
                    containerView.findViewById<TextView>(R.id.battleTlResult)
                        .setTextColor(ColorUtils.getColorInt(R.color.c_00A757))
                    "小"
                }
                "3" -> {
                    containerView.findViewById<TextView>(R.id.battleTlResult)
                        .setTextColor(ColorUtils.getColorInt(R.color.c_939393))
                    "走"
                }
                else -> {
                    containerView.findViewById<TextView>(R.id.battleTlResult)
                        .setTextColor(ColorUtils.getColorInt(R.color.c_939393))
                    "-"
                }
            }

            containerView.findViewById<TextView>(R.id.battleTlResult)
                .text = result

            // Even indexes get a white background and odd ones c_F6F8F9. For example, index 0 is
            // white, 1 is c_F6F8F9 and 2 is white again. Both branches set a colour, so a recycled
            // row never keeps its old one.
            if (data.index % 2 == 0) containerView.findViewById<LinearLayout>(R.id.matchBattleItemRootView)
                .setBackgroundColor(
                    ColorUtils.getColorInt(
                        R.color.c_white
                    )
                )
            else containerView.findViewById<LinearLayout>(R.id.matchBattleItemRootView)
                .setBackgroundColor(
                    ColorUtils.getColorInt(
                        R.color.c_F6F8F9
                    )
                )

            // The listener captures `sportId` and `matchId` from this bind's `info`. A rebind
            // replaces it with the new row's values.
            itemView.setIntervalClickListener {
                // While `isControlMatch` is on, clicks are swallowed and no navigation happens.
                if (AppConfigManager.instance.isControlMatch){
                    return@setIntervalClickListener
                }
                MatchRouter.jumpMatchDetail(context,sportId, matchId)
            }
        }
    }
}
