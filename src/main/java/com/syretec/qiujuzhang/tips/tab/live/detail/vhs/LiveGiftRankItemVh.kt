/*
 * Fills one row of a gift ranking list with the rank text, an avatar loaded from a URI, the
 * nickname and the amount spent, each taken as given from the item's model.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.vhs

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class LiveGiftRankItemVh (context: Context, parent: ViewGroup) : BaseVh<LiveGiftRankItem>(context, parent, R.layout.live_gift_rank_item_vh_layout){
    override fun onBind(data: LiveGiftRankItem?, position: Int) {
        if (data != null) {
            // A null model leaves the row untouched, so it keeps whatever a recycled view last
            // showed.
            val itemData = data.itemData?:return
            containerView.findViewById<TextView>(R.id.live_gift_rank_tv).text = itemData.rank
            containerView.findViewById<SimpleDraweeView>(R.id.live_gift_avatar_iv).setImageURI(itemData.avatar)
            containerView.findViewById<TextView>(R.id.live_gift_name_tv).text = itemData.nick_name
            containerView.findViewById<TextView>(R.id.live_gift_count_tv).text = itemData.spent_amount
        }
    }
}
