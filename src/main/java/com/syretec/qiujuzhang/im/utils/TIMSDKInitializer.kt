/*
 * Starts and stops the Tencent IM SDK for the app. initSDK first registers a shared
 * connection-state listener that only logs events such as connecting, being kicked offline and
 * signature expiry. It then initializes the SDK with the app ID from TencentConfig and either the
 * caller's config or a default one that routes SDK log lines to Logcat. unInitSDK removes that
 * same listener instance before shutting the SDK down.
 */
package com.syretec.qiujuzhang.im.utils

import android.content.Context
import android.util.Log
import com.tencent.imsdk.v2.V2TIMLogListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.syretec.qiujuzhang.im.TencentConfig

/**
 * TIM SDK 的初始化操作
 */
object TIMSDKInitializer {
    const val TAG = "TIMSDKInitializer"

    /**
     * Held as a single instance so that unInitSDK removes exactly the object initSDK added. Each
     * override calls super and then only writes a debug log.
     */
    private val sdkListener = object : V2TIMSDKListener() {
        /**
         * 当前 SDK 正在连接到腾讯云服务器
         */
        override fun onConnecting() {
            super.onConnecting()
            Log.d(TAG, "正在连接")
        }

        /**
         * 当前 SDK 已经成功连接到腾讯云服务器
         */
        override fun onConnectSuccess() {
            super.onConnectSuccess()
            Log.d(TAG, "已经成功连接到腾讯云服务器")
        }

        /**
         * 当前 SDK 尝试连接到腾讯云服务器的过程中发生错误
         *
         * @param code 连接发生错误时的错误的错误信息
         * @param error 连接发生错误时的人性化的错误提示
         */
        override fun onConnectFailed(code: Int, error: String?) {
            super.onConnectFailed(code, error)
            Log.d(TAG, "连接腾讯云服务器失败")
        }

        /**
         * 当前用户被踢下线
         */
        override fun onKickedOffline() {
            super.onKickedOffline()
            Log.d(TAG, "当前用户被踢下线")
        }

        /**
         * 在线时票据过期
         */
        override fun onUserSigExpired() {
            super.onUserSigExpired()
            Log.d(TAG, "登录票据已经过期")
        }

        /**
         * 当前用户的资料发生了更新
         *
         * @param info 当前用户的资料
         */
        override fun onSelfInfoUpdated(info: V2TIMUserFullInfo?) {
            super.onSelfInfoUpdated(info)
            Log.d(TAG, "当前用户的资料发生了更新")
        }
    }

    /**
     * TIM SDK 的初始化操作
     */
    fun initSDK(context: Context, config: V2TIMSDKConfig? = null) {

        // A null config falls back to createDefaultConfig, so callers may omit the argument.
        val sdkConfig = config ?: createDefaultConfig()

        // 1. TIM SDK 添加监听器
        V2TIMManager.getInstance().addIMSDKListener(sdkListener)
        // 2. TIM SDK 初始化
        V2TIMManager.getInstance().initSDK(context, TencentConfig.SDK_Appid, sdkConfig)
    }

    private fun createDefaultConfig(): V2TIMSDKConfig {
        val defaultConfig = V2TIMSDKConfig()
        defaultConfig.logLevel = 4

        // Every SDK log line is written at error level, whatever logLevel it arrives with.
        defaultConfig.logListener = object : V2TIMLogListener() {
            override fun onLog(logLevel: Int, logContent: String) {
                // 这里接管 SDK 内部日志的打印操作
                // logLevel 代表 SDK 希望打印这条日志的级别
                Log.e(TAG,logContent.toString())
            }
        }
        return defaultConfig
    }

    /**
     * TIM SDK 的反初始化操作
     *
     */
    fun unInitSDK() {

        // 1. TIM SDK 移除监听器
        V2TIMManager.getInstance().removeIMSDKListener(sdkListener)
        // 2. TIM SDK 非初始化
        V2TIMManager.getInstance().unInitSDK()
    }

}
