/*
 * List item for a RedPlanResp that keeps its follow flag in step with ExpertFollowManager. It
 * registers an observer for its uid while a consumer is attached and removes it on detach. The
 * observer holds the item only weakly, and a change for the matching uid flips the flag and calls
 * refreshSelf.
 */
package com.syretec.qiujuzhang.tips.tab.red.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.mine.manager.ExpertFollowManager
import com.syretec.qiujuzhang.mine.manager.FollowStateListener
import com.syretec.qiujuzhang.tips.tab.red.model.RedPlanResp
import java.lang.ref.WeakReference

@RenderedViewHolder(RedPlanItemVh::class)
class RedPlanItem(plan: RedPlanResp) : RefreshableItem<RedPlanResp>(plan) {
    /**
     * Created once, so the same instance goes to both addUserObserver and removeObserver.
     */
    private var observer = UserFollowObserver(this)

    override fun onConsumerAttached() {
        super.onConsumerAttached()
        ExpertFollowManager.instance.addUserObserver(
            itemData.uid,
            observer
        )
    }

    override fun onConsumerDetached() {
        super.onConsumerDetached()
        ExpertFollowManager.instance.removeObserver(
            itemData.uid,
            observer
        )
    }

    fun onUserFollowStateChange(id: String?) {
        if (itemData.uid == id) {
            // Toggles the flag: followed 1 becomes 0, and 0, null or any other value becomes 1;
            // nothing is assigned when user is null.
            itemData.user?.followed = (if (itemData.user?.followed == 1) 1 else 0) xor 1
            refreshSelf()
        }
    }

    companion object {
        private class UserFollowObserver(p: RedPlanItem) : FollowStateListener {
            private val ownerRef = WeakReference(p)
            override fun onExpertFollowStateChange(id: String?) {
                val p = ownerRef.get() ?: return
                p.onUserFollowStateChange(id)
            }
        }
    }
}
