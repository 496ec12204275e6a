/*
 * Row for MineMainTabClearCacheVh: a title, an icon resource, and a callback taking a context and
 * this item.
 */
package com.syretec.qiujuzhang.mine.page.vh

import android.content.Context
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(MineMainTabClearCacheVh::class)
class MineMainTabClearCacheItem(
    val title: String,
    val resIcon: Int,
    val callback: (context: Context,item: MineMainTabClearCacheItem) -> Unit
)
