/*
 * Shows a full-width new-user image, loaded from model.pop_img, as a queued dialog. Tapping the
 * image calls UserLoginManager.needJumpLogin and closes the dialog, the close icon only closes it,
 * and touches outside do not close it. Every dismissal first runs the caller's onDismissCallback
 * and then tells the bound queue, so the caller's work finishes before the queue reacts. Its rank
 * is 1, where GlobalAlertDialog returns 3.
 */
package com.syretec.qiujuzhang.main.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.main.manager.QueueItem
import com.syretec.qiujuzhang.main.manager.QueueItemListener
import com.syretec.qiujuzhang.main.model.InstallPopModel
import com.syretec.qiujuzhang.mine.manager.UserLoginManager

class NewUserDialog(
    context: Context?,
    private val model: InstallPopModel,
    private val type: String?,
    private val onDismissCallback: () -> Unit
) : AlertDialog(
    context,
    R.style.CommonDialog
), QueueItem {
    private var queue: QueueItemListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.new_user_dialog_layout, null)
        setContentView(view)
        // Touches outside are ignored, so by touch only the image or the close icon can dismiss
        // the dialog.
        setCanceledOnTouchOutside(false)
        val frame = view.findViewById<ConstraintLayout>(R.id.new_user_dialog_image_container)
        val frameParams = frame.layoutParams
        frameParams.width = ScreenUtils.getScreenWidth()
        frame.layoutParams = frameParams
        // needJumpLogin runs before dismiss, so the callback and the queue notification both come
        // after the login request.
        view.findViewById<SimpleDraweeView>(R.id.new_user_dialog_image).apply {
            setIntervalClickListener {
                UserLoginManager.instance.needJumpLogin()
                dismiss()
            }
            setImageURI(model.pop_img)
        }

        view.findViewById<ImageView>(R.id.new_user_dialog_close).apply {
            setIntervalClickListener {
                dismiss()
            }
        }
        // This listener is set in onCreate, so dismissals are tracked only for a dialog that has
        // been shown at least once.
        this@NewUserDialog.setOnDismissListener {
            onDismissed(it)
        }
    }

    private fun notifyDismiss() {
        queue?.onItemDisMiss(this)
    }

    private fun onDismissed(it: DialogInterface) {
        onDismissCallback.invoke()
        notifyDismiss()
    }

    override fun bindQueue(referQueue: QueueItemListener) {
        this.queue = referQueue
    }

    override fun getRank(): Int = 1

    override fun triggerShow() {
        show()
    }

    override fun isShowState(): Boolean {
        return isShowing
    }

    override fun forceHide() {

    }

    override fun unBindQueue() {
        this.queue = null
    }

}
