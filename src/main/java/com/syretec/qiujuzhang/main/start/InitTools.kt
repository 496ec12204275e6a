/*
 * Starts the app's third-party SDKs in two phases. initInMainThread runs its steps one after
 * another on the calling thread. initInWorkThread hands the JVerification, LiveEventBus and RxJava
 * setup to a cached thread pool and returns right away. Both phases take the application context
 * from Utils.getApp(). The only state shared with the rest of the app is AppConfig.APP_SMID, which
 * ServerIdCallback writes when the anti-fraud SDK reports a server id.
 */
package com.syretec.qiujuzhang.main.start

import app.analytics.UmengReporter
import android.content.Context
import android.util.Log
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.ishumei.smantifraud.SmAntiFraud
import com.ishumei.smantifraud.SmAntiFraud.IServerSmidCallback
import com.ishumei.smantifraud.SmAntiFraud.SmOption
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.QbSdk.PreInitCallback
import com.syretec.qiujuzhang.business.imageloader.FrescoInitializer
import com.syretec.qiujuzhang.business.router.AppRouter
import com.syretec.qiujuzhang.im.utils.TIMSDKInitializer
import com.syretec.qiujuzhang.live.manager.TXLiveSDKManager
import com.syretec.qiujuzhang.platform.push.manager.PushSettingManager
import app.config.AppConfig
import app.config.DeviceInfo
import io.reactivex.plugins.RxJavaPlugins
import org.json.JSONObject
import com.sankuai.waimai.router.Router

class InitTools {

    /**
     * Both callbacks are empty, so the X5 init result is ignored. This class exists only because
     * initX5Environment requires a callback.
     */
    class X5InitCallback : PreInitCallback {
        override fun onCoreInitFinished() {
        }

        override fun onViewInitFinished(p0: Boolean) {
        }
    }

    class ServerIdCallback : IServerSmidCallback {
        override fun onError(p0: Int) {
        }

        /**
         * The id is stored only when it is non-null and non-empty, so an empty result leaves the
         * earlier AppConfig.APP_SMID in place. onError does nothing.
         */
        override fun onSuccess(p0: String?) {
            if (p0?.isNotEmpty() == true) AppConfig.APP_SMID = p0
        }
    }

    companion object {
        /**
         * With SYNCHRONIZED, the first access builds the single instance under a lock. Every later
         * access returns that same object.
         */
        val instance: InitTools by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { InitTools() }
    }

    private fun initAntiFraud(cnt: Context) {
        val opt: SmOption = SmOption()
        val organization = "YOUR_SHUMEI_ORGANIZATION"
        opt.setOrganization(organization)
        // Debug builds send the app id "test" and all other builds send "default".
        val appId: String = if (AppConfig.isDebug) "test" else "default"
        opt.setAppId(appId)
        val key =
            "MIIDLzCCAhegAwIBAgIBMDANBgkqhkiG9w0BAQUFADAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wHhcNMjUwODEyMDMzMDA5WhcNNDUwODA3MDMzMDA5WjAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCQgSTnvSJ/ZQNEH/WTOGZ2SnwvKZ+93jnqlcpQed3DG29LuC2mD839hB5N1wXe29MrcPVeVju78SHgNwtYlTz1laDYviD7t/67eNyX75tJmHbXnlUUSQmF/eP/6u50buHv/1CU8opEBRzphZtvPvgzOhSD+VrpFxnTUnO4QUZZlgbWrfFftrE0tOYhLlRBBgITiM550iVaLCeBBuB3jO+Ty42cm2cHY0n2FwOZKONPRSF3DWnIkQszVN5lV4XCCcOuxNnUYbjFElORMtlpIHh2loXphipcIAbpgD0XyK0XKTaXfVJgp45hyk0Q9V06sR43TEpMvS54T70+temHOaeRAgMBAAGjUDBOMB0GA1UdDgQWBBQ2woGMozm1rZyLdNCS4Jz5hfaO6TAfBgNVHSMEGDAWgBQ2woGMozm1rZyLdNCS4Jz5hfaO6TAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4IBAQAnFn8WaRsheMwjJk8HLl8rIQdJuu7Gd2tUqa8GmzfbthyFLEpgzGBzJ6tRQ18R6GfJsYWHClHJILuKXk922To+OmGMXyhGdfV6FiuagsO1h7aIQj/Xl6IF868HKPgTeACIE4rjr7JI6PDjYZlmO6FbX3rwGYuvbJVaKlvw/9UuBbv1+PbSbkr6NAPt/kOtp5imNftS47wYEgSP5d5tLowNRGKYccwcIsBCeMViASShDgcyLAK3lcgA0m7vuui1uG/9dvnYsX5V98M1zEmeW30i+yDcZPKQR1HjhCzZT2K3oH+pf78XSMNuairZ0Lo63skEISfvU62rDCCw6ZYSQY70"
        opt.setPublicKey(key)
        // 不采集的设备信息项
        val set =
            setOf("sensor", "apps", "riskapp", "imei", "adid")
        opt.setNotCollect(set)
        // The id callback is registered before create, so it is already in place when the SDK
        // starts.
        SmAntiFraud.registerServerIdCallback(ServerIdCallback())
        SmAntiFraud.create(cnt, opt)
    }

