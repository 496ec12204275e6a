/*
 * Wraps a possibly null ExpertWallModel as a list item for HotWallExpertItemVh, and keeps an extra
 * nullable type string as a public property.
 */
package com.syretec.qiujuzhang.discover.hot.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.model.ExpertWallModel

@RenderedViewHolder(HotWallExpertItemVh::class)
class HotWallExpertItem(model: ExpertWallModel?,val type: String?) : DataHolder<ExpertWallModel>(model)
