/*
 * Resolves colors either from resource ids through the global app context or from color strings,
 * falling back to a fixed color instead of failing when no context is set or the string is empty
 * or invalid.
 */
package app.resources

import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.context.AppContextHolder

object ColorUtils {
    val instance get() = this


    fun getColor(@ColorRes id: Int): Int = getColorInt(id)

    fun string2Int(colorString: String?): Int = getColorInt(colorString)

    fun getColorInt(@ColorRes id: Int): Int {
        return getColorInt(id,Color.BLACK)

    }

    fun getColorInt(@ColorRes id: Int,defaultC:Int): Int {
        // Black is returned only when no global context is set; an unknown id still reaches
        // ContextCompat.getColor.
        val context = AppContextHolder.getGlobalContext() ?: return defaultC
        return ContextCompat.getColor(context, id)

    }

    fun getColorInt(colorString: String?) :Int{
        // Fallback used for null, empty or unparsable strings.
        var color = Color.parseColor("#333333")

        if(colorString.isNullOrEmpty()){
            return color
        }

        try {
            color = Color.parseColor(colorString)
        }catch (e:Exception){
            e.printStackTrace()
        }

        return color
    }
}
