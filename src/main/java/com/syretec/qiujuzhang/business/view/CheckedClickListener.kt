package com.syretec.qiujuzhang.business.view

/** Hears the dialog's checkbox state when it closes. */
fun interface CheckedClickListener {
    fun click(checked: Boolean)
}
