/*
 * Binds a team header for the comparison list. Name and logo come straight from the item, and the
 * description is rebuilt as a prefixed record line with a colour span on each character.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class BasketIndexCompareTeamTitleVh(val context: Context, parent: ViewGroup) :
    BaseVh<BasketIndexCompareTeamTitle>(
        context, parent, R.layout.league_rank_team_title_vh_layout
    ) {
    override fun onBind(data: BasketIndexCompareTeamTitle?, position: Int) {
        containerView.findViewById<TextView>(R.id.leagueRankTeamTitleView).text = data?.teamName
        containerView.findViewById<SimpleDraweeView>(R.id.leagueRankTeamTitleLogo)
            .setImageURI(data?.url)

        val description = data?.description
        // A null item, null description or empty description clears the record line rather than
        // showing the prefix alone.
        if (data == null || description == null || description.isEmpty()) {
            containerView.findViewById<TextView>(R.id.leagueRecord).text = ""
        } else {
            val builder = SpannableStringBuilder("近6场 ")
            // Each character becomes its own span; getOrNull cannot miss inside indices, and any
            // whitespace character is written as a plain space.
            for (index in description.indices) {
                val char = description.getOrNull(index)
                if (char != null && char.isWhitespace()) {
                    builder.append(" ")
                } else {
                    // "大" and "赢" share one colour, "小" and "输" another, and every other character
                    // gets #333333, so "赢 输" yields two coloured characters split by a space.
                    builder.append(char.toString(), when (char.toString()) {
                        "大", "赢" -> ForegroundColorSpan(Color.parseColor("#FF5F58"))
                        "小", "输" -> ForegroundColorSpan(Color.parseColor("#00A757"))
                        else -> ForegroundColorSpan(Color.parseColor("#333333"))
                    }, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            containerView.findViewById<TextView>(R.id.leagueRecord).text = builder
        }
    }

}
