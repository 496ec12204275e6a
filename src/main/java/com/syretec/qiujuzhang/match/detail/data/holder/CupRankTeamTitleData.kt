/*
 * A stateless item with a null payload whose only content is its link to CupRankTeamTitleVh.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(CupRankTeamTitleVh::class)
class CupRankTeamTitleData : RefreshableItem<Any>(null)
