/*
 * One ranking row for CupRankItemVh, built once from an index, nullable home and away team ids and
 * a nullable TeamRankModel; none of them change later.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.TeamRankModel

@RenderedViewHolder(CupRankItemVh::class)
class CupRankItemData(val index: Int, val homeTeamId: String?, val awayTeamId: String?, val model: TeamRankModel?) : RefreshableItem<Any>(null)
