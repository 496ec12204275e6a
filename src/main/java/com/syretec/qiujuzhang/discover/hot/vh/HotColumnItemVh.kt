/*
 * Binds a column entry to its row and sends taps to the entry's jump URL. It loads the icon
 * through a Fresco controller, sets the label, and shows or hides a bubble badge according to the
 * bubble type. All of this happens in onBind. A null item or null itemData leaves the row's views
 * exactly as the previous binding left them.
 */
package com.syretec.qiujuzhang.discover.hot.vh

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.router.ArenaRouter
import util.DensityUtils

class HotColumnItemVh(
    context: Context,
    parent: ViewGroup
) : BaseVh<HotColumnItem>(context, parent, R.layout.discover_column_item_vh_layout) {
    override fun onBind(data: HotColumnItem?, position: Int) {
        data?.itemData?.let { itemData ->
            val controller = Fresco.newDraweeControllerBuilder()
                .setUri(itemData.icon)
                .setAutoPlayAnimations(true)
                .build()
            // A built controller is used instead of a plain URI so that animated icons start
            // playing by themselves once they load.
            containerView.findViewById<SimpleDraweeView>(R.id.discover_column_img).controller =
                controller
            containerView.findViewById<TextView>(R.id.discover_column_text).text =
                itemData.column_type_text

            // Only type "1" with non-empty text shows the bubble. "2", null and any other value
            // hide it. Each branch sets visibility explicitly because a recycled row would
            // otherwise keep the last binding's state.
            when (itemData.bubble_type) {
                "1" -> {
                    if (!itemData.bubble_text.isNullOrEmpty()) {
                        containerView.findViewById<TextView>(R.id.discover_column_bubble_text).text =
                            itemData.bubble_text
                        containerView.findViewById<ConstraintLayout>(R.id.discover_column_bubble_frame).visibility =
                            View.VISIBLE
                        val layoutParams =
                            containerView.findViewById<ConstraintLayout>(R.id.discover_column_bubble_frame).layoutParams as ConstraintLayout.LayoutParams
                        // Longer bubble text gets a smaller end margin
                        if (itemData.bubble_text!!.length > 3) {
                            // The cutoff is strictly greater than 3. A 4-character text gets 5dp,
                            // while a 3-character text keeps 13dp.
                            layoutParams.marginEnd = DensityUtils.dp2px(5f)
                        } else {
                            layoutParams.marginEnd = DensityUtils.dp2px(13f)
                        }
                        // Assigning layoutParams back makes the view lay itself out again, so the
                        // changed margin takes effect.
                        containerView.findViewById<ConstraintLayout>(R.id.discover_column_bubble_frame).layoutParams =
                            layoutParams
                    } else {
                        containerView.findViewById<ConstraintLayout>(R.id.discover_column_bubble_frame).visibility =
                            View.GONE
                    }
                }

                "2" -> {
                    containerView.findViewById<ConstraintLayout>(R.id.discover_column_bubble_frame).visibility =
                        View.GONE
                }

                else -> {
                    containerView.findViewById<ConstraintLayout>(R.id.discover_column_bubble_frame).visibility =
                        View.GONE
                }
            }
            // The listener is replaced on every bind, so a recycled row captures the current
            // item's jump_url and not a previous one.
            itemView.setIntervalClickListener {
                ArenaRouter.startUri(it.context, itemData.jump_url)
            }
        }

    }
}
