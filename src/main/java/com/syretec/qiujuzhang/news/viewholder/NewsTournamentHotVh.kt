/*
 * Fills up to three fixed NewsTournamentHotView slots from the item's list, matching list position
 * to slot.
 */
package com.syretec.qiujuzhang.news.viewholder

import android.content.Context
import android.view.ViewGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.news.view.NewsTournamentHotView

class NewsTournamentHotVh(val context: Context, parent: ViewGroup) :
    BaseVh<NewsTournamentHotItem>(context, parent, R.layout.news_tournament_hot_vh_layout) {

    override fun onBind(data: NewsTournamentHotItem?, position: Int) {
        data?.let {
            it.itemData?.let {
                // Only indexes 0 to 2 reach a view, and any further entries are skipped. With
                // fewer than three entries, the remaining slots are not touched by this bind.
                for ((index, item) in it.withIndex()){
                    when(index){
                        0 ->{
                            containerView.findViewById<NewsTournamentHotView>(R.id.news_hot_tournament1).setViewData(item)
                        }
                        1 ->{
                            containerView.findViewById<NewsTournamentHotView>(R.id.news_hot_tournament2).setViewData(item)
                        }
                        2 ->{
                            containerView.findViewById<NewsTournamentHotView>(R.id.news_hot_tournament3).setViewData(item)
                        }
                    }
                }
            }
        }
    }
}
