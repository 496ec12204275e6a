/*
 * Binds a section header whose icon and caption depend on type. Type 1 shows the hot-live icon and
 * caption, type 2 shows the playback icon and caption, and any other value hides the icon and
 * shows a third fixed caption. A jump link appears only when the item has a callback, and tapping
 * it calls that callback.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.vh

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class LiveTitleVh(context: Context, parent: ViewGroup)
    : BaseVh<LiveTitleItem>(
        context, parent, R.layout.live_title_vh_layout
) {
    override fun onBind(data: LiveTitleItem?, position: Int) {
        data?.run {
            // Every branch sets the icon's visibility explicitly, because the holder is reused. If
            // the other branch did not hide the image, an earlier header's icon would stay
            // visible.
            when (type) {
                1 -> {
                    containerView.findViewById<ImageView>(R.id.live_title_img)
                        .setVisibility(View.VISIBLE)
                    containerView.findViewById<ImageView>(R.id.live_title_img)
                        .setImageResource(R.drawable.ic_live_hot)
                    containerView.findViewById<TextView>(R.id.live_title_text).setText("热门直播")
                }

                2 -> {
                    containerView.findViewById<ImageView>(R.id.live_title_img)
                        .setVisibility(View.VISIBLE)
                    containerView.findViewById<ImageView>(R.id.live_title_img)
                        .setImageResource(R.drawable.ic_live_playback)
                    containerView.findViewById<TextView>(R.id.live_title_text).setText("直播回放")
                }

                else -> {
                    containerView.findViewById<ImageView>(R.id.live_title_img)
                        .setVisibility(View.GONE)
                    containerView.findViewById<TextView>(R.id.live_title_text).setText("精选方案")
                }
            }

            // Visibility is tied to callback only: a null callback hides the link, and any
            // non-null one shows it.
            containerView.findViewById<TextView>(R.id.live_title_jump)
                .setVisibility(if(data.callback==null) View.GONE else View.VISIBLE)
            // The listener is attached even when the link is hidden; the safe call makes a null
            // callback do nothing.
            containerView.findViewById<TextView>(R.id.live_title_jump)
                .setIntervalClickListener {
                    data.callback?.invoke()
                }
        }
    }
}
