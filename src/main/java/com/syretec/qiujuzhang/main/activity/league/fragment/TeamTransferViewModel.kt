/*
 * Loads a team's transfer list and exposes it through LiveData. getTeamTransfers asks
 * HttpsMainUtils for the team's transfers, and its callback either parses the JSON string reply
 * with Gson into Transfer items for successData or posts the failure to errorData.
 */
package com.syretec.qiujuzhang.main.activity.league.fragment

import androidx.lifecycle.MutableLiveData

import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.Transfer

class TeamTransferViewModel : BaseViewModel() {

    val successData = MutableLiveData<List<Transfer>>()
    val errorData = MutableLiveData<Throwable>()

    fun getTeamTransfers(teamId: Int, seasonName: String) {
        HttpsMainUtils.getTeamTransfer(teamId, object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                val transferList = GsonUtil.gson.fromJson<List<Transfer>>(response, TransferListType().type)
                // postValue lets the callback run on any thread; observers receive the value on
                // the main thread.
                successData.postValue(transferList)
            }

            override fun onError(throwable: Throwable) {
                errorData.postValue(throwable)
            }
        })
    }

}
