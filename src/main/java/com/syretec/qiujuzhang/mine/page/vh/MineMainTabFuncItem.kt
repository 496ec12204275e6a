/*
 * Row for MineMainTabFuncListVh: a title, an icon resource, and a callback given a context and
 * this item.
 */
package com.syretec.qiujuzhang.mine.page.vh

import android.content.Context
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(MineMainTabFuncListVh::class)
class MineMainTabFuncItem(
    val title: String,
    val resIcon: Int,
    val callback: (context: Context,item: MineMainTabFuncItem) -> Unit
)
