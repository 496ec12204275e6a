/*
 * Wraps a string as a list row and keeps a mutable callback that takes a String.
 */
package com.syretec.qiujuzhang.match.list.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(NoteQuickItemVh::class)
class NoteQuickItem(itemString: String, var callback: (String) -> Unit) :
    RefreshableItem<String>(itemString)
