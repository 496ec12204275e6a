/*
 * Callback interface that receives the tab identifier whenever a tab switch is reported.
 */
package com.syretec.qiujuzhang.match.detail.article.view

interface TabSwitchListener {
    fun onSwitch(tab : String)
}
