/*
 * Binds a live-streamer entry with its avatar and nickname, then gives it one of two looks based
 * on status. Status "1" shows an animated frame around the avatar, a red-tinted background and the
 * playing icon. Any other value, null included, hides the frame, tints the background blue and
 * shows the waiting icon. A tap opens the match live page for the item's liveId.
 */
package com.syretec.qiujuzhang.discover.hot.vh

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.resources.ColorUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.tips.router.MatchLiveJumper

class HotLiveItemVh(
    val context: Context,
    parent: ViewGroup
) : BaseVh<HotLiveItem>(context, parent, R.layout.discover_hot_live_item_vh_layout) {
    override fun onBind(data: HotLiveItem?, position: Int) {
        data?.itemData?.let { itemData ->
            containerView.findViewById<SimpleDraweeView>(R.id.hot_live_avatar).setImageURI(itemData.user_info?.avatar)
            containerView.findViewById<TextView>(R.id.hot_live_name).text =
                itemData.user_info?.nick_name
            // Status "1": currently live
            if (itemData.status == "1") {
                containerView.findViewById<ImageView>(R.id.hot_live_frame).visibility = View.VISIBLE
                // The animation resource is set again and started on every live bind. The as? cast
                // yields null for any drawable that is not an AnimationDrawable, and in that case
                // start() is skipped.
                containerView.findViewById<ImageView>(R.id.hot_live_frame)
                    .setImageResource(R.drawable.live_user_avatar_animation)
                (containerView.findViewById<ImageView>(R.id.hot_live_frame).drawable as? AnimationDrawable)?.start()
                containerView.findViewById<View>(R.id.hot_live_bg).backgroundTintList =
                    ColorStateList.valueOf(
                        ColorUtils.getColorInt(R.color.c_F34242)
                    )
                containerView.findViewById<ImageView>(R.id.hot_live_status_playing).visibility =
                    View.VISIBLE
                containerView.findViewById<ImageView>(R.id.hot_live_status_wait).visibility =
                    View.GONE
            } else {
                containerView.findViewById<ImageView>(R.id.hot_live_frame).visibility = View.GONE
                // Both branches set the tint and both status icons, so a recycled row never keeps
                // the other state's colors or icons.
                containerView.findViewById<View>(R.id.hot_live_bg).backgroundTintList =
                    ColorStateList.valueOf(
                        ColorUtils.getColorInt(R.color.c_1867FF)
                    )
                containerView.findViewById<ImageView>(R.id.hot_live_status_playing)
                    .visibility = View.GONE
                containerView.findViewById<ImageView>(R.id.hot_live_status_wait).visibility =
                    View.VISIBLE

            }
            itemView.setIntervalClickListener {
                // The listener captures this item's liveId and uses the context passed to the
                // constructor, not the clicked view's context.
                MatchLiveJumper.jumpMatchLive(context, itemData.liveId)
            }
        }
    }
}
