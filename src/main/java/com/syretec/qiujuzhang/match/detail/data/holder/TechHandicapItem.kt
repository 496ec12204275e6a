/*
 * Handicap row drawn by TechHandicapItemVh. The model is kept as a field and is also handed to
 * RefreshableItem as the record, alongside its row number.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.IndexCompareModel

@RenderedViewHolder(TechHandicapItemVh::class)
class TechHandicapItem(val row: Int, val model: IndexCompareModel?) :
    RefreshableItem<IndexCompareModel>(model)
