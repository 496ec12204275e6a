/*
 * Holds one issue, the page type and a click callback; refreshCurrent stores the current issue,
 * which may be null, and then refreshes this item.
 */
package com.syretec.qiujuzhang.match.list.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.list.model.MatchIssueModel
import com.syretec.qiujuzhang.match.list.model.MatchPageType

@RenderedViewHolder(MatchIssueItemVh::class)
class MatchIssueItem(
    model: MatchIssueModel,
    val pageType: MatchPageType,
    val issueClick: (MatchIssueModel) -> Unit
) : RefreshableItem<MatchIssueModel>(model) {
    fun refreshCurrent(issue: MatchIssueModel?) {
        mCurrentIssue = issue
        refreshSelf()
    }

    /**
     * Stays null until refreshCurrent sets it.
     */
    var mCurrentIssue: MatchIssueModel? = null
}
