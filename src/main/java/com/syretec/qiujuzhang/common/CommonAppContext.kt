package com.syretec.qiujuzhang.common

import android.app.Application
import rxhttp.wrapper.param.RxHttp

/**
 * The Application base of the app ([com.syretec.qiujuzhang.AppContext] extends it): holds the shared instance that
 * the common helpers (SharedPreferencesHelper, WordUtil, ToastUtil, OSSClientManager) read, and sets up at start
 * what the older code needs: the RxHttp domains of [HostConfig].
 */
open class CommonAppContext : Application() {

    override fun onCreate() {
        super.onCreate()
        RxHttp.domains[""] = { HostConfig.HOST_API }
        RxHttp.domains["ws"] = { HostConfig.HOST_WS }
        RxHttp.domains["sport"] = { HostConfig.HOST_SPORT }
        RxHttp.domains["fotmob"] = { HostConfig.HOST_FOTMOB }
    }

    companion object {
        @JvmField
        var instance: CommonAppContext? = null

        @JvmStatic
        fun getInstance(): CommonAppContext? = instance

        @JvmStatic
        fun setInstance(app: CommonAppContext) {
            instance = app
        }
    }
}
