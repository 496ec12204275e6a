/*
 * A callback contract that receives the jump URL string of a clicked index-table item.
 */
package com.syretec.qiujuzhang.match.detail.index

interface IndexTableItemClickListener {
    fun onIndexTableItemClickListener(jumpUrl: String)
}
