/*
 * Wraps one statistics section, a title with a list of item models, for display by
 * LiveStatisticsPartVh, named in the annotation.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.tab.live.create.model.LiveStatisticsPart

@RenderedViewHolder(LiveStatisticsPartVh::class)
class LiveStatisticsPartData(part:LiveStatisticsPart) : DataHolder<LiveStatisticsPart>(part) {
}
