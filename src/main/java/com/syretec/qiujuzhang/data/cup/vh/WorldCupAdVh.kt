/*
 * Binds an ad item to its view holder by showing the item's image and, through
 * setIntervalClickListener, opening the item's url with ArenaRouter when the image is clicked.
 */
package com.syretec.qiujuzhang.data.cup.vh

import android.content.Context
import android.view.ViewGroup

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.router.ArenaRouter

import kotlinx.android.synthetic.main.world_cup_ad_vh_layou.view.*

class WorldCupAdVh(val context: Context, parent: ViewGroup) : BaseVh<WorldCupAdItem>(context, parent, R.layout.world_cup_ad_vh_layou) {

    override fun onBind(data: WorldCupAdItem?, position: Int) {
        // With null data or null itemData nothing is set, so a recycled view keeps the previous
        // item's image and click listener.
        data?.itemData?.let { itemData ->
            containerView.worldCupAd.setImageURI(itemData.img_url)
            containerView.worldCupAd.setIntervalClickListener {
                ArenaRouter.startUri(context, itemData.url)
            }
        }
    }

}
