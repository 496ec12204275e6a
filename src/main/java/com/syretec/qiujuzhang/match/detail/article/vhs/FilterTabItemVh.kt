/*
 * Binds one filter tab: it sets the tab's label and highlights it when its tab equals the row's
 * selectTab. A tap on any other tab hands the tab data to the chanelClick callback, which decides
 * how the selection changes.
 */
package com.syretec.qiujuzhang.match.detail.article.vhs

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class FilterTabItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<FilterTabItem>(context, parent, R.layout.filter_tab_item_vh_layout) {

    override fun onBind(data: FilterTabItem?, position: Int) {
        val itemData = data?.itemData ?: return

        containerView.findViewById<TextView>(R.id.tab_name).text = itemData.tabName

        // Selection is worked out on each bind, so the colour changes only when the list is
        // rebound with a new selectTab.
        if (itemData.tab == data.selectTab) {
            containerView.findViewById<TextView>(R.id.tab_name).setTextColor(ColorUtils.getColorInt(R.color.c_1867FF))
        } else {
            containerView.findViewById<TextView>(R.id.tab_name).setTextColor(ColorUtils.getColorInt(R.color.c_333333))
        }

        itemView.setIntervalClickListener {
            // Taps on the tab that is already selected are ignored, so the callback never fires
            // for it.
            if (itemData.tab == data.selectTab) return@setIntervalClickListener

            data.chanelClick.invoke(itemData)
        }
    }
}
