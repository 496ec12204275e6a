/*
 * Opens the private group page for whatever group the shared reference holds at invoke time, so
 * later writes to the reference change the target.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.page

import com.syretec.qiujuzhang.discover.group.page.GroupPrivatePage
import com.syretec.qiujuzhang.login.model.ImGroupItemModel
import kotlin.jvm.internal.Ref

class OpenGroupAction(
    private val activity: LiveActivity,
    private val groupInfo: Ref.ObjectRef<ImGroupItemModel>,
) : Function0<Unit> {
    override fun invoke() {
        GroupPrivatePage.launch(activity, groupInfo.element?.group_id)
    }
}
