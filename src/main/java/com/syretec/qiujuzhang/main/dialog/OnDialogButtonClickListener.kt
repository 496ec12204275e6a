/*
 * Callback pair for a cancel/confirm choice, used by LoginOutDialog to report which button was
 * tapped.
 */
package com.syretec.qiujuzhang.main.dialog

interface OnDialogButtonClickListener{
    //取消
    fun onCancelClick()
    //确定
    fun onConfirmClick()
}
