/*
 * Shows a full-width gift image from a Bitmap the caller supplies. Tapping the image broadcasts a
 * coupon-change event, opens an in-app link built by DeepLinkParser and closes the dialog, while
 * the close icon only closes it. This dialog is not a QueueItem, so its dismissal is reported to
 * nothing.
 */
package com.syretec.qiujuzhang.main.view

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.router.ArenaRouter
import app.resources.DeepLinkParser

class NewGiftDialog(context: Context?, private val bitmap: Bitmap) : AlertDialog(
    context,
    R.style.CommonDialog
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.new_gift_dialog_layout, null)
        setContentView(view)
        setCanceledOnTouchOutside(false)
        val frame = view.findViewById<ConstraintLayout>(R.id.new_user_dialog_image_container)
        val frameParams = frame.layoutParams
        // The image container is stretched to the full screen width from ScreenUtils, overriding
        // the width the layout gives it.
        frameParams.width = ScreenUtils.getScreenWidth()
        frame.layoutParams = frameParams
        view.findViewById<ImageView>(R.id.new_user_dialog_image).apply {
            setIntervalClickListener {
                // The event carries an empty Any() object, so listeners on this key can react only
                // to its arrival, not to any content.
                LiveEventBus.get().with("key_coupon_change_msg").post(Any())
                ArenaRouter.instance.startUri(
                    context,
                    DeepLinkParser.instance.createAppJumpUrl("tips", "tips,tips")
                )
                dismiss()
            }
            setImageBitmap(bitmap)
        }
        view.findViewById<ImageView>(R.id.new_user_dialog_close).setIntervalClickListener {
            dismiss()
        }
    }
}
