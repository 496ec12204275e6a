/*
 * Works as a function from a String to a ModelHolder, where the page type picks one follow-ids
 * call and the constructor supplies its sport and issue arguments. The call runs synchronously
 * through execute, so invoke blocks the calling thread until a response arrives, and any
 * IOException it throws is not caught here. The string argument is never read. A page type with no
 * branch, an unsuccessful HTTP status or an empty body all yield a holder with null data.
 */
package com.syretec.qiujuzhang.match.list.manager

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.BaseResponse
import com.syretec.qiujuzhang.match.list.model.MatchFollowIdsModel
import com.syretec.qiujuzhang.match.list.model.MatchIssueModel
import com.syretec.qiujuzhang.match.list.model.MatchPageType
import com.syretec.qiujuzhang.match.list.model.SportType
import retrofit2.Call

/**
 * Loads the followed match ids for the given match tab page.
 */
internal class MatchTabFollowIdsRequest(
    private val pageType: MatchPageType,
    private val sportType: SportType,
    private val issue: MatchIssueModel?
) : (String) -> ModelHolder<MatchFollowIdsModel> {

    override fun invoke(it: String): ModelHolder<MatchFollowIdsModel> {
        val request: Call<BaseResponse<MatchFollowIdsModel>>? = when (pageType) {
            // ALL and HOT pass the issue date, PLAYING passes no issue, and a null issue sends a
            // null argument.
            MatchPageType.PAGE_BASKETBALL_ALL, MatchPageType.PAGE_FOOTBALL_ALL ->
                ApiClient.getApiService()
                    .footballListAllFollowIds(sportType.type, issue?.date)

            MatchPageType.PAGE_BASKETBALL_HOT, MatchPageType.PAGE_FOOTBALL_HOT ->
                ApiClient.getApiService()
                    .footballListHotFollowIds(sportType.type, issue?.date)

            MatchPageType.PAGE_BASKETBALL_PLAYING, MatchPageType.PAGE_FOOTBALL_PLAYING ->
                ApiClient.getApiService().footballListPlayingFollowIds(sportType.type)

            MatchPageType.PAGE_BASKETBALL_JC, MatchPageType.PAGE_FOOTBALL_JC ->
                ApiClient.getApiService()
                    .footballListJcFollowIds(sportType.type, issue?.issue)

            // BD and ZC always send the football sport type, whatever sportType holds.
            MatchPageType.PAGE_FOOTBALL_BD ->
                ApiClient.getApiService()
                    .footballListBdFollowIds(SportType.SPORT_FOOTBALL.type, issue?.issue)

            MatchPageType.PAGE_FOOTBALL_ZC ->
                ApiClient.getApiService()
                    .footballListZcFollowIds(SportType.SPORT_FOOTBALL.type, issue?.issue)

            else -> null
        }

        // A null request leaves response null, so the holder ends up empty.
        val response = request?.execute()
        var followIds: MatchFollowIdsModel? = null
        // Only a 2xx status is read, and the body's data may itself be null.
        if (response?.isSuccessful == true) {
            response.body()?.let { responseBody ->
                followIds = responseBody.data
            }
        }
        return ModelHolder(followIds)
    }

}
