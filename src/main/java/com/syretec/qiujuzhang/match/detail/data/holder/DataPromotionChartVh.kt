/*
 * Binds one block of a knockout bracket: the two child matches of a node on the left, the node's
 * own match in the second column and, when the round calls for it, the parent match's teams at the
 * end. Each match's scores go through scoreCompare and setTeamRouter, which style the winner's
 * score and connector images and return the comparison sign. onBind reuses the sign from the
 * node's own match to decide which parent team is drawn on top, so that match must be styled
 * before the final slots are filled. round_order and the parent's status decide whether the later
 * columns show.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.data.view.DataPromotionSingleTeamView
import com.syretec.qiujuzhang.match.detail.data.view.DataPromotionTwoTeamView

/**
 * Keeps no state of its own: every view is looked up again from containerView on each bind, and
 * all fields are set again from the data passed in.
 */
class DataPromotionChartVh(context: Context, parent: ViewGroup) : BaseVh<DataPromotionChartData>(
    context,
    parent,
    R.layout.data_promotion_have_child_vh_layout
) {

    /**
     * Compares two scores as integers and counts null or non-numeric text as 0. For example, "3"
     * against "1" is positive, "2" against "-" compares 2 with 0 and is also positive, and null
     * against "0" is a tie.
     */
    private fun scoreCompare(score1: String?, score2: String?): Int {
        val defaultScore1 =
            if (score1?.toIntOrNull() == null) {
                0
            } else {
                score1.toInt()
            }
        val defaultScore2 =
            if (score2?.toIntOrNull() == null) {
                0
            } else {
                score2.toInt()
            }
        return defaultScore1.compareTo(defaultScore2)
    }

    /**
     * Styles one match's two score labels and two connector images from the score comparison. The
     * higher side gets color c_1867FF and a win image, and the other side gets c_333333 and a loss
     * image. A tie, including two unreadable scores, gets the loss styling on both sides. The
     * comparison is returned so the caller can reuse who won.
     */
    private fun setTeamRouter(
        homeScoreTv: TextView,
        awayScoreTv: TextView,
        homeRouterView: ImageView,
        awayRouterView: ImageView,
        homeScore: String?,
        awayScore: String?
    ): Int {
        val compare =
            scoreCompare(
                homeScore,
                awayScore
            )
        when {
            compare > 0 -> {
                homeScoreTv.setTextColor(ColorUtils.getColor(R.color.c_1867FF))
                awayScoreTv.setTextColor(ColorUtils.getColor(R.color.c_333333))
                homeRouterView.setImageResource(R.drawable.promotion_top_win)
                awayRouterView.setImageResource(R.drawable.promotion_bottom_loss)
            }
            compare < 0 -> {
                homeScoreTv.setTextColor(ColorUtils.getColor(R.color.c_333333))
                awayScoreTv.setTextColor(ColorUtils.getColor(R.color.c_1867FF))
                homeRouterView.setImageResource(R.drawable.promotion_top_loss)
                awayRouterView.setImageResource(R.drawable.promotion_bottom_win)
            }
            else -> {
                homeScoreTv.setTextColor(ColorUtils.getColor(R.color.c_333333))
                awayScoreTv.setTextColor(ColorUtils.getColor(R.color.c_333333))
                homeRouterView.setImageResource(R.drawable.promotion_top_loss)
                awayRouterView.setImageResource(R.drawable.promotion_bottom_loss)
            }
        }
        return compare
    }

    /**
     * data may be null; every read uses a safe call, so missing parts reach the views as null
     * instead of throwing.
     */
    override fun onBind(data: DataPromotionChartData?, position: Int) {
        //第一场子比赛
        var node = data?.node
        // run still executes on a null receiver. With no first child, the team view receives null
        // and setTeamRouter sees two null scores, which gives tie styling.
        node?.children?.getOrNull(0).run {
            containerView.findViewById<DataPromotionTwoTeamView>(R.id.promotionRoundLeftTop)
                .setViewData(this)
            containerView.findViewById<TextView>(R.id.data_promotion_top_home_score)
                .setText(this?.team1_score)
            containerView.findViewById<TextView>(R.id.data_promotion_top_away_score)
                .setText(this?.team2_score)
            val homeScoreTv: TextView = containerView.findViewById<TextView>(R.id.data_promotion_top_home_score)
            val awayScoreTv: TextView = containerView.findViewById<TextView>(R.id.data_promotion_top_away_score)
            val homeRouterView: ImageView = containerView.findViewById<ImageView>(R.id.data_promotion_top_home_line)
            val awayRouterView: ImageView = containerView.findViewById<ImageView>(R.id.data_promotion_top_away_line)
            setTeamRouter(homeScoreTv, awayScoreTv, homeRouterView, awayRouterView, this?.team1_score, this?.team2_score)
        }
        //第二场子比赛
        node?.children?.getOrNull(1).run {
            // Works like the first child block but uses index 1 and the bottom-left views. A node
            // with only one child leaves this slot bound to null with tie styling.
            containerView.findViewById<DataPromotionTwoTeamView>(R.id.promotionRoundLeftBottom)
                .setViewData(
                    this
                )
            containerView.findViewById<TextView>(R.id.data_promotion_bottom_home_score)
                .setText(this?.team1_score)
            containerView.findViewById<TextView>(R.id.data_promotion_bottom_away_score)
                .setText(this?.team2_score)
            val homeScoreTv: TextView = containerView.findViewById<TextView>(R.id.data_promotion_bottom_home_score)
            val awayScoreTv: TextView = containerView.findViewById<TextView>(R.id.data_promotion_bottom_away_score)
            val homeRouterView: ImageView = containerView.findViewById<ImageView>(R.id.data_promotion_bottom_home_line)
            val awayRouterView: ImageView = containerView.findViewById<ImageView>(R.id.data_promotion_bottom_away_line)
            setTeamRouter(homeScoreTv, awayScoreTv, homeRouterView, awayRouterView, this?.team1_score, this?.team2_score)
        }
        node = data?.node
        // The node's own two teams fill the second column, in team1-top, team2-bottom order.
        containerView.findViewById<DataPromotionSingleTeamView>(R.id.promotion_round_second_top_team)
            .setViewData(
                node?.team1_logo_url,
                node?.team1_name
            )
        containerView.findViewById<DataPromotionSingleTeamView>(R.id.promotion_round_second_bottom_team)
            .setViewData(
                node?.team2_logo_url,
                node?.team2_name
            )
        containerView.findViewById<TextView>(R.id.promotion_round_second_top_team_score)
            .text = node?.team1_score
        containerView.findViewById<TextView>(R.id.promotion_round_second_bottom_team_score)
            .text = node?.team2_score

        val homeScoreTv: TextView = containerView.findViewById<TextView>(R.id.promotion_round_second_top_team_score)
        val awayScoreTv: TextView = containerView.findViewById<TextView>(R.id.promotion_round_second_bottom_team_score)
        val homeRouterView: ImageView = containerView.findViewById<ImageView>(R.id.promotion_round_second_top_team_router)
        val awayRouterView: ImageView = containerView.findViewById<ImageView>(R.id.promotion_round_second_bottom_team_router)
        //本轮比赛，胜者决定下一轮的上下位置
        var homeWin = setTeamRouter(
            homeScoreTv, awayScoreTv, homeRouterView, awayRouterView,
            node?.team1_score, node?.team2_score
        )
        // Round order "1" hides the second-round connector, its line label and the end column, and
        // any other value shows them. Both branches set all three flags, so no visibility from an
        // earlier bind remains.
        if (node?.round_order == "1"){
            containerView.findViewById<LinearLayout>(R.id.promotion_round_second_router_container).isVisible = false
            containerView.findViewById<TextView>(R.id.promotion_round_second_line_container).isVisible = false
            containerView.findViewById<ConstraintLayout>(R.id.promotion_round_end_container).isVisible = false
        } else {
            containerView.findViewById<LinearLayout>(R.id.promotion_round_second_router_container).isVisible = true
            containerView.findViewById<TextView>(R.id.promotion_round_second_line_container).isVisible = true
            containerView.findViewById<ConstraintLayout>(R.id.promotion_round_end_container).isVisible = true
            // A null parent or null status also differs from 0, so this branch runs in that case
            // too, and the final slots then receive null logos and names.
            if(data?.parent?.status != 0){
                containerView.findViewById<DataPromotionSingleTeamView>(R.id.promotionRoundFinalBottom)
                    .isVisible = true
                // This is the id of the node's winner: team1_id when homeWin is positive,
                // otherwise team2_id, so a tie selects team2_id. For example, scores "1" and "1"
                // give 0 and pick team2_id.
                var finalHomeId = if (homeWin > 0) node?.team1_id else node?.team2_id
                // The parent team whose id matches the node's winner goes on top. If neither id
                // matches, the parent's own order with team1 on top is kept.
                if(finalHomeId == data?.parent?.team1_id)  {
                    containerView.findViewById<DataPromotionSingleTeamView>(R.id.promotionRoundFinalTop)
                        .setViewData(data?.parent?.team1_logo_url, data?.parent?.team1_name)
                    containerView.findViewById<DataPromotionSingleTeamView>(R.id.promotionRoundFinalBottom)
                        .setViewData(data?.parent?.team2_logo_url, data?.parent?.team2_name)
                }
                else if(finalHomeId == data?.parent?.team2_id){
                    containerView.findViewById<DataPromotionSingleTeamView>(R.id.promotionRoundFinalTop)
                        .setViewData(data?.parent?.team2_logo_url, data?.parent?.team2_name)
                    containerView.findViewById<DataPromotionSingleTeamView>(R.id.promotionRoundFinalBottom)
                        .setViewData(data?.parent?.team1_logo_url, data?.parent?.team1_name)
                }
                else {
                    containerView.findViewById<DataPromotionSingleTeamView>(R.id.promotionRoundFinalTop)
                        .setViewData(data?.parent?.team1_logo_url, data?.parent?.team1_name)
                    containerView.findViewById<DataPromotionSingleTeamView>(R.id.promotionRoundFinalBottom)
                        .setViewData(data?.parent?.team2_logo_url, data?.parent?.team2_name)
                }
            } else {
                // When status is 0, only the bottom final slot is hidden. The top slot is not set
                // in this branch.
                containerView.findViewById<DataPromotionSingleTeamView>(R.id.promotionRoundFinalBottom)
                    .isVisible = false
            }
        }
    }
}
