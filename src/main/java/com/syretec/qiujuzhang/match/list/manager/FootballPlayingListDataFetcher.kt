/*
 * Fetches the football matches now playing and the ids of followed playing matches in two calls
 * made one after the other, then returns both as a Pair. Either half is null on its own when its
 * call fails. The Long argument is not used.
 */
package com.syretec.qiujuzhang.match.list.manager

import com.syretec.qiujuzhang.business.net.ApiClient
import Match.MatchOuterClass.MatchList
import com.syretec.qiujuzhang.match.list.model.MatchFollowIdsModel
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.match.settting.manager.FootballSettingManager

class FootballPlayingListDataFetcher : Function1<Long, Pair<MatchList?, MatchFollowIdsModel?>> {
    override fun invoke(p1: Long): Pair<MatchList?, MatchFollowIdsModel?> {
        val setting = FootballSettingManager.getInstance().getFtSetting()
        // falls back to book id 31 when no football setting is stored
        val bookId = setting?.bookId ?: 31
        val res = ApiClient.getApiService()
            .getFootballPlayingList(bookId).execute()

        // A null response or a failed status leaves the list null, but execution still goes on to
        // the ids request.
        var list = if (res?.isSuccessful ?: false) {
            res.body()
        } else {
            null
        }

        // Runs even when the list request failed, so ids can come back without a list.
        val ids = ApiClient.getApiService().footballListPlayingFollowIds(
            SportType.SPORT_FOOTBALL.type
        ).execute()

        var idsResult: MatchFollowIdsModel? = null

        if (ids?.isSuccessful ?: false) {
            // Only the body's data field is kept, so a body without data leaves the ids null.
            idsResult = ids.body()?.data
        }
        return Pair(list, idsResult)
    }
}
