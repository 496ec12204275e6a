/*
 * Backs the author section of an article and keeps followModel in step with UserFollowManager.
 * Attaching a consumer registers a weakly held observer under the author's uid. A matching
 * notification copies the follow and push values into followModel, clears hasShownPushHint and
 * redraws through refreshSelf. Detaching unregisters the same observer under the same uid.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.util.Log
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.login.model.UserFollowStatusModel
import com.syretec.qiujuzhang.mine.manager.UserFollowManager
import com.syretec.qiujuzhang.mine.manager.UserFollowStateListener
import com.syretec.qiujuzhang.tips.model.HomeArticleLiaoModel
import java.lang.ref.WeakReference

@RenderedViewHolder(TipsDetailAuthorPartVh::class)
class TipsDetailAuthorPart(
    model: HomeArticleLiaoModel,
    var followModel: UserFollowStatusModel?,
    var inLiveRoom: Boolean
) : RefreshableItem<HomeArticleLiaoModel>(model) {

    /**
     * Cleared to false whenever a follow change for this author arrives.
     */
    var hasShownPushHint = false

    /**
     * If followModel is null, the new values are dropped, but the flag is still cleared and the
     * item still refreshes. A null author uid matches a null id.
     */
    private fun onUserFollowStateChange(id: String?, currentFollowState: Int, currentPushState: Int) {
        if (id == itemData?.author?.uid) {
            hasShownPushHint = false
            followModel?.followed = currentFollowState
            followModel?.push = currentPushState
            refreshSelf()
        }
    }

    /**
     * Created once per item so that add and remove get the same instance.
     */
    private var followObserver: FollowObserver = FollowObserver(this@TipsDetailAuthorPart)

    override fun onConsumerAttached() {
        super.onConsumerAttached()
        UserFollowManager.getInstance().addUserObserver(itemData?.author?.uid, followObserver)
    }

    override fun onConsumerDetached() {
        super.onConsumerDetached()
        UserFollowManager.getInstance().removeObserver(itemData?.author?.uid, followObserver)
    }

    companion object {
        /**
         * The weak reference lets the item be collected while it is still registered; later
         * notifications then do nothing.
         */
        private class FollowObserver(liao: TipsDetailAuthorPart) : UserFollowStateListener {
            private val weakRef = WeakReference(liao)
            override fun onUserFollowStateChange(id: String?, currentFollowState: Int, currentPushState: Int) {
                weakRef.get()?.onUserFollowStateChange(id, currentFollowState, currentPushState)
            }
        }
    }

    /**
     * Only writes a log line under the tag "tester" and changes no state.
     */
    fun onViewAttachedToWindow() {
        Log.i("tester", "TipsDetailAuthorPartPresenter onViewAttachedToWindow")
    }

    fun onViewDetachedFromWindow() {
        Log.i("tester", "TipsDetailAuthorPartPresenter onViewDetachedFromWindow")
    }

}
