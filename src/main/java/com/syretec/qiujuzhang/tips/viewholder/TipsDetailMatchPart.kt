/*
 * Keeps a match's followed flag in the article detail in step with MatchCollectManager. While a
 * consumer is attached, the item registers a weakly held observer under the numeric match id. Each
 * state change whose id matches is written into match.baseInfo and followed by refreshSelf.
 * Detaching removes the same observer under the same computed key.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.collect.AbstractCollectObserver
import com.syretec.qiujuzhang.match.collect.MatchCollectManager
import com.syretec.qiujuzhang.tips.model.HomeArticleLiaoModel
import com.syretec.qiujuzhang.tips.model.LiaoMatchInfo
import java.lang.ref.WeakReference

@RenderedViewHolder(TipsDetailMatchPartVh::class)
class TipsDetailMatchPart(
    model: HomeArticleLiaoModel,
    val match: LiaoMatchInfo,
    val inLiveRoom: Boolean
) : RefreshableItem<HomeArticleLiaoModel>(model) {

    private var observer = ItemObserver(this)
    override fun onConsumerAttached() {
        super.onConsumerAttached()
        // A missing or non-numeric matchId falls back to 0, for example "abc" gives 0. Detach
        // computes the key the same way, so the removal still matches.
        MatchCollectManager.instance.addItemObserver(match.baseInfo?.matchId?.toIntOrNull() ?: 0, observer)
    }

    override fun onConsumerDetached() {
        super.onConsumerDetached()
        MatchCollectManager.instance.removeItemObserver(match.baseInfo?.matchId?.toIntOrNull() ?: 0, observer)
    }

    /**
     * Compares the ids as strings: id 123 becomes "123", so a stored matchId of "0123" would not
     * match.
     */
    private fun updateFollowState(id: Int, state: Int) {
        if (match.baseInfo?.matchId == id.toString()) {
            match.baseInfo?.followed = state
            refreshSelf()
        }
    }

    companion object {
        /**
         * Runs the base handler first, then forwards the change through the weak reference;
         * nothing is forwarded once the item has been collected.
         */
        private class ItemObserver(item: TipsDetailMatchPart) : AbstractCollectObserver() {
            private val weakRef = WeakReference(item)
            override fun onItemStateChange(id: Int, state: Int) {
                super.onItemStateChange(id, state)
                weakRef.get()?.updateFollowState(id, state)
            }
        }
    }
}
