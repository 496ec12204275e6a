/*
 * Fetches the football following list for the book id given at construction and wraps the body in
 * a ModelHolder. The String passed to invoke is ignored.
 */
package com.syretec.qiujuzhang.match.list.manager

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import Match.MatchOuterClass.MatchList
import com.syretec.qiujuzhang.match.list.model.SportType

class FootballFollowingListFetcher (private val bookId: Int) :
    Function1<String, ModelHolder<MatchList>> {
    override fun invoke(p1: String): ModelHolder<MatchList> {
        val res =
            ApiClient.getApiService()
                .getFootballFollowingList(SportType.SPORT_FOOTBALL.type, bookId).execute()
        // A null response or an unsuccessful status yields a holder with a null model.
        var result = if (res?.isSuccessful ?: false) {
            res.body()
        } else {
            null
        }
        return ModelHolder(result)
    }
}
