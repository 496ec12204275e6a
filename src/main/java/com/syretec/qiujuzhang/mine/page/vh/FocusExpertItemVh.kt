/*
 * Binds one followed-expert row from the item's data: avatar, nickname, follower count,
 * description and an article-count badge. The uid and the followed and push flags then go to the
 * follow button. On the discovery page the row gets 10 dp side margins. Tapping anywhere on the
 * row opens that expert's home page. Nothing is bound when the data or its inner item is null.
 */
package com.syretec.qiujuzhang.mine.page.vh

import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.tips.page.ExpertHomeActivity
import com.syretec.qiujuzhang.tips.view.TipsDetailFollowBtn
import util.DensityUtils

class FocusExpertItemVh(val context: Context, parent: ViewGroup) : BaseVh<FocusExpertItemData>(context,
        parent,
        R.layout.focus_expert_item_layout) {

    override fun onBind(data: FocusExpertItemData?, position: Int) {
        if (data != null) {
            data.itemData?.let { itemData ->
                containerView.findViewById<SimpleDraweeView>(R.id.expert_avatar).setImageURI(itemData.avatar)
                containerView.findViewById<TextView>(R.id.expert_name).text = itemData.nick_name
                // The follower count is appended straight after the fixed prefix, so 12 followers
                // gives the prefix followed by 12.
                containerView.findViewById<TextView>(R.id.expert_fans).text = "粉丝${itemData.follower_num}"
                containerView.findViewById<TextView>(R.id.expert_desc).text = itemData.user_desc
                // The badge shows only for a count above 0, and its text is the bare number. A
                // count of 0 or below hides it.
                if (itemData.article_count > 0) {
                    containerView.findViewById<TextView>(R.id.expert_article_count).text = "${itemData.article_count}"
                    containerView.findViewById<TextView>(R.id.expert_article_count).visibility = VISIBLE
                } else {
                    containerView.findViewById<TextView>(R.id.expert_article_count).visibility = GONE
                }
                val followBtn = containerView.findViewById<TipsDetailFollowBtn>(R.id.follow_list_btn)
                // The follow button receives the raw integer followed and push values as parsed,
                // together with a uid that may be null.
                followBtn.setFollowStatue(itemData.uid, itemData.followed, itemData.push)

                if (data.isDiscoveryPage) {
                    // This cast requires the parent to supply MarginLayoutParams; any other type
                    // throws a ClassCastException.
                    val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
                    val defaultMargin10 = DensityUtils.dp2px(10f)

                    // The 10 dp is converted to pixels for the left and right margins, while top
                    // and bottom are set to 0.
                    params.setMargins(defaultMargin10, 0, defaultMargin10, 0)

                    // The params are reassigned so that the margin change is applied to the view.
                    itemView.layoutParams = params
                }

                // The click listener covers the whole row and is replaced on every bind, so it
                // always opens the uid bound last.
                itemView.setIntervalClickListener {
                    //跳转
                    ExpertHomeActivity.launch(context, itemData.uid)
                }
            }
        }
    }
}
