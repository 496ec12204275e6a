/*
 * A stateless title item with a null payload, tied only to MatchFutureTitleVh.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(MatchFutureTitleVh::class)
class MatchFutureTitleData : RefreshableItem<Any>(null)
