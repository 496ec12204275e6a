/*
 * Binds one article row from a TipsUserOtherItem: it fills the title, the match list, the price
 * bar and the tips_other_not_hit_refund label, and opens TipsDetailActivity for that article on
 * tap. Views are looked up by id on every bind.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.article.view.ArticleMatchPartView
import com.syretec.qiujuzhang.match.detail.article.view.ArticlePricePartView
import com.syretec.qiujuzhang.tips.page.TipsDetailActivity

class TipsUserOtherVh(val context: Context, parent: ViewGroup) : BaseVh<TipsUserOtherItem>(context, parent, R.layout.tips_user_other_vh_layout) {

    override fun onBind(data: TipsUserOtherItem?, position: Int) {
        data?.let {
            it.itemData?.let { homeArticle ->
                //标题
                containerView.findViewById<TextView>(R.id.tips_user_other_title).text = homeArticle.title

                //比赛列表
                containerView.findViewById<ArticleMatchPartView>(R.id.tips_user_other_match_view).setMatchList(homeArticle.matchInfo, "other")


                // The tag text comes from the first match's base info; an empty or null match list
                // passes null instead of throwing.
                containerView.findViewById<ArticlePricePartView>(R.id.tips_user_other_price_view).setBottomInfo(homeArticle.matchInfo?.getOrNull(0)?.baseInfo?.tag_text, homeArticle)

                // The label is visible only when priceType is exactly "3"; any other value,
                // including null, hides it.
                containerView.findViewById<TextView>(R.id.tips_other_not_hit_refund).visibility = if (homeArticle.priceType == "3") View.VISIBLE else View.GONE
                itemView.setIntervalClickListener {
                    // Passes the article id and a fixed source label string.
                    TipsDetailActivity.launch(context,homeArticle.articleId,"文章详情-该专家其它方案")
                }
            }
        }
    }
}
