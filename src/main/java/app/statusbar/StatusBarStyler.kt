/*
 * Applies one of three status-bar styles to an Activity window and returns at once for null. The
 * first two styles set the bar color on the window directly, black or transparent. The transparent
 * style and the immersive style then call StatusBarUtil, setting the window style before the
 * translucent flag. Only the immersive style turns on light-status-bar mode.
 */
package app.statusbar

import android.app.Activity
import android.graphics.Color
import android.view.Window
import android.view.WindowManager
import com.syretec.qiujuzhang.business.core.component.activity.BaseActivity
import util.StatusBarUtil

/**
 * 状态栏颜色与样式：
 * - setBlackBgAndLightText：纯黑背景，浅色字体
 * - setTransparentBgAndLightText：透明背景，浅色字体
 * - customImmerseBlackTextLightBg：沉浸式，深色字体
 */
object StatusBarStyler {

    /**
     * 背景设置纯黑色，字体浅色
     */
    fun setBlackBgAndLightText(activity: Activity?) {
        activity ?: return
        val window: Window = activity.window
        // 移除透明状态栏标志，由窗口绘制系统栏背景
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // 背景设纯黑
        window.statusBarColor = Color.BLACK
    }

    /**
     * 背景透明色，字体浅色
     */
    fun setTransparentBgAndLightText(activity: Activity?) {
        activity ?: return
        val window: Window = activity.window
        // 移除透明状态栏标志，由窗口绘制系统栏背景
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // 设透明
        window.statusBarColor = Color.TRANSPARENT
        StatusBarUtil.setWindowStyle(activity, true)
        StatusBarUtil.addTranslucentFlag(activity)
    }

    /**
     * 定制样式：沉浸式 + 黑色字体
     */
    fun customImmerseBlackTextLightBg(activity: Activity?) {
        // The is-check also rejects null, so only a BaseActivity gets the immersive style.
        if (activity !is BaseActivity) return
        StatusBarUtil.setWindowStyle(activity, true)
        StatusBarUtil.addTranslucentFlag(activity)
        StatusBarUtil.setLightStatusBar(activity, true)
    }
}
