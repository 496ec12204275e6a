/*
 * Loads the VIP level list for the current user's token and hands the parsed result to observers
 * through successData. The callback turns the raw JSON string into a VipResponse with Gson and
 * posts it, so the value reaches observers later and asynchronously. onError does nothing, so no
 * value is posted when the request fails.
 */
package com.syretec.qiujuzhang.main.activity.vip

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.VipResponse

class ActivityVipMemberVM : BaseViewModel() {

    val successData: MutableLiveData<VipResponse> = MutableLiveData()
    //获取用户权益
    fun getVipLevelList() {
        HttpsMainUtils.getVipLevelList(
            CommonAppConfig.getInstance()!!.userToken,
            object : MatchCallBack<String> {

                override fun onResponse(response: String) {
                    L.e(" [onResponse] response = $response ")
                    val t: VipResponse =
                        GsonUtil.getGson().fromJson(response, object :
                            TypeToken<VipResponse?>() {}.type)

                    // postValue works from any thread and delivers the value to observers on the
                    // main thread.
                    successData.postValue(t)

                }

                override fun onError(throwable: Throwable) {

                }

            }
        )
    }
}
