/*
 * Declares callbacks for a component becoming hidden or becoming visible.
 */
package com.syretec.qiujuzhang.main.interfaces

interface VisibleCallback {
    fun onHidden()
    fun onVisible()
}
