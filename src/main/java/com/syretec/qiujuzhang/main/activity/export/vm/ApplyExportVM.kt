/*
 * Submits an export application and uploads its images, reporting every outcome through LiveData
 * for observers. uploadExpert sends the JSON with the stored user token and posts either the raw
 * response or the error. uploadImages hands the paths to OSSClientManager and posts the cleaned
 * result list.
 */
package com.syretec.qiujuzhang.main.activity.export.vm

import androidx.lifecycle.MutableLiveData

import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.http.HttpsExpertUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.oss.OSSClientManager
import com.syretec.qiujuzhang.common.oss.OssMultipleCallback
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel

/**
 * 申请导出
 */
class ApplyExportVM : BaseViewModel() {
    /**
     * Raw server response string from a successful uploadExpert.
     */
    val successData = MutableLiveData<String>()

    /**
     * Failure from uploadExpert.
     */
    val errorData = MutableLiveData<Throwable>()

    /**
     * Per-image upload results from uploadImages.
     */
    val uploadImg = MutableLiveData<List<String>>()

    fun uploadExpert(json: String) {
        L.e(" [uploadExpert]  json = $json")
        // The !! throws if CommonAppConfig has no instance. postValue lets each callback deliver
        // from any thread.
        HttpsExpertUtils.applyExpert(CommonAppConfig.getInstance()!!.userToken, json, object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                successData.postValue(response)
            }

            override fun onError(throwable: Throwable) {
                errorData.postValue(throwable)
            }
        })
    }

    fun uploadImages(images: List<String>) {
        OSSClientManager.uploadMultipleImages(images, object :OssMultipleCallback{
            override fun onComplete(results: List<String?>) {
                // Null entries become empty strings, keeping one entry per result in the same
                // order: [a, null] becomes [a, ""].
                uploadImg.postValue(results.map { it.orEmpty() })
            }
        })

    }

}
