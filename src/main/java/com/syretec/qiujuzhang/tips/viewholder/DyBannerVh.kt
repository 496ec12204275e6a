/*
 * Shows one banner image from the item's img_url. A tap opens the item's url through
 * ArenaRouter.startUri.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.ViewGroup
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.router.ArenaRouter

class DyBannerVh(val context: Context, parent: ViewGroup) :
    BaseVh<DyBanner>(context, parent,  R.layout.dy_banner_vh_layout) {
    override fun onBind(data: DyBanner?, position: Int) {
        // If the item or its itemData is null, the view is left as it was and no listener is set.
        data?.let {
            it.itemData?.let {itemData->
                containerView.findViewById<SimpleDraweeView>(R.id.yd_banner_view).setImageURI(itemData.img_url)
                containerView.findViewById<SimpleDraweeView>(R.id.yd_banner_view).setIntervalClickListener{
                    // A null url makes the tap do nothing.
                    itemData.url?.let {
                        ArenaRouter.startUri(context, it)
                    }
                }
            }
        }
    }
}
