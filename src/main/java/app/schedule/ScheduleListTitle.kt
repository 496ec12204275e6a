/*
 * Schedule section title rendered by ScheduleListTitleVh. It refreshes through RefreshableItem and
 * carries an index and a sport id.
 */
package app.schedule

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.detail.tab.football.schedule.vhs.ScheduleListTitleVh

@RenderedViewHolder(ScheduleListTitleVh::class)
class ScheduleListTitle(
    val title: String?,
    val index: Int,
    val mSportId: String?
) : RefreshableItem<String>(title)
