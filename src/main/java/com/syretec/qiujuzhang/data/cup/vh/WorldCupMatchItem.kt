/*
 * Wraps one WorldMatchModel as a list item rendered by WorldCupMatchItemVh; the empty body adds
 * nothing beyond the DataHolder constructor.
 */
package com.syretec.qiujuzhang.data.cup.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.cup.model.WorldMatchModel

@RenderedViewHolder(WorldCupMatchItemVh::class)
class WorldCupMatchItem(
    model: WorldMatchModel
) : DataHolder<WorldMatchModel>(model) {

}
