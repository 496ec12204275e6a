/*
 * Wraps one RedPlanUserModel as a refreshable row rendered by PurchasedExpertItemVh, with the same
 * follow tracking as FollowExpertItem. On attach it registers its observer with
 * ExpertFollowManager under the expert's uid; on detach it removes that same instance under the
 * same uid. Each notification for this uid flips followed and calls refreshSelf.
 */
package com.syretec.qiujuzhang.tips.tab.red.detail.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.mine.manager.ExpertFollowManager
import com.syretec.qiujuzhang.mine.manager.FollowStateListener
import com.syretec.qiujuzhang.tips.tab.red.model.RedPlanUserModel
import java.lang.ref.WeakReference

@RenderedViewHolder(PurchasedExpertItemVh::class)
class PurchasedExpertItem(expert: RedPlanUserModel) :
    RefreshableItem<RedPlanUserModel>(expert) {

    private var followObserver = PurchasedStateObserver(this)

    companion object {
        // The WeakReference lets the row be collected even while the manager still holds this
        // observer; after that, calls return without effect.
        private class PurchasedStateObserver(owner: PurchasedExpertItem): FollowStateListener {
            private val ownerRef = WeakReference(owner)
            override fun onExpertFollowStateChange(id: String?) {
                ownerRef.get()?.onUserFollowStateChange(id) ?: return
            }
        }
    }

    override fun onConsumerAttached() {
        super.onConsumerAttached()
        ExpertFollowManager.getInstance().addUserObserver(itemData.uid, followObserver)
    }

    override fun onConsumerDetached() {
        super.onConsumerDetached()
        ExpertFollowManager.getInstance().removeObserver(itemData.uid, followObserver)
    }

    fun onUserFollowStateChange(id: String?) {
        if (itemData.uid == id) {
            // Inverts the stored value rather than being told the new one: 1 turns into 0, and 0
            // or anything else turns into 1.
            itemData.followed = if (itemData.followed == 1) 0 else 1
            refreshSelf()
        }
    }
}
