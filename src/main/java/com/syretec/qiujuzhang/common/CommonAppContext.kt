package com.syretec.qiujuzhang.common

import android.app.Application
import app.config.AppConfig
import com.syretec.qiujuzhang.BuildConfig
import com.syretec.qiujuzhang.business.core.component.activity.ForegroundTracker
import com.syretec.qiujuzhang.business.core.component.activity.GlobalAppState
import com.jeremyliao.liveeventbus.LiveEventBus
import rxhttp.wrapper.param.RxHttp

/**
 * The Application base of the app ([com.syretec.qiujuzhang.AppContext] extends it): holds the shared instance that
 * the common helpers (SharedPreferencesHelper, WordUtil, ToastUtil, OSSClientManager) read, and sets up at start
 * what nothing else does: the build info in AppConfig, the foreground tracking (posted as `live_app_status_notice`),
 * the RxHttp domains of [HostConfig].
 */
open class CommonAppContext : Application() {

    override fun onCreate() {
        super.onCreate()
        AppConfig.init(
            BuildConfig.DEBUG, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE, BuildConfig.BUILD_NUMBER,
            BuildConfig.APPLICATION_ID, BuildConfig.FILE_PROVIDER_AUTHORITY, BuildConfig.APP_NAME, BuildConfig.FLAVOR
        )
        ForegroundTracker.getInstance().delegate(this, object : ForegroundTracker.Listener {
            override fun onForeground() {
                CommonAppConfig.isFrontGround = true
                LiveEventBus.get().with("live_app_status_notice").post(GlobalAppState.FOREGROUND)
            }

            override fun onBackground() {
                CommonAppConfig.isFrontGround = false
                LiveEventBus.get().with("live_app_status_notice").post(GlobalAppState.BACKGROUND)
            }
        })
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
