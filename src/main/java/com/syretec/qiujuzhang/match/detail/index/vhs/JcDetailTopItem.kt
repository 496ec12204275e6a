/*
 * Declares a list item carrying no data, paired with JcDetailTopVh by its annotation.
 */
package com.syretec.qiujuzhang.match.detail.index.vhs

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(JcDetailTopVh::class)
class JcDetailTopItem : DataHolder<Any>(null)
