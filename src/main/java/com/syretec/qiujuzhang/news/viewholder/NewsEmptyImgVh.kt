/*
 * Fills a news list row that has no image with the item's title, first label, creation time and an
 * optional second label, and opens the news detail screen for the item's id on tap. The root
 * background is captured once at construction and restored on every bind, so the rounded top or
 * bottom corners given to the first or last row of a group do not stay on a recycled holder.
 */
package com.syretec.qiujuzhang.news.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ClickUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import news.router.NewsRouter

class NewsEmptyImgVh(val context: Context, parent: ViewGroup) : BaseVh<NewsEmptyImgItem>(context, parent, R.layout.news_empty_img_vh_layout) {
    private val defaultRootBg = itemView.findViewById<ConstraintLayout>(R.id.news_empty_img_root).background

    override fun onBind(data: NewsEmptyImgItem?, position: Int) {
        data?.let { vhData ->
            vhData.itemData?.let { itemData ->
                containerView.findViewById<TextView>(R.id.news_empty_img_title).text = itemData.title
                containerView.findViewById<TextView>(R.id.news_empty_img_name).text = itemData.lable_name1
                containerView.findViewById<TextView>(R.id.news_empty_img_time).text = itemData.created_at
                // A null or empty second label hides its whole frame with GONE, so it takes no
                // space; the else branch makes it visible again, which a recycled holder that last
                // hid it needs.
                if (itemData.lable_name2.isNullOrEmpty()) {
                    containerView.findViewById<LinearLayout>(R.id.news_empty_img_near_start_frame).visibility = View.GONE
                } else {
                    containerView.findViewById<LinearLayout>(R.id.news_empty_img_near_start_frame).visibility = View.VISIBLE
                    containerView.findViewById<TextView>(R.id.news_empty_img_near_start_tv).text = itemData.lable_name2
                }
                containerView.findViewById<ConstraintLayout>(R.id.news_empty_img_root).background = defaultRootBg
                if (vhData.isFirst == true) {
                    containerView.findViewById<ConstraintLayout>(R.id.news_empty_img_root).setBackgroundResource(R.drawable.common_bg_white_radius_15_15_0_0)
                }
                // Checked after isFirst, so a row flagged both first and last ends up with only
                // the bottom-rounded background.
                if (vhData.isLast == true) {
                    containerView.findViewById<ConstraintLayout>(R.id.news_empty_img_root).setBackgroundResource(R.drawable.common_bg_white_radius_0_0_15_15)
                }
                ClickUtils.applyGlobalDebouncing(itemView) {
                    NewsRouter.jumpNewsDetail(itemView.context, itemData.id.toString())
                }
                itemView.setIntervalClickListener(callback = {
                    NewsRouter.jumpNewsDetail(context, itemData.id.toString())
                })

            }
        }
    }
}
