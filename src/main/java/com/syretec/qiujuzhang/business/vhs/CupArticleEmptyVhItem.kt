/*
 * Declares a list item with no data that the annotation binds to CupArticleEmptyVh for rendering.
 */
package com.syretec.qiujuzhang.business.vhs

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(CupArticleEmptyVh::class)
// 空内容展示页面
class CupArticleEmptyVhItem : DataHolder<Any?>(null)
