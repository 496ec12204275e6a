/*
 * Loads an expert's IM group list with a blocking call and returns it in a ModelHolder, unless the
 * app config switch turns group chat off.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.contract

import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.login.model.ImGroupListModel
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import app.common.ModelHolder

internal class ExpertGroupChatRequest(private val uid: String) :
    Function1<String, ModelHolder<ImGroupListModel?>> {
    override fun invoke(it: String): ModelHolder<ImGroupListModel?> {
        val controlGroupChat = AppConfigManager.getInstance().isControlGroupChat
        // When isControlGroupChat is true, no request is sent and the model is null. A missing
        // body or data also yields null.
        val data =
            if (controlGroupChat) null
            else ApiClient.getApiService().getExpertGroup(uid)
                .execute().body()?.data
        return ModelHolder(data)
    }
}
