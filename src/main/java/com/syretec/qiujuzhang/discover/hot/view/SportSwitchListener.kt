/*
 * Receives the type string of whichever sport tab HotSportSwitchView reports as tapped.
 */
package com.syretec.qiujuzhang.discover.hot.view

interface SportSwitchListener {

    fun onSwitch(sport: String)

}
