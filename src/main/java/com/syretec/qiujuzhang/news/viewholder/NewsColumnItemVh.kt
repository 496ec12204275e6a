/*
 * Binds one column entry: its icon, its label text, an optional bubble badge and a tap that routes
 * to the entry's jump_url. The value of bubble_type chooses the badge: "1" uses the text bubble,
 * "2" uses the image bubble, and any other value hides both. Every branch sets the visibility of
 * both badge views, so a recycled holder never keeps a badge from an earlier entry.
 */
package com.syretec.qiujuzhang.news.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.router.ArenaRouter

class NewsColumnItemVh(var context: Context, parent: ViewGroup) : BaseVh<NewsColumnItem>(context,parent,R.layout.news_column_item_vh_layout) {
    override fun onBind(data: NewsColumnItem?, position: Int) {
        // A null item or a null itemData ends the bind with no views changed. The shadowed name
        // refers to itemData from here on.
        val data = data?.itemData ?: return
        containerView.findViewById<SimpleDraweeView>(R.id.column_img).setImageURI(data.icon)
        if (data.bubble_type == "1") {
            containerView.findViewById<SimpleDraweeView>(R.id.column_bubble_img).visibility = View.GONE
            // A null or empty bubble_text hides the text bubble even when the type is "1".
            if (!data.bubble_text.isNullOrEmpty()) {
                containerView.findViewById<TextView>(R.id.column_bubble_text).text = data.bubble_text
                containerView.findViewById<TextView>(R.id.column_bubble_text).visibility = View.VISIBLE
            } else {
                containerView.findViewById<TextView>(R.id.column_bubble_text).visibility = View.GONE
            }
        } else if (data.bubble_type == "2") {
            containerView.findViewById<TextView>(R.id.column_bubble_text).visibility = View.GONE
            // In the same way, a missing bubble_img hides the image bubble under type "2".
            if (!data.bubble_img.isNullOrEmpty()) {
                containerView.findViewById<SimpleDraweeView>(R.id.column_bubble_img).visibility = View.VISIBLE
                containerView.findViewById<SimpleDraweeView>(R.id.column_bubble_img).setImageURI(data.bubble_img)
            } else {
                containerView.findViewById<SimpleDraweeView>(R.id.column_bubble_img).visibility = View.GONE
            }
        } else {
            containerView.findViewById<TextView>(R.id.column_bubble_text).visibility = View.GONE
            containerView.findViewById<SimpleDraweeView>(R.id.column_bubble_img).visibility = View.GONE
        }
        containerView.findViewById<TextView>(R.id.column_text).text = data.column_type_text
        // The listener is replaced on each bind and captures this bind's data. A tap therefore
        // opens the jump_url of the entry currently shown.
        itemView.setIntervalClickListener {
            ArenaRouter.startUri(
                    it.context,
                    data.jump_url
            )
        }
    }
}
