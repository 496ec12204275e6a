/*
 * Callback receiving the index of the clicked item.
 */
package com.syretec.qiujuzhang.business.view

interface ItemClickListener {
    fun onItemClick(index: Int)
}
