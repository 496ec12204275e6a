/*
 * Renders one odds-setting tab. The tab is highlighted when its position matches the item's
 * selected index, and a click passes that position on.
 */
package com.syretec.qiujuzhang.match.settting.vh

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class OddsSettingTabVh(val context: Context, parent: ViewGroup) :
    BaseVh<OddsSettingTabItem>(context, parent, R.layout.odds_setting_tab_vh_layout) {

    override fun onBind(data: OddsSettingTabItem?, position: Int) {
        data ?: return
        val what = data.itemData ?: return
        val containerView = containerView
        containerView.findViewById<TextView>(R.id.odds_setting_tab).text = what
        // Both branches set the background, typeface and color, so a reused view never keeps
        // another tab's highlight. Background resource 0 clears the background.
        if (position == data.selected) {
            containerView.findViewById<TextView>(R.id.odds_setting_tab).setBackgroundResource(R.drawable.common_bg_1867ff_radius_5)
            containerView.findViewById<TextView>(R.id.odds_setting_tab).setTypeface(null, Typeface.BOLD)
            containerView.findViewById<TextView>(R.id.odds_setting_tab).setTextColor(Color.WHITE)
        } else {
            containerView.findViewById<TextView>(R.id.odds_setting_tab).setBackgroundResource(0)
            containerView.findViewById<TextView>(R.id.odds_setting_tab).setTypeface(null, Typeface.NORMAL)
            containerView.findViewById<TextView>(R.id.odds_setting_tab).setTextColor(ColorUtils.getColor(R.color.c_666666))
        }
        // The click only reports the position. The highlight changes only after the item's
        // selected is updated and the row is bound again.
        itemView.setIntervalClickListener {
            data.itemClick(position)
        }
    }
}
