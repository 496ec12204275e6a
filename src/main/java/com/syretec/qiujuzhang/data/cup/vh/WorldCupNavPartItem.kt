/*
 * Wraps a single CommonTabModel as a list item, handed to DataHolder as its model and rendered by
 * WorldCupNavPartVh.
 */
package com.syretec.qiujuzhang.data.cup.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.main.model.CommonTabModel

@RenderedViewHolder(WorldCupNavPartVh::class)
class WorldCupNavPartItem(tab: CommonTabModel) : DataHolder<CommonTabModel>(tab)
