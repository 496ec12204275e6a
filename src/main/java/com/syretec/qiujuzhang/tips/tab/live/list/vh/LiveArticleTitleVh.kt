/*
 * Binds a section header row: the item's numeric type picks the icon and label, and a jump link is
 * shown and wired to the item's callback.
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

class LiveArticleTitleVh(context: Context, parent: ViewGroup) : BaseVh<ArticleTitleItem>(
    context, parent, R.layout.live_title_vh_layout
) {
    override fun onBind(data: ArticleTitleItem?, position: Int) {
        if (data == null) return
        // Types 1 and 2 show the icon with their own drawable and label; every other type hides
        // the icon and uses a third label. Each branch sets the icon's visibility itself because a
        // recycled holder keeps whatever the last bind left.
        when (data.type) {
            1 -> {
                containerView.findViewById<ImageView>(R.id.live_title_img).visibility = View.VISIBLE
                containerView.findViewById<ImageView>(R.id.live_title_img).setImageResource(R.drawable.ic_live_hot)
                containerView.findViewById<TextView>(R.id.live_title_text).text = "热门直播"
            }

            2 -> {
                containerView.findViewById<ImageView>(R.id.live_title_img).visibility = View.VISIBLE
                containerView.findViewById<ImageView>(R.id.live_title_img).setImageResource(R.drawable.ic_live_playback)
                containerView.findViewById<TextView>(R.id.live_title_text).text = "直播回放"
            }

            else -> {
                containerView.findViewById<ImageView>(R.id.live_title_img).visibility = View.GONE
                containerView.findViewById<TextView>(R.id.live_title_text).text = "精选方案"
            }
        }
        // Example: type 2 with a null callback shows the playback icon but hides the jump link.
        containerView.findViewById<TextView>(R.id.live_title_jump).visibility = if (data.callback != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The listener is attached even when the link is hidden; the safe call makes a tap with no
        // callback do nothing.
        containerView.findViewById<TextView>(R.id.live_title_jump).setIntervalClickListener {
            data.callback?.invoke()
        }
    }
}
