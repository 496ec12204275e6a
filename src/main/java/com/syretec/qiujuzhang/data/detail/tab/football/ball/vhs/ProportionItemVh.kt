/*
 * Binds one team row of a proportion table. It shows the team name and logo, the count in avg, the
 * total in matches, and the proportion with a percent sign. The background alternates by item
 * index.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ball.vhs

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import app.resources.ColorUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import football.ball.vh.ProportionItem

class ProportionItemVh(
    val context: Context,
    parent: ViewGroup
) : BaseVh<ProportionItem>(context, parent, R.layout.proportion_item_vh_layout) {

    override fun onBind(data: ProportionItem?, position: Int) {
        // A null item or itemData returns before any view is touched, leaving the recycled row as
        // it was.
        val itemData = data?.itemData ?: return
        containerView.findViewById<TextView>(R.id.ball_team_name).text = itemData.team_name
        containerView.findViewById<SimpleDraweeView>(R.id.ball_league_icon).setImageURI(itemData.logo_url)
        // Missing counts show "0".
        containerView.findViewById<TextView>(R.id.avg).text = itemData.num ?: "0"
        containerView.findViewById<TextView>(R.id.matches).text = itemData.total_num ?: "0"
        // Unlike LeagueStaticsViewVh, the proportion is not scaled here: "45" shows as "45%", and
        // a missing value shows as "0%".
        containerView.findViewById<TextView>(R.id.pre).text = (itemData.proportion ?: "0") + "%"

        ClickUtils.applyGlobalDebouncing(itemView) {
        }
        // An even index gives white and an odd index gives the grey tint.
        itemView.setBackgroundColor(ColorUtils.getColor(if (data.index % 2 == 0) R.color.c_white else R.color.c_F6F8F9))
    }

}
