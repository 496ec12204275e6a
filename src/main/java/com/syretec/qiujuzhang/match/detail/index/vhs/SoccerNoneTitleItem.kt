/*
 * Declares a refreshable list item paired with IndexSoccerNoneTitleVh that wraps a
 * CountTitleHolder as its data and adds nothing else.
 */
package com.syretec.qiujuzhang.match.detail.index.vhs

import app.model.CountTitleHolder
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(IndexSoccerNoneTitleVh::class)
class SoccerNoneTitleItem(info: CountTitleHolder):RefreshableItem<CountTitleHolder>(info)
