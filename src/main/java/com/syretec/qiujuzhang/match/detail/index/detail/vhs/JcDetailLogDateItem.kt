/*
 * Wraps a nullable timestamp as the data of a date row drawn by JcDetailLogDateVh.
 */
package com.syretec.qiujuzhang.match.detail.index.detail.vhs

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(JcDetailLogDateVh::class)
class JcDetailLogDateItem(dateLong: Long?): DataHolder<Long>(dateLong)
