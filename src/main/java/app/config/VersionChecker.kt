/*
 * Answers API-level checks. Only judgeGE31 reads SDK_INT; the others always return true.
 */
package app.config

import android.os.Build

object VersionChecker {

    fun judgeGE21(): Boolean = true
    fun judgeGE23(): Boolean = true
    fun judgeGE24(): Boolean = true
    fun judgeGE26(): Boolean = true
    fun judgeGE31(): Boolean = Build.VERSION.SDK_INT >= 31
}
