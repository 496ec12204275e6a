/*
 * Opens the private group page for the first group in the list, so the list must be non-empty when
 * invoked.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.page

import com.syretec.qiujuzhang.discover.group.page.GroupPrivatePage
import com.syretec.qiujuzhang.login.model.ImGroupItemModel

class OpenFirstGroupAction(
    private val activity: LiveActivity,
    private val groupList: List<ImGroupItemModel>,
) : Function0<Unit> {
    override fun invoke() {
        GroupPrivatePage.launch(activity, groupList[0].group_id)
    }
}
