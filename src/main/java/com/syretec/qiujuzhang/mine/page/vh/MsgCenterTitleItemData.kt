/*
 * Empty marker row whose only role is to select MsgCenterTitleVh.
 */
package com.syretec.qiujuzhang.mine.page.vh

import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(MsgCenterTitleVh::class)
class MsgCenterTitleItemData {
}
