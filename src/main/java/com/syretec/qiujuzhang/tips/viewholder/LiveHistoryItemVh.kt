/*
 * Binds one row of a live-history timeline, showing its date and description. The dashed line
 * above the row is hidden on the first row and the dashed line below it is hidden on the last, so
 * the line runs only between rows. With a single row, isFirst and isLast are both true and both
 * dashes are hidden.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.view.VerticalDashLineView

class LiveHistoryItemVh(context: Context, parent: ViewGroup) :
    BaseVh<LiveHistoryItemHolder>(context, parent, R.layout.live_history_item_layout) {

    override fun onBind(data: LiveHistoryItemHolder?, position: Int) {
        data ?: return
        // Both branches set visibility, so a view that is bound again keeps nothing from its
        // previous row.
        if (data.isFirst) {
            containerView.findViewById<VerticalDashLineView>(R.id.vertical_top_dash).visibility = View.GONE
        } else {
            containerView.findViewById<VerticalDashLineView>(R.id.vertical_top_dash).visibility = View.VISIBLE
        }
        if (data.isLast) {
            containerView.findViewById<VerticalDashLineView>(R.id.vertical_bottom_dash).visibility = View.GONE
        } else {
            containerView.findViewById<VerticalDashLineView>(R.id.vertical_bottom_dash).visibility = View.VISIBLE
        }
        // first_info fills the date text and second_info fills the description.
        data.itemData.run {
            containerView.findViewById<TextView>(R.id.live_history_date).text = this.first_info
            containerView.findViewById<TextView>(R.id.live_history_desc).text = this.second_info
        }
    }
}
