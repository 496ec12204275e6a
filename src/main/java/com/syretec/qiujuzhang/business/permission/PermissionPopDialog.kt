/*
 * A dialog pinned to the top of the window that shows a title and explanation text.
 * PermissionRequester keeps it on screen while the system permission prompt is open.
 */
package com.syretec.qiujuzhang.business.permission

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import com.syretec.qiujuzhang.R

/**
 * Passing false as the cancelable flag means the back key does not close the dialog; only an
 * explicit dismiss removes it.
 */
class PermissionPopDialog(
    mContext: Context, private val title: String,
    private val content: String) : AlertDialog(mContext, false, null) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing the window background removes the default dialog frame, so only the inflated
        // layout is drawn.
        window?.setBackgroundDrawable(null)
        window?.setGravity(Gravity.TOP)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.permission_pop_dialog_layout, null)
        setContentView(view)
        view.findViewById<TextView>(R.id.permissionTitle).text = title
        view.findViewById<TextView>(R.id.permissionContent).text = content
    }

}
