/*
 * Renders a news row with a title, a team label, an optional second label, a time and three images
 * taken from logo1 to logo3, and a tap opens the news detail. It keeps the root's original
 * background lazily. Each bind restores that background before applying a drawable rounded at the
 * top for the first row or at the bottom for the last row.
 */
package com.syretec.qiujuzhang.news.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import news.router.NewsRouter

class NewsThreeImgVh(context: Context, parent: ViewGroup) :
    BaseVh<NewsThreeImgItem>(context, parent, R.layout.news_three_img_vh_layout) {

    /**
     * Read on first access, before onBind replaces the root's background, so it holds the Drawable
     * the root had as first bound.
     */
    private val defaultRootBg by lazy {
        containerView.findViewById<LinearLayout>(R.id.news_three_img_root).background
    }

    override fun onBind(data: NewsThreeImgItem?, position: Int) {
        data?.let {
            it.itemData?.let {
                containerView.findViewById<TextView>(R.id.news_three_title).text = it.title
                containerView.findViewById<TextView>(R.id.news_three_name).text = it.lable_name1
                // A null or empty lable_name2 hides the label group. The VISIBLE branch undoes
                // that for recycled rows.
                if (it.lable_name2.isNullOrEmpty()) {
                    containerView.findViewById<LinearLayout>(R.id.news_three_img_time).visibility = View.GONE
                } else {
                    containerView.findViewById<LinearLayout>(R.id.news_three_img_time).visibility =
                        View.VISIBLE
                    containerView.findViewById<TextView>(R.id.news_three_label).text = it.lable_name2
                }
                containerView.findViewById<TextView>(R.id.news_three_time).text = it.created_at
                containerView.findViewById<SimpleDraweeView>(R.id.news_three_img1).setImageURI(it.logo1)
                containerView.findViewById<SimpleDraweeView>(R.id.news_three_img2).setImageURI(it.logo2)
                containerView.findViewById<SimpleDraweeView>(R.id.news_three_img3).setImageURI(it.logo3)
                // If isFirst and isLast are both true, the bottom-rounded drawable wins, because
                // it is applied last.
                containerView.findViewById<LinearLayout>(R.id.news_three_img_root).background = defaultRootBg
                if (data.isFirst == true) {
                    containerView.findViewById<LinearLayout>(R.id.news_three_img_root)
                        .setBackgroundResource(R.drawable.common_bg_white_radius_15_15_0_0)
                }
                if (data.isLast == true) {
                    containerView.findViewById<LinearLayout>(R.id.news_three_img_root)
                        .setBackgroundResource(R.drawable.common_bg_white_radius_0_0_15_15)
                }
                // The debounced click captures the current item's id, so each bind points
                // navigation at the right article.
                ClickUtils.applyGlobalDebouncing(itemView) { _ ->
                    NewsRouter.instance.jumpNewsDetail(itemView.context, it.id.toString())
                }
            }
        }
    }
}
