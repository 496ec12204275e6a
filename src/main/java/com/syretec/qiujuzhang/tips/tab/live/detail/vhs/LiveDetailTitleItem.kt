/*
 * Row model for the live detail title, wrapping a possibly null LiveDetailModelResp as its
 * refreshable data and carrying a callback that takes a nullable string.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveDetailModelResp

@RenderedViewHolder(LiveDetailTitleVh::class)
class LiveDetailTitleItem(
    info: LiveDetailModelResp?,
    val callBack: (String?) -> Unit
) : RefreshableItem<LiveDetailModelResp>(info)
