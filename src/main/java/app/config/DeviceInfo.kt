/*
 * Reads display metrics once through init and caches them in fields that other code can read but
 * not set. Screen size is read first because its density is the divisor for every dp value. Then
 * come the status and navigation bar heights, and then a notch check that picks one vendor probe
 * from Build.BRAND. Every probe answers false when its class, method or property cannot be
 * reached. A separate screen-on flag, true by default, is changed only by setScreenState, and init
 * never touches it.
 */
package app.config

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import java.util.Locale

/**
 * 屏幕与设备信息：
 * - 屏幕尺寸、状态栏与导航栏高度，保留像素值与 dp 值
 * - 刘海判断：华为/OPPO/VIVO/小米判断方式不同，集中处理
 */
object DeviceInfo {

    // 屏幕密度比例
    var DEVICE_DENSITY: Float = 0f
        private set
    // 屏幕宽度（像素）
    var DEVICE_WIDTH: Int = 0
        private set
    // 屏幕宽度（dp）
    var DEVICE_WIDTH_DP: Int = 0
        private set
    // 屏幕高度（像素）
    var DEVICE_HEIGHT: Int = 0
        private set
    // 屏幕高度（dp）
    var DEVICE_HEIGHT_DP: Int = 0
        private set
    // 状态栏高度（像素）
    var STATUS_BAR_HEIGHT: Int = 0
        private set
    // 状态栏高度（dp）
    var STATUS_BAR_HEIGHT_DP: Int = 0
        private set
    // 导航栏高度（像素），未读取到时为 0
    var NAVIGATION_BAR_HEIGHT: Int = 0
        private set
    // 导航栏高度（dp）
    var NAVIGATION_BAR_HEIGHT_DP: Int = 0
        private set

    var HAS_NOTCH: Boolean = false
        private set
    var DEVICE_ID: String = ""
    var DEVICE_SMID: String = ""
    private var screenOn: Boolean = true

    private val BRAND_OPPO = "oppo"
    private val BRAND_VIVO = "vivo"
    private val BRAND_HUAWEI = "huawei"
    private val BRAND_HONOR = "honor"
    private val BRAND_XIAOMI = "xiaomi"

    fun isScreenOn(): Boolean = screenOn

    fun isScreenOff(): Boolean = !screenOn

    fun setScreenState(isOn: Boolean) {
        screenOn = isOn
    }

    /**
     * 完整初始化
     */
    fun init(context: Context) {
        // This call must stay first because it sets DEVICE_DENSITY. With density still 0, the
        // later pixel-to-dp divisions would give infinity or NaN rather than a dp value.
        readScreenSize(context)
        readStatusBarHeight(context)
        readNavigationBarHeight(context)
        updateNotchState(context)
    }


    private fun readScreenSize(context: Context){
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)

        DEVICE_DENSITY = displayMetrics.density

        DEVICE_WIDTH = displayMetrics.widthPixels
        // The dp value is truncated, not rounded: 1080 px at density 2.75 is 392.7, stored as 392
        // dp.
        DEVICE_WIDTH_DP = (DEVICE_WIDTH / DEVICE_DENSITY).toInt()

        DEVICE_HEIGHT = displayMetrics.heightPixels
        DEVICE_HEIGHT_DP = (DEVICE_HEIGHT / DEVICE_DENSITY).toInt()

    }

    private fun readStatusBarHeight(context: Context){
        val resourceId = context.resources
            .getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the system dimen does not exist, and in that case the
        // height is 0.
        STATUS_BAR_HEIGHT = if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else 0
        STATUS_BAR_HEIGHT_DP = (STATUS_BAR_HEIGHT / DEVICE_DENSITY).toInt()
    }

    private fun readNavigationBarHeight(context: Context){
        try {
            // 读取系统导航栏高度资源
            val resources = context.resources
            val resourceId = resources
                .getIdentifier("navigation_bar_height", "dimen", "android")
            // When the resource is missing or a call throws, both navigation fields keep their
            // previous values, which are 0 on the first init.
            if (resourceId > 0) {
                NAVIGATION_BAR_HEIGHT = resources.getDimensionPixelSize(resourceId)
                NAVIGATION_BAR_HEIGHT_DP = (NAVIGATION_BAR_HEIGHT / DEVICE_DENSITY).toInt()
            }
        } catch (_: Exception) {
        }
    }

    private fun updateNotchState(context: Context){
        HAS_NOTCH = checkNotch(context)
    }

    private fun checkNotch(context: Context): Boolean {
        // Only the first matching brand is probed, and Honor devices take the Huawei path because
        // isHuawei accepts both names.
        return when {
            isOPPO() -> hasOppoNotch(context)
            isVIVO() -> hasVivoNotch(context)
            isHuawei() -> hasHuaweiNotch(context)
            isXiaomi() -> hasXiaomiNotch(context)
            else -> false
        }
    }

    private fun hasOppoNotch(context: Context) : Boolean = context.packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism")

    private fun hasVivoNotch(context: Context): Boolean {
        return try {
            val ftFeature = context.classLoader.loadClass("android.util.FtFeature")
            // Takes the first declared method named isFeatureSupport in any letter case. A missing
            // class, a missing method or a failed call gives false.
            val method = ftFeature.declaredMethods
                ?.firstOrNull {
                    it.name.equals("isFeatureSupport", ignoreCase = true)
                } ?: return false
            method.invoke(ftFeature, 0x20) as Boolean
        } catch (_: Exception) {
            false
        }
    }

    private fun hasHuaweiNotch(context: Context): Boolean {
        return try {
            val clazz = context.classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            val method = clazz.getMethod("hasNotchInScreen")
            method.invoke(clazz) as Boolean
        } catch (_: Exception) {
            false
        }
    }

    private fun hasXiaomiNotch(context: Context): Boolean {
        return try {
            val clazz = Class.forName("android.os.SystemProperties")
            val method = clazz.getDeclaredMethod("getInt", String::class.java, Int::class.java)
            method.isAccessible = true
            // Only a property value of 1 counts as a notch, and even then a force_black global
            // setting of 1 reports no notch.
            val result = method.invoke(clazz.newInstance(), "ro.miui.notch", 0) as Int
            if(result != 1) return false
            val mode = Settings.Global.getInt(context.contentResolver, "force_black", 0)
            mode != 1
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun isHuawei() = isBrand(BRAND_HUAWEI) || isBrand(BRAND_HONOR)
    fun isOPPO() = isBrand(BRAND_OPPO)
    fun isVIVO() = isBrand(BRAND_VIVO)
    fun isXiaomi() = isBrand(BRAND_XIAOMI)
    private fun isBrand(targetBrand: String): Boolean {
        val brand = Build.BRAND ?: return false
        // Trims characters up to and including space and lowercases with Locale.ROOT, so a BRAND
        // of " HUAWEI " matches huawei. A null BRAND matches nothing.
        return targetBrand == brand.trim { it <= ' ' }.lowercase(Locale.ROOT)
    }
}
