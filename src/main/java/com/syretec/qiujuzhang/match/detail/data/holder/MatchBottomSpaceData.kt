/*
 * An empty DataHolder with a null payload whose only content is its link to MatchBottomSpaceVh.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(MatchBottomSpaceVh::class)
class MatchBottomSpaceData: DataHolder<Any>(null)
