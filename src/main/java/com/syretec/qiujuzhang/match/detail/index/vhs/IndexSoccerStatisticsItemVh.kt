/*
 * Fills one row of the index-statistics list, which shows how many companies moved a line up, left
 * it unchanged or moved it down. The row sets text labels and sizes three coloured bars in
 * proportion to those counts. The label wording depends on the index type and the sport. The ends
 * of each bar are styled according to which of its neighbouring bars are empty. All of this runs
 * in onBind, which rebuilds every view property on each call, so a recycled row carries nothing
 * over from its previous data.
 */
package com.syretec.qiujuzhang.match.detail.index.vhs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.StringHelper
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.index.model.IndexType
import com.syretec.qiujuzhang.match.list.model.SportType
import secret.SecretKeyHolder

class IndexSoccerStatisticsItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<SoccerStatisticsItem>(
        context,
        parent, R.layout.new_index_soccer_statistics_item_layout
    ) {
    override fun onBind(data: SoccerStatisticsItem?, position: Int) {
        // The background is set before the early return below, so a row with no itemData still
        // gets the bottom-rounded style when it is last.
        if (data?.isLast == true) {
            itemView.setBackgroundResource(R.drawable.common_bg_white_radius_0_0_6_6)
        } else {
            itemView.setBackgroundResource(R.drawable.common_bg_white)
        }
        val itemData = data?.itemData ?: return
        // Visibility is reset to VISIBLE first because a recycled row may have been hidden by the
        // else branch on a previous bind; codes other than 1, 2 and 3 hide the name.
        containerView.findViewById<TextView>(R.id.nameTv).visibility = View.VISIBLE
        when (itemData.change_type) {
            "1" -> containerView.findViewById<TextView>(R.id.nameTv).text = "主胜"
            "2" -> containerView.findViewById<TextView>(R.id.nameTv).text = "客胜"
            "3" -> containerView.findViewById<TextView>(R.id.nameTv).text = "平局"
            else -> containerView.findViewById<TextView>(R.id.nameTv).visibility = View.GONE
        }

        var upText: String
        var constantText: String
        var downText: String
        // Each label is a prefix followed by the count and the 家 suffix. Asian prefixes come from
        // SecretKeyHolder.secretModel and differ for football and other sports, while the ball
        // type switches between 大小球 and 总分 wording. Any other index type leaves all three labels
        // empty.
        if (data.indexType.type == IndexType.INDEX_TYPE_ASIA.type) {
            if (data.sportId == SportType.SPORT_FOOTBALL.type) {
                upText = "${SecretKeyHolder.secretModel?.let_company_up}${itemData.up}家"
                constantText = "${SecretKeyHolder.secretModel?.let_company_same}${itemData.constant}家"
                downText = "${SecretKeyHolder.secretModel?.let_company_down}${itemData.down}家"
            } else {
                upText = "${SecretKeyHolder.secretModel?.let_score_up}${itemData.up}家"
                constantText = "${SecretKeyHolder.secretModel?.let_score_same}${itemData.constant}家"
                downText = "${SecretKeyHolder.secretModel?.let_score_down}${itemData.down}家"
            }
        } else if (data.indexType.type == IndexType.INDEX_TYPE_EUROPE.type) {
            upText = "上升${itemData.up}家"
            constantText = "不变${itemData.constant}家"
            downText = "降低${itemData.down}家"
        } else if (data.indexType.type == IndexType.INDEX_TYPE_BALL.type) {
            if (data.sportId == SportType.SPORT_FOOTBALL.type) {
                upText = "大小球上升${itemData.up}家"
                constantText = "大小球不变${itemData.constant}家"
                downText = "大小球下降${itemData.down}家"
            } else {
                upText = "总分上升${itemData.up}家"
                constantText = "总分不变${itemData.constant}家"
                downText = "总分下降${itemData.down}家"
            }
        } else {
            upText = ""
            constantText = ""
            downText = ""
        }

        containerView.findViewById<TextView>(R.id.upTv).text = upText.trim()
        containerView.findViewById<TextView>(R.id.constantTv).text = constantText.trim()
        containerView.findViewById<TextView>(R.id.downTV).text = downText.trim()

        // Counts that StringHelper.toFloat cannot turn into a number fall back to 0, so they give
        // a zero-width bar instead of failing.
        val up = StringHelper.toFloat(itemData.up) ?: 0f
        val constant = StringHelper.toFloat(itemData.constant) ?: 0f
        val down = StringHelper.toFloat(itemData.down) ?: 0f
        // The layout params are width 0, height -1 (MATCH_PARENT) and the count as weight, so each
        // bar gets count/total of the row. For example, up 3, constant 1 and down 0 split the row
        // 3/4 and 1/4, and the down bar disappears. If all three counts are 0, every bar has zero
        // width.
        containerView.findViewById<View>(R.id.upLiner)
            .layoutParams = LinearLayout.LayoutParams(0, -1, up)
        // The up bar takes the radius_45 drawable only when it is the sole non-empty bar;
        // otherwise it takes the radius_45_0_0_45 variant.
        if (constant == 0f && down == 0f) {
            containerView.findViewById<View>(R.id.upLiner)
                .background = ContextCompat.getDrawable(
                context,
                R.drawable.common_bg_ff5048_radius_45
            )
        } else {
            containerView.findViewById<View>(R.id.upLiner)
                .background = ContextCompat.getDrawable(
                context,
                R.drawable.common_bg_ff5048_radius_45_0_0_45
            )
        }
        // The middle bar is chosen by its empty neighbours: radius45 when both are zero, the
        // 45_0_0_45 variant when up is zero, the 0_45_45_0 variant when down is zero, and the
        // plain drawable otherwise. With up 3, constant 1 and down 0, it takes the 0_45_45_0
        // variant.
        if (up == 0f && down == 0f) {
            containerView.findViewById<View>(R.id.constantLiner)
                .background = ContextCompat.getDrawable(
                context,
                R.drawable.common_bg_fccf12_radius45
            )
        } else if (up == 0f) {
            containerView.findViewById<View>(R.id.constantLiner)
                .background = ContextCompat.getDrawable(
                context,
                R.drawable.common_bg_fccf12_radius_45_0_0_45
            )
        } else if (down == 0f) {
            containerView.findViewById<View>(R.id.constantLiner)
                .background = ContextCompat.getDrawable(
                context,
                R.drawable.common_bg_fccf12_radius_0_45_45_0
            )
        } else {
            containerView.findViewById<View>(R.id.constantLiner)
                .background = ContextCompat.getDrawable(
                context,
                R.drawable.common_bg_fccf12
            )
        }

        // The down bar mirrors the up bar: it takes radius45 only when up and constant are both
        // zero, and the 0_45_45_0 variant otherwise.
        if (up == 0f && constant == 0f) {
            containerView.findViewById<View>(R.id.downLiner)
                .background = ContextCompat.getDrawable(
                context,
                R.drawable.common_bg_00a757_radius45
            )
        } else {
            containerView.findViewById<View>(R.id.downLiner)
                .background = ContextCompat.getDrawable(
                context,
                R.drawable.common_bg_00a757_radius_0_45_45_0
            )
        }
        containerView.findViewById<View>(R.id.constantLiner)
            .layoutParams = LinearLayout.LayoutParams(0, -1, constant)
        containerView.findViewById<View>(R.id.downLiner)
            .layoutParams = LinearLayout.LayoutParams(0, -1, down)
    }
}
