/*
 * Binds one tip article card from data.itemData: title, match list, price part, a refund label, a
 * hit image and a divider, then wires the card's click. The click goes to the item's own itemClick
 * callback when one is supplied; otherwise it opens TipsDetailActivity for the article. A null
 * data or itemData returns early and leaves the view as last bound.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.match.detail.article.view.ArticleMatchPartView
import com.syretec.qiujuzhang.match.detail.article.view.ArticlePricePartView
import com.syretec.qiujuzhang.tips.page.TipsDetailActivity

class ExpertHomeTipsVh(val context: Context, parent: ViewGroup) : BaseVh<ExpertHomeTips>(
    context, parent,
    R.layout.expert_home_tips_vh_layout
) {
    override fun onBind(data: ExpertHomeTips?, position: Int) {
        val itemData = data?.itemData ?: return
        containerView.findViewById<TextView>(R.id.expert_home_title).text = itemData.title
        containerView.findViewById<ArticleMatchPartView>(R.id.expert_home_match_view)
            .setMatchList(itemData.matchInfo)

        // The price part takes the tag text of the first match only; an empty or null match list
        // passes null.
        containerView.findViewById<ArticlePricePartView>(R.id.expert_home_price_view)
            .setBottomInfo(itemData.matchInfo?.getOrNull(0)?.baseInfo?.tag_text, itemData)

        // The refund label shows only when priceType is the string "3".
        containerView.findViewById<TextView>(R.id.expert_home_not_hit_refund).isVisible =
            itemData.priceType == "3"

        // The bottom divider is hidden only for the last item outside history; history lists keep
        // it even on their last item.
        if (data.isLast && !data.isHistory) {
            containerView.findViewById<View>(R.id.expert_home_tips_bottom).isVisible = false
        } else {
            containerView.findViewById<View>(R.id.expert_home_tips_bottom).isVisible = true
        }
        // A null or empty hit_img hides the image, so a recycled card shows no stale picture.
        itemData.hit_img?.let {
            if (it.isNotEmpty()) {
                containerView.findViewById<SimpleDraweeView>(R.id.expert_home_img).isVisible = true
                containerView.findViewById<SimpleDraweeView>(R.id.expert_home_img)
                    .setImageURI(itemData.hit_img)
            } else {
                containerView.findViewById<SimpleDraweeView>(R.id.expert_home_img).isVisible = false
            }
        } ?: let {
            containerView.findViewById<SimpleDraweeView>(R.id.expert_home_img).isVisible = false
        }

        itemView.setIntervalClickListener {
            data.itemClick?.let {
                it.invoke(itemData.articleId)
            } ?: let {
                TipsDetailActivity.launch(
                    context, itemData.articleId, data.tipSource,
                    data.tipId
                )
            }
        }
    }
}
