/*
 * Keeps an expert row's follow and push state in step with UserFollowManager updates for that
 * expert's uid. While a consumer is attached, an observer is registered under the uid, and each
 * change whose id matches is copied into the model before the row refreshes itself. Detaching
 * removes the observer under the same uid, so attach and detach must come in pairs.
 */
package com.syretec.qiujuzhang.mine.page.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.mine.manager.UserFollowManager
import com.syretec.qiujuzhang.mine.manager.UserFollowStateListener
import com.syretec.qiujuzhang.mine.page.model.ExpertsModel
import java.lang.ref.WeakReference

@RenderedViewHolder(FocusExpertItemVh::class)
class FocusExpertItemData(expert: ExpertsModel,  val isDiscoveryPage: Boolean): RefreshableItem<ExpertsModel>(expert) {

    private val observer = FocusExpertObserver(this)
    private fun onUserFollowStateChange(id: String?, currentFollowState: Int, currentPushState: Int) {
        if (itemData.uid == id) {
            itemData.followed = currentFollowState
            itemData.push = currentPushState
            refreshSelf()
        }
    }

    companion object {
        private class FocusExpertObserver(item: FocusExpertItemData) : UserFollowStateListener {
            /**
             * Held weakly so the manager's registration does not keep this item alive; once the
             * item is collected, updates are dropped.
             */
            private val itemRef = WeakReference(item)

            override fun onUserFollowStateChange(id: String?, currentFollowState: Int, currentPushState: Int) {
                itemRef.get()?.onUserFollowStateChange(id, currentFollowState, currentPushState)
            }
        }
    }

    override fun onConsumerAttached() {
        super.onConsumerAttached()
        UserFollowManager.instance.addUserObserver(itemData.uid, observer)
    }

    override fun onConsumerDetached() {
        super.onConsumerDetached()
        UserFollowManager.instance.removeObserver(itemData.uid, observer)
    }

}
