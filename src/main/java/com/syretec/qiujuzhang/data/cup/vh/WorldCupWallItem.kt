/*
 * Wraps an ExpertWallResp as one list item, rendered by WorldCupWallVh, which reads its name and
 * its expert list.
 */
package com.syretec.qiujuzhang.data.cup.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.model.ExpertWallResp

@RenderedViewHolder(WorldCupWallVh::class)
class WorldCupWallItem(model: ExpertWallResp) : DataHolder<ExpertWallResp>(model)
