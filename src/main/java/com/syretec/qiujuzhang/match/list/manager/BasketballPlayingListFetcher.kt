/*
 * Makes two blocking requests in turn, first the live basketball list for the configured book id,
 * then the followed match ids for the basketball sport type, and returns both as a Pair. Each half
 * is null only when its own response is unsuccessful; the other half is still returned.
 */
package com.syretec.qiujuzhang.match.list.manager

import com.syretec.qiujuzhang.business.net.ApiClient
import Match.MatchOuterClass.MatchSchedule
import com.syretec.qiujuzhang.match.list.model.MatchFollowIdsModel
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.match.settting.manager.BasketballSettingManager

/**
 * 获取篮球进行中赛事数据和关注的赛事id
 */
internal object BasketballPlayingListFetcher :
    Function1<Long, Pair<MatchSchedule?, MatchFollowIdsModel?>> {

    override fun invoke(time: Long): Pair<MatchSchedule?, MatchFollowIdsModel?> {
        // Falls back to book id 31 when there is no basketball setting or its bookId is null.
        val bookId = BasketballSettingManager.instance.btSetting?.bookId ?: 31
        val responseOdds =
            ApiClient.apiService.getBasketballPlayingList(bookId).execute()
        val odds = if (responseOdds.isSuccessful) responseOdds.body() else null
        val responseIds =
            ApiClient.apiService.footballListPlayingFollowIds(SportType.SPORT_BASKETBALL.type)
                .execute()
        val followingIds =
            if (responseIds.isSuccessful) responseIds.body()?.data else null
        return Pair(odds, followingIds)
    }
}
