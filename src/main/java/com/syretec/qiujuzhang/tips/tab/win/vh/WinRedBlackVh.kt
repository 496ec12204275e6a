/*
 * Shows one recent result as a profit or loss icon, chosen from the bound string.
 */
package com.syretec.qiujuzhang.tips.tab.win.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class WinRedBlackVh(context: Context, parent: ViewGroup) :
    BaseVh<WinRedBlackData>(context, parent, R.layout.win_red_black_vh_layout) {

    override fun onBind(data: WinRedBlackData?, position: Int) {
        // A null item or null string leaves the icon as the previous bind set it.
        data?.itemData?.let { it ->
            val redBlackIcon: ImageView
            containerView.findViewById<ImageView>(R.id.red_black_icon).also { redBlackIcon = it }
            // Only "2" selects the profit icon, and any other string, such as "0" or "1", selects
            // the loss icon.
            if (it == "2") {
                redBlackIcon.setBackgroundResource(R.drawable.ic_win_plan_profit)
            } else {
                redBlackIcon.setBackgroundResource(R.drawable.ic_win_plan_loss)
            }

        }
    }
}
