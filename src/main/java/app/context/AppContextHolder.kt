/*
 * Gives the application context from the utilcode Utils helper, or null when that lookup throws.
 */
package app.context

import android.content.Context
import com.blankj.utilcode.util.Utils

object AppContextHolder {
    /**
     * Renamed so the property getter does not clash with the static getGlobalContext method.
     */
    @get:JvmName("globalContextValue")
    val globalContext: Context?
        get() = getGlobalContext()

    @JvmStatic
    fun getGlobalContext(): Context? = runCatching { Utils.getApp() }.getOrNull()
}
