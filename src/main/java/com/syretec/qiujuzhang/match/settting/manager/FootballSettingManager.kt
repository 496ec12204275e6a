/*
 * Keeps a single football match setting object for the process. It is read from SpUtils on first
 * use of the singleton and persisted again by saveFtSetting.
 */
package com.syretec.qiujuzhang.match.settting.manager

import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.match.settting.model.MatchFootballSettingMode

class FootballSettingManager {
    companion object {
        private val instanceLazy =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FootballSettingManager() }

        /**
         * Renaming the getter to instanceValue keeps it from clashing on the JVM with the explicit
         * getInstance() function.
         */
        @get:JvmName("instanceValue")
        val instance by instanceLazy

        fun getInstance() = instance
    }

    private var setting: MatchFootballSettingMode? = SpUtils.getInstance().getFootballSetting()
        ?: MatchFootballSettingMode()

    fun saveFtSetting() {
        setting?.let {
            SpUtils.getInstance().saveFootballSetting(it)
        }
    }

    val ftSetting: MatchFootballSettingMode? @JvmName("ftSettingValue") get() = setting

    fun getFtSetting(): MatchFootballSettingMode? {
        return setting
    }
}
