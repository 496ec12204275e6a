/*
 * Lineup map entry built on RefreshableItem rather than DataHolder; it holds the lineup response
 * and nullable match details, with MatchLineupMapItemVh as its renderer.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.lineup.football.model.LineUpNewResponse
import com.syretec.qiujuzhang.match.detail.lineup.football.view.PlayerIconClickListener
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

@RenderedViewHolder(MatchLineupMapItemVh::class)
class MatchLineupMapItem(info: LineUpNewResponse, val matchInfo: MatchDetailInfoModel?) : RefreshableItem<LineUpNewResponse>(info){
    /**
     * This is null until set after construction; the item only stores the player icon click
     * listener and never calls it itself.
     */
    var iconClickListener:PlayerIconClickListener? = null
}
