/*
 * Binds one cell of the navigation grid. It shows tabName and picks a text colour from tab and
 * alert_msg. On tap it follows jump_url through ArenaRouter or, when there is no link, shows
 * alert_msg as a toast.
 */
package com.syretec.qiujuzhang.data.cup.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import app.notice.ToastUtils
import app.resources.ColorUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.router.ArenaRouter

class WorldCupNavPartVh(val context: Context, parent: ViewGroup):BaseVh<WorldCupNavPartItem>(context,parent,R.layout.world_cup_nav_part_vh_layout) {

    override fun onBind(data: WorldCupNavPartItem?, position: Int) {
        data?.itemData?.run {
            containerView.findViewById<TextView>(R.id.world_cup_nva_part).text = tabName
            // Only the knockout_stage tab uses the c_999999 colour, and only while alert_msg is
            // non-empty. Every other case uses c_333333, which must be set explicitly because the
            // TextView is recycled.
            if (tab == "knockout_stage") {
                if (alert_msg.isNullOrEmpty()) {
                    containerView.findViewById<TextView>(R.id.world_cup_nva_part).setTextColor(ColorUtils.getColorInt(R.color.c_333333))
                }else{
                    containerView.findViewById<TextView>(R.id.world_cup_nva_part).setTextColor(ColorUtils.getColorInt(R.color.c_999999))
                }
            }else{
                containerView.findViewById<TextView>(R.id.world_cup_nva_part).setTextColor(ColorUtils.getColorInt(R.color.c_333333))
            }
            containerView.findViewById<TextView>(R.id.world_cup_nva_part).setIntervalClickListener {
                // jump_url takes precedence, so a tab with both a link and a message navigates and
                // never toasts, and a tab with neither does nothing on tap.
                if (jump_url.isNullOrEmpty()) {
                    if (alert_msg.isNullOrEmpty().not()) {
                        ToastUtils.Instance.toast(alert_msg)
                    }
                }else{
                    ArenaRouter.ArenaNavigator.startUri(context,jump_url)
                }
            }
        }
    }
}
