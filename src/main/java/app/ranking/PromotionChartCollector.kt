package app.ranking

import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.PromotionChartNode

// Groups this node and its descendants by round order; only rounds 1 to 4 are collected
fun PromotionChartNode.collectByRoundOrder(
    map: MutableMap<Int, MutableList<PromotionChartNode>>,
) {
    // A node outside 1..4 is skipped together with its whole subtree, even children whose rounds
    // fall inside that range.
    if (round_order > 0 && round_order <= 4) {
        map.getOrPut(round_order) { mutableListOf() }.add(this)
        children?.forEach { child ->
            child.collectByRoundOrder(map)
        }
    }
}

object PromotionChartCollector {
    fun collectByRoundOrder(node: PromotionChartNode, map: MutableMap<Int, MutableList<PromotionChartNode>>) =
        node.collectByRoundOrder(map)
}
