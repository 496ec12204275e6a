package util

import android.content.res.Resources
import android.util.TypedValue
import kotlin.jvm.JvmStatic

/**
 * Every conversion reads the system display metrics, not an activity's Resources, so per-context
 * overrides are ignored.
 */
object DensityUtils {
    /**
     * dp转px
     *
     * @param dpValue dp值
     * @return px值
     */
    @JvmStatic
    fun dp2px(dpValue: Float): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dpValue,
            displayMetrics
        )
        // Truncates rather than rounds: 1dp at density 2.75 gives 2.75px and returns 2.
        return px.toInt()
    }

    /**
     * px转dp
     *
     * @param pxValue px值
     * @return dp值
     */
    @JvmStatic
    fun px2dp(pxValue: Float): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        // Adding 0.5 rounds non-negative input: 101px at density 3 is 33.67, and 34.17 truncates
        // to 34.
        return (pxValue / displayMetrics.density + 0.5f).toInt()
    }

    /**
     * px转sp
     *
     * @param pxValue px值
     * @return sp值
     */
    @JvmStatic
    fun px2sp(pxValue: Float): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        return (pxValue / displayMetrics.scaledDensity + 0.5f).toInt()
    }

    /**
     * sp转px
     *
     * @param spValue sp值
     * @return px值
     */
    @JvmStatic
    fun sp2px(spValue: Float): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        return (spValue * displayMetrics.scaledDensity + 0.5f).toInt()
    }
}
