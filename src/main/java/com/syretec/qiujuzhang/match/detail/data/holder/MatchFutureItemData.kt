/*
 * One match row for MatchFutureItemVh: the nullable model is the payload, while isHome, base team
 * id, base match id and time, reverse flag and index sit in fixed fields.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.NativeMatchModel

@RenderedViewHolder(MatchFutureItemVh::class)
class MatchFutureItemData(val isHome: Boolean, model: NativeMatchModel?, val baseTeamId: String?, val baseMatchId: String?, val baseMatchTime: Long?, val reverse: Boolean?, val index: Int) : RefreshableItem<NativeMatchModel>(model)
