/*
 * Holds a single process-wide DouYinConfig slot that starts null and that any caller may replace.
 */
package com.syretec.qiujuzhang.main.manager

import com.syretec.qiujuzhang.main.model.DouYinConfig

class DouYinConfigManager {
    var config: DouYinConfig? = null

    companion object {
        val instance: DouYinConfigManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DouYinConfigManager()
        }
    }
}
