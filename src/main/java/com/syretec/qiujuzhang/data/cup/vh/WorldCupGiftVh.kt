/*
 * Binds a row of three gift images and a button in a recycled list. Each image loads its own
 * entry's img_url and opens that entry's url through ArenaRouter when tapped. The button opens a
 * reward link. Views are looked up from containerView on every bind, so each bind overwrites what
 * the previous item left on the recycled views.
 */
package com.syretec.qiujuzhang.data.cup.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.router.ArenaRouter

class WorldCupGiftVh(val context: Context, parent: ViewGroup):BaseVh<WorldCupGiftItem>(context,parent,R.layout.world_cup_gift_vh_layout) {

    override fun onBind(data: WorldCupGiftItem?, position: Int) {
        // If the item or its itemData is null, nothing is bound, and the views keep the images and
        // click handlers the previous item set.
        data?.itemData?.run {
            containerView.findViewById<SimpleDraweeView>(R.id.world_cup_gift_one_img).setImageURI(first_info?.img_url?:"")
            containerView.findViewById<SimpleDraweeView>(R.id.world_cup_gift_one_img).setIntervalClickListener {
                ArenaRouter.ArenaNavigator.startUri(context,first_info?.url)
            }

            containerView.findViewById<SimpleDraweeView>(R.id.world_cup_gift_two_img).setImageURI(second_info?.img_url?:"")
            containerView.findViewById<SimpleDraweeView>(R.id.world_cup_gift_two_img).setIntervalClickListener {
                ArenaRouter.ArenaNavigator.startUri(context,second_info?.url)
            }

            containerView.findViewById<SimpleDraweeView>(R.id.world_cup_gift_three_img).setImageURI(third_info?.img_url?:"")
            containerView.findViewById<SimpleDraweeView>(R.id.world_cup_gift_three_img).setIntervalClickListener {
                ArenaRouter.ArenaNavigator.startUri(context,third_info?.url)
            }

            containerView.findViewById<TextView>(R.id.world_cup_gift_btn).setIntervalClickListener {
                // Here data is the onBind parameter rather than a member of itemData, so the
                // reward link is read from the item wrapper itself.
                ArenaRouter.ArenaNavigator.startUri(context,data.reward?.url)
            }
        }
    }
}
