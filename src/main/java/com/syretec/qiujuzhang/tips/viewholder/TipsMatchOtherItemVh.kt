/*
 * Binds a row for another expert's article. The author header comes from itemData.author: avatar,
 * name, article count, tags, hit rate and recent-hit text. setBottomInfo then fills the play tag
 * and price area, and a click on the row opens the article detail. When itemData is null nothing
 * is bound. When only author is null, the header is skipped but the bottom area and click are
 * still set.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.view.HelveticaBoldView
import com.syretec.qiujuzhang.match.detail.article.view.ArticleLianRedTag
import com.syretec.qiujuzhang.tips.page.TipsDetailActivity
import com.syretec.qiujuzhang.tips.view.TipsPricePartView

class TipsMatchOtherItemVh(val context: Context, parent: ViewGroup) : BaseVh<TipsMatchOtherItem>(context, parent, R.layout.tips_match_other_item_vh_layout) {

    /**
     * The fourth argument to the price view is true once the purchase end time is before the
     * current seconds time. A null buyEndTime is treated as 0. The fifth argument is true when
     * hitImg is null or empty.
     */
    private fun setBottomInfo(uid: String?, playTag: String?, buyEndTime: Long?, priceType: String?, price: Int?, hitImg: String?){
        containerView.findViewById<TextView>(R.id.other_article_play_type).text = playTag
        containerView.findViewById<TipsPricePartView>(R.id.other_tips_price_part_view).setViewData(uid, priceType, price, (buyEndTime ?: 0L) < DateTimeUtils.getSecondTime(), hitImg.isNullOrEmpty())

        // Only priceType "3" shows the other_black_back view; every other value, including null,
        // hides it.
        if (priceType == "3"){
            containerView.findViewById<TextView>(R.id.other_black_back).visibility = View.VISIBLE
        } else {
            containerView.findViewById<TextView>(R.id.other_black_back).visibility = View.GONE
        }
    }

    override fun onBind(data: TipsMatchOtherItem?, position: Int) {
        data?.itemData?.apply {
            this.author?.apply {

                containerView.findViewById<SimpleDraweeView>(R.id.other_personAvatarView).setImageURI(avatar)
                containerView.findViewById<TextView>(R.id.other_personal_name).text = nickName

                // articleCount is parsed as an Int, and null or non-numeric text counts as 0. The
                // count is shown only when positive. INVISIBLE rather than GONE keeps its space in
                // the layout.
                if (author?.articleCount?.toIntOrNull() ?: 0 > 0){
                    containerView.findViewById<TextView>(R.id.other_personArticleCountView).visibility = View.VISIBLE
                    containerView.findViewById<TextView>(R.id.other_personArticleCountView).text = articleCount
                } else {
                    containerView.findViewById<TextView>(R.id.other_personArticleCountView).visibility = View.INVISIBLE
                }

                val firstTag = firstTags?.getOrNull(0)
                containerView.findViewById<ArticleLianRedTag>(R.id.other_first_tag_1).let {
                    // Only the first of firstTags is checked, and only style 1 shows the tag with
                    // hit_high_num.
                    if (firstTag?.style == 1){
                        it.visibility = View.VISIBLE
                        it.setLianRed(firstTag.hit_high_num)
                    } else {
                        it.visibility = View.GONE
                    }
                }

                containerView.findViewById<TextView>(R.id.other_first_tag_2).let {
                    if (!author?.recent_max_return_rate.isNullOrEmpty()){
                        it.visibility = View.VISIBLE
                        containerView.findViewById<TextView>(R.id.other_first_tag_2).text = author?.recent_max_return_rate
                    } else {
                        it.visibility = View.GONE
                    }
                }

                // Hit rate is only shown from 60% upwards
                val rates = author?.hit_rate?.toIntOrNull() ?: 0
                // Both the raw text and the parsed value must pass. For example, "75" shows "75"
                // and "%", while "55" or "abc" clears both views.
                if (!hit_rate.isNullOrEmpty() && rates >= 60){
                    containerView.findViewById<HelveticaBoldView>(R.id.other_ratio_num).text = author?.hit_rate
                    containerView.findViewById<TextView>(R.id.other_ratio_unit).text = "%"
                } else {
                    containerView.findViewById<HelveticaBoldView>(R.id.other_ratio_num).text = ""
                    containerView.findViewById<TextView>(R.id.other_ratio_unit).text = ""
                }

                // Takes the first secondTags entry with style 3; with none, the recent-hit view is
                // hidden.
                val tag3 = author?.secondTags?.filter {
                    it.style == 3
                }?.getOrNull(0)

                containerView.findViewById<TextView>(R.id.other_recent_hit).let {
                    if (tag3 != null){
                        it.visibility = View.VISIBLE
                        containerView.findViewById<TextView>(R.id.other_recent_hit).text = tag3.text
                    } else {
                        it.visibility = View.GONE
                    }
                }
            }

            // The play tag is the tag_text of the first match's baseInfo, or null when there is no
            // match.
            setBottomInfo(uid, this.matchInfo?.getOrNull(0)?.baseInfo?.tag_text, buyEndTime, priceType, price, hit_img)

            itemView.setIntervalClickListener {
                // The fixed string is passed with articleId as the source label for the detail
                // page.
                TipsDetailActivity.launch(context, articleId, "文章详情-本场其它专家方案")
            }
        }
    }

}
