/*
 * Read-only row for TeamAttackDefenseItemVh with a required type string, nullable home, away and
 * league values, and showBg defaulting to false; its payload is null.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(TeamAttackDefenseItemVh::class)
class TeamAttackDefenseItem(
    val type: String,
    val home: String?,
    val away: String?,
    val league: String?,
    val showBg: Boolean = false,
) : DataHolder<Any?>(null)
