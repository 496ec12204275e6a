/*
 * Item model for a sport id. The RenderedViewHolder annotation ties it to DvSportItemVh for
 * rendering.
 */
package com.syretec.qiujuzhang.news.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(value = DvSportItemVh::class)
class SportItemModel(sportId: String?) : RefreshableItem<String>(sportId)
