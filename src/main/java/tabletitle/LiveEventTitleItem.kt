/*
 * Title row for one match part with no DataHolder data of its own. It reports matchPart through
 * MatchPartProvider and keeps an expanded flag, a click listener and its own list of LiveEventItem
 * children.
 */
package tabletitle

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.live.basketball.vhs.ItemDetailLiveEventTitleVh

@RenderedViewHolder(ItemDetailLiveEventTitleVh::class)
class LiveEventTitleItem(
    val matchPart: Int,
    var title: String? = null
) : DataHolder<Any>(null), MatchPartProvider {
    var isExpand = false

    var callback: EventTitleClickListener? = null

    override fun obtainMatchPart(): Int {
        return matchPart
    }

    var childList: ArrayList<LiveEventItem> = ArrayList()

}
