/*
 * Holds two LiveListItemView cards from a fixed layout and passes one LiveListInfo to each. A null
 * argument makes that card invisible while it keeps its space, so a final row may show a single
 * card.
 */
package com.syretec.qiujuzhang.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo
import kotlinx.android.synthetic.main.live_list_row_view_layout.view.*

/**
 * 直播列表row
 */
class LiveListRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.live_list_row_view_layout, this)
    }

    fun setViewData(info1: LiveListInfo?, info2: LiveListInfo?) {
        live_list_item1.setViewData(info1)
        live_list_item2.setViewData(info2)
    }

}
