/*
 * One TechStateModel row drawn by TechStateItemVh. The model is kept as a field and also as the
 * RefreshableItem record, with its position given by row.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.TechStateModel

@RenderedViewHolder(TechStateItemVh::class)
class TechStateItem(val row: Int, val model: TechStateModel?) : RefreshableItem<TechStateModel>(model)
