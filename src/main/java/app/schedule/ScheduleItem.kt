/*
 * List row for one match, rendered by ScheduleItemVh. Unlike the refreshable items, it extends
 * DataHolder with a non-null model, plus type, indexes, reverse flag and group name.
 */
package app.schedule

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.detail.tab.football.schedule.vhs.ScheduleItemVh
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

@RenderedViewHolder(ScheduleItemVh::class)
class ScheduleItem(
    info: MatchDetailInfoModel,
    val dataType: String?,
    val titleIndex: Int,
    val index: Int,
    val isReverse: Boolean,
    val groupName: String?
) : DataHolder<MatchDetailInfoModel>(info)
