/*
 * Binds one banner ad: it loads the image, routes the item's url through ArenaRouter on tap, and
 * shows a close button only when show_close is exactly "1".
 */
package com.syretec.qiujuzhang.match.detail.article.vhs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.router.ArenaRouter

class MatchDetailAdVh(val context: Context, parent: ViewGroup): BaseVh<MatchDetailAdItem>(
    context, parent, R.layout.match_detail_ad_vh_layout
) {
    override fun onBind(data: MatchDetailAdItem?, position: Int) {
        // A null item or missing itemData returns early and leaves the views as they were last
        // bound.
        val itemData = data?.itemData ?: return
        containerView.findViewById<SimpleDraweeView>(R.id.match_detail_banner_imageview).setImageURI(itemData.img_url)
        // Any other value, including null, hides the close button.
        if (itemData.show_close != "1") {
            containerView.findViewById<ImageView>(R.id.match_detail_banner_close).visibility = View.GONE
        } else {
            containerView.findViewById<ImageView>(R.id.match_detail_banner_close).visibility = View.VISIBLE
        }
        containerView.findViewById<SimpleDraweeView>(R.id.match_detail_banner_imageview).setIntervalClickListener {
            ArenaRouter.startUri(context, itemData.url)
        }
        containerView.findViewById<ImageView>(R.id.match_detail_banner_close).setIntervalClickListener {
            // Closing runs the item's onClose callback first and removeSelf second.
            data.onClose.invoke()
            data.removeSelf()
        }
    }
}
