/*
 * Item carrying only a nullable string, passed to RefreshableItem and rendered by
 * DataRightTitleVh.
 */
package com.syretec.qiujuzhang.data.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(DataRightTitleVh::class)
class DataRightTitleItem(item: String?) :
    RefreshableItem<String>(item) {
}
