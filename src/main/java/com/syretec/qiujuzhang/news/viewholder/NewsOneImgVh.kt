/*
 * Renders a news row with a title, a team label, an optional second label, a time and one of three
 * source-image layouts, and a tap opens the news detail. defaultRootBg holds the root's background
 * as it stood when first read. Every bind restores that background before applying a drawable
 * rounded at the top or bottom, so recycled rows don't keep another position's corners. logo_type
 * decides which image container is shown.
 */
package com.syretec.qiujuzhang.news.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ClickUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import news.router.NewsRouter

class NewsOneImgVh(context: Context, parent: ViewGroup) :
    BaseVh<NewsOneImgItem>(context, parent, R.layout.news_one_img_vh_layout) {

    /**
     * This is lazy, so it is read on first access in onBind, before any setBackgroundResource call
     * has changed the root. It then keeps that Drawable for every later reset.
     */
    private val defaultRootBg by lazy {
        containerView.findViewById<ConstraintLayout>(R.id.news_one_img_root).background
    }

    override fun onBind(data: NewsOneImgItem?, position: Int) {
        data?.let {
            it.itemData?.let {
                containerView.findViewById<TextView>(R.id.news_one_img_title).text = it.title
                containerView.findViewById<TextView>(R.id.news_one_img_team_tv).text = it.lable_name1
                // A null or empty lable_name2 hides the whole label-and-time group. Otherwise the
                // group is shown again, since a recycled row may have hidden it.
                if (it.lable_name2.isNullOrEmpty()) {
                    containerView.findViewById<LinearLayout>(R.id.news_one_img_time).visibility = View.GONE
                } else {
                    containerView.findViewById<LinearLayout>(R.id.news_one_img_time).visibility = View.VISIBLE
                    containerView.findViewById<TextView>(R.id.news_one_label).text = it.lable_name2
                }
                containerView.findViewById<TextView>(R.id.news_match_time).text = it.created_at
                // Each branch sets the visibility of all three image containers, so the previous
                // row's layout doesn't show through. A logo_type outside 2 to 5 matches no branch
                // and leaves the containers as they were.
                when (it.logo_type) {
                    // Types 2 and 3 render the same way, with logo1 in the single-image frame.
                    2, 3 -> {
                        // 单图
                        containerView.findViewById<SimpleDraweeView>(R.id.news_source_img).visibility =
                            View.GONE
                        containerView.findViewById<FrameLayout>(R.id.news_source_single_frame).visibility =
                            View.VISIBLE
                        containerView.findViewById<SimpleDraweeView>(R.id.news_source_single_img)
                            .setImageURI(it.logo1)
                        containerView.findViewById<FrameLayout>(R.id.news_source_pair_frame).visibility =
                            View.GONE
                    }
                    // logo1 goes to the first pair view and logo2 to the second.
                    4 -> {
                        // 双图
                        containerView.findViewById<SimpleDraweeView>(R.id.news_source_img).visibility =
                            View.GONE
                        containerView.findViewById<FrameLayout>(R.id.news_source_single_frame).visibility =
                            View.GONE
                        containerView.findViewById<FrameLayout>(R.id.news_source_pair_frame).visibility =
                            View.VISIBLE
                        containerView.findViewById<SimpleDraweeView>(R.id.news_source_pair1)
                            .setImageURI(it.logo1)
                        containerView.findViewById<SimpleDraweeView>(R.id.news_source_pair2)
                            .setImageURI(it.logo2)
                    }
                    // Type 5 uses the standalone news_source_img view instead of either frame, and
                    // shows only logo1.
                    5 -> {
                        containerView.findViewById<SimpleDraweeView>(R.id.news_source_img).visibility =
                            View.VISIBLE
                        containerView.findViewById<SimpleDraweeView>(R.id.news_source_img)
                            .setImageURI(it.logo1)
                        containerView.findViewById<FrameLayout>(R.id.news_source_single_frame).visibility =
                            View.GONE
                        containerView.findViewById<FrameLayout>(R.id.news_source_pair_frame).visibility =
                            View.GONE
                    }
                }
                // The root is reset first and then overridden. A row that is both first and last
                // ends up with the bottom-rounded drawable, because that call runs last.
                containerView.findViewById<ConstraintLayout>(R.id.news_one_img_root).background = defaultRootBg
                if (data.isFirst == true) {
                    containerView.findViewById<ConstraintLayout>(R.id.news_one_img_root)
                        .setBackgroundResource(R.drawable.common_bg_white_radius_15_15_0_0)
                }
                if (data.isLast == true) {
                    containerView.findViewById<ConstraintLayout>(R.id.news_one_img_root)
                        .setBackgroundResource(R.drawable.common_bg_white_radius_0_0_15_15)
                }
                // Taps go through ClickUtils global debouncing. The lambda captures this bind's
                // item id, so navigation targets the row that is currently bound.
                ClickUtils.applyGlobalDebouncing(itemView) { _ ->
                    NewsRouter.instance.jumpNewsDetail(itemView.context, it.id.toString())
                }
            }
        }
    }
}
