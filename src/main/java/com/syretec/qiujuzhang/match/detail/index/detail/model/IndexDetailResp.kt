/*
 * Carries one bookmaker's odds detail response: opening odds as an object, and history and live
 * odds as packed strings. These strings are parsed into IndexDetailModel lists again on every read
 * of beforeIndex or rollingIndex.
 */
package com.syretec.qiujuzhang.match.detail.index.detail.model

import androidx.annotation.Keep

@Keep
class IndexDetailResp {
    var book_name: String? = null
    var match_time:Long = 0

    var initial_handicap: InitialHandicapModel? = null
    var detail_list:String? = null //历史盘
    var grounder_list:String? = null //在滚球盘

    /**
     * Records are split on "!!" and fields on "^". Each record must have at least 16 fields, or
     * indexing throws. A trailing "!!" leaves an empty piece, which the filter drops.
     */
    private fun parseNative(data:String?):List<IndexDetailModel> {
        val result = mutableListOf<IndexDetailModel>()
        // Both a null and an empty string give an empty list.
        if (data.isNullOrEmpty()) {
            return result
        }
        val parseList = data.split("!!").filter { it.isNotEmpty() }
        for (item in parseList) {
            val split = item.split("^")
            val model = IndexDetailModel()
            model.matchId = split[0]
            model.sportId = split[1]
            model.indexId = split[2]
            model.companyId = split[3]
            model.indexType = split[4]
            model.lockPlate = split[5]

            model.currentPan = split[6]
            model.currentLeft = split[7]
            model.currentCenter = split[8]
            model.currentRight = split[9]

            // Non-numeric text falls back to 0 instead of throwing.
            model.changeTime = split[10].toLongOrNull() ?: 0
            model.returnRate = split[11]
            model.basketSection = split[12]
            model.runningTime = split[13].toLongOrNull() ?: 0
            model.homeScore = split[14]
            model.awayScore = split[15]
            result.add(model)
        }
        return result
    }

    /** 历史盘 */
    val beforeIndex: List<IndexDetailModel>
        get() = parseNative(detail_list)

    /** 在滚球盘 */
    val rollingIndex: List<IndexDetailModel>
        get() = parseNative(grounder_list)
}
