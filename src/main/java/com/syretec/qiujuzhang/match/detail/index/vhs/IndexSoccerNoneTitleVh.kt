/*
 * Writes an item's title name and company count, shown as "（共N家）", into a header row. When data or
 * itemData is null nothing is written, so a recycled view keeps its earlier text.
 */
package com.syretec.qiujuzhang.match.detail.index.vhs

import android.content.Context
import android.view.ViewGroup

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import kotlinx.android.synthetic.main.new_index_soccer_none_title_item_layout.*

class IndexSoccerNoneTitleVh(val context: Context, parent: ViewGroup) :
    BaseVh<SoccerNoneTitleItem>(context, parent, R.layout.new_index_soccer_none_title_item_layout) {

    override fun onBind(data: SoccerNoneTitleItem?, position: Int) {
        data?.itemData?.let {
            titleName.text = it.titleName
            companySzie.text = "（共${it.count}家）"
        }
    }
}
