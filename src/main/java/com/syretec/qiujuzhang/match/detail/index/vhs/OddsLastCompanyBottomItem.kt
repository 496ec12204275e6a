/*
 * Declares a list item with null data, paired with OddsLastCompanyBottomVh by its annotation.
 */
package com.syretec.qiujuzhang.match.detail.index.vhs

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(OddsLastCompanyBottomVh::class)
class OddsLastCompanyBottomItem : DataHolder<Any>(null)
