/*
 * Wraps one WinPlanResp as a refreshable item, and the annotation names WinPlanItemVh to render
 * it.
 */
package com.syretec.qiujuzhang.tips.tab.win.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.tab.win.model.WinPlanResp

@RenderedViewHolder(WinPlanItemVh::class)
class WinPlanItemData(plan: WinPlanResp) : RefreshableItem<WinPlanResp>(plan)
