/*
 * Carries one Boolean, isLeft, as the RefreshableItem payload for the view holder that the
 * BattleSimpleTitleVh annotation names.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(BattleSimpleTitleVh::class)
class BattleSimpleTitleData(isLeft: Boolean) : RefreshableItem<Boolean>(isLeft)
