/*
 * Keeps one shared AppConfigModel cached in memory in front of the copy that SpUtils persists, and
 * answers feature-control checks from it. getAppConfig fills the cache from storage on first use,
 * and saveAppConfig writes to both. Each isControl check reads only the cached field, so it
 * answers false until one of those two has run. The class also counts days since install, stored
 * through SpUtils, and its companion holds a lazily built singleton and a set of mutable global
 * display flags.
 */
package com.syretec.qiujuzhang.main.manager

import android.text.TextUtils
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.main.model.AppConfigModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import kotlin.math.abs

class AppConfigManager {
    /**
     * Renamed on the JVM so the property getter does not clash with the getAppConfig() function
     * below. Outside code can only change the value through saveAppConfig.
     */
    @get:JvmName("appConfigValue")
    var appConfig: AppConfigModel? = null
        private set

    // Records today as the install date when none is stored yet.
    fun daysBetweenInstall(): Int {
        val installTime = SpUtils.instance.getAppInstallTime()
        if (TextUtils.isEmpty(installTime)) {
            SpUtils.instance
                .saveAppInstallTime(DateTimeUtils.getDateString(Calendar.getInstance().timeInMillis))
            return 0
        }
        // LocalDate.parse throws DateTimeParseException if the stored string does not match this
        // pattern. Because of abs, a stored date after today also counts as positive, and an
        // install three days ago yields 3.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val start = LocalDate.parse(installTime, formatter)
        val end = LocalDate.now()
        return abs(ChronoUnit.DAYS.between(start, end).toInt())
    }

    /**
     * A stored null leaves the cache empty, so each later call reads SpUtils again.
     */
    fun getAppConfig(): AppConfigModel? {
        if (appConfig != null) {
            return appConfig
        }
        appConfig = SpUtils.instance.getAppConfig()
        return appConfig
    }

    /**
     * Replaces the cache even with null, then persists that same value.
     */
    fun saveAppConfig(configModel: AppConfigModel?) {
        appConfig = configModel
        SpUtils.instance.setAppConfig(appConfig)
    }

    /**
     * A missing config, a missing control_info and any value other than 1 all give false, and the
     * same rule holds for each check below.
     */
    fun isControlBanner(): Boolean {
        return appConfig?.control_info?.about_banner == 1
    }

    fun isControlCoin(): Boolean {
        return appConfig?.control_info?.about_coin == 1
    }

    fun isControlDv(): Boolean {
        return appConfig?.control_info?.about_dv == 1
    }

    fun isControlFind(): Boolean {
        return appConfig?.control_info?.about_find == 1
    }

    fun isControlGroupChat(): Boolean {
        return appConfig?.control_info?.about_group == 1
    }

    fun isControlJc(): Boolean {
        return appConfig?.control_info?.about_jc == 1
    }

    fun isControlLive(): Boolean {
        return appConfig?.control_info?.about_live == 1
    }

    fun isControlMatch(): Boolean {
        return appConfig?.control_info?.about_match == 1
    }

    fun isControlModule(): Boolean {
        return appConfig?.control_info?.about_module == 1
    }

    fun isControlNews(): Boolean {
        return appConfig?.control_info?.about_news == 1
    }

    fun isControlOdds(): Boolean {
        return appConfig?.control_info?.about_odds == 1
    }

    fun isControlPlan(): Boolean {
        return appConfig?.control_info?.about_plan == 1
    }

    /**
     * Property forms of the checks above. The JvmName avoids a clash with the is-prefixed
     * functions of the same names on the JVM.
     */
    val isControlBanner: Boolean @JvmName("isControlBannerValue") get() = isControlBanner()
    val isControlCoin: Boolean @JvmName("isControlCoinValue") get() = isControlCoin()
    val isControlDv: Boolean @JvmName("isControlDvValue") get() = isControlDv()
    val isControlFind: Boolean @JvmName("isControlFindValue") get() = isControlFind()
    val isControlGroupChat: Boolean @JvmName("isControlGroupChatValue") get() = isControlGroupChat()
    val isControlJc: Boolean @JvmName("isControlJcValue") get() = isControlJc()
    val isControlLive: Boolean @JvmName("isControlLiveValue") get() = isControlLive()
    val isControlMatch: Boolean @JvmName("isControlMatchValue") get() = isControlMatch()
    val isControlModule: Boolean @JvmName("isControlModuleValue") get() = isControlModule()
    val isControlNews: Boolean @JvmName("isControlNewsValue") get() = isControlNews()
    val isControlOdds: Boolean @JvmName("isControlOddsValue") get() = isControlOdds()
    val isControlPlan: Boolean @JvmName("isControlPlanValue") get() = isControlPlan()

    /**
     * Process-wide switches that start true and can be set from anywhere. Nothing in this class
     * reads them.
     */
    companion object {
        var SHOW_MATCH_FOOTBALL_MSG_BANNER = true
        var SHOW_MATCH_FOOTBALL_TIPS_BANNER = true
        var SHOW_MATCH_FOOTBALL_ODDS_BANNER = true
        var SHOW_MATCH_FOOTBALL_DATA_BANNER = true
        var SHOW_MATCH_FOOTBALL_LIVE_BANNER = true
        var SHOW_MATCH_FOOTBALL_LINEUP_BANNER = true
        var SHOW_MATCH_FOOTBALL_ROOM_BANNER = true
        var SHOW_MATCH_BASKETBALL_MSG_BANNER = true
        var SHOW_MATCH_BASKETBALL_TIPS_BANNER = true
        var SHOW_MATCH_BASKETBALL_ODDS_BANNER = true
        var SHOW_MATCH_BASKETBALL_DATA_BANNER = true
        var SHOW_MATCH_BASKETBALL_LIVE_BANNER = true
        var SHOW_MATCH_BASKETBALL_ROOM_BANNER = true
        var SHOW_DISCOVER_HOT_AD = true
        var SHOW_TIPS_LIST_AD = true
        var SHOW_MINE_NOTIFICATION = true

        // Built once, under a lock, on first access. getInstance() returns this same object, which
        // is why this getter is renamed.
        @get:JvmName("instanceValue")
        val instance: AppConfigManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AppConfigManager() }

        fun getInstance(): AppConfigManager = instance
    }
}