    /**
     * Failures are caught and only printed. A broken X5 setup does not stop the later steps in
     * initInMainThread.
     */
    private fun initX5Sdk(cnt: Context) {
        try {
            val map = hashMapOf<String, Any>()
            //非WIFI下也允许下载X5内核
            QbSdk.setDownloadWithoutWifi(true)
            //使用极速类加载
            map["use_speedy_classloader"] = true
            //支持优化加载
            map["use_dexloader_service"] = true
            //本机服务(app.server.url)下不查询、不上报X5内核
            if (System.getProperty("app.server.url") != null) map[QbSdk.KEY_SET_SENDREQUEST_AND_UPLOAD] = "false"
            //设置参数
            QbSdk.initTbsSettings(map)
            // initTbsSettings runs first, so the settings map is applied before the environment is
            // initialized.
            QbSdk.initX5Environment(cnt, X5InitCallback())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the X5 step catches exceptions. An exception from any other step stops all the steps
     * after it.
     */
    fun initInMainThread() {
        val app = Utils.getApp()
        initAntiFraud(app)
        initX5Sdk(app)
        FrescoInitializer.getInstance().init(app)
        UmengReporter.initUmengSdk(AppConfig.APP_CHANNEL, false, "com.syretec.qiujuzhang.fileprovider")
        PushSettingManager.instance.init(app)
        DeviceInfo.init(app)
        Router.init(AppRouter(app))
        TIMSDKInitializer.initSDK(app)
        TXLiveSDKManager.initSDK(app)
    }

    /**
     * The call returns before any work is done. onFail, onCancel and onSuccess are empty, so the
     * outcome is never reported back.
     */
    fun initInWorkThread() {
        val app = Utils.getApp()
        ThreadUtils.executeByCached(object : ThreadUtils.SimpleTask<Any>() {
            // Results are logged only in debug builds. In release builds they are dropped.
            private fun logInitResult(p0: Int, p1: String?) {
                if (AppConfig.isDebug) Log.d("JPush", "JVerificationInterface init result code:$p0  msg:$p1")
            }

            private fun logPreLoginResult(p0: Int, p1: String?, p2: JSONObject?) {
                if (AppConfig.isDebug) Log.d(
                    "JPush",
                    "JVerificationInterface preLogin result p0:$p0, p1:$p1, p2:$p2"
                )
            }

            override fun onFail(t: Throwable?) {
            }

            override fun doInBackground(): Any {
                // The pre-login cache is cleared, and location is turned off, before init runs
                // with a timeout of 5000.
                JVerificationInterface.clearPreLoginCache()
                JVerificationInterface.setDebugMode(AppConfig.isDebug)
                JVerificationInterface.setLocationEanable(app, false)
                JVerificationInterface.init(app, 5000) { p0, p1 -> logInitResult(p0, p1) }
                // preLogin runs only when checkVerifyEnable returns true. Its result is only
                // logged.
                if (JVerificationInterface.checkVerifyEnable(app)) {
                    JVerificationInterface.preLogin(app, 5000) { p0, p1, p2 ->
                        logPreLoginResult(
                            p0,
                            p1,
                            p2
                        )
                    }
                }
                // This config runs on the background thread, so bus use that happens before this
                // task runs may still see the default settings.
                LiveEventBus.get().config().lifecycleObserverAlwaysActive(true).autoClear(false)
                // In debug builds the global handler rethrows, so errors RxJava cannot deliver
                // crash the app. In release builds they are swallowed.
                RxJavaPlugins.setErrorHandler { e: Throwable? ->
                    if (AppConfig.isDebug) throw e!!
                }
                // SimpleTask<Any> needs a non-null result. The returned object is never used.
                return Any()
            }

            override fun onCancel() {

            }

            override fun onSuccess(result: Any?) {
            }
        })
    }


}
