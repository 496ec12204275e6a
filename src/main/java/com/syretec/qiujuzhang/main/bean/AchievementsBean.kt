/*
 * Pairs the away and home historical match records, each defaulting to a default-built
 * HistoricalClashBean.
 */
package com.syretec.qiujuzhang.main.bean

data class AchievementsBean(
    val awayHistoricalMatch: HistoricalClashBean = HistoricalClashBean(),
    val homeHistoricalMatch: HistoricalClashBean = HistoricalClashBean()
)
