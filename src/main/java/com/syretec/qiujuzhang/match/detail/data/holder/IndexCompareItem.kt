/*
 * Wraps one CompareModel row, which may be null, as an item drawn by IndexCompareItemVh, and
 * carries the team name as a separate field beside that record.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.CompareModel

@RenderedViewHolder(value = IndexCompareItemVh::class)
class IndexCompareItem(
    record: CompareModel?,
    val teamName: String?
) : RefreshableItem<CompareModel>(record)
