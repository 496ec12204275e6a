/*
 * Fills a caller-supplied map in place with header-style values: app type, channel, internal
 * version, screen metrics, the odds setting and, when logged in, the access token.
 */
package com.syretec.qiujuzhang.business.webkit.help

import app.config.AppConfig
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import util.DensityUtils

object WebRequestParams {
    fun addParams(params: HashMap<String, String>) {
        //当前类型，
        params["qjz-app-type"] = AppConfig.APP_TYPE
        //当前渠道
        params["qjz-download-store"] = AppConfig.APP_CHANNEL

        params["qjz-version"] = AppConfig.APP_INTERNAL_VERSION.toString()
        //状态栏高度
        params["qjz-status-bar-h"] = DensityUtils.px2dp(ImmersionBar.getStatusBarHeight(
            Utils.getApp()).toFloat()).toString()
        //toolbar高度
        params["qjz-top-bar-h"] = "44"

        //控赔设置
        params["qjz-control-odd"] =
            if (AppConfigManager.instance.isControlOdds()
            ) "1" else "0"

        //token
        val accessToken = UserLoginManager.instance.getUserTokenModel()?.access_token
        // A null token and an empty token are both skipped, so a logged-out caller gets no "token"
        // key at all.
        if (!accessToken.isNullOrEmpty()) {
            params["token"] = accessToken
        }
    }
}
