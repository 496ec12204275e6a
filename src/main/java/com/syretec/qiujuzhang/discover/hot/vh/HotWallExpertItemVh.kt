/*
 * Binds one expert tile on a ranking wall: the avatar, an optional article-count badge, the
 * nickname, and one badge view chosen by the item's type. For "recommend" the badge is chosen by
 * wall_type instead. There are four badge views: a plain text line, a streak tag, a colored tag
 * and a last-results tag. Every listed branch shows exactly one of them and hides the other three,
 * so a recycled tile carries nothing over. A tap opens the expert's home page with the item's
 * sport id.
 */
package com.syretec.qiujuzhang.discover.hot.vh

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources.ColorUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.article.view.ArticleLastTag
import com.syretec.qiujuzhang.match.detail.article.view.ArticleLianRedTag
import com.syretec.qiujuzhang.tips.page.ExpertHomeActivity

class HotWallExpertItemVh(
    val context: Context,
    parent: ViewGroup
) : BaseVh<HotWallExpertItem>(context, parent, R.layout.discover_hot_wall_item_vh_layout) {
    override fun onBind(data: HotWallExpertItem?, position: Int) {
        // Inside this block, data can be used directly because the block runs only after
        // data?.itemData produced a non-null value.
        data?.itemData?.let { itemData ->
            containerView.findViewById<SimpleDraweeView>(R.id.discover_wall_avatar)
                .setImageURI(itemData.user_info?.avatar)
            // articleCount arrives as a string. A null, missing or non-numeric value becomes 0.
            val articleCount = itemData.user_info?.articleCount?.toIntOrNull() ?: 0
            // "12" shows the badge with "12". "0", "abc" and negatives such as "-3" all hide it.
            if (articleCount > 0) {
                containerView.findViewById<TextView>(R.id.discover_wall_article_count).visibility =
                    View.VISIBLE
                containerView.findViewById<TextView>(R.id.discover_wall_article_count).text =
                    "$articleCount"
            } else {
                containerView.findViewById<TextView>(R.id.discover_wall_article_count).visibility =
                    View.GONE
            }
            containerView.findViewById<TextView>(R.id.discover_wall_name).text =
                itemData.user_info?.nickName
            // An unlisted type matches no branch, and so does a "recommend" item whose wall_type
            // is not "1" to "3". In those cases the four badge views stay as the previous bind
            // left them.
            when (data.type) {
                "return_rate" -> {
                    // return_rate shows wall_value exactly as given, in a red-tinted tag.
                    containerView.findViewById<TextView>(R.id.discover_wall_text).visibility =
                        View.GONE
                    containerView.findViewById<ArticleLianRedTag>(R.id.discover_wall_red).visibility =
                        View.GONE
                    containerView.findViewById<TextView>(R.id.discover_wall_tag).visibility =
                        View.VISIBLE
                    containerView.findViewById<ArticleLastTag>(R.id.discover_wall_last).visibility =
                        View.GONE
                    containerView.findViewById<TextView>(R.id.discover_wall_tag).text =
                        itemData.wall_value
                    containerView.findViewById<TextView>(R.id.discover_wall_tag).backgroundTintList =
                        ColorStateList.valueOf(
                            ColorUtils.getColorInt(R.color.c_F34242)
                        )
                }

                "hit_rate" -> {
                    containerView.findViewById<TextView>(R.id.discover_wall_text).visibility =
                        View.VISIBLE
                    containerView.findViewById<ArticleLianRedTag>(R.id.discover_wall_red).visibility =
                        View.GONE
                    containerView.findViewById<TextView>(R.id.discover_wall_tag).visibility =
                        View.GONE
                    containerView.findViewById<ArticleLastTag>(R.id.discover_wall_last).visibility =
                        View.GONE
                    // The text is a fixed prefix, then wall_value, then a percent sign. For
                    // example, the value "65" ends the text with "65%".
                    containerView.findViewById<TextView>(R.id.discover_wall_text).text =
                        "命中率" + itemData.wall_value + "%"
                }

                "hit_high_num" -> {
                    containerView.findViewById<TextView>(R.id.discover_wall_text).visibility =
                        View.GONE
                    containerView.findViewById<ArticleLianRedTag>(R.id.discover_wall_red).visibility =
                        View.VISIBLE
                    containerView.findViewById<TextView>(R.id.discover_wall_tag).visibility =
                        View.GONE
                    containerView.findViewById<ArticleLastTag>(R.id.discover_wall_last).visibility =
                        View.GONE

                    // The literal streak suffix is removed before the value reaches setLianRed, so
                    // "5连红" is passed as "5". A null wall_value passes null.
                    containerView.findViewById<ArticleLianRedTag>(R.id.discover_wall_red)
                        .setLianRed(
                            itemData.wall_value?.replace("连红", "")
                        )
                }

                "recommend" -> {
                    // Within "recommend", wall_type reuses the other layouts. "1" matches
                    // return_rate's red tag, "2" matches hit_high_num's streak tag, and "3" shows
                    // the last-results tag.
                    when (itemData.wall_type) {
                        "1" -> {
                            containerView.findViewById<TextView>(R.id.discover_wall_text).visibility =
                                View.GONE
                            containerView.findViewById<ArticleLianRedTag>(R.id.discover_wall_red).visibility =
                                View.GONE
                            containerView.findViewById<TextView>(R.id.discover_wall_tag).visibility =
                                View.VISIBLE
                            containerView.findViewById<ArticleLastTag>(R.id.discover_wall_last).visibility =
                                View.GONE
                            containerView.findViewById<TextView>(R.id.discover_wall_tag).text =
                                itemData.wall_value
                            containerView.findViewById<TextView>(R.id.discover_wall_tag).backgroundTintList =
                                ColorStateList.valueOf(
                                    ColorUtils.getColorInt(R.color.c_F34242)
                                )
                        }

                        "2" -> {
                            containerView.findViewById<TextView>(R.id.discover_wall_text).visibility =
                                View.GONE
                            containerView.findViewById<ArticleLianRedTag>(R.id.discover_wall_red).visibility =
                                View.VISIBLE
                            containerView.findViewById<TextView>(R.id.discover_wall_tag).visibility =
                                View.GONE
                            containerView.findViewById<ArticleLastTag>(R.id.discover_wall_last).visibility =
                                View.GONE
                            containerView.findViewById<ArticleLianRedTag>(R.id.discover_wall_red)
                                .setLianRed(
                                    itemData.wall_value?.replace("连红", "")
                                )
                        }

                        "3" -> {
                            containerView.findViewById<TextView>(R.id.discover_wall_text).visibility =
                                View.GONE
                            containerView.findViewById<ArticleLianRedTag>(R.id.discover_wall_red).visibility =
                                View.GONE
                            containerView.findViewById<TextView>(R.id.discover_wall_tag).visibility =
                                View.GONE
                            containerView.findViewById<ArticleLastTag>(R.id.discover_wall_last).visibility =
                                View.VISIBLE
                            // The last-results tag receives wall_value unchanged, unlike the
                            // streak tag, which gets it with the suffix removed.
                            containerView.findViewById<ArticleLastTag>(R.id.discover_wall_last)
                                .setViewData(itemData.wall_value)
                        }
                    }
                }

                "live_user" -> {
                    containerView.findViewById<TextView>(R.id.discover_wall_text).visibility =
                        View.GONE
                    containerView.findViewById<ArticleLianRedTag>(R.id.discover_wall_red).visibility =
                        View.GONE
                    containerView.findViewById<TextView>(R.id.discover_wall_tag).visibility =
                        View.VISIBLE
                    containerView.findViewById<ArticleLastTag>(R.id.discover_wall_last).visibility =
                        View.GONE
                    containerView.findViewById<TextView>(R.id.discover_wall_tag).text =
                        itemData.wall_value
                    // The tag tint follows live_status: "1" gives red and anything else, null
                    // included, gives blue. These are the same colors HotLiveItemVh uses for its
                    // live and waiting states.
                    if (itemData.live_status == "1") {
                        containerView.findViewById<TextView>(R.id.discover_wall_tag).backgroundTintList =
                            ColorStateList.valueOf(
                                ColorUtils.getColorInt(R.color.c_F34242)
                            )
                    } else {
                        containerView.findViewById<TextView>(R.id.discover_wall_tag).backgroundTintList =
                            ColorStateList.valueOf(
                                ColorUtils.getColorInt(R.color.c_1867FF)
                            )
                    }

                }
            }

            // The listener is re-registered on each bind, so it always reads the current item's
            // uid, sport_id and type.
            itemView.setIntervalClickListener {
                // A missing uid is passed as an empty string. The last argument is "live" only for
                // live_user tiles and null for every other type.
                ExpertHomeActivity.launch(
                    context,
                    itemData.user_info?.uid ?: "",
                    itemData.sport_id,
                    if (data.type == "live_user") "live" else null
                )
            }
        }
    }
}
