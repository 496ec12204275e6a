/*
 * Holds one issue, the page type and a click callback; refreshSelectedIssue records which issue is
 * currently selected, then refreshes this item.
 */
package com.syretec.qiujuzhang.match.list.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.list.model.MatchIssueModel
import com.syretec.qiujuzhang.match.list.model.MatchPageType

@RenderedViewHolder(IssueDialogListItemVh::class)
class IssueDialogListItem(
    issue: MatchIssueModel,
    val pageType: MatchPageType,
    val issueClick: (MatchIssueModel) -> Unit
) : RefreshableItem<MatchIssueModel>(issue) {

    fun refreshSelectedIssue(selected: MatchIssueModel) {
        currentIssue = selected
        refreshSelf()
    }

    /**
     * Stays null until refreshSelectedIssue is first called.
     */
    var currentIssue: MatchIssueModel? = null
}
