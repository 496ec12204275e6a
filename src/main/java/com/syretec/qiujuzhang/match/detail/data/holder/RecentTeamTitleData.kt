package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.NativeMatchModel

/**
 * isRecent defaults to true. homeFilterResult may be null.
 */
@RenderedViewHolder(RecentTeamTitleVh::class)
class RecentTeamTitleData(
    val baseTeamId: String?,
    val sportId: String?,
    val logo: String?,
    val homeFilterResult: List<NativeMatchModel>?,
    val isRecent: Boolean = true
) : RefreshableItem<Any>(null)
