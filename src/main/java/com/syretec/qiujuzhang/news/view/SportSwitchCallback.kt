/*
 * Receives the sport the user switched to, as a string.
 */
package com.syretec.qiujuzhang.news.view

interface SportSwitchCallback {
    fun onSwitchSport(sport: String)
}
