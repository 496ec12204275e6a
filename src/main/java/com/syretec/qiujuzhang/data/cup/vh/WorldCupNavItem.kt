/*
 * Holds a list of CommonTabModel as one item for WorldCupNavVh, passing null to DataHolder and
 * keeping the tabs in list.
 */
package com.syretec.qiujuzhang.data.cup.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.main.model.CommonTabModel

@RenderedViewHolder(WorldCupNavVh::class)
class WorldCupNavItem(
    val list: List<CommonTabModel>,
) : DataHolder<Any>(null)
