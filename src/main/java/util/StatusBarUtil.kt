package util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

object StatusBarUtil {
    /** Lets the content draw under the status bar when immerse is true. */
    fun setWindowStyle(activity: Activity, immerse: Boolean) {
        val decor = activity.window.decorView
        val flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decor.systemUiVisibility =
            if (immerse) decor.systemUiVisibility or flags else decor.systemUiVisibility and flags.inv()
    }

    /** A see-through status bar drawn by the window. */
    fun addTranslucentFlag(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    /** Dark status bar icons on a light background when light is true. */
    fun setLightStatusBar(activity: Activity, light: Boolean) {
        val decor = activity.window.decorView
        val flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decor.systemUiVisibility =
            if (light) decor.systemUiVisibility or flag else decor.systemUiVisibility and flag.inv()
    }
}
