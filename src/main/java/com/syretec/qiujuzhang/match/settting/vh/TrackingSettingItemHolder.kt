/*
 * Wraps a TrackingSettingItemModel as a refreshable list item, adding a mutable selected flag and
 * a String callback; the annotation binds it to TrackingSettingItemVh.
 */
package com.syretec.qiujuzhang.match.settting.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.list.model.TrackingSettingItemModel

@RenderedViewHolder(TrackingSettingItemVh::class)
class TrackingSettingItemHolder(
    val model: TrackingSettingItemModel,
    var selected: Boolean,
    val callback: (String) -> Unit
) : RefreshableItem<TrackingSettingItemModel>(model)
