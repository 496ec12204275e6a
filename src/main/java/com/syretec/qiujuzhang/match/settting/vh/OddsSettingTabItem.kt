/*
 * Wraps one tab label for OddsSettingTabVh, which highlights the tab when its position equals
 * selected and sends clicks to itemClick.
 */
package com.syretec.qiujuzhang.match.settting.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(OddsSettingTabVh::class)
class OddsSettingTabItem(tab: String, var selected: Int, val itemClick: (Int) -> Unit) :
    RefreshableItem<String>(tab)
