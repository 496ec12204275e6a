/*
 * Binds the header row of the same table: each team's logo and name, plus three summary counts per
 * side (home, away and their sum). A side flagged as null shows "-" in all three of its cells
 * instead of numbers. Left cells follow homeIsNull and right cells follow awayIsNull, which
 * matches the item rows.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class StatisticsFullHalfWLTeamTitleVh(val context: Context, parent: ViewGroup) : BaseVh<StatisticsTeamTitleItem>(context, parent,
    R.layout.statistics_full_half_wl_team_title_vh_layout) {

    override fun onBind(data: StatisticsTeamTitleItem?, position: Int) {
        // With a null item, both logos receive a null URI and both names receive null text.
        containerView.findViewById<SimpleDraweeView>(R.id.homeLogo).setImageURI(data?.homeLogo)
        containerView.findViewById<TextView>(R.id.homeName).text = data?.homeName

        containerView.findViewById<SimpleDraweeView>(R.id.awayLogo).setImageURI(data?.awayLogo)
        containerView.findViewById<TextView>(R.id.awayName).text = data?.awayName

        if(data?.homeIsNull == true) {
            containerView.findViewById<TextView>(R.id.left_home_num).text = "-"
            containerView.findViewById<TextView>(R.id.left_away_num).text = "-"
            containerView.findViewById<TextView>(R.id.left_total_num).text = "-"
        } else {
            // The counts are printed with toString on a nullable value, so a null count shows as
            // the text null. The total, by contrast, treats a missing count as 0: for example,
            // null and 2 show "null", "2" and a total of "2".
            containerView.findViewById<TextView>(R.id.left_home_num).text = data?.leftHomeNum.toString()
            containerView.findViewById<TextView>(R.id.left_away_num).text = data?.leftAwayNum.toString()
            val leftTotal = (data?.leftHomeNum ?:0) + (data?.leftAwayNum ?:0)
            containerView.findViewById<TextView>(R.id.left_total_num).text = leftTotal.toString()
        }

        if(data?.awayIsNull == true) {
            containerView.findViewById<TextView>(R.id.right_home_num).text = "-"
            containerView.findViewById<TextView>(R.id.right_away_num).text = "-"
            containerView.findViewById<TextView>(R.id.right_total_num).text = "-"
        } else {
            containerView.findViewById<TextView>(R.id.right_home_num).text = data?.rightHomeNum.toString()
            containerView.findViewById<TextView>(R.id.right_away_num).text = data?.rightAwayNum.toString()
            // The total is derived here, not read from the item, so it always matches the two
            // displayed counts when both are present.
            val rightTotal = (data?.rightHomeNum ?:0) + (data?.rightAwayNum ?:0)
            containerView.findViewById<TextView>(R.id.right_total_num).text = rightTotal.toString()
        }
    }

}
