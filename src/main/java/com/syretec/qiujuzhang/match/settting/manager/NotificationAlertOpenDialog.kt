/*
 * Shows a styled alert that offers to open notification settings, with a checkbox for not asking
 * again. Either button passes its choice and the checkbox state to callback, then dismisses the
 * dialog.
 */
package com.syretec.qiujuzhang.match.settting.manager

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener

class NotificationAlertOpenDialog(
    context: Context,
    val callback: (Boolean, Boolean) -> Unit
) : AlertDialog(context, R.style.CommonDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            LayoutInflater.from(context).inflate(R.layout.notificatiion_alert_open_dialog, null)
        )

        // Each handler reads the checkbox at click time, so the second argument reflects what was
        // ticked before the button was pressed.
        findViewById<LinearLayout>(R.id.alert_open)!!.setIntervalClickListener {
            callback.invoke(true, findViewById<CheckBox>(R.id.alert_check_box)!!.isChecked)
            dismiss()
        }

        // Passing false here means the caller in NotificationDialogHelper does not open the
        // settings screen.
        findViewById<TextView>(R.id.alert_close)!!.setIntervalClickListener {
            callback.invoke(false, findViewById<CheckBox>(R.id.alert_check_box)!!.isChecked)
            dismiss()
        }
    }
}
