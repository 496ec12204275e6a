/*
 * A refreshable item for a report image entry, drawn by LiveReportEvidenceVh, carrying an add
 * callback with no argument and a remove callback taking an Int.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.tab.live.create.model.LiveReportImageModel

@RenderedViewHolder(LiveReportEvidenceVh::class)
class LiveReportImageItem(
    model: LiveReportImageModel,
    val addClick: () -> Unit,
    val removeClick: (Int) -> Unit,
) : RefreshableItem<LiveReportImageModel>(model)
