/*
 * Keeps process-wide app identity and the key names used in request headers in one singleton. init
 * copies build-time values into the fields, and the first seven fields have private setters, so
 * only init can change them. Until init runs they keep their declared defaults, for example
 * IS_DEBUG false. The string constants are fixed keys for callers building requests, and APP_TYPE,
 * APP_CHANNEL and the id fields are held next to them.
 */
package app.config

/**
 * 应用配置：
 * - [init]：设置应用基础信息
 * - 请求头等使用的键名
 */
object AppConfig {
    var IS_DEBUG: Boolean = false
        private set
    var APP_VERSION_NAME: String = "1.0.0"
        private set
    var APP_VERSION_CODE: Int = 1
        private set
    var APP_INTERNAL_VERSION: Int = 202408080
        private set
    var APP_PACKAGE: String = ""
        private set
    /**
     * FileHelper.getFileUri reads this as the FileProvider authority, so init must run before any
     * URI is built.
     */
    var APP_FILE_PROVIDER: String = ""
        private set
    var APP_NAME: String = ""
        private set

    fun isDebug(): Boolean = IS_DEBUG

    /**
     * Without the rename, this getter would compile to a JVM method named isDebug and clash with
     * the isDebug() function above.
     */
    @get:JvmName("isDebugValue")
    val isDebug: Boolean get() = IS_DEBUG

    fun isRelease(): Boolean = !IS_DEBUG

    /**
     * 初始化应用配置
     */
    fun init(
        isDebug: Boolean,
        appVersionName: String,
        appVersionCode: Int,
        appInternalVersion: Int,
        packageName: String,
        fileProvider: String,
        appName: String,
        appChannel: String,
    ) {
        IS_DEBUG = isDebug
        APP_VERSION_NAME = appVersionName
        APP_VERSION_CODE = appVersionCode
        APP_INTERNAL_VERSION = appInternalVersion
        APP_PACKAGE = packageName
        APP_FILE_PROVIDER = fileProvider
        APP_NAME = appName
        APP_CHANNEL = appChannel
    }

    const val QJZ_STATUS_BAR_H = "qjz-status-bar-h"
    const val QJZ_TOP_BAR_H = "qjz-top-bar-h"
    const val QJZ_CONTROL_ODD = "qjz-control-odd"
    // header key
    const val HEADER_APP_TYPE = "app-type"
    const val HEADER_APP_VERSION = "app-version"            // 版本号
    const val HEADER_APP_STORE = "app-store"                // 下载渠道
    const val HEADER_APP_DEVICE = "app-device"              // 设备ID
    const val HEADER_RAND_STR = "yx-rand-str"              // 随机数

    const val HEADER_APP_SMID = "app-smid"
    const val HEADER_APP_OAID = "app-oaid"
    const val HEADER_APP_CLICK = "app-click"

    const val QJZ_APP_TYPE = "qjz-app-type"                // 应用平台
    const val QJZ_VERSION = "qjz-version"                  // 版本号

    const val QJZ_DOWNLOAD_STORE = "qjz-download-store"      // 下载渠道
    const val HEADER_TOKEN = "token"

    var APP_TYPE: String = "1"
    var APP_CHANNEL: String = ""
    val APP_DEVICE_ID: String = ""                            // 设备ID
    var APP_SMID: String = ""
    var DEVICE_OAID: String = ""
    var CLICK_ID: String = ""
}
