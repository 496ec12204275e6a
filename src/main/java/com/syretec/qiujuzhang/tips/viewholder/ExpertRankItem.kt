/*
 * Keeps a ranking entry's follow and push values in step with UserFollowManager. While a consumer
 * is attached, the item registers an observer under its uid. Each notification whose id matches is
 * written into the model and followed by refreshSelf. Detaching removes the same observer instance
 * under the same uid.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.mine.manager.UserFollowManager
import com.syretec.qiujuzhang.mine.manager.UserFollowStateListener
import com.syretec.qiujuzhang.tips.model.ExpertRankModel
import java.lang.ref.WeakReference

@RenderedViewHolder(ExpertRankItemVh::class)
class ExpertRankItem(val sportId: String, model: ExpertRankModel, val index: Int, val rankType: String?) :
    RefreshableItem<ExpertRankModel>(model) {
    /**
     * Only an id equal to the model's uid changes anything; other ids are ignored, and a null id
     * matches a null uid.
     */
    fun onUserFollowStateChange(id: String?, currentFollowState: Int, currentPushState: Int) {
        if (itemData.uid == id) {
            itemData.followed = currentFollowState
            itemData.push = currentPushState
            refreshSelf()
        }
    }

    /**
     * The item creates one observer once and reuses it, so removeObserver receives the very object
     * that addUserObserver registered.
     */
    private var observer = FollowObserver(this@ExpertRankItem)
    override fun onConsumerAttached() {
        super.onConsumerAttached()
        UserFollowManager.getInstance().addUserObserver(itemData.uid, observer)
    }

    override fun onConsumerDetached() {
        super.onConsumerDetached()
        UserFollowManager.getInstance().removeObserver(itemData.uid, observer)
    }

    companion object {
        /**
         * Holds the item only weakly, so being registered with the manager does not keep the item
         * alive. After the item is collected, get() returns null and notifications are dropped.
         */
        private class FollowObserver(item: ExpertRankItem) : UserFollowStateListener {
            private val weakRef = WeakReference(item)
            override fun onUserFollowStateChange(id: String?, currentFollowState: Int, currentPushState: Int) {
                weakRef.get()?.onUserFollowStateChange(id, currentFollowState, currentPushState)

            }


        }
    }
}
