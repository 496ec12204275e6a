/*
 * Callback receiving the confirmed index and its name.
 */
package com.syretec.qiujuzhang.business.view

interface ConfirmListener {
    fun onConfirm(index: Int, name: String)
}
