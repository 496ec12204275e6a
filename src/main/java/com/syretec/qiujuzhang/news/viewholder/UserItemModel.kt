/*
 * Item model wrapping an ExpertWallModel. The RenderedViewHolder annotation ties it to
 * DvUserItemVh for rendering.
 */
package com.syretec.qiujuzhang.news.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.model.ExpertWallModel

@RenderedViewHolder(value = DvUserItemVh::class)
class UserItemModel(itemData: ExpertWallModel?) : RefreshableItem<ExpertWallModel>(itemData)
