/*
 * Receives each drag move as a pair of adapter positions, from and to.
 */
package com.syretec.qiujuzhang.match.detail.index.edit

interface ItemMoveListener {
    fun onMove(prePosition:Int,postPosition:Int)
}
