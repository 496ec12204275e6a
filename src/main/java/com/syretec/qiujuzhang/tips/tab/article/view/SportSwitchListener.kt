/*
 * Receives the new sport type string after the user taps to switch.
 */
package com.syretec.qiujuzhang.tips.tab.article.view

interface SportSwitchListener {
    // 主动切换球类
    fun onSwitchSport(sport: String)
}
