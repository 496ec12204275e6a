/*
 * Maps English transfer-type labels to Chinese display text.
 */
package com.syretec.qiujuzhang.main.utils

object LeagueUtils {

    /**
     * 转会类型翻译
     * 可识别的类型：Player Swap、Free Transfer、Free Agent、Loan、Unknown、Back from Loan、Transfer、Trial，其余返回未知
     */
    fun translateTransferType(englishType: String): String {
        // Matching is exact and case-sensitive, so variants such as "loan" fall to the else
        // branch.
        return when (englishType) {
            "Transfer" -> "转会"
            "Free Transfer" -> "自由转会"
            "Free Agent" -> "自由球员"
            "Player Swap" -> "球员互换"
            "Loan" -> "租借"
            "Back from Loan" -> "租借结束"
            "Trial" -> "试用"
            "Unknown" -> "未知"
            else -> "未知"
        }
    }
}
