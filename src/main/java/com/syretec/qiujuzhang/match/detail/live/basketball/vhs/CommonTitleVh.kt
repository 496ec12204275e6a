/*
 * Binds a section title row: the text comes from data.itemData, and the block view is shown only
 * when showBlock is true.
 */
package com.syretec.qiujuzhang.match.detail.live.basketball.vhs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import tabletitle.CommonTitleItem

class CommonTitleVh(val context: Context, parent: ViewGroup) : BaseVh<CommonTitleItem>(
    context,
    parent,
    R.layout.new_data_common_title_vh_layout
) {
    override fun onBind(data: CommonTitleItem?, position: Int) {
        containerView.findViewById<TextView>(R.id.commonTitle).text = data?.itemData
        // Both branches set visibility, so a reused holder never keeps the previous row's state.
        // Null data hides the block.
        if (data?.showBlock == true){
            containerView.findViewById<View>(R.id.newDataTitleBlockView).visibility = View.VISIBLE
        } else {
            containerView.findViewById<View>(R.id.newDataTitleBlockView).visibility = View.GONE
        }
    }
}
