/*
 * Shows a popup described by the server as a dialog that takes part in a queue of dialogs. The
 * queue binds itself with bindQueue, starts the dialog with triggerShow and reads isShowState, and
 * each dismissal goes back to the queue through onItemDisMiss. The image loads from
 * general_popup.icon_url with animations auto-playing. Tapping it opens general_popup.jump_url
 * through ArenaRouter and then closes the dialog, while the close icon only closes it.
 */
package com.syretec.qiujuzhang.main.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.main.manager.QueueItem
import com.syretec.qiujuzhang.main.manager.QueueItemListener
import com.syretec.qiujuzhang.main.model.GlobalDialogModel

class GlobalAlertDialog(context: Context, val model: GlobalDialogModel) : AlertDialog(context,
    R.style.CommonDialog
), QueueItem {
    private var queue: QueueItemListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutInflater.from(context).inflate(R.layout.global_dialog_layout, null))
        // When general_popup is null, the layout shows with no image and no click handlers, but
        // the dismiss listener below is still installed.
        model.general_popup?.let { imgStyle ->
            val controller: DraweeController = Fresco.newDraweeControllerBuilder()
                .setUri(imgStyle.icon_url)
                .setAutoPlayAnimations(true)
                .build()
            // The !! means a layout missing these ids throws here instead of going on without the
            // views.
            findViewById<SimpleDraweeView>(R.id.global_dialog_img)!!.apply {
                this.controller = controller
                setIntervalClickListener {
                    ArenaRouter.instance.startUri(context, imgStyle.jump_url)
                    dismiss()
                }
            }
            findViewById<ImageView>(R.id.global_dialog_close)!!.setIntervalClickListener {
                this.dismiss()
            }
        }
        // This listener is installed in onCreate, so it exists only once the dialog has been
        // shown. From then on, every dismissal reaches the queue through onDismissed, whatever
        // caused it.
        this@GlobalAlertDialog.setOnDismissListener {
            this.onDismissed(it)
        }
    }

    private fun notifyDismiss() {
        // If bindQueue never ran or unBindQueue has cleared it, the dismissal is reported to no
        // one.
        queue?.onItemDisMiss(this)
    }

    private fun onDismissed(it: DialogInterface) {
        notifyDismiss()
    }

    override fun bindQueue(referQueue: QueueItemListener) {
        this.queue = referQueue
    }

    override fun getRank(): Int = 3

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
