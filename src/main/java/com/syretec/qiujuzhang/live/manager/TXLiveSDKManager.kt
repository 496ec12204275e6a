/*
 * Registers the live SDK licence using the URL and key from TXLiveConfig, and logs the result of
 * the licence check.
 */
package com.syretec.qiujuzhang.live.manager

import android.content.Context
import com.tencent.rtmp.TXLiveBase
import com.tencent.rtmp.TXLiveBaseListener
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.live.TXLiveConfig

class TXLiveSDKManager {
    companion object{
        /**
         * 初始化 TXLiveBase
         */
        fun initSDK(context: Context) {

            TXLiveBase.getInstance().setLicence(context, TXLiveConfig.licenceURL, TXLiveConfig.licenceKey)
            // The listener only logs the result and reason. Nothing in this code waits on a failed
            // licence check or reacts to one.
            TXLiveBase.setListener(object : TXLiveBaseListener() {
                /**
                 * 版权许可验证的回调结果
                 */
                override fun onLicenceLoaded(result: Int, reason: String?) {
                    L.e(" [onLicenceLoaded]  result = $result  reason = $reason ")
                }
            })
        }
    }
}
