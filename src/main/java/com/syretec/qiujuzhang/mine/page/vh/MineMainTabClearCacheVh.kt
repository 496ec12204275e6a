/*
 * Binds a menu row in the mine tab that shows an icon, a title and the current cache size, and
 * hands taps to the item's own callback. Each bind fills the icon and title from the item, then
 * recomputes the size text through CacheSizeUtils.
 */
package com.syretec.qiujuzhang.mine.page.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.CacheSizeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class MineMainTabClearCacheVh(context: Context, parent: ViewGroup) :
    BaseVh<MineMainTabClearCacheItem>(context, parent, R.layout.mine_tab_func_list_cache_item) {
    val context: Context = context

    override fun onBind(data: MineMainTabClearCacheItem?, position: Int) {
        data?.also { it ->
            containerView.findViewById<ImageView>(R.id.iv_config_pic).setImageResource(it.resIcon)
            containerView.findViewById<TextView>(R.id.tv_mine_config_content).text = it.title
            // The callback is not nullable here, so a tap on the row always reaches it, with the
            // row's context and the bound item.
            setIntervalClickListener(itemView) {
                data.callback.invoke(itemView.context, data)
            }
        }
        // This runs outside the null check, so the size is refreshed even when data is null; any
        // exception leaves the previous text in place.
        try {
            containerView.findViewById<TextView>(R.id.cache_size).text =
                CacheSizeUtils.getTotalCacheSize(itemView.context)
        } catch (_: Exception) {

        }
    }
}
