/*
 * Callback pair for a refuse/agree choice, one method per button.
 */
package com.syretec.qiujuzhang.main.dialog

interface OnAgreeClickListener{
    //拒绝
    fun onCancelClick()
    //同意
    fun onConfirmClick()
}
