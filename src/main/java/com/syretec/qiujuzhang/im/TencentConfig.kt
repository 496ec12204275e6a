package com.syretec.qiujuzhang.im

/**
 * SDK_Appid is the app ID that TIMSDKInitializer.initSDK passes to V2TIMManager.initSDK.
 */
object TencentConfig {
    // 腾讯云 IM SDKAppID
    const val SDK_Appid = 0
}
