/*
 * Groups tournament filter options under a title, for the group row rendered by ScoreFilterItemVh.
 * Tournament items report selection changes through the selectedChanged callback, and this class
 * turns the current flags into totals and selected ids.
 */
package com.syretec.qiujuzhang.match.filter.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.filter.model.ScoreFilterWrapperModel

/**
 * 刷新用框架
 */
@RenderedViewHolder(ScoreFilterItemVh::class)
class ScoreFilterGroup(
    val title: String,
    val list: List<ScoreFilterWrapperModel>,
    val selectedChanged: (ScoreFilterWrapperModel) -> Unit
) :
    RefreshableItem<List<ScoreFilterWrapperModel>>(list) {

    /**
     * Collects tournament ids in list order, one for each selected entry; an empty result means
     * nothing is selected.
     */
    fun getSelectedTournamentId(): ArrayList<Int> {
        val selectedIdList = arrayListOf<Int>()
        list.forEach {
            if (it.selected)
                selectedIdList.add(it.tournament.tournamentId)
        }
        return selectedIdList
    }

    /**
     * Changes flags on the models first, then refreshSelf redraws the group so its rows show the
     * new states.
     */
    fun selectAll() {
        itemData.forEach {
            it.selected = true
        }
        refreshSelf()
    }

    /**
     * Inverts each flag on its own, so a mixed selection becomes its complement rather than all or
     * none.
     */
    fun selectReverse() {
        itemData.forEach {
            it.selected = !it.selected
        }
        refreshSelf()
    }

    /**
     * Sums machCount over every entry whether or not it is selected; for example, entries with 3
     * and 5 give 8.
     */
    fun getAllCount(): Int {
        var count = 0
        list.forEach {
            count += it.machCount
        }
        return count
    }

    /**
     * Like getAllCount but adds only selected entries; with 3 selected and 5 unselected the result
     * is 3.
     */
    fun getCount(): Int {
        var count = 0
        list.forEach {
            if (it.selected)
                count += it.machCount
        }
        return count
    }
}
