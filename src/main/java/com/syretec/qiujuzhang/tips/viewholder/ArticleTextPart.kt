/*
 * Wraps non-null CharSequence text, which may carry styling, as a row rendered by
 * ArticleTextPartVh.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(ArticleTextPartVh::class)
class ArticleTextPart(model: CharSequence): DataHolder<CharSequence>(model){
}
