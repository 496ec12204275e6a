/*
 * Wraps one statistics model in a DataHolder so LiveStatisticsItemVh, named in the annotation, can
 * show its value and title.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.tab.live.create.model.LiveStatisticsItemModel

@RenderedViewHolder(LiveStatisticsItemVh::class)
class LiveStatisticsItemData(model: LiveStatisticsItemModel) :
    DataHolder<LiveStatisticsItemModel>(model)
