/*
 * Binds a BasketRankingFormatDesc into the format description layout by putting its content into
 * desc_content. When the data is null, the text is cleared instead of keeping an earlier value.
 */
package com.syretec.qiujuzhang.data.detail.tab.basket.ranking.vhs

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import basket.ranking.vh.BasketRankingFormatDesc

class BasketRankingFormatDescVh(
    val context: Context,
    parent: ViewGroup
) : BaseVh<BasketRankingFormatDesc>(
    context,
    parent,
    R.layout.basket_ranking_format_desc_layout
) {
    override fun onBind(data: BasketRankingFormatDesc?, position: Int) {
        containerView.findViewById<TextView>(R.id.desc_content).text = data?.content
    }
}
