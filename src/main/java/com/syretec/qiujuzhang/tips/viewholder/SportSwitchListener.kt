/*
 * Callback contract for reporting a switch to another sport, named by a String.
 */
package com.syretec.qiujuzhang.tips.viewholder

interface SportSwitchListener {
    fun onSwitchSport(sport: String)
}
