/*
 * Declares a list item paired with JcPartDataVh whose holder data is null, so everything it shows
 * travels in its read-only constructor properties.
 */
package com.syretec.qiujuzhang.match.detail.index.vhs

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.index.model.FootballJcDataModel

/**
 * Left unset, value is 0, otherList is null, logPage is false and isLast is true.
 */
@RenderedViewHolder(JcPartDataVh::class)
class JcPartDataItem(
    val title: String?,
    val partCount: Int,
    val list: List<FootballJcDataModel>?,
    val value: Int? = 0,
    val otherList: List<FootballJcDataModel>? = null,
    val logPage: Boolean = false,
    val isLast: Boolean = true
) : DataHolder<Any>(null)
