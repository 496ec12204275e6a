/*
 * Item whose refreshable data is a possibly null list of LeagueHotModel, rendered by LeagueHotVh,
 * with no other state.
 */
package com.syretec.qiujuzhang.match.detail.article.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.article.model.LeagueHotModel

@RenderedViewHolder(LeagueHotVh::class)
class LeagueHotItem(data :List<LeagueHotModel>?) : RefreshableItem<List<LeagueHotModel>?>(data)
