/*
 * Holds one process-wide basketball match setting object. It is loaded from SpUtils when the
 * singleton is first built, and written back only when saveBtSetting is called.
 */
package com.syretec.qiujuzhang.match.settting.manager

import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.match.settting.model.MatchBasketballSettingMode

class BasketballSettingManager {
    companion object {
        private val instanceLazy =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BasketballSettingManager() }

        @get:JvmName("instanceValue")
        val instance by instanceLazy

        fun getInstance() = instance
    }

    /**
     * This is read once at construction, and a default instance fills in when nothing is stored,
     * so in the shown code setting is never null.
     */
    private var setting: MatchBasketballSettingMode? = SpUtils.getInstance().getBasketballSetting()
        ?: MatchBasketballSettingMode()

    fun saveBtSetting() {
        setting?.let {
            SpUtils.getInstance().saveBasketballSetting(it)
        }
    }

    val btSetting: MatchBasketballSettingMode? @JvmName("btSettingValue") get() = setting

    fun getBtSetting(): MatchBasketballSettingMode? {
        return setting
    }
}
