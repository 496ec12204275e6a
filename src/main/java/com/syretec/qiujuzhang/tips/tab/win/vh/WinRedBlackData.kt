/*
 * Wraps one recent result string, and the annotation names WinRedBlackVh to render it.
 */
package com.syretec.qiujuzhang.tips.tab.win.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(WinRedBlackVh::class)
class WinRedBlackData(result: String) : DataHolder<String>(result)
