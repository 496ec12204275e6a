/*
 * Dialog in the translucent style showing float_dialog_layout; a touch outside its window cancels
 * it.
 */
package com.syretec.qiujuzhang.business.core.component.activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import com.syretec.qiujuzhang.R

class FloatDialog(context: Context) : Dialog(context, R.style.TranslucentDialogStyle) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.float_dialog_layout)
        setCanceledOnTouchOutside(true)
    }
}
