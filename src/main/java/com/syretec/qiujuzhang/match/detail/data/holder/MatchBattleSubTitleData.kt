/*
 * Carries a nullable sport id and a nullable reverse flag for MatchBattleSubTitleVh; the payload
 * itself is null.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(MatchBattleSubTitleVh::class)
class MatchBattleSubTitleData(val sportId: String?, val reverse: Boolean?) : RefreshableItem<Any>(null)
