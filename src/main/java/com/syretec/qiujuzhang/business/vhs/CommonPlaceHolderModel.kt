/*
 * Describes a placeholder row drawn by CommonPlaceHolderVh, with optional colour, height and text,
 * each defaulted when null.
 */
package com.syretec.qiujuzhang.business.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(CommonPlaceHolderVh::class)
class CommonPlaceHolderModel(
    val bgColor: Int? = null,
    val bgHeight: Int? = null,
    val text: String? = null,
) : RefreshableItem<Any>(null)
