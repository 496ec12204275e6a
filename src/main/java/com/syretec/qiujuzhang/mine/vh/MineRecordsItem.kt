/*
 * Row model for MineRecordsListVh that holds a nullable MineConfigList directly, not through
 * DataHolder; its callback receives the whole item.
 */
package com.syretec.qiujuzhang.mine.vh

import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.mine.model.MineConfigList

@RenderedViewHolder(
    MineRecordsListVh::class
)
class MineRecordsItem(
    var model: MineConfigList? = null,
    val callback: (MineRecordsItem) -> Unit
    )
