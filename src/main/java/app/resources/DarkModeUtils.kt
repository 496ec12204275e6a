/*
 * Reports whether the app's current configuration is in night mode, read through the global
 * context.
 */
package app.resources

import android.content.res.Configuration
import app.context.AppContextHolder

object DarkModeUtils {
    val instance get() = this



    fun isDarkModel() :Boolean{
        val context = AppContextHolder.getGlobalContext() ?: return false

        // Masking keeps only the night bits; an undefined night mode, like a missing context,
        // counts as not dark.
        val uiMode: Int = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        when (uiMode) {
            Configuration.UI_MODE_NIGHT_NO -> return false
            Configuration.UI_MODE_NIGHT_YES -> return true
        }
        return false
    }

}
