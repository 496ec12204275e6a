/*
 * Keeps a ranking row of up to three experts in step with follow state while attached. On attach
 * it registers one weak observer per uid of the first three entries with UserFollowManager, and on
 * detach it removes them. A change reaching any observer goes to onUserFollowStateChange, which
 * writes the new follow and push values into the matching models and refreshes the item.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.mine.manager.UserFollowManager
import com.syretec.qiujuzhang.mine.manager.UserFollowStateListener
import com.syretec.qiujuzhang.tips.model.ExpertRankModel
import java.lang.ref.WeakReference

@RenderedViewHolder(ExpertRankThirdVh::class)
class ExpertRankThirdItem(val sportId: String, list: List<ExpertRankModel>, val type: String?) :
    RefreshableItem<List<ExpertRankModel>>(list) {

    companion object {
        // Holds the item weakly so the follow manager does not keep it alive.
        private class WeakFollowObserver(
            item: ExpertRankThirdItem
        ) : UserFollowStateListener {
            private val owner = WeakReference<ExpertRankThirdItem>(
                item
            )

            override fun onUserFollowStateChange(
                id: String?,
                currentFollowState: Int,
                currentPushState: Int
            ) {
                // If the item has already been collected, get() returns null and the change is
                // dropped.
                owner.get()
                    ?.onUserFollowStateChange(id, currentFollowState, currentPushState)
            }
        }
    }

    private val firstObserver = WeakFollowObserver(this)
    private val secondObserver = WeakFollowObserver(this)
    private val thirdObserver = WeakFollowObserver(this)

    override fun onConsumerAttached() {
        super.onConsumerAttached()
        // A list shorter than three yields null ids for the missing positions, and those nulls are
        // still passed to addUserObserver.
        val firstId = itemData.getOrNull(0)?.uid
        val secondId = itemData.getOrNull(1)?.uid
        val thirdId = itemData.getOrNull(2)?.uid
        UserFollowManager.getInstance().addUserObserver(firstId, firstObserver)
        UserFollowManager.getInstance().addUserObserver(secondId, secondObserver)
        UserFollowManager.getInstance().addUserObserver(thirdId, thirdObserver)
    }

    override fun onConsumerDetached() {
        super.onConsumerDetached()
        // Ids are read again from itemData rather than stored, so removal matches registration
        // only if the first three uids are unchanged since attach.
        val firstId = itemData.getOrNull(0)?.uid
        val secondId = itemData.getOrNull(1)?.uid
        val thirdId = itemData.getOrNull(2)?.uid
        UserFollowManager.getInstance().removeObserver(firstId, firstObserver)
        UserFollowManager.getInstance().removeObserver(secondId, secondObserver)
        UserFollowManager.getInstance().removeObserver(thirdId, thirdObserver)
    }

    fun onUserFollowStateChange(id: String?, currentFollowState: Int, currentPushState: Int) {
        // Every matching entry is updated: with uids [a, b, a] and id a, entries 0 and 2 change
        // and refreshSelf runs twice.
        for (i in 0..2) {
            val model = itemData.getOrNull(i) ?: continue
            if (id == model.uid) {
                model.followed = currentFollowState
                model.push = currentPushState
                this.refreshSelf()
            }
        }
    }
}
