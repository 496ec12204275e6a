/*
 * Groups a whole list of WorldMatchModel into one item rendered by WorldCupMatchVh; the matches
 * live in list, while DataHolder receives null.
 */
package com.syretec.qiujuzhang.data.cup.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.cup.model.WorldMatchModel

@RenderedViewHolder(WorldCupMatchVh::class)
class WorldCupMatchListItem(
    val list: List<WorldMatchModel>,
) : DataHolder<Any>(null)
