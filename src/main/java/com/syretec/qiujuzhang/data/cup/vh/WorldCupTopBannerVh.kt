/*
 * Binds a single banner image that loads img_url and, when tapped, opens url through ArenaRouter.
 */
package com.syretec.qiujuzhang.data.cup.vh

import android.content.Context
import android.view.ViewGroup
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.router.ArenaRouter

class WorldCupTopBannerVh(val context: Context, parent: ViewGroup):BaseVh<WorldCupTopBannerItem>(context,parent,R.layout.world_cup_top_banner_vh_layout) {

    override fun onBind(data: WorldCupTopBannerItem?, position: Int) {
        // If the item or its itemData is null, the banner keeps what the recycled view last
        // showed, and no new click handler is set.
        data?.itemData?.run {
            containerView.findViewById<SimpleDraweeView>(R.id.worldCupTopBanner).setImageURI(img_url)
            containerView.findViewById<SimpleDraweeView>(R.id.worldCupTopBanner).setIntervalClickListener {
                ArenaRouter.ArenaNavigator.startUri(context,url)
            }
        }
    }
}
