/*
 * Fetches the follow status for one expert id with a blocking call and wraps the reply's data in a
 * ModelHolder.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.contract

import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.login.model.UserFollowStatusModel
import app.common.ModelHolder

internal class FollowStateRequest(private val expertId: String) :
    Function1<String, ModelHolder<UserFollowStatusModel?>> {
    override fun invoke(it: String): ModelHolder<UserFollowStatusModel?> {
        // A missing body or data leaves the model null.
        val data = ApiClient.getApiService().getExpertFollowState(expertId).execute().body()?.data
        return ModelHolder(data)
    }
}
