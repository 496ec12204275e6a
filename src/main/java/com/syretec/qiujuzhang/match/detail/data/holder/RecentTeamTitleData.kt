package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.NativeMatchModel

/**
 * isRecent defaults to true. homeFilterResult is a nullable ArrayList, not a read-only List.
 */
@RenderedViewHolder(RecentTeamTitleVh::class)
class RecentTeamTitleData(
    val baseTeamId: String?,
    val sportId: String?,
    val logo: String?,
    val homeFilterResult: ArrayList<NativeMatchModel>?,
    val isRecent: Boolean = true
) : RefreshableItem<Any>(null)
