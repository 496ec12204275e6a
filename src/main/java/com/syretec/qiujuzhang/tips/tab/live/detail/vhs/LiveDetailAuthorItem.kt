/*
 * A list item for the author row of a live detail page that keeps its follow flag in step with
 * follow-state changes. While a consumer is attached, it registers an observer under the author's
 * uid with the shared UserFollowManager. It unregisters on detach and on destroy. The observer
 * holds the item only weakly, and for a change on the same uid it writes the new state into
 * followModel and calls refreshSelf.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.login.model.UserFollowStatusModel
import com.syretec.qiujuzhang.mine.manager.UserFollowManager
import com.syretec.qiujuzhang.mine.manager.UserFollowStateListener
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveDetailModelResp
import java.lang.ref.WeakReference

@RenderedViewHolder(VLiveDetailAuthorVh::class)
class LiveDetailAuthorItem(
    info: LiveDetailModelResp?,
    followModel: UserFollowStatusModel?
) : RefreshableItem<LiveDetailModelResp>(info) {

    var followModel = followModel

    /**
     * The same observer instance is passed to both add and remove, so removal matches the earlier
     * registration.
     */
    private val followObserver = FollowStateObserver(this)

    override fun onConsumerAttached() {
        super.onConsumerAttached()
        UserFollowManager.getInstance().addUserObserver(itemData?.uid, followObserver)
    }

    override fun onConsumerDetached() {
        super.onConsumerDetached()
        UserFollowManager.getInstance().removeObserver(itemData?.uid, followObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        UserFollowManager.getInstance().removeObserver(itemData?.uid, followObserver)
    }

    companion object {
        /*** 关注状态更新监听*/
        private class FollowStateObserver(presenter: LiveDetailAuthorItem) :
            UserFollowStateListener {

            private val presenterRef: WeakReference<LiveDetailAuthorItem> =
                WeakReference(presenter)

            override fun onUserFollowStateChange(
                id: String?,
                currentFollowState: Int,
                currentPushState: Int
            ) {
                presenterRef.get()?.run {
                    // The manager passes the changed user's id. A null uid matches only a null id,
                    // since Kotlin == treats two nulls as equal.
                    if (itemData?.uid == id) {
                        followModel?.followed = currentFollowState
                        refreshSelf()
                    }
                }
            }
        }
    }
}
