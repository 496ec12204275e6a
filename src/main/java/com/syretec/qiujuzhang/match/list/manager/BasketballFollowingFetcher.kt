/*
 * Fetches the followed basketball matches for a book id with a blocking call, always passing the
 * basketball sport type. A response that is not successful yields a ModelHolder holding null
 * instead of a schedule.
 */
package com.syretec.qiujuzhang.match.list.manager

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import Match.MatchOuterClass.MatchSchedule
import com.syretec.qiujuzhang.match.list.model.SportType

/**
 * 篮球关注数据获取
 */
class BasketballFollowingFetcher(
    private val bookId: Int,
) : Function1<String, ModelHolder<MatchSchedule>> {

    override fun invoke(key: String): ModelHolder<MatchSchedule> {
        val response =
            ApiClient.apiService.getBasketballFollowingList(
                SportType.SPORT_BASKETBALL.type,
                bookId
            ).execute()
        return ModelHolder(if (response.isSuccessful) response.body() else null)
    }
}
