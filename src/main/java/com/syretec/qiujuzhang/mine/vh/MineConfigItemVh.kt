/*
 * Binds a MineConfigItem into a cell that shows its image and name, and routes taps on the whole
 * item view to the item's itemClick with the bound itemData.
 */
package com.syretec.qiujuzhang.mine.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class MineConfigItemVh(
    val context: Context, parent: ViewGroup,
) : BaseVh<MineConfigItem>(context, parent, R.layout.mine_config_page_item_vh_layout) {
    override fun onBind(data: MineConfigItem?, position: Int) {
        data?.let {
            // A null item or missing itemData ends the bind, leaving the cell's previous content
            // and click listener in place.
            val itemData = it.itemData ?: return
            containerView.findViewById<SimpleDraweeView>(R.id.ic_config_iv)
                .setImageURI(itemData.img_url)
            containerView.findViewById<TextView>(R.id.ic_config_tv).text =
                itemData.name
            itemView.setIntervalClickListener {
                data.itemClick(itemData)
            }
        }
    }

}
