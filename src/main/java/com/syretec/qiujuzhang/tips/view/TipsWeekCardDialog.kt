/*
 * A dialog in the CommonDialog style that shows msg as its description. Either the OK button or
 * the close icon dismisses it.
 */
package com.syretec.qiujuzhang.tips.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener

class TipsWeekCardDialog(context: Context, val msg: String) : AlertDialog(context, R.style.CommonDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before the findViewById calls, or the ids would not
        // resolve.
        setContentView(R.layout.tips_week_card_dialog)
        findViewById<TextView>(R.id.tips_week_card_desc).text = msg
        findViewById<TextView>(R.id.tips_week_card_ok).setIntervalClickListener { dismiss() }
        findViewById<ImageView>(R.id.tips_week_card_close).setIntervalClickListener { dismiss() }
    }
}
