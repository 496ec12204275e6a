/*
 * A list entry that holds only two nullable strings, active and status, and passes null to
 * DataHolder, so it has no model.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(MyLiveRoomTitleVh::class)
class LiveRoomTitle(val active: String?, val status: String?) : DataHolder<Any>(null)
