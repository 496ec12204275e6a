/*
 * Binds one HomeArticleLiaoModel into a card inflated from tips_expand_item_view_layout.
 * setViewData first picks a styled or a plain frame from style_info. It then fills the author
 * header, title, match list, price row, refund note and hit image, and last sets the click that
 * opens TipsDetailActivity. Each call rewrites every visibility, padding and text, so a reused
 * card carries none of them over from an earlier bind. The per-style icon, background and colours
 * are the exception: they are written only for style values "1", "2" and "3". Child views are
 * looked up by id on every call and never cached.
 */
package com.syretec.qiujuzhang.tips.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.resources.ColorUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.view.AlimamaTextView
import com.syretec.qiujuzhang.match.detail.article.view.ArticleMatchPartView
import com.syretec.qiujuzhang.match.detail.article.view.ArticlePricePartView
import com.syretec.qiujuzhang.match.detail.article.view.PersonHeaderPartView
import com.syretec.qiujuzhang.tips.model.HomeArticleLiaoModel
import com.syretec.qiujuzhang.tips.page.TipsDetailActivity
import util.DensityUtils

class TipsExpandItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflating with this as the root attaches the layout's children directly to this
     * ConstraintLayout, and setViewData relies on that to find them by id.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.tips_expand_item_view_layout, this)
    }

    fun setViewData(info: HomeArticleLiaoModel) {

        // style is null when style_info is null, and a null or empty style both take the plain
        // branch below.
        val style = info.style_info?.style
        if (!style.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.tips_multi_style_frame).visibility = VISIBLE

            // The styled frame gets 3dp of padding on the left, right and bottom; the plain branch
            // resets it to 0 so a rebound card does not keep it.
            findViewById<LinearLayout>(R.id.tips_multi_content_frame).setPadding(
                DensityUtils.dp2px(3f),
                0,
                DensityUtils.dp2px(3f),
                DensityUtils.dp2px(3f)
            )
            findViewById<AlimamaTextView>(R.id.tips_multi_style_title).text =
                info.style_info?.reason
            findViewById<TextView>(R.id.tips_multi_style_tag).text = info.style_info?.label
            // The return label shows only when priceType is "3"; for unstyled cards
            // expand_not_hit_refund covers the same case further down.
            findViewById<TextView>(R.id.tips_multi_style_return).visibility =
                if (info.priceType == "3") VISIBLE else GONE
            findViewById<View>(R.id.tips_multi_bg).visibility = VISIBLE
            // Only "1", "2" and "3" are matched; any other non-empty style still shows the frame
            // but keeps whatever icon, background and colours were set before, for example by an
            // earlier bind.
            when (info.style_info?.style) {
                "1" -> {
                    findViewById<ImageView>(R.id.tips_multi_style_icon)
                        .setImageResource(R.drawable.ic_live_lian_red)
                    findViewById<View>(R.id.tips_multi_bg)
                        .background =
                            ResourcesCompat.getDrawable(
                                context.resources,
                                R.drawable.ic_article_bg_style_red, null
                            )
                    findViewById<TextView>(R.id.tips_multi_style_tag).setTextColor(
                        ColorUtils.instance.getColorInt(R.color.c_F7444C))
                    findViewById<TextView>(R.id.tips_multi_style_return).setTextColor(
                        ColorUtils.instance.getColorInt(R.color.c_F7444C))
                }

                "2" -> {
                    findViewById<ImageView>(R.id.tips_multi_style_icon)
                        .setImageResource(R.drawable.ic_black_return)
                    findViewById<View>(R.id.tips_multi_bg)
                        .background =
                            ResourcesCompat.getDrawable(
                                context.resources,
                                R.drawable.ic_article_bg_style_yellow, null
                            )
                    findViewById<TextView>(R.id.tips_multi_style_tag).setTextColor(
                        ColorUtils.instance.getColorInt(R.color.c_FD7F49))
                    findViewById<TextView>(R.id.tips_multi_style_return).setTextColor(
                        ColorUtils.instance.getColorInt(R.color.c_FD7F49))
                }

                "3" -> {
                    findViewById<ImageView>(R.id.tips_multi_style_icon)
                        .setImageResource(R.drawable.ic_long_win)
                    findViewById<View>(R.id.tips_multi_bg)
                        .background =
                            ResourcesCompat.getDrawable(
                                context.resources,
                                R.drawable.ic_article_bg_style_blue, null
                            )
                    findViewById<TextView>(R.id.tips_multi_style_tag).setTextColor(
                        ColorUtils.instance.getColorInt(R.color.c_3952B1))
                    findViewById<TextView>(R.id.tips_multi_style_return).setTextColor(
                        ColorUtils.instance.getColorInt(R.color.c_3952B1))
                }
            }
        } else {
            // Hiding both the background and the style frame and zeroing the padding undoes
            // everything the styled branch may have set, except the per-style colours and
            // drawables, which stay hidden.
            findViewById<View>(R.id.tips_multi_bg).visibility = GONE
            findViewById<LinearLayout>(R.id.tips_multi_style_frame).visibility = GONE
            findViewById<LinearLayout>(R.id.tips_multi_content_frame)
                .setPadding(0, 0, 0, 0)
        }


        // One entry is added per match, with "" when the tournament or its id is missing, so
        // positions stay aligned with matchInfo; a null matchInfo gives an empty list.
        val tournamentIdList = mutableListOf<String>()
        info.matchInfo?.forEach {
            tournamentIdList.add(it.tournament?.tournamentId ?: "")
        }
        // sportId comes from the first match only and is null when matchInfo is null or empty.
        findViewById<PersonHeaderPartView>(R.id.expand_person_part).setUserInfo(
            info.author,
            tournamentIdList,
            info.matchInfo?.getOrNull(0)?.baseInfo?.sportId
        )


        findViewById<TextView>(R.id.expand_article_content).text =
            info.title

        findViewById<ArticleMatchPartView>(R.id.expand_article_match_view).setMatchList(
            info.matchInfo
        )
        // The tag text is taken from the first match, while the full model is passed along for the
        // rest of the price row.
        findViewById<ArticlePricePartView>(R.id.expand_article_price_view).setBottomInfo(
            info.matchInfo?.getOrNull(0)?.baseInfo?.tag_text,
            info
        )

        findViewById<TextView>(R.id.expand_not_hit_refund).apply {
            // Example: with priceType "3" and no style this note shows; with style "2" it stays
            // hidden and tips_multi_style_return shows instead, so the note appears in one place
            // only.
            visibility =
                if (info.style_info?.style.isNullOrEmpty() && info.priceType == "3") VISIBLE else GONE
        }

        // A null or empty hit_img hides the image, so setImageURI is only called with a non-empty
        // value.
        if (info.hit_img.isNullOrEmpty()) {
            findViewById<SimpleDraweeView>(R.id.hit_image_view).visibility = GONE
        } else {
            findViewById<SimpleDraweeView>(R.id.hit_image_view).apply {
                visibility = VISIBLE
                setImageURI(info.hit_img)
            }
        }

        // The listener is replaced on every bind and captures the current info, so a click opens
        // the latest articleId rather than one from a previous bind.
        setIntervalClickListener {
            TipsDetailActivity.launch(context, info.articleId, "分析首页列表")
        }
    }
}
