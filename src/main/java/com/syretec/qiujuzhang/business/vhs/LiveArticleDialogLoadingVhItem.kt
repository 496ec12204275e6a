/*
 * Declares a list item with no data that the annotation binds to LiveArticleDialogLoadingVh for
 * rendering.
 */
package com.syretec.qiujuzhang.business.vhs

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(LiveArticleDialogLoadingVh::class)
// loading样式使用
class LiveArticleDialogLoadingVhItem : DataHolder<Any?>(null) {
}
