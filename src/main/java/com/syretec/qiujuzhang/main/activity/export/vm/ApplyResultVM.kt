/*
 * Fetches the user's application review status. applyStatus calls the server with the stored user
 * token, parses the JSON with Gson into AuditResponse and posts it to auditResponse; a request
 * failure goes to errorData.
 */
package com.syretec.qiujuzhang.main.activity.export.vm

import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.http.HttpsExpertUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.AuditResponse

/**
 * 申请结果
 */
class ApplyResultVM : BaseViewModel() {
    //申请结果
    val auditResponse = MutableLiveData<AuditResponse>()

    /**
     * Receives only request failures from applyStatus, not parse errors.
     */
    val errorData = MutableLiveData<Throwable>()


    /**
     * 获取申请结果
     */
    fun applyStatus() {
        HttpsExpertUtils.applyStatus(CommonAppConfig.getInstance()!!.userToken, object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                // The parsed value may be null and is posted as is. A malformed body makes
                // fromJson throw inside this callback instead of reaching errorData.
                val auditResult: AuditResponse? = GsonUtil.getGson().fromJson(response,
                    object : TypeToken<AuditResponse>() {}.type
                )
                auditResponse.postValue(auditResult)
            }

            override fun onError(throwable: Throwable) {
                errorData.postValue(throwable)
            }
        })
    }

}
