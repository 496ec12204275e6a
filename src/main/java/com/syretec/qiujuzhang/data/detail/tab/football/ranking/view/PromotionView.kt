/*
 * Lays out a knockout bracket as a vertical stack, which is cleared and rebuilt on each
 * setViewData call. For every round key above 1, the first half of its nodes fills a row of top
 * node views, added from the largest key down. Then come a championship view for key 1 and an
 * optional third-place view. The second half of each round's nodes then fills a row of bottom node
 * views from the smallest key up, so the two halves mirror each other around the final.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.PromotionChartMatch
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.PromotionChartNode
import java.util.TreeMap

class PromotionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )
    }

    private fun createChampionshipView(): PromotionChampionshipView {
        return PromotionChampionshipView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
            )
        }
    }

    private fun createRow(): LinearLayout {
        return LinearLayout(context).apply {
            orientation = HORIZONTAL
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
            )
        }
    }

    /**
     * Width 0 with weight 1 splits a row's width equally, so in a row of four nodes each node gets
     * a quarter.
     */
    private fun createNodeView(isTop: Boolean): View {
        return (if (isTop) PromotionNodeTopView(context) else PromotionNodeBottomView(context)).apply {
            layoutParams = LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1f
            }
        }
    }

    /**
     * Orders entries by key from high to low, e.g. keys 1, 2, 3 give 3, 2, 1, because the TreeMap
     * itself iterates in ascending order.
     */
    class EntryKeyComparator :
        Comparator<MutableMap.MutableEntry<Int, MutableList<PromotionChartNode>>> {
        override fun compare(
            o1: MutableMap.MutableEntry<Int, MutableList<PromotionChartNode>>,
            o2: MutableMap.MutableEntry<Int, MutableList<PromotionChartNode>>
        ): Int {
            return o2.key.compareTo(o1.key) // 降序比较
        }
    }


    fun setViewData(
        map: TreeMap<Int, MutableList<PromotionChartNode>>,
        thirdMatch: PromotionChartMatch?
    ) {
        this.removeAllViews()
        // Upper halves of the rounds, from the largest key down
        for ((key, value) in map.entries.sortedWith(EntryKeyComparator())) {
            // Keys of 1 or less get no row here; key 1 is shown by the championship view instead.
            if (key > 1) {
                val row = createRow()
                // With 4 nodes the top row takes indices 0 and 1 and the bottom row takes 2 and 3.
                // With an odd count such as 5, size / 2 is 2, so the bottom row gets the extra
                // node. An empty list still adds an empty row.
                value.subList(0, value.size / 2).forEach { nodeData ->
                    val nodeView = createNodeView(true)
                    if (nodeView is PromotionNodeTopView) {
                        nodeView.setViewData(key, nodeData)
                    }
                    row.addView(nodeView)
                }
                this.addView(row)
            }
        }
        val championshipView = createChampionshipView()
        // If key 1 is absent or its list is empty, null is passed on.
        championshipView.setChampionshipData(map[1]?.getOrNull(0))
        this.addView(championshipView)
        if (thirdMatch!=null) {
            val championshipView = createChampionshipView()
            championshipView.setThirdData(thirdMatch)
            this.addView(championshipView)
        }
        // Lower halves of the rounds, in ascending key order
        for ((key, value) in map.entries) {
            if (key > 1) {
                val row = createRow()
                value.subList(value.size / 2, value.size).forEach { nodeData ->
                    val nodeView = createNodeView(false)
                    if (nodeView is PromotionNodeBottomView) {
                        nodeView.setViewData(key, nodeData)
                    }
                    row.addView(nodeView)
                }
                this.addView(row)
            }
        }
    }
}
