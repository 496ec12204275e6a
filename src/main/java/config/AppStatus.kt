/*
 * Reports the app as running while ForegroundTracker holds a current activity.
 */
package config

import com.syretec.qiujuzhang.business.core.component.activity.ForegroundTracker

object AppStatus {
    fun isAppRunning(): Boolean = ForegroundTracker.getInstance().currentActivity != null
}
