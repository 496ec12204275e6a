/*
 * Keeps the current sport string for NewsArticleSportSwitchVh and feeds sport switches from a
 * SportSwitchCallback back into the item. The listener in mSportSwitchListener holds the item only
 * weakly. When it fires, it runs clickCallback first and then onSwitchSport, which stores the new
 * sport and refreshes the item.
 */
package com.syretec.qiujuzhang.news.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.news.view.SportSwitchCallback
import java.lang.ref.WeakReference

@RenderedViewHolder(NewsArticleSportSwitchVh::class)
class NewsSportSwitchItem(mSport: String, clickCallback: (sport: String) -> Unit) :
    RefreshableItem<Any?>(null) {
    var mSport = mSport
    val clickCallback = clickCallback
    var mSportSwitchListener = WeakSportSwitchListener(this)

    fun onSwitchSport(sport: String) {
        this.mSport = sport
        refreshSelf()
    }

    companion object {
        // Holds the item weakly so the listener does not keep it alive
        class WeakSportSwitchListener(f: NewsSportSwitchItem) : SportSwitchCallback {
            private val owner = WeakReference<NewsSportSwitchItem>(f)

            /**
             * If the item has already been collected, get returns null and the switch is dropped.
             */
            override fun onSwitchSport(sport: String) {
                owner.get()?.let {
                    it.clickCallback.invoke(sport)
                    it.onSwitchSport(sport)
                }
            }
        }
    }
}
