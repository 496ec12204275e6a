/*
 * Callback reporting the position of a tapped item.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.schedule.view

interface OnItemClickListener {
    fun onItemClick(index:Int)
}
