/*
 * Binds one article card with its title, purchase deadline, an optional tag from its first match
 * and an image, and opens the article's detail page on tap. onBind returns early when the item or
 * its itemData is null.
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
import com.syretec.qiujuzhang.tips.page.TipsDetailActivity

class GoodLeagueArticleItemVh(val context: Context,parent: ViewGroup) :
    BaseVh<GoodLeagueArticleItem>(context,parent, R.layout.good_league_article_item_vh_layout) {
    /**
     * Labels the time as today or tomorrow followed by HH:mm when DateTimeUtils reports so;
     * otherwise it falls back to a month-day-time string.
     */
    private fun getEndTime(buyEndTime: Long): String {
        return if (DateTimeUtils.isLocalToday(buyEndTime)) {
            "今天${DateTimeUtils.getHHmmString(buyEndTime)}"
        } else if(DateTimeUtils.isTomorrowToday(buyEndTime)){
            "明天${DateTimeUtils.getHHmmString(buyEndTime)}"
        }else{
            "${DateTimeUtils.getMMDDHHMMString(buyEndTime)}"
        }
    }
    override fun onBind(data: GoodLeagueArticleItem?, position: Int) {
        val itemData=data?.itemData?:return
        containerView.findViewById<TextView>(R.id.good_league_article_title).text=itemData.title
        // The deadline uses the fixed pattern yyyy-MM-dd HH:mm after the "截止：" prefix.
        containerView.findViewById<TextView>(R.id.good_league_article_end).text= "截止：${DateTimeUtils.getDateSecString(itemData.buyEndTime,"yyyy-MM-dd HH:mm")}"
        // Only the first matchInfo entry counts. A null or empty list, or a null or empty
        // tag_text, hides the tag with GONE.
        val tagName=itemData.matchInfo?.getOrNull(0)?.baseInfo?.tag_text
        if(tagName.isNullOrEmpty()){
            containerView.findViewById<TextView>(R.id.good_league_article_tag).visibility=View.GONE
        }else{
            containerView.findViewById<TextView>(R.id.good_league_article_tag).visibility=View.VISIBLE
            containerView.findViewById<TextView>(R.id.good_league_article_tag).text=tagName
        }
        containerView.findViewById<SimpleDraweeView>(R.id.good_league_article_img).setImageURI(itemData.hit_img)
        itemView.setIntervalClickListener({
            // The last argument is a fixed source label for this page.
            TipsDetailActivity.launch(context,articleId = itemData.articleId,"专家擅长联赛页")
        })
    }

}
