/*
 * Passes a page its match, type, sport and book ids and a reverse flag in one call.
 */
package com.syretec.qiujuzhang.match.detail.index.detail

interface DetailInfoSetter {
    fun setDetailInfo(matchId: String?, indexDetailMatchId: String?,
                      typeId: String?, sportId: String?,
                      bookId: String?, reverse: Boolean)
}
