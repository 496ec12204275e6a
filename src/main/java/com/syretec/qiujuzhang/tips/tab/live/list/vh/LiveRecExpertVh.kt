/*
 * Binds a recommended-expert row by filling a filter bar and up to four expert cards. On each bind
 * it clears the card container, passes the item's wall_search options and current key to the
 * filter view, and adds one LiveRecExpertView per wall entry. A filter change writes the new key
 * back into the item and calls its refreshWallFilter callback, so the item remembers the chosen
 * key between binds.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.tips.model.TipsHomeFilterModel
import com.syretec.qiujuzhang.tips.view.FilterChangeListener
import com.syretec.qiujuzhang.tips.view.TipsWallFilterView

class LiveRecExpertVh(context: Context, parent: ViewGroup) : BaseVh<LiveRecExpertItem>(
    context, parent, R.layout.live_rec_expert_vh_layout
) {
    override fun onBind(data: LiveRecExpertItem?, position: Int) {
        // The holder is reused, so old cards must be removed first; otherwise each bind would add
        // more cards.
        containerView?.findViewById<LinearLayout>(R.id.tips_home_wall_expert_list)?.removeAllViews()
        data?.filter?.wall_search?.let { list ->
            containerView?.findViewById<TipsWallFilterView>(R.id.tips_home_wall_filter_view)
                ?.setViewData(list, data.mFilterKey,FilterChangedListener(data))
        }

        // Only the first four entries are shown, which matches each card being sized to a quarter
        // of the usable width.
        data?.wallResp?.take(4)?.forEach {
            containerView?.context?.let { context ->
                val expertView = LiveRecExpertView(context)
                expertView.setRecExpertData(
                    it, data.sportId.toString(), data.mFilterKey == "return_rate"
                )
                containerView.findViewById<LinearLayout>(R.id.tips_home_wall_expert_list)
                    .addView(expertView)
            }
        }
    }

    private class FilterChangedListener(private val data: LiveRecExpertItem) :
        FilterChangeListener {
        override fun onFilterChanged(filter: TipsHomeFilterModel) {
            // A null key falls back to "recommend", so mFilterKey is never null after a change.
            data.mFilterKey = filter.key ?: "recommend"
            // The callback gets the literal "1" and the new key.
            data.refreshWallFilter.invoke("1", data.mFilterKey)
        }

    }
}
