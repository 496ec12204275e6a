/*
 * Row for GoldNumStaticItemVh with a time title and home and away ratios and counts, all
 * read-only; it has a null payload and defines no update method.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(GoldNumStaticItemVh::class)
class GoldNumItem(
    val timeTitle: String,
    val homeRatio: Float,
    val awayRatio: Float,
    val homeNum: Int,
    val awayNum: Int
) : RefreshableItem<Any?>(null)
