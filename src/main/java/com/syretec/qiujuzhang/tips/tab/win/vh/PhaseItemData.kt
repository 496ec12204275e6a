/*
 * Wraps one period string as a list item, and the annotation names PhaseItemVh to render it.
 */
package com.syretec.qiujuzhang.tips.tab.win.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(PhaseItemVh::class)
class PhaseItemData(result: String) : DataHolder<String>(result)
