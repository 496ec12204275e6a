/*
 * Binds a banner list item to an XBanner by handing it the item's list with a per-page layout.
 * Each page's image loader then fills its drawee from a CommonBannerModel and wires a tap that
 * opens that model's url through ArenaRouter.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.vh

import android.content.Context
import android.view.ViewGroup
import com.facebook.drawee.view.SimpleDraweeView
import com.stx.xhb.androidx.XBanner
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.mine.model.CommonBannerModel

class BannerVh(context: Context, parent: ViewGroup) : BaseVh<BannerItem>(
    context, parent, R.layout.banner_vh_layout
) {
    override fun onBind(data: BannerItem?, position: Int) {
        if (data == null) return
        // itemData must be a List or null; null ends the bind and leaves the banner as it was.
        val itemData = (data.itemData as List<*>?) ?: return
        containerView.findViewById<XBanner>(R.id.live_banner)
            .setBannerData(com.syretec.qiujuzhang.R.layout.tips_top_banner_layout, itemData)
        containerView.findViewById<XBanner>(R.id.live_banner).loadImage { _, o, view, _ ->
            val model = o as? CommonBannerModel
            (view as? SimpleDraweeView)?.setImageURI(model?.img_url)
            // Entries that are not a CommonBannerModel, or whose url is null or empty, get a
            // listener that does nothing.
            view.setIntervalClickListener {
                if (model != null && !model.url.isNullOrEmpty()) {
                    ArenaRouter.ArenaNavigator.startUri(itemView.context, model.url)
                }
            }
        }
    }
}
