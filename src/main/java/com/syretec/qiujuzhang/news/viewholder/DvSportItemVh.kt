/*
 * Binds one sport entry in the expert grid and opens that sport's expert ranking when tapped. The
 * layout is the same one used by the expert avatar items, so the binding hides the avatar-only
 * views and restyles the tag as a fixed grey label.
 */
package com.syretec.qiujuzhang.news.viewholder

import android.content.Context
import android.graphics.Color
import android.view.View.GONE
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.tips.page.ExpertRankActivity

class DvSportItemVh(context: Context, parent: ViewGroup) : BaseVh<SportItemModel>(context, parent, R.layout.dv_user_item_vh_layout) {
    /**
     * Kept as a field so the click lambda can pass it to ExpertRankActivity.launch.
     */
    var context: Context = context
    override fun onBind(data: SportItemModel?, position: Int) {
        data?.run {
            val type = itemData
            // A null sport type returns before any view is touched, so the views keep whatever an
            // earlier bind set.
            type ?: return
            // Only the football type gets the football icon and label. Every other value,
            // including unknown types, falls into the basketball branch.
            if (type == SportType.SPORT_FOOTBALL.type) {
                containerView.findViewById<SimpleDraweeView>(R.id.dv_user_img).setImageResource(R.drawable.ic_dv_football)
                containerView.findViewById<TextView>(R.id.dv_user_text).text = "足球"
            } else {
                containerView.findViewById<SimpleDraweeView>(R.id.dv_user_img).setImageResource(R.drawable.ic_dv_basket)
                containerView.findViewById<TextView>(R.id.dv_user_text).text = "篮球"
            }
            // These views belong to expert entries in the shared layout, so they are hidden here.
            containerView.findViewById<SimpleDraweeView>(R.id.dv_user_tag_img).visibility = GONE
            containerView.findViewById<TextView>(R.id.dv_user_num).visibility = GONE
            containerView.findViewById<TextView>(R.id.dv_user_tag).text = "排行榜"
            containerView.findViewById<TextView>(R.id.dv_user_tag).setTextColor(Color.parseColor("#979797"))
            containerView.findViewById<TextView>(R.id.dv_user_tag).setBackgroundResource(R.drawable.ic_dv_user_sport)
            // The lambda captures the non-null type. The ranking screen therefore opens on the
            // sport this row was bound with.
            itemView.setIntervalClickListener {
                ExpertRankActivity.launch(context, sportType = type)
            }
        }
    }
}
