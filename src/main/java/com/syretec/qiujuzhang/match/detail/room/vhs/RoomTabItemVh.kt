/*
 * Binds a RoomTabItem into room_tab_item_layout: the host's avatar and nickname, a price marker, a
 * status icon, and a checked or unchecked style. The status string picks the icon and, while
 * unchecked, its tint; a checked item turns background, name and icon white-styled regardless of
 * status. Taps on the row reach the item's click callback only while the item is unchecked, so
 * tapping the selected tab does nothing.
 */
package com.syretec.qiujuzhang.match.detail.room.vhs

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import app.resources.ColorUtils

class RoomTabItemVh (
    val context: Context,
    parent: ViewGroup
) : BaseVh<RoomTabItem>(
    context, parent, R.layout.room_tab_item_layout
) {
    override fun onBind(data: RoomTabItem?, position: Int) {
        data?.let {
        data.itemData?.let {itemData ->
            containerView.findViewById<SimpleDraweeView>(R.id.room_item_avatar).setImageURI(itemData.user_info?.avatar)
            containerView.findViewById<TextView>(R.id.room_item_name).text = itemData.user_info?.nick_name
                // The price marker shows only for price_type "2"; every other value, including
                // null, sets it GONE so it takes no space.
                containerView.findViewById<TextView>(R.id.room_item_price).visibility = if (itemData.price_type == "2") View.VISIBLE else View.GONE
                // Status "1" shows the live_play_animation drawable, "0" the not-started icon, and
                // any other value, including null, the history icon.
                when(itemData.status) {
                    "1" -> {
                        containerView.findViewById<ImageView>(R.id.room_item_living).setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.live_play_animation))
                        val drawable = containerView.findViewById<ImageView>(R.id.room_item_living).drawable
                        // getDrawable returns a plain Drawable, so start is called only when it
                        // really is an AnimationDrawable; any other type is shown without
                        // animating.
                        if (drawable is AnimationDrawable) {
                            (drawable).start()
                        }
                    }
                    "0" -> containerView.findViewById<ImageView>(R.id.room_item_living).setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.ic_live_nostart))

                    else -> containerView.findViewById<ImageView>(R.id.room_item_living).setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_live_history))
                }

            containerView.findViewById<LinearLayout>(R.id.room_item_lin).setIntervalClickListener {
                // isCheck is read when the tap happens, not when the listener is set, so after
                // check(true) on this same info the row ignores taps; the callback may receive a
                // null id.
                if (!itemData.isCheck) {
                    data.click(itemData.id)
                }
            }

            // Checked styling forces a white icon tint whatever the status, overriding the
            // status-based tint used below.
            if (itemData.isCheck) {
                containerView.findViewById<LinearLayout>(R.id.room_item_lin).setBackgroundResource(R.drawable.bg_live_follow)
                containerView.findViewById<TextView>(R.id.room_item_name).setTextColor(ContextCompat.getColor(context, R.color.c_white))
                containerView.findViewById<ImageView>(R.id.room_item_living).imageTintList = ColorStateList.valueOf(
                    ColorUtils.getColorInt(R.color.c_white))
            } else {
                containerView.findViewById<LinearLayout>(R.id.room_item_lin).setBackgroundResource(R.drawable.common_bg_white_radius_45)
                containerView.findViewById<TextView>(R.id.room_item_name).setTextColor(ContextCompat.getColor(context, R.color.c_333333))
                // Tint follows the same status split as the icon: c_1867FF for "1", c_FF8B03 for
                // "0", c_979797 otherwise. Both branches set a tint on every bind, so a reused
                // holder never keeps the previous item's color.
                when(itemData.status) {
                    "1" -> containerView.findViewById<ImageView>(R.id.room_item_living).imageTintList = ColorStateList.valueOf(
                        ColorUtils.getColorInt(R.color.c_1867FF))
                    "0" -> containerView.findViewById<ImageView>(R.id.room_item_living).imageTintList = ColorStateList.valueOf(
                        ColorUtils.getColorInt(R.color.c_FF8B03))
                    else -> containerView.findViewById<ImageView>(R.id.room_item_living).imageTintList = ColorStateList.valueOf(
                        ColorUtils.getColorInt(R.color.c_979797))
                }
            }
        }
        }
    }
}
