/*
 * Title row drawn by TechStateTitleVh. Its only data is an Int type, stored as the RefreshableItem
 * record.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(TechStateTitleVh::class)
class TechStateTitle(type: Int) :
    RefreshableItem<Int>(type)
