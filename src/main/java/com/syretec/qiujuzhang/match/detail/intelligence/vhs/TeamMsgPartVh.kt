/*
 * Binds a TeamMsgPart into one block. Its title text, title colour and background tint follow
 * isBenefit, and its icon follows both isHome and isBenefit. Its container holds one
 * TeamMsgItemView per entry with non-empty content and is rebuilt from scratch on every bind.
 */
package com.syretec.qiujuzhang.match.detail.intelligence.vhs

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import app.resources.ColorUtils
import com.syretec.qiujuzhang.match.detail.intelligence.views.TeamMsgItemView

class TeamMsgPartVh(val context: Context, parent: ViewGroup)

    : BaseVh<TeamMsgPart>(context, parent, R.layout.team_msg_part_view_layout) {

    override fun onBind(data: TeamMsgPart?, position: Int) {
        data?.let {
            // Both branches set the text, the colour and the tint, so a recycled view never keeps
            // the other state's styling.
            if (it.isBenefit) {
                containerView.findViewById<TextView>(R.id.team_msg_part_view_tv).text = "有利情报"
                containerView.findViewById<TextView>(R.id.team_msg_part_view_tv).setTextColor(ColorUtils.getColorInt(R.color.c_EE4848))
                containerView.findViewById<LinearLayout>(R.id.team_advantage_root).backgroundTintList = ContextCompat.getColorStateList(context, R.color.c_FFF5F4)
            } else {
                containerView.findViewById<TextView>(R.id.team_msg_part_view_tv).text = "不利情报"
                containerView.findViewById<TextView>(R.id.team_msg_part_view_tv).setTextColor(ColorUtils.getColorInt(R.color.c_1867FF))
                containerView.findViewById<LinearLayout>(R.id.team_advantage_root).backgroundTintList = ContextCompat.getColorStateList(context, R.color.c_F6FBFF)
            }
            // Four icons cover the two flags. For example, isHome false with isBenefit true picks
            // ic_away_advantage.
            val logoRes = if (it.isHome) {
                if (it.isBenefit) {
                    R.drawable.ic_home_advantage
                } else {
                    R.drawable.ic_home_disadvantage
                }
            } else {
                if (it.isBenefit) {
                    R.drawable.ic_away_advantage
                } else {
                    R.drawable.ic_away_disadvantage
                }
            }
            containerView.findViewById<ImageView>(R.id.intelligence_advance_logo).setImageResource(logoRes)
            // Emptied first so that a reused holder does not keep rows from an earlier item.
            containerView.findViewById<LinearLayout>(R.id.intelligence_advance_container).removeAllViews()
            // TextUtils.isEmpty drops entries whose content is null or empty, so a list with only
            // such entries leaves the container with no rows.
            it.list.filter { item -> !TextUtils.isEmpty(item.content) }
                    .forEach { item ->
                        val itemView = TeamMsgItemView(context)
                        itemView.setTeamMsg(it.isBenefit, item.content ?: "")
                        containerView.findViewById<LinearLayout>(R.id.intelligence_advance_container).addView(itemView)
                    }
        }
    }
}
