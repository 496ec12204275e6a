/*
 * Item with no data of its own (it passes null to RefreshableItem) that records which event-list
 * mode is current and which callback to notify.
 */
package tabletitle

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.live.basketball.vhs.EventListSwitchItemVh

@RenderedViewHolder(EventListSwitchItemVh::class)
class EventListSwitchItem : RefreshableItem<Any>(null) {

    companion object {
        /**
         * The two values eventMode is compared against: text is 1 and special is 2.
         */
        const val MODE_SPECIAL = 2
        const val MODE_TEXT = 1
    }

    var eventMode: Int? = null

    var callback: EventListSwitchCallback? = null
}
