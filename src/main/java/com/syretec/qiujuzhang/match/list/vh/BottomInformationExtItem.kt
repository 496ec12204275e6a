/*
 * A list item that carries no data, passing null to DataHolder; its annotation names
 * BottomInformationExtVh as its view holder.
 */
package com.syretec.qiujuzhang.match.list.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(BottomInformationExtVh::class)
class BottomInformationExtItem : DataHolder<Any>(null) {



}
