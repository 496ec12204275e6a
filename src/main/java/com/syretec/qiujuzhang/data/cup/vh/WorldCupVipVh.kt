/*
 * Binds a WorldCupVipItem into the world_cup_vip_vh_layout row: it loads the banner's img_url into
 * the image view and makes the button open the banner's url through ArenaRouter.
 */
package com.syretec.qiujuzhang.data.cup.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.router.ArenaRouter

class WorldCupVipVh(
    val context: Context,
    parent: ViewGroup
) : BaseVh<WorldCupVipItem>(
    context, parent, R.layout.world_cup_vip_vh_layout
) {
    /**
     * With a null item or null itemData nothing is set here, so the views keep whatever an earlier
     * bind left on them.
     */
    override fun onBind(data: WorldCupVipItem?, position: Int) {
        data?.let {
            it.itemData?.let { item ->
                containerView.findViewById<SimpleDraweeView>(R.id.world_cup_vip_image).setImageURI(item.img_url)
                setIntervalClickListener(containerView.findViewById<ImageView>(R.id.world_cup_vip_btn)) {
                    ArenaRouter.ArenaNavigator.startUri(context, item.url)
                }
            }
        }
    }
}
