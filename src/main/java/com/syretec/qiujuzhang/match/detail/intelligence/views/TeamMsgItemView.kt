/*
 * Draws one row of team information: a coloured dot next to a line of message text. setTeamMsg
 * picks the dot colour from the advantage flag and sets the text.
 */
package com.syretec.qiujuzhang.match.detail.intelligence.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R

class TeamMsgItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.team_msg_item_view_layout, this)
    }
    
    fun setTeamMsg(isAdvantage:Boolean,msg: String) {
        if (isAdvantage) {
            // The colour is applied as a background tint, so the dot keeps the shape of its
            // background drawable. Advantage uses c_EE4848, and every other case uses c_1867FF.
            findViewById<View>(R.id.msg_advance_dot).backgroundTintList =
                ColorStateList.valueOf(ColorUtils.instance.getColorInt(R.color.c_EE4848))
        } else {
            findViewById<View>(R.id.msg_advance_dot).backgroundTintList =
                ColorStateList.valueOf(ColorUtils.instance.getColorInt(R.color.c_1867FF))
        }
        findViewById<TextView>(R.id.team_msg_tv).text = msg
    }
}
