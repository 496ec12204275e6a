/*
 * Callback carrying a confirmed child position and name with its parent's.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.schedule.view

interface OnConfirmListener {
    fun onConfirm(
        index: Int,
        name: String,
        parentIndex: Int,
        parentName: String
    )
}
