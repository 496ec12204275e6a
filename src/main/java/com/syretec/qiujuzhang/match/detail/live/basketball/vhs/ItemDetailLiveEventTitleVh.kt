/*
 * Binds a collapsible section title: the arrow sits at 0 degrees when expanded and -90 when
 * collapsed, and a tap hands the bound item to data.callback's onTextEventTitleClick.
 */
package com.syretec.qiujuzhang.match.detail.live.basketball.vhs

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import tabletitle.LiveEventTitleItem

class ItemDetailLiveEventTitleVh(val context: Context, parent: ViewGroup) : BaseVh<LiveEventTitleItem>(context, parent, R.layout.match_basket_detail_live_event_item_title) {

    override fun onBind(data: LiveEventTitleItem?, position: Int) {
        containerView.findViewById<TextView>(R.id.liveEventTitle).text = data?.title
        containerView.findViewById<ImageView>(R.id.liveEventCollapse).rotation = if (data?.isExpand == true) 0f else -90f

        // Set on each bind so the click refers to the current item. With null data, a tap does
        // nothing.
        itemView.setOnClickListener {
            data?.let {
                data.callback?.onTextEventTitleClick(it)
            }
        }

    }
}
