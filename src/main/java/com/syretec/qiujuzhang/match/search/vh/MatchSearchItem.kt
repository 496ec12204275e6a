/*
 * Wraps one match model as a refreshable search-list row drawn by MatchSearchItemVh and keeps its
 * collect flag in step with MatchCollectManager. While a consumer is attached, an observer is
 * registered under the match id, and detaching removes that same observer under the same id.
 */
package com.syretec.qiujuzhang.match.search.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.collect.AbstractCollectObserver
import com.syretec.qiujuzhang.match.collect.MatchCollectManager
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import java.lang.ref.WeakReference

@RenderedViewHolder(MatchSearchItemVh::class)
class MatchSearchItem(match: MatchDetailInfoModel) : RefreshableItem<MatchDetailInfoModel>(match) {

    val match: MatchDetailInfoModel = match

    override fun onConsumerAttached() {
        super.onConsumerAttached()
        // match_id is read from itemData at call time, and the add and remove calls must use the
        // same id and observer so that they pair up.
        MatchCollectManager.instance.addItemObserver(itemData?.match_id, observer)
    }

    override fun onConsumerDetached() {
        super.onConsumerDetached()
        MatchCollectManager.instance.removeItemObserver(itemData?.match_id, observer)
    }

    /**
     * One instance per item, so the object removed on detach is the one added on attach; it is
     * initialized during construction, before either callback can run.
     */
    private val observer = CollectObserver(this)

    companion object {

        private class CollectObserver(presenter: MatchSearchItem) : AbstractCollectObserver() {

            /**
             * Held weakly, so the manager's reference to the observer does not keep the item
             * alive.
             */
            private val presenterRef: WeakReference<MatchSearchItem> = WeakReference(presenter)

            override fun onItemStateChange(id: Int, state: Int) {
                super.onItemStateChange(id, state)
                val presenter = presenterRef.get() ?: return
                val itemData = presenter.itemData
                // Changes for other match ids, and calls made after the item has been cleared or
                // has no data, are ignored.
                if (itemData != null && id == itemData.match_id) {
                    presenter.itemData?.collect = state
                    presenter.refreshSelf()
                }
            }
        }
    }
}
