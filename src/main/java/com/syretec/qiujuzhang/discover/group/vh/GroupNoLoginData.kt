/*
 * Payload-free list item whose annotation maps it to the login-prompt holder.
 */
package com.syretec.qiujuzhang.discover.group.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(GroupNoLoginVh::class)
class GroupNoLoginData: DataHolder<Any>(null)
