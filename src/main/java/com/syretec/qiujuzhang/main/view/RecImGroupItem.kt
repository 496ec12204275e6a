/*
 * Wraps an ImGroupItemModel as a refreshable list item rendered by RecImGroupVh, and carries a
 * joinGroup callback that takes a group id, which may be null.
 */
package com.syretec.qiujuzhang.main.view

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.login.model.ImGroupItemModel

@RenderedViewHolder(RecImGroupVh::class)
class RecImGroupItem(model: ImGroupItemModel, val joinGroup: (groupId: String?) -> Unit) :
    RefreshableItem<ImGroupItemModel>(model)
