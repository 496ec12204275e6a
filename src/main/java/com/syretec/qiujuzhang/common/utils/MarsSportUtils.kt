/*
 * Turns an integer menu mask into the list of feature entries to show, and maps live-event type
 * codes and a fixed legend to icon resources. hasMenu walks the features list in bit order, tests
 * each bit with hasFeature, and keeps VIDEO and ANIMA mutually exclusive.
 */
package com.syretec.qiujuzhang.common.utils

import com.syretec.qiujuzhang.common.MarsSportEnum
import com.syretec.qiujuzhang.common.R
import com.syretec.qiujuzhang.common.entity.match.LiveTipsBean
import java.util.LinkedList

object MarsSportUtils {
    // bit i of the menu mask enables features[i]
    private val features = listOf(
        MarsSportEnum.VIDEO,
        MarsSportEnum.ANIMA,
        MarsSportEnum.LINEUP,
        MarsSportEnum.GEN,
        MarsSportEnum.REALTIME
    )

    /**
     * Tests bit featurePosition of menu. For example, menu 5 (binary 101) is true for positions 0
     * and 2, which select VIDEO and LINEUP.
     */
    private fun hasFeature(menu: Int, featurePosition: Int): Boolean {
        return (menu and (1 shl featurePosition)) != 0
    }

    /**
     * Results follow bit order. Menu 3 gives [VIDEO], menu 31 gives [VIDEO, LINEUP, GEN, REALTIME]
     * and menu 0 gives an empty list; bits above position 4 are ignored.
     */
    fun hasMenu(menu: Int): LinkedList<MarsSportEnum> {
        val list = LinkedList<MarsSportEnum>()
        for (feature in features.indices) {
            if (hasFeature(menu, feature)) {
                //除了视频和动画冲突之外，其他的都是互通的
                if (features[feature] == MarsSportEnum.ANIMA && list.contains(MarsSportEnum.VIDEO)) {
                    continue
                }
                if (features[feature] == MarsSportEnum.VIDEO && list.contains(MarsSportEnum.ANIMA)) {
                    list.remove(MarsSportEnum.ANIMA)
                }
                list.add(features[feature])
            }
        }

        return list
    }

    /**
     * Twelve codes (1, 2, 3, 4, 8, 10, 17, 18, 21, 22, 27, 28) have their own icon. Every other
     * code, whether listed or not, maps to ic_tx_live_type_01, so the explicit fallback branches
     * return the same value as else.
     */
    fun getTxLiveIvon(type: Int): Int {
        return when (type) {
            1 -> R.mipmap.ic_tx_live_type_01
            2 -> R.mipmap.ic_tx_live_type_02
            3 -> R.mipmap.ic_tx_live_type_03
            4 -> R.mipmap.ic_tx_live_type_04
            8 -> R.mipmap.ic_tx_live_type_08
            10 -> R.mipmap.ic_tx_live_type_10
            17 -> R.mipmap.ic_tx_live_type_17
            18 -> R.mipmap.ic_tx_live_type_18
            21 -> R.mipmap.ic_tx_live_type_21
            22 -> R.mipmap.ic_tx_live_type_22
            27 -> R.mipmap.ic_tx_live_type_27
            28 -> R.mipmap.ic_tx_live_type_28
            5 -> R.mipmap.ic_tx_live_type_01
            6 -> R.mipmap.ic_tx_live_type_01
            7 -> R.mipmap.ic_tx_live_type_01
            9 -> R.mipmap.ic_tx_live_type_01
            11 -> R.mipmap.ic_tx_live_type_01
            12 -> R.mipmap.ic_tx_live_type_01
            13 -> R.mipmap.ic_tx_live_type_01
            15 -> R.mipmap.ic_tx_live_type_01
            16 -> R.mipmap.ic_tx_live_type_01
            19 -> R.mipmap.ic_tx_live_type_01
            23 -> R.mipmap.ic_tx_live_type_01
            24 -> R.mipmap.ic_tx_live_type_01
            25 -> R.mipmap.ic_tx_live_type_01
            26 -> R.mipmap.ic_tx_live_type_01
            29 -> R.mipmap.ic_tx_live_type_01
            30 -> R.mipmap.ic_tx_live_type_01
            else -> R.mipmap.ic_tx_live_type_01
        }
    }

    /**
     * Builds a new 15-entry legend on each call, in display order. Several labels share
     * ic_tx_live_type_01, and 加时赛结束 and 点球大战结束 both use ic_tx_live_type_27.
     */
    fun getTxLiveTipsData(): MutableList<LiveTipsBean> {
        val tipsList: LinkedList<LiveTipsBean> = LinkedList()
        tipsList.add(LiveTipsBean(R.mipmap.ic_tx_live_type_01, "进球"))
        tipsList.add(LiveTipsBean(R.mipmap.ic_tx_live_type_02, "角球"))
        tipsList.add(LiveTipsBean(R.mipmap.ic_tx_live_type_03, "黄牌"))
        tipsList.add(LiveTipsBean(R.mipmap.ic_tx_live_type_04, "红牌"))
        tipsList.add(LiveTipsBean(R.mipmap.ic_tx_live_type_08, "点球"))
        tipsList.add(LiveTipsBean(R.mipmap.ic_tx_live_type_01, "换人"))
        tipsList.add(LiveTipsBean(R.mipmap.ic_tx_live_type_10, "比赛开始"))
        tipsList.add(LiveTipsBean(R.mipmap.ic_tx_live_type_17, "乌龙球"))
        tipsList.add(LiveTipsBean(R.mipmap.ic_tx_live_type_18, "助攻"))
        tipsList.add(LiveTipsBean(R.mipmap.ic_tx_live_type_01, "伤停补时"))
        tipsList.add(LiveTipsBean(R.mipmap.ic_tx_live_type_21, "射正"))
        tipsList.add(LiveTipsBean(R.mipmap.ic_tx_live_type_22, "射偏"))
        tipsList.add(LiveTipsBean(R.mipmap.ic_tx_live_type_27, "加时赛结束"))
        tipsList.add(LiveTipsBean(R.mipmap.ic_tx_live_type_27, "点球大战结束"))
        tipsList.add(LiveTipsBean(R.mipmap.ic_tx_live_type_28, "VAR"))
        return tipsList
    }
}
