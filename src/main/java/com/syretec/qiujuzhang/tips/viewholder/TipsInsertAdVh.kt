/*
 * Binds an inserted ad row. The image is loaded from img_url, and a click on the whole row opens
 * url through the router. When show_close is "1", a close button is shown; tapping it clears a
 * global flag and removes the item from its list. If data or itemData is null, nothing is bound.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.main.manager.AppConfigManager

class TipsInsertAdVh(val context: Context, parent: ViewGroup) : BaseVh<TipsInsertAdItem>(context, parent, R.layout.item_tips_insert_ad_vh_layout) {

    override fun onBind(data: TipsInsertAdItem?, position: Int) {
        data?.apply {
            itemData?.apply {

                containerView.findViewById<SimpleDraweeView>(R.id.tips_insert_ad).setImageURI(img_url)

                itemView.setIntervalClickListener {
                    ArenaRouter.startUri(context, url)
                }

                // Any other value, including null, hides the close button.
                if (show_close == "1"){
                    containerView.findViewById<ImageView>(R.id.tips_insert_ad_close).visibility = View.VISIBLE
                    containerView.findViewById<ImageView>(R.id.tips_insert_ad_close).setIntervalClickListener {
                        // Closing hides the list ad from now on
                        AppConfigManager.SHOW_TIPS_LIST_AD = false
                        data.removeSelf()
                    }
                } else {
                    containerView.findViewById<ImageView>(R.id.tips_insert_ad_close).visibility = View.GONE
                }
            }
        }
    }

}
