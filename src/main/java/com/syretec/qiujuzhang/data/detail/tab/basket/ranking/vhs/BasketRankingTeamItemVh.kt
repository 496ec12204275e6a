/*
 * Fills one standings row from a BasketRankingTeamItem: name, logo, rank, games, win/loss, win
 * percentage, games behind, streak and promotion tag. Stats come from the item's detail. When
 * detail is missing, every stat and tag view is reset to placeholders and transparent colours, so
 * a reused row shows nothing from its earlier binding. The promotion colour drives three views: a
 * faint tinted background, the tag label and the tag strip. Whether the tag frame shows follows
 * the showTag flag that the presenter computes.
 */
package com.syretec.qiujuzhang.data.detail.tab.basket.ranking.vhs

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.view.ShapeTextView
import basket.ranking.vh.BasketRankingTeamItem

class BasketRankingTeamItemVh(
    val context: Context,
    parent: ViewGroup
) : BaseVh<BasketRankingTeamItem>(
    context,
    parent,
    R.layout.basket_ranking_team_vh_layout
) {
    override fun onBind(data: BasketRankingTeamItem?, position: Int) {
        data?.apply {
            // When itemData is null, nothing is rebound, so the views keep whatever they showed
            // before.
            itemData?.apply {
                containerView.findViewById<TextView>(R.id.ranking_team_name).text = this.team_name
                containerView.findViewById<SimpleDraweeView>(R.id.country_league_icon)
                    .setImageURI(team_logo_url)
                // This is false for the second and later consecutive rows that share a promotion,
                // so a run of teams shows one tag.
                containerView.findViewById<FrameLayout>(R.id.ranking_start_tag_root).isVisible =
                    showTag
                // The block ends in a Unit call, which is never null, so the fallback runs only
                // when detail itself is null.
                this.detail?.run {
                    containerView.findViewById<TextView>(R.id.ranking_position).text = index
                    containerView.findViewById<TextView>(R.id.ranking_team_matches)
                        .text = (matches ?: "0")
                    containerView.findViewById<TextView>(R.id.ranking_team_win_loss)
                        .text = ("${(win ?: "0")}/${(loss ?: "0")}")
                    // The fraction is scaled to a percentage with one decimal. For example,
                    // "0.625" shows as "62.5%", and a null or unparsable value shows as "0.0%".
                    containerView.findViewById<TextView>(R.id.ranking_team_win_pre)
                        .text = ("${String.format("%.1f", (win_pct_total?.toFloatOrNull()
                        ?: 0f) * 100)}%")
                    containerView.findViewById<TextView>(R.id.ranking_team_win_diff)
                        .text = ((game_behind) ?: "-")
                    // The sign of streak picks the wording. "-3" gives "3连负", "5" gives "5连胜" and
                    // "0" gives "0连胜". A null or empty value shows "-".
                    containerView.findViewById<TextView>(R.id.ranking_team_keep_win_loss).text =
                        if (streak?.isNotEmpty() == true) {
                            val num = streak?.toIntOrNull() ?: 0
                            if (num < 0) {
                                "${kotlin.math.abs(num)}连负"
                            } else {
                                "${kotlin.math.abs(num)}连胜"
                            }
                        } else {
                            "-"
                        }

                    val startTagBgColor =
                        if (!promotion_value.isNullOrEmpty()) {
                            // Replacing "#" with "#1A" adds a low alpha byte, so "#FF0000" becomes
                            // "#1AFF0000", a faint tint behind the row.
                            containerView.findViewById<LinearLayout>(R.id.ranking_start_tag_bg)
                                .setBackgroundColor(
                                    Color.parseColor(
                                        promotion_value?.replace(
                                            "#",
                                            "#1A"
                                        )
                                    )
                                )
                            // The full, opaque colour is returned so the tag label and strip below
                            // use it.
                            ColorUtils.string2Int(
                                promotion_value ?: "#00000000"
                            )
                        } else {
                            // With no promotion, every tag surface turns transparent, so a colour
                            // from an earlier binding cannot remain.
                            val colorInt = ColorUtils.string2Int(
                                "#00000000"
                            )
                            containerView.findViewById<LinearLayout>(R.id.ranking_start_tag_bg)
                                .setBackgroundColor(colorInt)
                            colorInt
                        }

                    // The label text and both tag surfaces are set on every bind, so they always
                    // match the current promotion.
                    containerView.findViewById<ShapeTextView>(R.id.ranking_start_tag_text).text =
                        promotion_cn_name
                    containerView.findViewById<ShapeTextView>(R.id.ranking_start_tag_text)
                        .setBackgroundColor(
                            startTagBgColor
                        )
                    containerView.findViewById<View>(R.id.ranking_start_tag)
                        .setBackgroundColor(
                            startTagBgColor
                        )
                } ?: run {
                    // With no detail, every stat falls back to the same defaults that the main
                    // branch uses for missing values.
                    containerView.findViewById<TextView>(R.id.ranking_position).text = index
                    containerView.findViewById<TextView>(R.id.ranking_team_matches).text = "0"
                    containerView.findViewById<TextView>(R.id.ranking_team_win_loss).text = "0/0"
                    containerView.findViewById<TextView>(R.id.ranking_team_win_pre)
                        .text = ("${String.format("%.1f", 0f)}%")
                    containerView.findViewById<TextView>(R.id.ranking_team_win_diff).text = "-"
                    containerView.findViewById<TextView>(R.id.ranking_team_keep_win_loss).text = "-"
                    val colorInt = ColorUtils.string2Int("#00000000")
                    containerView.findViewById<LinearLayout>(R.id.ranking_start_tag_bg)
                        .setBackgroundColor(colorInt)
                    // The tag text is cleared along with the colours, so no promotion name from an
                    // earlier binding is left.
                    containerView.findViewById<ShapeTextView>(R.id.ranking_start_tag_text).text = null
                    containerView.findViewById<ShapeTextView>(R.id.ranking_start_tag_text)
                        .setBackgroundColor(colorInt)
                    containerView.findViewById<View>(R.id.ranking_start_tag)
                        .setBackgroundColor(colorInt)
                }



                ClickUtils.applyGlobalDebouncing(itemView) {

                }

            }
        }

    }

}
