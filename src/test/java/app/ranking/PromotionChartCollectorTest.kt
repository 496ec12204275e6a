/*
 * Tests that collectByRoundOrder walks a bracket tree and buckets its nodes by round_order into a
 * map the caller passes in.
 */
package app.ranking

import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.PromotionChartNode
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.TreeMap

class PromotionChartCollectorTest {

    private fun node(round: Int, name: String, vararg children: PromotionChartNode) = PromotionChartNode().apply {
        round_order = round
        team1_name = name
        this.children = children.toList()
    }

    @Test
    fun groupsTheBracketByRoundAndSkipsRoundsPastTheQuarterFinalsWithTheirSubtrees() {
        // The round 5 node under semi B is dropped together with its round 4 child, so key 4 never
        // appears even though 4 alone would be in range.
        val bracket = node(1, "final",
            node(2, "semi A", node(3, "quarter A1"), node(3, "quarter A2")),
            node(2, "semi B", node(5, "last 32", node(4, "last 16"))))
        // TreeMap keeps keys ascending, so they read 1, 2, 3 whatever the visit order.
        val rounds = TreeMap<Int, MutableList<PromotionChartNode>>()

        PromotionChartCollector.collectByRoundOrder(bracket, rounds)

        assertEquals(listOf(1, 2, 3), rounds.keys.toList())
        assertEquals(listOf("semi A", "semi B"), rounds[2]!!.map { it.team1_name })
        assertEquals(listOf("quarter A1", "quarter A2"), rounds[3]!!.map { it.team1_name })
    }
}
