/*
 * Holds seven nullable column header strings for one table title row, which is drawn by the view
 * holder named in the annotation.
 */
package tabletitle

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.live.basketball.vhs.ItemTableTitleItemVh

/**
 * Passes null to DataHolder, so the row's content lives only in its seven title fields.
 */
@RenderedViewHolder(ItemTableTitleItemVh::class)
class TableTitleRow(
    val column1Title: String?,
    val column2Title: String?,
    val column3Title: String?,
    val column4Title: String?,
    val column5Title: String?,
    val column6Title: String?,
    val column7Title: String?
) : DataHolder<Any?>(null)
